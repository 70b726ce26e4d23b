/*
 * The envelope every API reply comes in: {"code": <int>, "msg": "...", "data": <T>}. The request
 * handler parses the reply body into it with Gson; callers check isSuccess() before reading data.
 */
package com.peldavex.ai.http.model;

import com.google.gson.annotations.SerializedName;

import annotations.Nullable;

public class HttpData<T> {

    /** The code the server answers when the request did what it asked. */
    public static final int SUCCESS_CODE = 200;

    private int code;

    @Nullable
    @SerializedName(value = "msg", alternate = {"message"})
    private String message;

    @Nullable
    private T data;

    @Nullable
    public String getMessage() {
        return message;
    }

    @Nullable
    public T getData() {
        return data;
    }

    public boolean isSuccess() {
        return code == SUCCESS_CODE;
    }

    public boolean isRequestSuccess() {
        return isSuccess();
    }

    public boolean isRequestSucceed() {
        return isSuccess();
    }
}
