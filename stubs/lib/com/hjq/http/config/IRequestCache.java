// Stand-in for EasyHttp's IRequestCache (com.hjq.http, not served by any registry): an API whose replies
// are cached, with the cache mode and how long (ms) a cached reply stays valid.
package com.hjq.http.config;

import com.hjq.http.model.CacheMode;

public interface IRequestCache {

    CacheMode getCacheMode();

    long getCacheTime();
}
