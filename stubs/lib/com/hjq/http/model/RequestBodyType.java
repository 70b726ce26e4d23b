// Stand-in for EasyHttp's RequestBodyType (com.hjq.http, not served by any registry): how a request's
// parameters are sent. FORM is url-encoded (multipart when a parameter is a File); JSON is one object.
package com.hjq.http.model;

import com.hjq.http.config.IRequestBodyStrategy;

public enum RequestBodyType implements IRequestBodyStrategy {
    FORM,
    JSON
}
