/*
 * Builds Retrofit service implementations over one shared OkHttp client with the fastjson
 * converter, and caches one implementation per interface for the current base URL.
 */
package core.net;

import com.alibaba.fastjson.support.retrofit.Retrofit2ConverterFactory;

import java.util.HashMap;
import java.util.Map;

import e.o.a.api.url.ApiPaths;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * 以当前主机地址创建 Retrofit 接口
 */

public class RetrofitUtils {

    private static final OkHttpClient client = new OkHttpClient();

    private static final Map<Class<?>, Object> services = new HashMap<>();

    private static String servicesBaseUrl;

    public static <S> S createService(Class<S> serviceClass) {
        // Builds a new Retrofit on every call, using the base URL read at that moment.
        return new Retrofit.Builder()
                .baseUrl(ApiPaths.getBaseUrl())
                .client(client)
                .addConverterFactory(Retrofit2ConverterFactory.create())
                .build()
                .create(serviceClass);
    }

    /**
     * 按接口类缓存,主机地址变化后重新创建
     */
    @SuppressWarnings("unchecked")
    public static synchronized <S> S getService(Class<S> serviceClass) {
        String baseUrl = ApiPaths.getBaseUrl();
        // On the first call servicesBaseUrl is null, so the empty cache is reset. After any base
        // URL change every cached service is dropped, so none keeps the old host.
        if (!baseUrl.equals(servicesBaseUrl)) {
            services.clear();
            servicesBaseUrl = baseUrl;
        }
        S service = (S) services.get(serviceClass);
        if (service == null) {
            service = createService(serviceClass);
            services.put(serviceClass, service);
        }
        return service;
    }
}
