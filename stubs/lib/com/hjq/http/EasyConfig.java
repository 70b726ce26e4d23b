// Stand-in for EasyHttp's EasyConfig (com.hjq.http, not served by any registry): the global settings
// of every request (OkHttp client, server, handler, interceptor, common parameters and headers).
// The application sets them once: EasyConfig.with(client).setServer(..).setHandler(..).into().
package com.hjq.http;

import com.hjq.http.config.IRequestBodyStrategy;
import com.hjq.http.config.IRequestHandler;
import com.hjq.http.config.IRequestInterceptor;
import com.hjq.http.config.IRequestServer;
import com.hjq.http.model.RequestBodyType;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.OkHttpClient;

public final class EasyConfig {

    private static volatile EasyConfig sConfig;

    public static EasyConfig getInstance() {
        if (sConfig == null) {
            throw new IllegalStateException("EasyHttp is not set up: call EasyConfig.with(client)...into() first");
        }
        return sConfig;
    }

    public static EasyConfig with(OkHttpClient client) {
        return new EasyConfig(client);
    }

    private OkHttpClient mClient;
    private IRequestServer mServer;
    private IRequestHandler mHandler = new IRequestHandler() {};
    private IRequestInterceptor mInterceptor;
    private IRequestBodyStrategy mBodyType = RequestBodyType.FORM;
    private final Map<String, Object> mParams = new LinkedHashMap<>();
    private final Map<String, String> mHeaders = new LinkedHashMap<>();

    private EasyConfig(OkHttpClient client) {
        mClient = client;
    }

    public EasyConfig setServer(String host) {
        return setServer(() -> host);
    }

    public EasyConfig setServer(IRequestServer server) {
        mServer = server;
        return this;
    }

    public EasyConfig setHandler(IRequestHandler handler) {
        mHandler = handler;
        return this;
    }

    public EasyConfig setInterceptor(IRequestInterceptor interceptor) {
        mInterceptor = interceptor;
        return this;
    }

    public EasyConfig setClient(OkHttpClient client) {
        mClient = client;
        return this;
    }

    /** How APIs that don't say (IRequestType) send their parameters; FORM unless set. */
    public EasyConfig setBodyType(IRequestBodyStrategy bodyType) {
        mBodyType = bodyType;
        return this;
    }

    public EasyConfig addParam(String key, Object value) {
        mParams.put(key, value);
        return this;
    }

    public EasyConfig addHeader(String key, String value) {
        mHeaders.put(key, value);
        return this;
    }

    public void into() {
        if (mServer == null) {
            throw new IllegalArgumentException("EasyConfig needs a server");
        }
        sConfig = this;
    }

    public OkHttpClient getClient() {
        return mClient;
    }

    public IRequestServer getServer() {
        return mServer;
    }

    public IRequestHandler getHandler() {
        return mHandler;
    }

    public IRequestInterceptor getInterceptor() {
        return mInterceptor;
    }

    public IRequestBodyStrategy getBodyType() {
        return mBodyType;
    }

    public Map<String, Object> getParams() {
        return mParams;
    }

    public Map<String, String> getHeaders() {
        return mHeaders;
    }
}
