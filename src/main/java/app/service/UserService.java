/*
 * Retrofit interface for three user endpoints, each unwrapped into BaseEntity holding
 * ModuleDataEntity.DataEntity. The two POST methods send a JSONObject body.
 */
package app.service;

import com.alibaba.fastjson.JSONObject;
import com.lanzhoutongcheng.forum.base.retrofit.BaseEntity;
import com.lanzhoutongcheng.forum.entity.infoflowmodule.base.ModuleDataEntity;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 用户数据接口
 */

public interface UserService {

    @POST("user/get-user-info")
    Call<BaseEntity<ModuleDataEntity.DataEntity>> getUserInfo(@Body JSONObject params);

    /**
     * lastYear is omitted from the query when null, while userId and the two long ids are always
     * sent.
     */
    @GET("user/get-user-page")
    Call<BaseEntity<ModuleDataEntity.DataEntity>> getUserPage(@Query("user_id") int userId, @Query("last_year") String lastYear, @Query("last_post_id") long lastPostId, @Query("last_side_id") long lastSideId);

    @POST("user/get-user-page-by-cursor")
    Call<BaseEntity<ModuleDataEntity.DataEntity>> getUserPageByCursor(@Body JSONObject params);
}
