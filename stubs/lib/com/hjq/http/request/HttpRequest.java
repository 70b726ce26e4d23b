// Stand-in for EasyHttp's request base (com.hjq.http, not served by any registry). Real HTTP through
// OkHttp: the URL is the host (the API's own if it is an IRequestServer, else EasyConfig's) plus the
// API's path; the API object's fields (static, transient, synthetic, @HttpIgnore and null ones left
// out) become the parameters, with EasyConfig's common ones, sent as a url-encoded form, or as one JSON
// object when the API's body type is JSON, or as a multipart form when a parameter is a File. The
// interceptors see the parameters and the request; the handler turns the reply into the callback's
// type, and the callback gets it on the main thread while the lifecycle owner lives.
package com.hjq.http.request;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.hjq.gson.factory.GsonFactory;
import com.hjq.http.EasyConfig;
import com.hjq.http.annotation.HttpIgnore;
import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestBodyStrategy;
import com.hjq.http.config.IRequestCache;
import com.hjq.http.config.IRequestClient;
import com.hjq.http.config.IRequestHandler;
import com.hjq.http.config.IRequestInterceptor;
import com.hjq.http.config.IRequestServer;
import com.hjq.http.config.IRequestType;
import com.hjq.http.exception.HttpException;
import com.hjq.http.listener.OnHttpListener;
import com.hjq.http.model.CacheMode;
import com.hjq.http.model.FileContentResolver;
import com.hjq.http.model.HttpHeaders;
import com.hjq.http.model.HttpParams;
import com.hjq.http.model.RequestBodyType;
import com.hjq.http.model.ResponseClass;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;
import java.net.URLConnection;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.BufferedSink;
import okio.Okio;
import okio.Source;

@SuppressWarnings("unchecked")
public abstract class HttpRequest<T extends HttpRequest<?>> {

    static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(r -> {
        Thread thread = new Thread(r, "EasyHttp");
        thread.setDaemon(true);
        return thread;
    });
    private static Handler sMainHandler;

    private final LifecycleOwner mLifecycleOwner;
    private IRequestApi mRequestApi;
    private volatile Call mCall;
    private String mCacheKey;

    public HttpRequest(LifecycleOwner lifecycleOwner) {
        mLifecycleOwner = lifecycleOwner;
    }

    public T api(IRequestApi api) {
        mRequestApi = api;
        return (T) this;
    }

    public LifecycleOwner getLifecycleOwner() {
        return mLifecycleOwner;
    }

    public IRequestApi getRequestApi() {
        return mRequestApi;
    }

    public abstract String getRequestMethod();

    public String getRequestUrl() {
        String path = mRequestApi.getApi();
        if (path.startsWith("http://") || path.startsWith("https://")) {
            return path;
        }
        IRequestServer server = mRequestApi instanceof IRequestServer
                ? (IRequestServer) mRequestApi : EasyConfig.getInstance().getServer();
        String host = server.getHost();
        if (host.endsWith("/") && path.startsWith("/")) {
            return host + path.substring(1);
        }
        return host.endsWith("/") || path.startsWith("/") || path.isEmpty() ? host + path : host + "/" + path;
    }

    /** The request's method, URL and parameters (known once the request is built). */
    public String getCacheKey() {
        return mCacheKey;
    }

    /** Sends the request now on this thread and returns the reply as responseClass's type. */
    public <Bean> Bean execute(ResponseClass<Bean> responseClass) throws Exception {
        IRequestHandler handler = EasyConfig.getInstance().getHandler();
        try {
            if (!isAlive()) {
                throw new HttpException("the lifecycle owner is destroyed");
            }
            return (Bean) send(handler, responseClass.getType(), null);
        } catch (Throwable t) {
            Throwable e = handler.requestFail(this, t);
            throw e instanceof Exception ? (Exception) e : new HttpException(e.getMessage(), e);
        }
    }

