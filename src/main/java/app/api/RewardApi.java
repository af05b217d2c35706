/*
 * Sends reward requests through the inherited request method. Each of the two methods packs its
 * arguments into a fastjson JSONObject and passes it, with an ApiPaths endpoint and the caller's
 * ResultCallbackAdapter, to request, so the result comes back only through that callback.
 */
package app.api;

import com.alibaba.fastjson.JSONObject;

import app.base.BaseApi;
import e.o.a.api.ResultCallbackAdapter;
import e.o.a.api.url.ApiPaths;

public class RewardApi<T> extends BaseApi<T> {

    /**
     * 打赏
     *
     * @param rewardtype   打赏类型
     * @param targetid     目标id
     * @param targettype   目标类型
     * @param target_link  目标链接
     * @param targetsource 目标来源
     * @param to_uid       被打赏的用户id
     * @param gold         金额
     * @param desc         描述
     */
    public void submitReward(int rewardtype, int targetid, int targettype, String target_link, int targetsource,
                             int to_uid, float gold, String desc,
                             ResultCallbackAdapter<T> resultCallback) {
        JSONObject params = new JSONObject();
        try {

            params.put("rewardtype", rewardtype);
            params.put("targetid", targetid);
            params.put("targettype", targettype);
            // The keys on the wire drop the underscores: target_link goes out as targetlink and
            // to_uid as touid.
            params.put("targetlink", target_link);
            params.put("targetsource", targetsource);
            params.put("touid", to_uid);
            params.put("gold", gold);
            params.put("desc", desc);
        } catch (Exception ex) {
            // If a put throws, the trace is printed and the request below is still sent with only
            // the keys added before the failure.
            ex.printStackTrace();
        }

        request(ApiPaths.rewardReward, params, resultCallback);
    }

    public void queryUserReward(int uid, ResultCallbackAdapter<T> resultCallback) {
        JSONObject params = new JSONObject();
        try {
            params.put("uid", uid);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        request(ApiPaths.rewardUserInfo, params, resultCallback);
    }
}
