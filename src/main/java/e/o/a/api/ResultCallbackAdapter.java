/*
 * Gives empty onError and onSuccess so that a subclass overrides only the hooks it needs, while
 * onBefore and onAfter just defer to ResultCallback.
 */
package e.o.a.api;

import com.lanzhoutongcheng.forum.entity.ResultCallback;

import e.x.a.RequestCall;

public abstract class ResultCallbackAdapter<T> extends ResultCallback<T> {

    @Override
    public void onBefore(RequestCall request) {
        super.onBefore(request);
    }

    @Override
    public void onAfter() {
        super.onAfter();
    }

    @Override
    public void onError(RequestCall call, Exception e, int id) {
    }

    @Override
    public void onSuccess(T response) {
    }
}
