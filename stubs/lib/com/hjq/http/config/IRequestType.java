// Stand-in for EasyHttp's IRequestType (com.hjq.http, not served by any registry): an API that chooses
// how its parameters are sent (form or JSON; a File parameter always makes a multipart form).
package com.hjq.http.config;

public interface IRequestType {

    IRequestBodyStrategy getBodyType();
}
