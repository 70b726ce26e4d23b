// Stand-in for EasyHttp's OnDownloadListener (com.hjq.http, not served by any registry): the callback of
// a download, called on the main thread while its lifecycle owner lives.
package com.hjq.http.listener;

import java.io.File;

public interface OnDownloadListener {

    default void onDownloadStart(File file) {
    }

    /** progress: 0 to 100. */
    default void onDownloadProgressChange(File file, int progress) {
    }

    void onDownloadSuccess(File file);

    void onDownloadFail(File file, Throwable throwable);

    default void onDownloadEnd(File file) {
    }
}