    /** Sends the request in the background; the listener gets the reply on the main thread. */
    public void request(OnHttpListener<?> listener) {
        OnHttpListener<Object> callback = (OnHttpListener<Object>) listener;
        Type type = listenerType(listener);
        runOnMain(() -> {
            if (!isAlive()) {
                return;
            }
            LifecycleEventObserver observer = observeLifecycle();
            callback.onHttpStart(mRequestApi);
            IRequestHandler handler = EasyConfig.getInstance().getHandler();
            EXECUTOR.execute(() -> {
                try {
                    send(handler, type, (result, cache) -> deliver(observer, () -> {
                        callback.onHttpSuccess(result, cache);
                        callback.onHttpEnd(mRequestApi);
                    }));
                } catch (Throwable t) {
                    Throwable e = handler.requestFail(this, t);
                    deliver(observer, () -> {
                        callback.onHttpFail(e);
                        callback.onHttpEnd(mRequestApi);
                    });
                }
            });
        });
    }

    private interface Delivery {
        void onResult(Object result, boolean cache);
    }

    /**
     * Follows the API's cache mode. With a delivery, a cached reply of USE_CACHE_FIRST is delivered at
     * once and the network only refreshes the cache; else the result is delivered (or returned).
     */
    private Object send(IRequestHandler handler, Type type, Delivery delivery) throws Exception {
        Request request = createRequest();
        CacheMode mode = mRequestApi instanceof IRequestCache ? ((IRequestCache) mRequestApi).getCacheMode() : CacheMode.DEFAULT;
        long cacheTime = mRequestApi instanceof IRequestCache ? ((IRequestCache) mRequestApi).getCacheTime() : 0;
        if (mode == null) {
            mode = CacheMode.DEFAULT;
        }
        if (mode == CacheMode.USE_CACHE_FIRST) {
            Object cached = handler.readCache(this, type, cacheTime);
            if (cached != null) {
                if (delivery == null) {
                    return cached;
                }
                delivery.onResult(cached, true);
                try {
                    fetch(request, handler, type, true);
                } catch (Exception ignored) {
                    // the cache was delivered; a failed refresh leaves it as it is
                }
                return cached;
            }
        }
        Object result;
        try {
            result = fetch(request, handler, type, mode != CacheMode.DEFAULT);
        } catch (Exception e) {
            Object cached = mode == CacheMode.USE_CACHE_AFTER_FAILURE ? handler.readCache(this, type, cacheTime) : null;
            if (cached == null) {
                throw e;
            }
            if (delivery != null) {
                delivery.onResult(cached, true);
            }
            return cached;
        }
        if (delivery != null) {
            delivery.onResult(result, false);
        }
        return result;
    }

    protected void setCall(Call call) {
        mCall = call;
    }

    private Object fetch(Request request, IRequestHandler handler, Type type, boolean writeCache) throws Exception {
        OkHttpClient client = mRequestApi instanceof IRequestClient
                ? ((IRequestClient) mRequestApi).getOkHttpClient() : EasyConfig.getInstance().getClient();
        Call call = client.newCall(request);
        mCall = call;
        // The call is made once, and a failure goes straight to the handler; EasyHttp instead
        // retries a failed call as many times as its configured retry count allows.
        Response response = call.execute();
        for (IRequestInterceptor interceptor : interceptors()) {
            response = interceptor.interceptResponse(this, response);
        }
        try {
            Object result = handler.requestSuccess(this, response, type);
            if (writeCache) {
                handler.writeCache(this, response, result);
            }
            return result;
        } finally {
            response.close();
        }
    }

    private IRequestInterceptor[] interceptors() {
        IRequestInterceptor global = EasyConfig.getInstance().getInterceptor();
        IRequestInterceptor own = mRequestApi instanceof IRequestInterceptor ? (IRequestInterceptor) mRequestApi : null;
        if (global == null) {
            return own == null ? new IRequestInterceptor[0] : new IRequestInterceptor[]{own};
        }
        return own == null ? new IRequestInterceptor[]{global} : new IRequestInterceptor[]{global, own};
    }

