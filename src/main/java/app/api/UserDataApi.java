/*
 * Fetches user page data through a UserService from RetrofitUtils.getService and parses every
 * result as ModuleDataEntity.DataEntity for the caller's QfCallback. fetchUser sends a JSONObject
 * keyed by user_id, fetchUserPage passes its values positionally, and fetchUserCursor sends a
 * JSONObject keyed by cursor and user_id.
 */
package app.api;

import com.alibaba.fastjson.JSONObject;
import com.lanzhoutongcheng.forum.base.retrofit.BaseEntity;
import com.lanzhoutongcheng.forum.base.retrofit.QfCallback;
import com.lanzhoutongcheng.forum.entity.infoflowmodule.base.ModuleDataEntity;

import app.base.BaseApi;
import app.service.UserService;
import core.net.RetrofitUtils;

/**
 * 用户数据拉取相关请求
 */
public class UserDataApi<T> extends BaseApi<T> {

    /**
     * 用户详情接口
     *
     * @param userId   用户id
     * @param callback 请求回调
     */
    public void fetchUser(int userId, QfCallback<BaseEntity<ModuleDataEntity.DataEntity>> callback) {
        JSONObject params = new JSONObject();
        try {
            params.put("user_id", userId);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        RetrofitUtils.getService(UserService.class).getUserInfo(params).enqueue(callback);
    }

    /**
     * 个人页部分,动态接口
     *
     * @param callback 请求回调
     */
    public void fetchUserPage(int userId, String last_year, long last_post_id, long last_side_id,
                              QfCallback<BaseEntity<ModuleDataEntity.DataEntity>> callback) {
        // The arguments go in the order userId, last_year, last_post_id, last_side_id, which
        // matches this method's own parameter order.
        RetrofitUtils.getService(UserService.class)
                .getUserPage(userId,
                        last_year,
                        last_post_id,
                        last_side_id)
                .enqueue(callback);
    }

    public void fetchUserCursor(int cursor, int userId,
                                QfCallback<BaseEntity<ModuleDataEntity.DataEntity>> callback) {
        JSONObject params = new JSONObject();
        // These puts have no try block, unlike fetchUser. If one throws, the exception reaches the
        // caller and no request is enqueued.
        params.put("cursor", cursor);
        params.put("user_id", userId);
        RetrofitUtils.getService(UserService.class).getUserPageByCursor(params).enqueue(callback);
    }
}
