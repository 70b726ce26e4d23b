// Stand-in for EasyHttp's IRequestBodyStrategy (com.hjq.http, not served by any registry): the kind of
// body a request's parameters go into; RequestBodyType holds the kinds.
package com.hjq.http.config;

public interface IRequestBodyStrategy {
}