    /** The OkHttp request: URL, headers and the parameters in the API's body type. */
    protected Request createRequest() throws IllegalAccessException {
        EasyConfig config = EasyConfig.getInstance();
        HttpParams params = new HttpParams();
        HttpHeaders headers = new HttpHeaders();
        for (Map.Entry<String, Object> e : config.getParams().entrySet()) {
            params.put(e.getKey(), e.getValue());
        }
        for (Map.Entry<String, String> e : config.getHeaders().entrySet()) {
            headers.put(e.getKey(), e.getValue());
        }
        for (Class<?> c = mRequestApi.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                // Each field that passes this filter is sent as a parameter under its own field
                // name. EasyHttp also reads @HttpRename, to send a field under another name, and
                // @HttpHeader, to send it as a header; this stub reads neither.
                if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers) || field.isSynthetic()
                        || field.getName().contains("$") || field.isAnnotationPresent(HttpIgnore.class)) {
                    continue;
                }
                field.setAccessible(true);
                Object value = field.get(mRequestApi);
                if (value != null && params.get(field.getName()) == null) {
                    params.put(field.getName(), value);
                }
            }
        }
        for (IRequestInterceptor interceptor : interceptors()) {
            interceptor.interceptArguments(this, params, headers);
        }
        String method = getRequestMethod();
        String url = getRequestUrl();
        Map<String, Object> sent = new LinkedHashMap<>(params.getParams());
        StringBuilder key = new StringBuilder(method).append(' ').append(url);
        for (Map.Entry<String, Object> e : sent.entrySet()) {
            Object value = e.getValue();  // files by their path
            key.append('\n').append(e.getKey()).append('=')
                    .append(value instanceof File || value instanceof Collection ? String.valueOf(value) : text(value));
        }
        mCacheKey = key.toString();

        Request.Builder builder = new Request.Builder();
        for (Map.Entry<String, String> e : headers.getHeaders().entrySet()) {
            builder.addHeader(e.getKey(), e.getValue());
        }
        if ("GET".equals(method)) {
            HttpUrl.Builder urlBuilder = HttpUrl.get(url).newBuilder();
            for (Map.Entry<String, Object> e : sent.entrySet()) {
                urlBuilder.addQueryParameter(e.getKey(), text(e.getValue()));
            }
            builder.url(urlBuilder.build()).get();
        } else {
            IRequestBodyStrategy bodyType = mRequestApi instanceof IRequestType
                    ? ((IRequestType) mRequestApi).getBodyType() : config.getBodyType();
            builder.url(url).method(method, createBody(params, bodyType));
        }
        Request request = builder.build();
        for (IRequestInterceptor interceptor : interceptors()) {
            request = interceptor.interceptRequest(this, request);
        }
        return request;
    }

    private static RequestBody createBody(HttpParams params, IRequestBodyStrategy bodyType) {
        boolean multipart = params.isMultipart();
        for (Object value : params.getParams().values()) {
            if (value instanceof Collection && !((Collection<?>) value).isEmpty()
                    && ((Collection<?>) value).iterator().next() instanceof File) {
                multipart = true;
            }
        }
        if (multipart) {
            MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (Map.Entry<String, Object> e : params.getParams().entrySet()) {
                Object value = e.getValue();
                if (value instanceof File) {
                    builder.addFormDataPart(e.getKey(), ((File) value).getName(), fileBody((File) value));
                } else if (value instanceof Collection && !((Collection<?>) value).isEmpty()
                        && ((Collection<?>) value).iterator().next() instanceof File) {
                    for (Object file : (Collection<?>) value) {
                        builder.addFormDataPart(e.getKey(), ((File) file).getName(), fileBody((File) file));
                    }
                } else {
                    builder.addFormDataPart(e.getKey(), text(value));
                }
            }
            return builder.build();
        }
        if (bodyType == RequestBodyType.JSON) {
            return RequestBody.create(GsonFactory.getSingletonGson().toJson(params.getParams()),
                    MediaType.get("application/json; charset=utf-8"));
        }
        FormBody.Builder builder = new FormBody.Builder();
        for (Map.Entry<String, Object> e : params.getParams().entrySet()) {
            builder.add(e.getKey(), text(e.getValue()));
        }
        return builder.build();
    }

    private static RequestBody fileBody(File file) {
        String guessed = URLConnection.guessContentTypeFromName(file.getName());
        MediaType type = MediaType.get(guessed != null ? guessed : "application/octet-stream");
        if (!(file instanceof FileContentResolver)) {
            return RequestBody.create(file, type);
        }
        FileContentResolver resolver = (FileContentResolver) file;
        return new RequestBody() {
            @Override
            public MediaType contentType() {
                return type;
            }

            @Override
            public void writeTo(BufferedSink sink) throws IOException {
                try (InputStream in = resolver.openInputStream(); Source source = Okio.source(in)) {
                    sink.writeAll(source);
                }
            }
        };
    }

    /** A parameter as text: plain values as they print, others as JSON. */
    private static String text(Object value) {
        if (value instanceof CharSequence || value instanceof Number || value instanceof Boolean
                || value instanceof Character || value instanceof Enum) {
            return String.valueOf(value);
        }
        return GsonFactory.getSingletonGson().toJson(value);
    }

    /** The T of the OnHttpListener<T> that the listener's class gives, else Object. */
    static Type listenerType(Object listener) {
        for (Class<?> c = listener.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Type t : c.getGenericInterfaces()) {
                Type arg = firstArgument(t);
                if (arg != null) {
                    return arg;
                }
            }
            Type arg = firstArgument(c.getGenericSuperclass());
            if (arg != null) {
                return arg;
            }
        }
        return Object.class;
    }

    private static Type firstArgument(Type type) {
        if (!(type instanceof ParameterizedType)) {
            return null;
        }
        ParameterizedType p = (ParameterizedType) type;
        if (!(p.getRawType() instanceof Class) || !OnHttpListener.class.isAssignableFrom((Class<?>) p.getRawType())) {
            return null;
        }
        Type arg = p.getActualTypeArguments()[0];
        if (arg instanceof WildcardType) {
            arg = ((WildcardType) arg).getUpperBounds()[0];
        }
        return arg instanceof TypeVariable ? null : arg;
    }

    // ------------------------------ main thread and lifecycle ------------------------------

    protected boolean isAlive() {
        return mLifecycleOwner == null
                || mLifecycleOwner.getLifecycle().getCurrentState() != Lifecycle.State.DESTROYED;
    }

    /** Cancels the call when the owner is destroyed. Main thread only. */
    protected LifecycleEventObserver observeLifecycle() {
        if (mLifecycleOwner == null) {
            return null;
        }
        LifecycleEventObserver observer = new LifecycleEventObserver() {
            @Override
            public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    Call call = mCall;
                    if (call != null) {
                        call.cancel();
                    }
                    source.getLifecycle().removeObserver(this);
                }
            }
        };
        mLifecycleOwner.getLifecycle().addObserver(observer);
        return observer;
    }

    /** Runs the delivery on the main thread if the owner still lives. */
    protected void deliver(LifecycleEventObserver observer, Runnable delivery) {
        runOnMain(() -> {
            if (observer != null) {
                mLifecycleOwner.getLifecycle().removeObserver(observer);
            }
            if (isAlive()) {
                delivery.run();
            }
        });
    }

    protected static void runOnMain(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
            return;
        }
        synchronized (HttpRequest.class) {
            if (sMainHandler == null) {
                sMainHandler = new Handler(Looper.getMainLooper());
            }
        }
        sMainHandler.post(runnable);
    }
}
