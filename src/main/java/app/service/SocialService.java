/*
 * Declares social, wallet and messaging endpoints as a Retrofit interface, and
 * RetrofitUtils.getService(SocialService.class) yields an implementation whose relative paths
 * resolve against ApiPaths.getBaseUrl(). GET methods send their arguments as query parameters in
 * declaration order. POST methods send a Map or fastjson JSONObject as the body through the
 * converter that RetrofitUtils installs. Every reply is unwrapped into BaseEntity, whose data
 * takes the type named in the Call. Calling a method only builds a Call; nothing is sent until it
 * is executed or enqueued.
 */
package app.service;

import com.alibaba.fastjson.JSONObject;
import com.lanzhoutongcheng.forum.base.retrofit.BaseEntity;
import com.lanzhoutongcheng.forum.entity.MyFriendsEntity;
import com.lanzhoutongcheng.forum.entity.SettingPrivacyEntity;
import com.lanzhoutongcheng.forum.entity.chat.CheckChatPrivacyEntity;
import com.lanzhoutongcheng.forum.entity.chat.service.ServiceNoticeStatusEntity;
import com.lanzhoutongcheng.forum.entity.gift.GiftCashDetailEntity;
import com.lanzhoutongcheng.forum.entity.gift.GiftCashEntity;
import com.lanzhoutongcheng.forum.entity.gift.GiftIncomeEntity;
import com.lanzhoutongcheng.forum.entity.gift.GiftListEntity;
import com.lanzhoutongcheng.forum.entity.gift.GiftReceiveEntity;
import com.lanzhoutongcheng.forum.entity.gift.GiftSendEntity;
import com.lanzhoutongcheng.forum.entity.gift.HotListEntity;
import com.lanzhoutongcheng.forum.entity.infoflowmodule.base.ModuleDataEntity;
import com.lanzhoutongcheng.forum.entity.my.AuthInfoEntity;
import com.lanzhoutongcheng.forum.entity.my.BlackListEntity;
import com.lanzhoutongcheng.forum.entity.my.CompanyActivityEntity;
import com.lanzhoutongcheng.forum.entity.my.MakeFriendsData;
import com.lanzhoutongcheng.forum.entity.my.NewMyPublishOrReplyEntity;
import com.lanzhoutongcheng.forum.entity.my.OpenRedPacketEntity;
import com.lanzhoutongcheng.forum.entity.my.PhotoBackEntity;
import com.lanzhoutongcheng.forum.entity.my.PrivateStatusEntity;
import com.lanzhoutongcheng.forum.entity.my.ProfileEntity;
import com.lanzhoutongcheng.forum.entity.my.RedPacketListEntity;
import com.lanzhoutongcheng.forum.entity.my.ResultUploadAvatarEntity;
import com.lanzhoutongcheng.forum.entity.my.ResultUserDynamicEntity;
import com.lanzhoutongcheng.forum.entity.my.SelectContactsEntity;
import com.lanzhoutongcheng.forum.entity.my.SettingEMChatEntity;
import com.lanzhoutongcheng.forum.entity.my.TagsData;
import com.lanzhoutongcheng.forum.entity.pai.UserAlbumEntity;
import com.lanzhoutongcheng.forum.entity.wallet.PrivilegesPayPriceEntity;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 社交相关接口
 */

public interface SocialService {

    /**
     * Int parameters cannot be null, so both are always sent; getFriendsPage(1, 0) requests
     * user/get-friends-page?page=1&cursor=0.
     */
    @GET("user/get-friends-page")
    Call<BaseEntity<ModuleDataEntity.DataEntity>> getFriendsPage(@Query("page") int page, @Query("cursor") int cursor);

    /**
     * A null String uid is left out of the query rather than sent empty.
     */
    @GET("user/get-company-activity")
    Call<BaseEntity<CompanyActivityEntity.DataEntity>> getCompanyActivity(@Query("uid") String userId);

