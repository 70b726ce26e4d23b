// Stand-in for EasyHttp's ResponseClass (com.hjq.http, not served by any registry): subclassed as
// ResponseClass<T>() {} so that a synchronous execute() knows the type to return.
package com.hjq.http.model;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class ResponseClass<T> {

    /** The T a subclass gives. */
    public Type getType() {
        for (Class<?> c = getClass(); c != null && c != ResponseClass.class; c = c.getSuperclass()) {
            Type s = c.getGenericSuperclass();
            if (s instanceof ParameterizedType && ((ParameterizedType) s).getRawType() == ResponseClass.class) {
                return ((ParameterizedType) s).getActualTypeArguments()[0];
            }
        }
        return Object.class;
    }
}
