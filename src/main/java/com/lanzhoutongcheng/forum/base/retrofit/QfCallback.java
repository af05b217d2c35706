package com.lanzhoutongcheng.forum.base.retrofit;

import retrofit2.Callback;

/**
 * Retrofit 请求回调
 */

public abstract class QfCallback<T> implements Callback<T> {
}
