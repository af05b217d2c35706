/*
 * Lists relative endpoint paths, each a module and an action in "module/action" form with no
 * leading slash, and builds full URLs from the host values in HostHolder. getUrl joins
 * HostHolder.baseUrl, HostHolder.localHost and a path by plain concatenation, so the host value
 * must end with a separator for the result to be well formed. The path fields are public, static
 * and not final, so any code can reassign one, and a caller gets whatever value is current when it
 * reads the field. The first call to either method initializes HostHolder, which reads the host
 * through UrlConfig.
 */
package e.o.a.api.url;

/**
 * 接口地址
 */

public class ApiPaths {

    /**
     * The declarations interleave the side, group, fenlei, user, order, wallet, tool, admin, home,
     * meet, message, log, reward, site, subject and forum modules instead of grouping them, so
     * search by prefix before adding a path.
     */
    public static String sideTopicsRank = "side/topics-rank";

    public static String groupApplyAdd = "group/apply-add";

    public static String fenleiInfoStatus = "fenlei/info-status";

    public static String sideLike = "side/like";

    public static String groupApplyVerify = "group/apply-verify";

    /**
     * The only path here that ends with a query start; the caller appends the thread id, so
     * getUrl(wapViewThread) + 42 ends in "wap/view-thread?tid=42". The other paths carry no "?",
     * so callers add their own before any parameters.
     */
    public static String wapViewThread = "wap/view-thread?tid=";

    public static String groupInfoForApply = "group/info-for-apply";

    public static String forumGetHotThreads = "forum/get-hot-threads";

    public static String homeBoxAd = "home/box-ad";

    public static String forumGetThreads = "forum/get-threads";

    public static String logCardItem = "log/card-item";

    public static String forumGetSubforums = "forum/get-subforums";

    public static String meetMyMeet = "meet/my-meet";

    public static String forumInfo = "forum/forum-info";

    public static String meetDropLike = "meet/drop-like";

    public static String rewardReward = "reward/reward";

    public static String userSendEmailCode = "user/send-email-code";

    public static String rewardUserInfo = "reward/user-info";

    public static String userChangeEmail = "user/change-email";

    public static String siteShareSum = "site/share-sum";

    public static String userSendMyEmailCode = "user/send-my-email-code";

    public static String siteUpdateRemote = "site/update-remote";

    public static String userVerifyMyEmailCode = "user/verify-my-email-code";

    public static String logBar = "log/bar";

    public static String userFindPwdByEmail = "user/find-pwd-by-email";

    public static String logEntrance = "log/entrance";

    public static String walletFindPaymentKeyByEmail = "wallet/find-payment-key-by-email";

    public static String walletGiftList = "wallet/gift-list";

    public static String userProfileChatgroup = "user/profile-chatgroup";

    public static String orderGetOrderForPay = "order/get-order-for-pay";

    public static String toolUploadToken = "tool/upload-token";

    public static String orderPayResult = "order/pay-result";

    public static String fenleiIndex = "fenlei/index";

    public static String orderPayOrder = "order/pay-order";

    public static String fenleiInfoList = "fenlei/info-list";

    public static String userSendMyVerifyCode = "user/send-my-verify-code";

    public static String fenleiPrePublish = "fenlei/pre-publish";

    public static String userResetPwd = "user/reset-pwd";

    public static String fenleiOperateSetting = "fenlei/operate-setting";

    public static String orderCloseOrder = "order/close-order";

    public static String fenleiMyInfoes = "fenlei/my-infoes";

    public static String orderCreateOrder = "order/create-order";

    public static String fenleiRefresh = "fenlei/refresh";

    public static String toolCityWeatherDetail = "tool/city-weather-detail";

    public static String fenleiDeleteInfo = "fenlei/delete-info";

    public static String toolCityWeatherMore = "tool/city-weather-more";

    public static String fenleiUnsale = "fenlei/unsale";

    public static String toolCityMore = "tool/city-more";

    public static String fenleiDeal = "fenlei/deal";

    public static String rewardRewardList = "reward/reward-list";

    public static String fenleiCollections = "fenlei/collections";

    public static String toolWeather = "tool/weather";

    public static String fenleiCollect = "fenlei/collect";

    public static String adminSide = "admin/side";

    public static String homeGetTabs = "home/get-tabs";

    public static String fenleiMyHistory = "fenlei/my-history";

    public static String adminSideReply = "admin/side-reply";

    public static String subjectNewIndex = "subject/new-index";

    public static String fenleiDelMyHistory = "fenlei/del-my-history";

    public static String adminThread = "admin/thread";

    public static String groupInfo = "group/info";

    public static String fenleiBuyTop = "fenlei/buy-top";

