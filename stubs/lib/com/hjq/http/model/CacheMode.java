// Stand-in for EasyHttp's CacheMode (com.hjq.http, not served by any registry).
package com.hjq.http.model;

public enum CacheMode {
    /** Network only; nothing is cached. */
    DEFAULT,
    /** A valid cached reply is delivered at once, and the network refreshes the cache behind it. */
    USE_CACHE_FIRST,
    /** Network first; when it fails, a cached reply is delivered instead. */
    USE_CACHE_AFTER_FAILURE
}
