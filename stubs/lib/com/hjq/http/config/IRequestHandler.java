// Stand-in for EasyHttp's IRequestHandler (com.hjq.http, not served by any registry): turns a reply
// into the callback's type (by default: the body parsed with Gson; a reply that isn't 2xx fails),
// turns failures into the exception the callback gets, and reads and writes the reply cache.
package com.hjq.http.config;

import com.hjq.gson.factory.GsonFactory;
import com.hjq.http.exception.NetworkException;
import com.hjq.http.exception.ServerException;
import com.hjq.http.model.HttpCacheManager;
import com.hjq.http.request.HttpRequest;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.Response;
import okhttp3.ResponseBody;

public interface IRequestHandler {

    /** Called on a background thread with the whole reply; returns what the callback gets. */
    default Object requestSuccess(HttpRequest<?> httpRequest, Response response, Type type) throws Exception {
        if (!response.isSuccessful()) {
            throw new ServerException("HTTP " + response.code() + " " + response.message());
        }
        ResponseBody body = response.body();
        String text = body == null ? "" : body.string();
        if (type == String.class || type == CharSequence.class) {
            return text;
        }
        if (type == Response.class) {
            return response;
        }
        return GsonFactory.getSingletonGson().fromJson(text, type);
    }

    /** Turns a failure into the exception the callback gets. */
    default Throwable requestFail(HttpRequest<?> httpRequest, Throwable throwable) {
        if (throwable instanceof IOException) {
            return new NetworkException(throwable.getMessage(), throwable);
        }
        return throwable;
    }

    /** A cached reply younger than cacheTime ms (any age if cacheTime is 0 or less), or null. */
    default Object readCache(HttpRequest<?> httpRequest, Type type, long cacheTime) {
        String json = HttpCacheManager.read(httpRequest.getCacheKey(), cacheTime);
        return json == null ? null : GsonFactory.getSingletonGson().fromJson(json, type);
    }

    default boolean writeCache(HttpRequest<?> httpRequest, Response response, Object result) {
        if (result == null) {
            return false;
        }
        HttpCacheManager.write(httpRequest.getCacheKey(), GsonFactory.getSingletonGson().toJson(result));
        return true;
    }
}
