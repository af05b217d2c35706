/*
 * Posts a JSON body to the URL ApiPaths builds for a path, parses the reply into the callback's
 * mType and delivers every callback on the main thread. onBefore is posted before the call is
 * enqueued on the shared OkHttp client. Once the call finishes, either onSuccess or onError is
 * posted, and onAfter follows it in the same runnable. All posts go through one main-looper
 * Handler, so onBefore runs before either outcome.
 */
package app.base;

import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;

import e.o.a.api.ResultCallbackAdapter;
import e.o.a.api.url.ApiPaths;
import e.x.a.RequestCall;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 以 JSON 提交请求,把返回内容解析后交给主线程上的回调
 */

public class BaseApi<T> {

    private static final MediaType JSON_TYPE = MediaType.get("application/json; charset=utf-8");

    /**
     * Shared by every BaseApi instance, whatever its T, so connections and threads are reused.
     */
    private static final OkHttpClient client = new OkHttpClient();

    public void request(String apiPath, JSONObject params, final ResultCallbackAdapter<T> callback) {
        final Handler handler = new Handler(Looper.getMainLooper());
        final Request request = new Request.Builder()
                .url(ApiPaths.getUrl(apiPath))
                .post(RequestBody.create(JSON_TYPE, params.toJSONString()))
                .build();
        final RequestCall call = new RequestCall(request);
        handler.post(() -> callback.onBefore(call));
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call c, IOException e) {
                // Transport failures carry no HTTP status, so onError receives code 0.
                sendError(handler, callback, call, e, 0);
            }

            @Override
            public void onResponse(Call c, Response response) {
                int code = response.code();
                try {
                    // The body is read before the status check so that a non-2xx error message can
                    // include it. The stream can be consumed only once.
                    String body = response.body().string();
                    if (!response.isSuccessful()) {
                        // A bad status becomes an exception so it takes the same path as a parse
                        // failure; for example, 500 reaches onError with code 500.
                        throw new IOException("HTTP " + code + ": " + body);
                    }
                    T result = JSON.parseObject(body, callback.mType);
                    handler.post(() -> {
                        callback.onSuccess(result);
                        callback.onAfter();
                    });
                } catch (Exception e) {
                    // Read, status and fastjson parse failures all end here. A 200 with an
                    // unparsable body reaches onError with code 200.
                    sendError(handler, callback, call, e, code);
                } finally {
                    // Runs on every path and releases the connection.
                    response.close();
                }
            }
        });
    }

    private void sendError(Handler handler, ResultCallbackAdapter<T> callback, RequestCall call, Exception e, int code) {
        handler.post(() -> {
            callback.onError(call, e, code);
            callback.onAfter();
        });
    }
}