    @GET("user/get-my-friends")
    Call<BaseEntity<MyFriendsEntity>> getMyFriends(@Query("page") int page, @Query("cursor") int cursor);

    /**
     * Here data is a JSON array, parsed into a list of BadMan.
     */
    @GET("user/badman")
    Call<BaseEntity<List<BlackListEntity.BadMan>>> getBlackList(@Query("type") int type);

    /**
     * The map is serialized as the JSON body. Passing null instead of a map makes Retrofit throw
     * IllegalArgumentException before anything is sent.
     */
    @POST("user/get-profile")
    Call<BaseEntity<ProfileEntity.DataEntity>> getProfile(@Body Map<String, Object> params);

    @POST("message/get-service-notice-status")
    Call<BaseEntity<ServiceNoticeStatusEntity.DataEntity>> getServiceNoticeStatus(@Body Map<String, Object> params);

    /**
     * Here data is a bare Integer, not an object.
     */
    @POST("group/get-group-count")
    Call<BaseEntity<Integer>> getGroupCount(@Body Map<String, Object> params);

    /**
     * Unlike getCompanyActivity, uid is an int here, so it is always sent, 0 included.
     */
    @GET("user/get-make-friends")
    Call<BaseEntity<MakeFriendsData>> getMakeFriends(@Query("uid") int userId);

    @GET("user/get-my-publish-or-reply")
    Call<BaseEntity<NewMyPublishOrReplyEntity>> getMyPublishOrReply(@Query("type") int type, @Query("page") int page);

    /**
     * Takes a JSONObject body, unlike the Map-bodied setPrivacyStatus and setPrivacyType. All
     * three parse data as SettingPrivacyEntity.Data.
     */
    @POST("user/set-privacy")
    Call<BaseEntity<SettingPrivacyEntity.Data>> setPrivacy(@Body JSONObject params);

    @POST("user/set-privacy-status")
    Call<BaseEntity<SettingPrivacyEntity.Data>> setPrivacyStatus(@Body Map<String, Object> params);

    /**
     * Here data arrives as a plain String.
     */
    @POST("user/get-status-by-id")
    Call<BaseEntity<String>> getStatusById(@Body Map<String, Object> params);

    /**
     * Takes no arguments, so the request is just the path.
     */
    @GET("message/get-em-chat-settings")
    Call<BaseEntity<List<SettingEMChatEntity.SettingEMChatData>>> getEMChatSettings();

    @GET("user/get-private-status")
    Call<BaseEntity<PrivateStatusEntity.Data>> getPrivateStatus();

    @POST("user/set-privacy-type")
    Call<BaseEntity<SettingPrivacyEntity.Data>> setPrivacyType(@Body Map<String, Object> params);

    /**
     * Two int query parameters in order; getAlbums(7, 2) requests user/get-albums?uid=7&page=2.
     */
    @GET("user/get-albums")
    Call<BaseEntity<List<UserAlbumEntity.DataEntity>>> getAlbums(@Query("uid") int userId, @Query("page") int page);

    @GET("user/get-auth-info")
    Call<BaseEntity<AuthInfoEntity>> getAuthInfo(@Query("uid") int uid);

    /**
     * Posts the map as the body and parses data as a String, as setShowName, submitText, setTags
     * and openEnvelope also do.
     */
    @POST("user/follow")
    Call<BaseEntity<String>> setFollow(@Body Map<String, Object> params);

    @POST("user/update-profile")
    Call<BaseEntity<ResultUploadAvatarEntity.AvatarEntity>> updateProfile(@Body Map<String, Object> params);

    @GET("user/get-tags")
    Call<BaseEntity<List<TagsData>>> getTags();

    /**
     * Posts a JSONObject body, and data is a JSON array of RedPacketEntity.
     */
    @POST("wallet/get-red-packets")
    Call<BaseEntity<List<RedPacketListEntity.RedPacketEntity>>> getRedPackets(@Body JSONObject params);

