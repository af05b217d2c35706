/*
 * Wraps the OkHttp Request so callbacks can read what was sent.
 */
package e.x.a;

import okhttp3.Request;

/**
 * 交给回调的请求
 */

public class RequestCall {

    private final Request request;

    public RequestCall(Request request) {
        this.request = request;
    }

    public Request getRequest() {
        return request;
    }
}
