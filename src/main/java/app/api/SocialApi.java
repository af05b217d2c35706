/*
 * Wraps the social, messaging, gift and profile endpoints in two request styles. A few methods put
 * their arguments into a JSONObject and pass it, with an ApiPaths endpoint and a
 * ResultCallbackAdapter, to the inherited request method. The rest get a SocialService from
 * RetrofitUtils, call one of its methods with positional arguments or a parameter map, and enqueue
 * the call, so each returns at once and the result reaches the caller's QfCallback later. Most
 * parameter puts sit in try blocks whose catch prints the exception and lets the request go out
 * with whatever keys were already added.
 */
package app.api;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.lanzhoutongcheng.forum.base.retrofit.BaseEntity;
import com.lanzhoutongcheng.forum.base.retrofit.QfCallback;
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
import com.lanzhoutongcheng.forum.entity.my.EditInfoEntity;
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

import app.base.BaseApi;
import e.o.a.api.ResultCallbackAdapter;
import e.o.a.api.url.ApiPaths;
import app.service.SocialService;
import core.common.user.UserDataManager;
import core.net.RetrofitUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 社交请求,包含动态、IM以及个人中心相关请求
 */
public class SocialApi<T> extends BaseApi<T> {
    /**
     * 关注某人,取消关注
     *
     * @param follower_id 需要(关注|取消关注)的用户ID
     * @param follow      关注状态
     */
    public void followUser(String follower_id, int follow,
                           ResultCallbackAdapter<T> resultCallback) {
        // Sends the same follower_id and follow keys as setFollow. This variant goes to
        // ApiPaths.userFollow through request and answers a ResultCallbackAdapter, not a
        // QfCallback.
        JSONObject params = new JSONObject();
        try {
            params.put("follower_id", follower_id);
            params.put("follow", follow);
        } catch (Exception ex) {
            // A failed put does not abort the call: the request below is still sent, possibly
            // missing keys.
            ex.printStackTrace();
        }
        request(ApiPaths.userFollow, params, resultCallback);
    }

