// Stand-in for EasyHttp's IRequestServer (com.hjq.http, not served by any registry): the host the API
// paths are joined to. An API object may implement it to use its own host.
package com.hjq.http.config;

public interface IRequestServer {

    String getHost();
}
