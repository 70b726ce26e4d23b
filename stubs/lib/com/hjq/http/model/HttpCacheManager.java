// Stand-in for EasyHttp's reply cache (com.hjq.http, not served by any registry): replies kept in
// memory by request (method, URL and parameters), each with the time it was written.
package com.hjq.http.model;

import java.util.LinkedHashMap;
import java.util.Map;

public final class HttpCacheManager {

    private static final int MAX_ENTRIES = 200;

    private static final Map<String, Object[]> CACHE = new LinkedHashMap<String, Object[]>(16, 0.75f, true) {
        @Override
        protected boolean removeEldestEntry(Map.Entry<String, Object[]> eldest) {
            return size() > MAX_ENTRIES;
        }
    };

    private HttpCacheManager() {}

    /** The reply written under key, if it is younger than cacheTime ms (any age if cacheTime <= 0). */
    public static synchronized String read(String key, long cacheTime) {
        Object[] entry = CACHE.get(key);
        if (entry == null) {
            return null;
        }
        if (cacheTime > 0 && System.currentTimeMillis() - (Long) entry[0] > cacheTime) {
            CACHE.remove(key);
            return null;
        }
        return (String) entry[1];
    }

    public static synchronized void write(String key, String json) {
        CACHE.put(key, new Object[]{System.currentTimeMillis(), json});
    }

    public static synchronized void clear() {
        CACHE.clear();
    }
}
