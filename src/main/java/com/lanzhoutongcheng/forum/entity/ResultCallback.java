/*
 * Callback base that captures the type argument given by its subclass, so replies can be parsed
 * into that type.
 */
package com.lanzhoutongcheng.forum.entity;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import e.x.a.RequestCall;

/**
 * 请求回调,返回内容按子类声明的泛型类型解析
 */

public abstract class ResultCallback<T> {

    public final Type mType;

    public ResultCallback() {
        // Reads the direct superclass of the runtime class, so the class must be subclassed with a
        // concrete argument, as in new ResultCallback<Foo>() {}; a raw subclass throws.
        Type superclass = getClass().getGenericSuperclass();
        if (!(superclass instanceof ParameterizedType)) {
            throw new RuntimeException("Missing type parameter.");
        }
        mType = ((ParameterizedType) superclass).getActualTypeArguments()[0];
    }

    /**
     * onBefore and onAfter do nothing by default; subclasses override them as needed.
     */
    public void onBefore(RequestCall request) {
    }

    public void onAfter() {
    }

    public abstract void onError(RequestCall request, Exception e, int id);

    public abstract void onSuccess(T response);
}
