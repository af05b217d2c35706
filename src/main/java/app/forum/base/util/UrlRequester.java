/*
 * Fires a GET at a URL on a shared OkHttp client's background threads and ignores the result.
 */
package app.forum.base.util;

import android.content.Context;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 在后台发送 GET 请求,不读取返回内容
 */

public class UrlRequester {

    private static final OkHttpClient client = new OkHttpClient();

    public static void request(Context context, String url) {
        client.newCall(new Request.Builder().url(url).get().build()).enqueue(new Callback() {
            // Failures are dropped, and the caller gets no signal either way.
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) {
                // The body is never read, but closing the response is still needed to release the
                // connection.
                response.close();
            }
        });
    }
}