    public static String adminThreadReply = "admin/thread-reply";

    public static String groupCreate = "group/create";

    public static String fenleiBuyRefresh = "fenlei/buy-refresh";

    public static String groupCanCreate = "group/can-create";

    public static String fenleiPublish = "fenlei/publish";

    public static String siteStartAd = "site/start-ad";

    public static String userFollow = "user/follow";

    public static String groupModify = "group/modify";

    public static String fenleiAuthCode = "fenlei/auth-code";

    public static String userMessageList = "user/message-list";

    public static String groupModifyNotice = "group/modify-notice";

    public static String fenleiSendVerifyCode = "fenlei/send-verify-code";

    public static String userDeleteMessage = "user/delete-message";

    public static String groupGroupUserList = "group/group-user-list";

    public static String fenleiCheckVerifyCode = "fenlei/check-verify-code";

    public static String userList = "user/list";

    public static String groupSearchUser = "group/search-user";

    public static String fenleiCheckPublish = "fenlei/check-publish";

    public static String homeActivities = "home/activities";

    public static String groupFollowUserList = "group/follow-user-list";

    public static String fenleiCheckInfoOrder = "fenlei/check-info-order";

    public static String homeGetRecommend = "home/get-recommend";

    public static String groupMyGroup = "group/my-group";

    public static String userServiceAccountInfo = "user/service-account-info";

    public static String homeIndex = "home/index";

    public static String groupMyAllGroup = "group/my-all-group";

    public static String userServiceAccountList = "user/service-account-list";

    public static String meetStrangerLikerList = "meet/stranger-liker-list";

    public static String groupList = "group/list";

    public static String fenleiCategories = "fenlei/categories";

    public static String meetMyLikerList = "meet/my-liker-list";

    public static String groupCreateInfo = "group/create-info";

    public static String fenleiFilterSetting = "fenlei/filter-setting";

    public static String userNearList = "user/near-list";

    public static String groupClose = "group/close";

    public static String siteCheckShareWord = "site/check-share-word";

    public static String userGetUserInfo = "user/get-user-info";

    public static String groupQuit = "group/quit";

    public static String fenleiSearchGroup = "fenlei/search-group";

    public static String userFollowers = "user/followers";

    public static String groupCreateAgain = "group/create-again";

    public static String fenleiSearch = "fenlei/search";

    public static String userBadman = "user/badman";

    public static String groupInviteUser = "group/invite-user";

    public static String messageChatInit = "message/chat-init";

    public static String siteWelcome = "site/welcome-to-qianfan";

    public static String groupDelUser = "group/del-user";

    public static String fenleiKeywords = "fenlei/keywords";

    public static String messageMessageList = "message/message-list";

    public static String groupChangeSearch = "group/change-search";

    public static String fenleiMyCostRecord = "fenlei/my-cost-record";

    public static String messageMessageListDel = "message/message-list-del";

    public static String groupAtUserList = "group/at-user-list";

    public static String userInBlack = "user/in-black";

    public static String messageListGold = "message/list-gold";

    public static String groupIsForbid = "group/is-forbid";

    public static String fenleiUserGroupInfo = "fenlei/user-group-info";

    public static String messageJiaoyouMessageList = "message/jiaoyou-message-list";

    public static String groupSearch = "group/search";

    /**
     * The digit 4 is literal text in the path; nothing substitutes a value into it.
     */
    public static String fenleiCheckCategory4Publish = "fenlei/check-category-4-publish";

    public static String messageJiaoyouMessageListDel = "message/jiaoyou-message-list-del";

    public static String groupGroupNotice = "group/group-notice";

    public static String fenleiIdentityAuth = "fenlei/identity-auth";

    public static String userDelLbsInfo = "user/del-lbs-info";

    public static String groupApplyInfo = "group/apply-info";

    public static String userToggleAttaches = "user/toggle-attaches";

    public static String sideSearchTopic = "side/search-topic";

    public static String groupCanAdd = "group/can-add";

    public static String userProfileChatgroupSwitch = "user/profile-chatgroup-switch";

    /** 基础地址 */
    public static String getBaseUrl() {
        // Returns the host part alone, with no endpoint path. Both HostHolder fields are read on
        // every call, so a host changed through setLocalHost shows up in the next result.
        return HostHolder.baseUrl + HostHolder.localHost;
    }

    public static String getUrl(String apiPath) {
        // Same as getBaseUrl() followed by apiPath: with localHost empty and baseUrl "H/",
        // getUrl(sideLike) gives "H/side/like". A null apiPath is appended as the text "null", as
        // Java string concatenation does.
        return HostHolder.baseUrl + HostHolder.localHost + apiPath;
    }
}
