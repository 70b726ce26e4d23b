// Stand-in for EasyHttp's IRequestClient (com.hjq.http, not served by any registry): an API that sends
// itself through its own OkHttp client (longer timeouts for uploads, say).
package com.hjq.http.config;

import com.hjq.http.EasyConfig;

import okhttp3.OkHttpClient;

public interface IRequestClient {

    default OkHttpClient getOkHttpClient() {
        return EasyConfig.getInstance().getClient();
    }
}
