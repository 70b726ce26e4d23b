// Stand-in for EasyHttp's OnHttpListener (com.hjq.http, not served by any registry): the callback of an
// asynchronous request, called on the main thread while its lifecycle owner lives.
package com.hjq.http.listener;

import com.hjq.http.config.IRequestApi;

public interface OnHttpListener<T> {

    default void onHttpStart(IRequestApi api) {
    }

    void onHttpSuccess(T result);

    /** cache: the result came from the reply cache. */
    default void onHttpSuccess(T result, boolean cache) {
        onHttpSuccess(result);
    }

    void onHttpFail(Throwable throwable);

    default void onHttpEnd(IRequestApi api) {
    }
}