    @GET("wallet/get-privilege-price")
    Call<BaseEntity<PrivilegesPayPriceEntity.PriceData>> getPrivilegePrice();

    @GET("site/get-string-info")
    Call<BaseEntity<String>> getStringInfo();

    @POST("user/set-show-name")
    Call<BaseEntity<String>> setShowName(@Body Map<String, Object> params);

    @POST("site/submit-text")
    Call<BaseEntity<String>> submitText(@Body Map<String, Object> params);

    /**
     * Three int query parameters in order; getHotList(1, 2, 3) requests
     * wallet/get-hot-list?type=1&page=2&id=3.
     */
    @GET("wallet/get-hot-list")
    Call<BaseEntity<HotListEntity.DataEntity>> getHotList(@Query("type") int type, @Query("page") int page, @Query("id") int id);

    @GET("wallet/get-gift-send")
    Call<BaseEntity<GiftSendEntity.DataEntity>> getGiftSend(@Query("page") int page);

    @GET("wallet/get-gift-receive")
    Call<BaseEntity<GiftReceiveEntity.DataEntity>> getGiftReceive(@Query("type") int type);

    @GET("wallet/get-gift-income")
    Call<BaseEntity<GiftIncomeEntity.DataEntity>> getGiftIncome();

    /**
     * Mixes String and long parameters. page, userId and lastYear are dropped from the query when
     * null, while the two long ids are always sent, 0 included.
     */
    @GET("user/get-user-dynamic")
    Call<BaseEntity<ResultUserDynamicEntity>> getUserDynamic(@Query("page") String page, @Query("uid") String userId, @Query("last_side_id") long lastSideId, @Query("last_post_id") long lastPostId, @Query("last_year") String lastYear);

    @POST("wallet/open-red-packet")
    Call<BaseEntity<OpenRedPacketEntity.RedPacketContentEntity>> openRedPacket(@Body Map<String, Object> params);

    /**
     * type, page and cursor are all ints, so every one appears in the query even at 0.
     */
    @GET("wallet/gift-list")
    Call<BaseEntity<GiftListEntity.DataEntity>> getGiftList(@Query("type") int type, @Query("page") int page, @Query("cursor") int cursor);

    @POST("wallet/get-gift-cash")
    Call<BaseEntity<GiftCashEntity.DataEntity>> getGiftCash(@Body Map<String, Object> params);

    /**
     * The Java name orderId maps to the query key order_id.
     */
    @GET("wallet/get-gift-cash-detail")
    Call<BaseEntity<GiftCashDetailEntity.DataEntity>> getGiftCashDetail(@Query("order_id") int orderId, @Query("cursor") int cursor);

    /**
     * Parses data as the outer SettingEMChatEntity, not the nested SettingEMChatData that
     * getEMChatSettings lists.
     */
    @POST("message/set-em-chat-ignore")
    Call<BaseEntity<SettingEMChatEntity>> setEMChatIgnore(@Body Map<String, Object> params);

    @POST("user/set-tags")
    Call<BaseEntity<String>> setTags(@Body Map<String, Object> params);

    @POST("user/update-user-info")
    Call<BaseEntity<PhotoBackEntity.DataEntity>> updateUserInfo(@Body Map<String, Object> params);

    /**
     * Takes no arguments, and data is a JSON array of ContactsEntity.
     */
    @GET("user/get-contacts")
    Call<BaseEntity<List<SelectContactsEntity.ContactsEntity>>> getContacts();

    @POST("wallet/open-envelope")
    Call<BaseEntity<String>> openEnvelope(@Body Map<String, Object> params);

    /**
     * Posts the map and parses data as CheckChatPrivacyEntity.DataBean.
     */
    @POST("message/check-chat-privacy")
    Call<BaseEntity<CheckChatPrivacyEntity.DataBean>> checkChatPrivacy(@Body Map<String, Object> params);
}
