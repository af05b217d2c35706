package e.x.a;

import okhttp3.Request;

/**
 * 交给回调的请求
 */

public class u_2 {

    private final Request request;

    public u_2(Request request) {
        this.request = request;
    }

    public Request getRequest() {
        return request;
    }
}
