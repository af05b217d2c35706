package app.api;

import com.alibaba.fastjson.JSONObject;

import app.base.BaseApi;
import e.o.a.api.ResultCallbackAdapter;
import e.o.a.api.url.ApiPaths;

/**
 * 搜索相关请求
 */
public class SearchApi<T> extends BaseApi<T> {

    /**
     * 社区搜索
     *
     * @param page    int
     * @param keyword string
     */
    public void search(int page, final String keyword, ResultCallbackAdapter<T> resultCallback) {
        JSONObject params = new JSONObject();
        try {
            params.put("page", page);
            params.put("keyword", keyword);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        request(ApiPaths.sideSearchTopic, params, resultCallback);
    }

    /**
     * 社区 话题列表接口
     *
     * @param page int
     */
    public void loadPage(int page, ResultCallbackAdapter<T> resultCallback) {
        JSONObject params = new JSONObject();
        try {
            params.put("page", page);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        request(ApiPaths.sideTopicsRank, params, resultCallback);
    }

    /**
     * 帖吧点赞
     *
     * @param sideId   贴吧id
     * @param position int 当前帖吧在列表中的位置
     */
    public void pinSideAt(final String sideId, int position,
                          ResultCallbackAdapter<T> resultCallback) {
        // Always sends force 0. Callers that need a forced pin must call pinSide directly with
        // force true.
        pinSide(sideId, false, position, resultCallback);
    }

    /**
     * force is sent as an integer flag, 1 for true and 0 for false, because the
     * server reads an integer rather than a boolean.
     */
    public void pinSide(final String sideId, boolean force, int position,
                        ResultCallbackAdapter<T> resultCallback) {
        JSONObject params = new JSONObject();
        try {
            params.put("side_id", sideId);
            params.put("force", force ? 1 : 0);
            params.put("position", position);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        request(ApiPaths.sideLike, params, resultCallback);
    }
}