    /**
     * 按偏移量加载数据
     *
     * @param type   加载方向
     * @param offset 加载的偏移量
     */
    public void fetchByOffset(int type, String offset,
                              ResultCallbackAdapter<T> resultCallback) {
        // offset stays a string and is put exactly as given, with no parsing, so a null or empty
        // value is sent as it is.
        JSONObject params = new JSONObject();
        try {
            params.put("offset", offset);
            params.put("type", type);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        request(ApiPaths.userMessageList, params, resultCallback);
    }

    /**
     * 删除聊天记录
     *
     * @param type 类型
     * @param id   好友或群ID
     */
    public void deleteMessage(int type, String id,
                              ResultCallbackAdapter<T> resultCallback) {
        // id is a string, so one signature covers both friend and group IDs; the server receives
        // type alongside it to tell them apart.
        JSONObject params = new JSONObject();
        try {
            params.put("id", id);
            params.put("type", type);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        request(ApiPaths.userDeleteMessage, params, resultCallback);
    }

    /**
     * 好友列表分页
     *
     * @param page     int 页码
     * @param callback 请求回调
     */
    public void getFriendsPage(int page, int cursor,
                               QfCallback<BaseEntity<ModuleDataEntity.DataEntity>> callback) {
        // page and cursor are passed to the service as separate positional arguments. The call is
        // only enqueued here, so nothing is returned and any failure surfaces in the callback.
        RetrofitUtils.createService(SocialService.class).getFriendsPage(page, cursor).enqueue(callback);
    }

    /**
     * 企业名片接口
     *
     * @param userId   用户uid
     * @param callback 请求回调
     */
    public void fetchCompanyActivity(String userId,
                                     QfCallback<BaseEntity<CompanyActivityEntity.DataEntity>> callback) {
        // userId is forwarded untouched as the single positional argument, with no map or JSON
        // body.
        RetrofitUtils.createService(SocialService.class).getCompanyActivity(userId).enqueue(callback);
    }

    /**
     * 获取好友列表
     *
     * @param page     int 页码
     * @param callback 请求回调
     */
    public void fetchMyFriends(int page, int cursor,
                               QfCallback<BaseEntity<MyFriendsEntity>> callback) {
        // Takes the same page and cursor pair as getFriendsPage, but the response is parsed as
        // MyFriendsEntity instead of module data.
        RetrofitUtils.createService(SocialService.class).getMyFriends(page, cursor).enqueue(callback);
    }

    /**
     * 获取黑名单列表
     *
     * @param blacklistType 黑名单类型
     * @param callback      请求回调
     */
    public void fetchBlackList(int blacklistType, QfCallback<BaseEntity<List<BlackListEntity.BadMan>>> callback) {
        RetrofitUtils.createService(SocialService.class).getBlackList(blacklistType).enqueue(callback);
    }

    /**
     * 获取用户信息
     *
     * @param userId   int 用户id
     * @param callback 请求回调
     */
    public void fetchProfile(int userId, QfCallback<BaseEntity<ProfileEntity.DataEntity>> callback) {

        // The service receives a map rather than a positional argument. The uid key carries the
        // int userId unchanged.
        Map<String, Object> params = new HashMap<>();
        try {
            params.put("uid", userId);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        RetrofitUtils.createService(SocialService.class)
                .getProfile(params).enqueue(callback);
    }

    /**
     * 获取服务号提醒开关状态
     *
     * @param serviceId int 服务号ID
     * @param callback  请求回调
     */
    public void fetchServiceNoticeStatus(int serviceId,
                                         QfCallback<BaseEntity<ServiceNoticeStatusEntity.DataEntity>> callback) {
        // The key is camel-case serviceId, unlike the snake-case keys most other maps here use.
        Map<String, Object> params = new HashMap<>();
        try {
            params.put("serviceId", serviceId);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        RetrofitUtils.createService(SocialService.class)
                .getServiceNoticeStatus(params).enqueue(callback);
    }

    /**
     * 聊天中——获取群信息
     *
     * @param groupId  int 群组 ID
     * @param callback 请求回调
     */
    public void fetchGroupCount(int groupId,
                                QfCallback<BaseEntity<Integer>> callback) {
        // The response body is a bare Integer inside BaseEntity rather than an entity class.
        Map<String, Object> params = new HashMap<>();
        try {
            params.put("group_id", groupId);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        RetrofitUtils.createService(SocialService.class).getGroupCount(params).enqueue(callback);
    }

    /**
     * 获取交友信息
     *
     * @param userId   int 用户id
     * @param callback 请求回调
     */
    public void fetchMakeFriends(int userId,
                                 QfCallback<BaseEntity<MakeFriendsData>> callback) {
        // userId is passed positionally, while fetchProfile wraps its id in a uid map.
        RetrofitUtils.createService(SocialService.class).getMakeFriends(userId).enqueue(callback);
    }

    /**
     * 我的发布
     *
     * @param page     int 页码
     * @param callback 请求回调
     */
    public void fetchMyPublished(int page,
                                 QfCallback<BaseEntity<NewMyPublishOrReplyEntity>> callback) {
        // Passes 0 as the first argument. fetchMyReplied calls the same service method with 1, so
        // that flag alone separates the published list from the replied list.
        RetrofitUtils.createService(SocialService.class).getMyPublishOrReply(0, page).enqueue(callback);
    }

    /**
     * 我的回复
     *
     * @param page     int 页码
     * @param callback 请求回调
     */
    public void fetchMyReplied(int page,
                               QfCallback<BaseEntity<NewMyPublishOrReplyEntity>> callback) {
        // Passing 1 here is the only thing that differs from fetchMyPublished.
        RetrofitUtils.createService(SocialService.class).getMyPublishOrReply(1, page).enqueue(callback);
    }

    /**
     * 隐私设置
     *
     * @param val      设置值
     * @param callback 请求回调
     */
    public void setPrivacy(int val,
                           QfCallback<BaseEntity<SettingPrivacyEntity.Data>> callback) {

        // The val key goes in a fastjson JSONObject here. setPrivacyStatus sends the same key in a
        // HashMap to a different service method.
        JSONObject params = new JSONObject();
        try {
            params.put("val", val);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        RetrofitUtils.createService(SocialService.class).setPrivacy(params).enqueue(callback);
    }

    /**
     * 设置隐私状态
     *
     * @param val 设置值
     */
    public void setPrivacyStatus(int val,
                                 QfCallback<BaseEntity<SettingPrivacyEntity.Data>> callback) {
        // The same val key as setPrivacy, but carried in a HashMap and sent to setPrivacyStatus.
        Map<String, Object> params = new HashMap<>();
        try {
            params.put("val", val);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        RetrofitUtils.createService(SocialService.class).setPrivacyStatus(params).enqueue(callback);
    }

    /**
     * 通过id 获取信息
     *
     * @param id       id
     * @param callback 请求回调
     */
    public void fetchStatusById(String id, QfCallback<BaseEntity<String>> callback) {
        // The string id is put as given, and the response body is a plain string.
        Map<String, Object> params = new HashMap<>();
        try {
            params.put("id", id);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        RetrofitUtils.createService(SocialService.class).getStatusById(params).enqueue(callback);
    }

    /**
     * 获取 环信 消息设置
     *
     * @param callback 请求回调
     */
    public void fetchEMChatSettings(QfCallback<BaseEntity<List<SettingEMChatEntity.SettingEMChatData>>> callback) {
        RetrofitUtils.createService(SocialService.class).getEMChatSettings().enqueue(callback);
    }

    /**
     * 获取隐私状态
     *
     * @param callback 请求回调
     */
    public void fetchPrivateStatus(QfCallback<BaseEntity<PrivateStatusEntity.Data>> callback) {
        RetrofitUtils.createService(SocialService.class).getPrivateStatus().enqueue(callback);
    }

    /**
     * 按类型设置隐私
     *
     * @param type     隐私类型
     * @param val      设置值
     * @param callback 请求回调
     */
    public void setPrivacyType(int type, int val,
                               QfCallback<BaseEntity<SettingPrivacyEntity.Data>> callback) {

        // Both type and val always go out together. setPrivacy and setPrivacyStatus send val
        // alone.
        Map<String, Object> params = new HashMap<>();
        try {
            params.put("type", type);
            params.put("val", val);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        RetrofitUtils.createService(SocialService.class).setPrivacyType(params).enqueue(callback);
    }

    /**
     * 获取相册列表接口
     *
     * @param page     请求的页码
     * @param callback 请求回调
     */
    public void fetchAlbums(int userId, int page,
                            QfCallback<BaseEntity<List<UserAlbumEntity.DataEntity>>> callback) {
        // userId and page go positionally in that order. The result is a list, so an empty page
        // arrives as an empty or absent list in the callback.
        RetrofitUtils.createService(SocialService.class).getAlbums(userId, page).enqueue(callback);
    }

    /**
     * 获取认证信息
     *
     * @param uid 用户id
     */
    public void fetchAuthInfo(int uid, QfCallback<BaseEntity<AuthInfoEntity>> callback) {
        RetrofitUtils.createService(SocialService.class).getAuthInfo(uid).enqueue(callback);
    }

    /**
     * 关注某人,取消关注
     *
     * @param follower_id 要关注的用户id
     * @param follow      关注状态
     */
    public void setFollow(String follower_id, int follow,
                          QfCallback<BaseEntity<String>> callback) {
        // Sends the same two keys as followUser, but through SocialService.setFollow with a
        // QfCallback.
        Map<String, Object> params = new HashMap<>();
        try {
            params.put("follower_id", follower_id);
            params.put("follow", follow);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        RetrofitUtils.createService(SocialService.class).setFollow(params).enqueue(callback);

    }

    /**
     * 修改个人资料
     *
     * @param type     2 性别 3 个性签名 4 生日
     * @param value    修改的值
     * @param callback 请求回调
     */
    public void updateProfileField(int type, String value,
                                   QfCallback<BaseEntity<ResultUploadAvatarEntity.AvatarEntity>> callback) {
        Map<String, Object> params = new HashMap<>();
        // The id comes from UserDataManager's current user, not from a parameter. It is put
        // outside the try, so it is present even if a later put fails.
        params.put("user_id", UserDataManager.getInstance().getUserId());
        try {

            // Only types 2, 3 and 4 add a field. Any other type, say 1, sends a request that
            // carries user_id alone. The value string is sent unchanged for every type, so the
            // gender and birthday formats are up to the caller.
            if (3 == type) {
                params.put("sign", value);
            } else if (2 == type) {
                params.put("gender", value);
            } else if (4 == type) {
                params.put("birthday", value);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // Shares updateProfile with uploadAvatar; the two differ only in which keys the map holds.
        RetrofitUtils.createService(SocialService.class).updateProfile(params).enqueue(callback);
    }

    /**
     * 获取标签
     */
    public void fetchTags(QfCallback<BaseEntity<List<TagsData>>> callback) {
        RetrofitUtils.createService(SocialService.class).getTags().enqueue(callback);
    }

    /**
     * 红包记录
     *
     * @param page     页码
     * @param callback 请求回调
     */
    public void fetchRedPackets(int page,
                                QfCallback<BaseEntity<List<RedPacketListEntity.RedPacketEntity>>> callback) {
        // The single page key goes in a JSONObject rather than a HashMap.
        JSONObject params = new JSONObject();
        try {
            params.put("page", page);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        RetrofitUtils.createService(SocialService.class).getRedPackets(params).enqueue(callback);
    }

    /**
     * 获取会员开通价格
     *
     * @param callback 请求回调
     */
    public void fetchPrivilegePrice(QfCallback<BaseEntity<PrivilegesPayPriceEntity.PriceData>> callback) {
        // The request has no parameters; the price data depends only on the server side.
        RetrofitUtils.createService(SocialService.class).getPrivilegePrice().enqueue(callback);
    }

    /**
     * 获取字符串信息
     *
     * @param callback 请求回调
     */
    public void fetchStringInfo(QfCallback<BaseEntity<String>> callback) {
        RetrofitUtils.createService(SocialService.class).getStringInfo().enqueue(callback);
    }

    /**
     * 修改备注
     *
     * @param followerId 被备注用户ID
     * @param showName   备注名称
     */
    public void setShowName(int followerId, String showName, QfCallback<BaseEntity<String>> callback) {
        // follower_id is an int here, while setFollow and followUser take it as a string.
        // show_name is sent as given, null included.
        Map<String, Object> params = new HashMap<>();
        try {
            params.put("follower_id", followerId);
            params.put("show_name", showName);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        RetrofitUtils.createService(SocialService.class).setShowName(params).enqueue(callback);
    }

    /**
     * 提交文本
     *
     * @param text     文本内容
     * @param callback 请求回调
     */
    public void submitText(String text, QfCallback<BaseEntity<String>> callback) {
        Map<String, Object> params = new HashMap<>();
        try {
            // The text is put unchanged, so an empty string still produces a request.
            params.put("text", text);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        RetrofitUtils.createService(SocialService.class).submitText(params).enqueue(callback);
    }

    /**
     * 个人页部分,动态接口
     *
     * @param userId       用户 uid
     * @param page         页码
     * @param last_post_id 动态列表上次的最后一个 id
     * @param last_side_id 贴吧列表上次的最后一个 id
     * @param last_year    上次的年份
     */
    public void loadPostPage(String userId, String page, long last_post_id, long last_side_id, String last_year,
                             ResultCallbackAdapter<T> resultCallback) {
        // page is a string and the two last ids are longs, all put under snake-case keys for
        // ApiPaths.userList. fetchUserDynamic sends the same values through Retrofit instead.
        JSONObject params = new JSONObject();
        try {
            params.put("uid", userId);
            params.put("page", page);
            params.put("last_post_id", last_post_id);
            params.put("last_side_id", last_side_id);
            params.put("last_year", last_year);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        request(ApiPaths.userList, params, resultCallback);
    }

    /**
     * 获取榜单数据
     *
     * @param rankType 类型
     * @param page     页码
     * @param id       id
     * @param callback 请求回调
     */
    public void fetchHotList(int rankType, int page, int id,
                             QfCallback<BaseEntity<HotListEntity.DataEntity>> callback) {
        // The three values go to getHotList positionally, in the order rankType, page, id.
        RetrofitUtils.createService(SocialService.class).getHotList(rankType, page, id).enqueue(callback);
    }

    /**
     * 礼物发送记录
     *
     * @param page     页码
     * @param callback 请求回调
     */
    public void fetchGiftSend(int page, QfCallback<BaseEntity<GiftSendEntity.DataEntity>> callback) {
        RetrofitUtils.createService(SocialService.class).getGiftSend(page).enqueue(callback);
    }

    /**
     * 礼物收取记录
     *
     * @param callback 请求回调
     */
    public void fetchGiftReceive(int giftType, QfCallback<BaseEntity<GiftReceiveEntity.DataEntity>> callback) {
        // Unlike fetchGiftSend, this call takes giftType and no page.
        RetrofitUtils.createService(SocialService.class).getGiftReceive(giftType).enqueue(callback);
    }

    /**
     * 礼物收入
     *
     * @param callback 请求回调
     */
    public void fetchGiftIncome(QfCallback<BaseEntity<GiftIncomeEntity.DataEntity>> callback) {
        RetrofitUtils.createService(SocialService.class).getGiftIncome().enqueue(callback);
    }

    /**
     * 用户动态
     *
     * @param userId     用户 uid
     * @param page       页码
     * @param lastPostId 动态列表上次的最后一个 id
     * @param lastSideId 贴吧列表上次的最后一个 id
     * @param lastYear   上次的年份
     * @param callback   请求回调
     */
    public void fetchUserDynamic(String userId, String page, long lastPostId, long lastSideId, String lastYear,
                                 QfCallback<BaseEntity<ResultUserDynamicEntity>> callback) {
        // The service expects the order page, userId, lastSideId, lastPostId, lastYear, which
        // differs from this method's own parameter order. Keep the two in step when changing
        // either signature, because swapped longs still compile.
        RetrofitUtils.createService(SocialService.class)
                .getUserDynamic(page, userId, lastSideId, lastPostId, lastYear).enqueue(callback);
    }

    /**
     * 打开红包
     *
     * @param userEnvelopeId 大于 0 时才提交 user_envelope_id
     * @param envelop_id     红包id
     * @param source         来源
     * @param scheme         scheme
     * @param callback       请求回调
     */
    public void openRedPacket(int userEnvelopeId, int envelop_id, String source, String scheme,
                              QfCallback<BaseEntity<OpenRedPacketEntity.RedPacketContentEntity>> callback) {
        Map<String, Object> params = new HashMap<>();
        try {
            // user_envelope_id is added only for positive values. For example, userEnvelopeId 0
            // with envelop_id 12 sends only envelop_id, source and scheme.
            if (userEnvelopeId > 0) {
                params.put("user_envelope_id", userEnvelopeId);
            }
            params.put("envelop_id", envelop_id);
            params.put("source", source);
            params.put("scheme", scheme);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        RetrofitUtils.createService(SocialService.class).openRedPacket(params).enqueue(callback);
    }

    /**
     * 礼物记录
     *
     * @param type     int 礼物类型
     * @param page     int 页码
     * @param callback 请求回调
     */
    public void fetchGiftList(int type, int page, final int cursor,
                              QfCallback<BaseEntity<GiftListEntity.DataEntity>> callback) {
        // cursor is the third positional argument after type and page.
        RetrofitUtils.createService(SocialService.class).getGiftList(type, page, cursor).enqueue(callback);
    }

    /**
     * 获取 cash
     *
     * @param type     类型
     * @param callback 请求回调
     */
    public void fetchGiftCash(int type, QfCallback<BaseEntity<GiftCashEntity.DataEntity>> callback) {
        Map<String, Object> params = new HashMap<>();
        try {

            // type is the only key sent.
            params.put("type", type);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        RetrofitUtils.createService(SocialService.class).getGiftCash(params).enqueue(callback);
    }

    /**
     * cash 详情
     *
     * @param callback 请求回调
     */
    public void fetchGiftCashDetail(int orderId, int cursor, QfCallback<BaseEntity<GiftCashDetailEntity.DataEntity>> callback) {
        // Gets the service through RetrofitUtils.getService, the only method in this class that
        // does so. orderId and cursor are passed positionally.
        RetrofitUtils.getService(SocialService.class).getGiftCashDetail(orderId, cursor).enqueue(callback);
    }

    /**
     * 设置 环信忽略项
     *
     * @param item      设置项
     * @param is_ignore 是否忽略
     * @param callback  请求回调
     */
    public void setEMChatIgnore(int item, int is_ignore, QfCallback<BaseEntity<SettingEMChatEntity>> callback) {
        // Both values are ints, so the ignore flag travels as a number, not a boolean.
        Map<String, Object> params = new HashMap<>();
        try {
            params.put("item", item);
            params.put("is_ignore", is_ignore);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        RetrofitUtils.createService(SocialService.class).setEMChatIgnore(params).enqueue(callback);
    }

    /**
     * 上传头像到服务器
     *
     * @param userId   user_id 用户id
     * @param fileName avatar 文件名字符串
     * @param callback 请求回调
     */
    public void uploadAvatar(String userId, String fileName,
                             QfCallback<BaseEntity<ResultUploadAvatarEntity.AvatarEntity>> callback) {
        // userId arrives as a string here, while updateProfileField reads it from UserDataManager.
        // fileName is sent under avatar exactly as given.
        Map<String, Object> params = new HashMap<>();
        try {
            params.put("user_id", userId);
            params.put("avatar", fileName);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // Uses the same updateProfile endpoint as updateProfileField, with avatar instead of sign,
        // gender or birthday.
        RetrofitUtils.createService(SocialService.class)
                .updateProfile(params)
                .enqueue(callback);
    }

    /**
     * 设置标签
     *
     * @param callback 请求回调
     */
    public void setTags(String tagsId, QfCallback<BaseEntity<String>> callback) {
        Map<String, Object> params = new HashMap<>();
        try {
            // tagsId is a single string sent under tags_id. Any joining of several ids has to
            // happen before this call.
            params.put("tags_id", tagsId);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        RetrofitUtils.createService(SocialService.class).setTags(params).enqueue(callback);
    }

    /**
     * 变更用户信息接口
     *
     * @param callback 请求回调
     */
    public void updateUserInfo(boolean isUpdateDeclaration, boolean isUpdateVoice, EditInfoEntity editInfoEntity,
                               QfCallback<BaseEntity<PhotoBackEntity.DataEntity>> callback) {
        Map<String, Object> params = new HashMap<>();
        try {
            // If editInfoEntity is null, this first getter throws and the catch prints it, then an
            // empty map is still sent.
            params.put("photo_del_ids", editInfoEntity.getPhoto_del_ids());
            params.put("sync_avatar", editInfoEntity.getSync_avatar());
            // Photos are copied one by one into a fastjson JSONArray. An empty list leaves the
            // photos key out, and a null list throws here, so only photo_del_ids and sync_avatar
            // are sent.
            if (editInfoEntity.getPhotos().size() > 0) {
                JSONArray jsonArray = new JSONArray();
                for (int i = 0; i < editInfoEntity.getPhotos().size(); i++) {
                    jsonArray.add(editInfoEntity.getPhotos().get(i));
                }
                params.put("photos", jsonArray);
            }
            // audio and declaration are put only when their flags are true, so a false flag leaves
            // the key out even when the entity holds a value.
            if (isUpdateVoice) {
                params.put("audio", editInfoEntity.getAudio());
            }
            if (isUpdateDeclaration) {
                params.put("declaration", editInfoEntity.getDeclaration());
            }
            // Every field from here on is put whenever execution reaches it. A getter that returns
            // null puts a null value, which a HashMap accepts.
            params.put("gender", editInfoEntity.getGender());
            params.put("birthday", editInfoEntity.getBirthday());
            params.put("height", editInfoEntity.getHeight());
            params.put("weight", editInfoEntity.getWeight());
            params.put("education", editInfoEntity.getEducation());
            params.put("job", editInfoEntity.getJob());
            params.put("income", editInfoEntity.getIncome());
            params.put("want_gender", editInfoEntity.getWant_gender());
            params.put("house", editInfoEntity.getHouse());
            params.put("car", editInfoEntity.getCar());
            params.put("marital_status", editInfoEntity.getMarital_status());
            params.put("privacy_status", editInfoEntity.getPrivacy_status());
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        RetrofitUtils.createService(SocialService.class)
                .updateUserInfo(params).enqueue(callback);
    }

    /**
     * 获取通讯录列表
     */
    public void fetchContacts(QfCallback<BaseEntity<List<SelectContactsEntity.ContactsEntity>>> callback) {
        // No parameters are sent. The server decides which contacts to return.
        RetrofitUtils.createService(SocialService.class).getContacts().enqueue(callback);
    }

    /**
     * 打开红包
     *
     * @param user_envelope_id 用户红包ID
     * @param code             红包 code
     */
    public void openEnvelope(int user_envelope_id, String code, QfCallback<BaseEntity<String>> callback) {
        Map<String, Object> params = new HashMap<>();
        try {
            // Unlike openRedPacket, user_envelope_id is always sent here, even when it is 0 or
            // negative, and it is paired with a code.
            params.put("user_envelope_id", user_envelope_id);
            params.put("code", code);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        RetrofitUtils.createService(SocialService.class).openEnvelope(params).enqueue(callback);
    }

    /**
     * 检查聊天隐私
     *
     * @param userIds  用户id列表
     * @param isRadio  is_radio
     * @param callback 请求回调
     */
    public void checkChatPrivacy(List<String> userIds, int isRadio,
                                 QfCallback<BaseEntity<CheckChatPrivacyEntity.DataBean>> callback) {
        Map<String, Object> params = new HashMap<>();
        try {
            // The list object itself goes into the map, so turning it into a JSON array is left to
            // the Retrofit service's conversion.
            params.put("user_ids", userIds);
            params.put("is_radio", isRadio);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        RetrofitUtils.createService(SocialService.class).checkChatPrivacy(params).enqueue(callback);
    }
}
