// Stand-in for EasyHttp's PostRequest (com.hjq.http, not served by any registry): an API's parameters
// sent as the body of a POST.
package com.hjq.http.request;

import androidx.lifecycle.LifecycleOwner;

public class PostRequest extends HttpRequest<PostRequest> {

    public PostRequest(LifecycleOwner lifecycleOwner) {
        super(lifecycleOwner);
    }

    @Override
    public String getRequestMethod() {
        return "POST";
    }
}
