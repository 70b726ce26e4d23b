// Stand-in for EasyHttp's IRequestApi (com.hjq.http, not served by any registry): the path of one API.
package com.hjq.http.config;

public interface IRequestApi {

    /** The path joined to the host, or a whole URL. */
    String getApi();
}
