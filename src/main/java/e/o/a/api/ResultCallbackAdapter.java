package e.o.a.api;

import com.lanzhoutongcheng.forum.entity.ResultCallback;

import e.x.a.u_2;

public abstract class ResultCallbackAdapter<T> extends ResultCallback<T> {

    @Override
    public void onBefore(u_2 request) {
        super.onBefore(request);
    }

    @Override
    public void onAfter() {
        super.onAfter();
    }

    @Override
    public void onError(u_2 call, Exception e, int id) {
    }

    @Override
    public void onSuccess(T response) {
    }
}
