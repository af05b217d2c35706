/*
 * Checks SocialApi and UserDataApi one request at a time against the ForumServer rule. Each check
 * queues a success envelope, makes one API call through a QfCallback, and compares the method,
 * path, query and sorted JSON body the server received with an expected string. It then checks the
 * data the callback got, usually by its runtime type. The call helper ties these steps together
 * and blocks up to five seconds for the callback. Each test starts with user id 0 in
 * UserDataManager.
 */
package app.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.lanzhoutongcheng.forum.base.retrofit.BaseEntity;
import com.lanzhoutongcheng.forum.base.retrofit.QfCallback;
import com.lanzhoutongcheng.forum.entity.MyFriendsEntity;
import com.lanzhoutongcheng.forum.entity.SettingPrivacyEntity;
import com.lanzhoutongcheng.forum.entity.chat.CheckChatPrivacyEntity;
import com.lanzhoutongcheng.forum.entity.gift.GiftCashDetailEntity;
import com.lanzhoutongcheng.forum.entity.gift.HotListEntity;
import com.lanzhoutongcheng.forum.entity.infoflowmodule.base.ModuleDataEntity;
import com.lanzhoutongcheng.forum.entity.my.BlackListEntity;
import com.lanzhoutongcheng.forum.entity.my.EditInfoEntity;
import com.lanzhoutongcheng.forum.entity.my.NewMyPublishOrReplyEntity;
import com.lanzhoutongcheng.forum.entity.my.ProfileEntity;
import com.lanzhoutongcheng.forum.entity.my.ResultUserDynamicEntity;
import com.lanzhoutongcheng.forum.entity.my.SettingEMChatEntity;
import com.lanzhoutongcheng.forum.entity.my.TagsData;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;

import core.common.user.UserDataManager;
import retrofit2.Call;
import retrofit2.Response;

@RunWith(RobolectricTestRunner.class)
public class RetrofitRequestsTest {

    @Rule
    public final ForumServer forum = new ForumServer();

    private final SocialApi<Object> api = new SocialApi<>();

    @Before
    public void signOut() {
        // UserDataManager is a singleton, so without this reset the id 7 set in the
        // updateProfileField test would carry over into later tests.
        UserDataManager.getInstance().setUserId(0);
    }

    /** Answers with data, makes the call, checks what the server received and returns the data the callback got. */
    @SuppressWarnings("rawtypes")
    private Object call(String received, String data, Consumer<QfCallback> call) throws Exception {
        // Delegates to the static overload with this test's server; the overload lets the
        // host-switch test target a second server.
        return call(forum, received, data, call);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    private static Object call(ForumServer forum, String received, String data, Consumer<QfCallback> call) throws Exception {
        // Wraps data verbatim as the envelope's data field, so "12" arrives as a number,
        // "\"done\"" as a string and "[{}]" as a one-element list.
        forum.answer(200, "{\"code\":0,\"message\":\"ok\",\"data\":" + data + "}");
        // The future hands the asynchronous callback's result to the test thread; a failure
        // completes it exceptionally, so get throws instead of returning.
        CompletableFuture<BaseEntity> answer = new CompletableFuture<>();
        call.accept(new QfCallback<BaseEntity>() {
            @Override
            public void onResponse(Call<BaseEntity> c, Response<BaseEntity> response) {
                answer.complete(response.body());
            }

            @Override
            public void onFailure(Call<BaseEntity> c, Throwable t) {
                answer.completeExceptionally(t);
            }
        });
        // The request is checked before waiting for the answer; received blocks up to five
        // seconds, so a call that never sends fails here with its own message.
        assertEquals(received, forum.received());
        BaseEntity entity = answer.get(5, TimeUnit.SECONDS);
        // Confirms the callback got the envelope served above.
        assertEquals("ok", entity.getMessage());
        // Only the data field is returned, and callers assert on its runtime type, for example
        // ModuleDataEntity.DataEntity for an object or a List for an array.
        return entity.getData();
    }

    /**
     * Expects a non-empty list and throws on anything else.
     */
    private static Object first(Object list) {
        return ((List<?>) list).get(0);
    }

    @Test
    public void friendsContactsAndBlackList() throws Exception {
        // The query string is compared literally, so page must come before cursor, as the API
        // builds it.
        assertTrue(call("GET /user/get-friends-page?page=2&cursor=5", "{}",
                cb -> api.getFriendsPage(2, 5, cb)) instanceof ModuleDataEntity.DataEntity);
        assertTrue(call("GET /user/get-my-friends?page=1&cursor=0", "{}",
                cb -> api.fetchMyFriends(1, 0, cb)) instanceof MyFriendsEntity);
        // Two objects served, so the returned list has size 2.
        assertEquals(2, ((List<?>) call("GET /user/get-contacts", "[{},{}]", cb -> api.fetchContacts(cb))).size());
        assertTrue(first(call("GET /user/badman?type=3", "[{}]",
                cb -> api.fetchBlackList(3, cb))) instanceof BlackListEntity.BadMan);
    }

    @Test
    public void profileAndAccount() throws Exception {
        assertTrue(call("POST /user/get-profile {\"uid\":7}", "{}",
                cb -> api.fetchProfile(7, cb)) instanceof ProfileEntity.DataEntity);
        // A String argument goes out as a JSON string (user_id "7") and an int as a number (uid
        // 7), so the expected body must match each parameter's type.
        call("POST /user/update-profile {\"avatar\":\"a.png\",\"user_id\":\"7\"}", "{}",
                cb -> api.uploadAvatar("7", "a.png", cb));
        // Data served as a JSON string comes back as a plain String.
        assertEquals("done", call("POST /user/set-show-name {\"follower_id\":9,\"show_name\":\"Bo\"}", "\"done\"",
                cb -> api.setShowName(9, "Bo", cb)));
        assertTrue(first(call("GET /user/get-tags", "[{}]", cb -> api.fetchTags(cb))) instanceof TagsData);
        call("POST /user/set-tags {\"tags_id\":\"1,2\"}", "\"set\"", cb -> api.setTags("1,2", cb));
        call("GET /user/get-auth-info?uid=7", "{}", cb -> api.fetchAuthInfo(7, cb));
        call("GET /user/get-company-activity?uid=7", "{}", cb -> api.fetchCompanyActivity("7", cb));
        call("GET /user/get-make-friends?uid=7", "{}", cb -> api.fetchMakeFriends(7, cb));
        call("GET /user/get-albums?uid=7&page=2", "[{}]", cb -> api.fetchAlbums(7, 2, cb));
        assertEquals("followed", call("POST /user/follow {\"follow\":1,\"follower_id\":\"9\"}", "\"followed\"",
                cb -> api.setFollow("9", 1, cb)));
    }

    @Test
    public void privacyAndChatSettings() throws Exception {
        assertTrue(call("POST /user/set-privacy {\"val\":1}", "{}",
                cb -> api.setPrivacy(1, cb)) instanceof SettingPrivacyEntity.Data);
        call("POST /user/set-privacy-status {\"val\":3}", "{}", cb -> api.setPrivacyStatus(3, cb));
        call("POST /user/set-privacy-type {\"type\":2,\"val\":0}", "{}", cb -> api.setPrivacyType(2, 0, cb));
        call("GET /user/get-private-status", "{}", cb -> api.fetchPrivateStatus(cb));
        // A list argument is sent as a JSON array, and sorted keys put is_radio before user_ids.
        assertTrue(call("POST /message/check-chat-privacy {\"is_radio\":1,\"user_ids\":[\"3\",\"4\"]}", "{}",
                cb -> api.checkChatPrivacy(Arrays.asList("3", "4"), 1, cb)) instanceof CheckChatPrivacyEntity.DataBean);
        assertTrue(first(call("GET /message/get-em-chat-settings", "[{}]",
                cb -> api.fetchEMChatSettings(cb))) instanceof SettingEMChatEntity.SettingEMChatData);
        call("POST /message/set-em-chat-ignore {\"is_ignore\":1,\"item\":2}", "{}", cb -> api.setEMChatIgnore(2, 1, cb));
        call("POST /message/get-service-notice-status {\"serviceId\":5}", "{}", cb -> api.fetchServiceNoticeStatus(5, cb));
        assertEquals("on", call("POST /user/get-status-by-id {\"id\":\"6\"}", "\"on\"", cb -> api.fetchStatusById("6", cb)));
    }

    @Test
    public void posts() throws Exception {
        assertTrue(call("GET /user/get-my-publish-or-reply?type=0&page=2", "{}",
                cb -> api.fetchMyPublished(2, cb)) instanceof NewMyPublishOrReplyEntity);
        call("GET /user/get-my-publish-or-reply?type=1&page=3", "{}", cb -> api.fetchMyReplied(3, cb));
        // The arguments 5 and 6 arrive as last_post_id and last_side_id, yet the query lists
        // last_side_id first and page before uid, so the expected order follows the API and not
        // the call.
        assertTrue(call("GET /user/get-user-dynamic?page=1&uid=7&last_side_id=6&last_post_id=5&last_year=2025", "{}",
                cb -> api.fetchUserDynamic("7", "1", 5, 6, "2025", cb)) instanceof ResultUserDynamicEntity);
    }

    @Test
    public void giftsRedPacketsAndPrices() throws Exception {
        call("GET /wallet/get-gift-send?page=1", "{}", cb -> api.fetchGiftSend(1, cb));
        call("GET /wallet/get-gift-receive?type=2", "{}", cb -> api.fetchGiftReceive(2, cb));
        call("GET /wallet/get-gift-income", "{}", cb -> api.fetchGiftIncome(cb));
        call("GET /wallet/gift-list?type=1&page=2&cursor=3", "{}", cb -> api.fetchGiftList(1, 2, 3, cb));
        // Some fetches, like get-gift-cash and get-red-packets, are POSTs with a JSON body; the
        // method is part of the compared string, so a change of verb fails the test.
        call("POST /wallet/get-gift-cash {\"type\":1}", "{}", cb -> api.fetchGiftCash(1, cb));
        assertTrue(call("GET /wallet/get-gift-cash-detail?order_id=8&cursor=0", "{}",
                cb -> api.fetchGiftCashDetail(8, 0, cb)) instanceof GiftCashDetailEntity.DataEntity);
        assertTrue(call("GET /wallet/get-hot-list?type=1&page=1&id=4", "{}",
                cb -> api.fetchHotList(1, 1, 4, cb)) instanceof HotListEntity.DataEntity);
        call("POST /wallet/get-red-packets {\"page\":2}", "[{}]", cb -> api.fetchRedPackets(2, cb));
        call("POST /wallet/open-envelope {\"code\":\"e1\",\"user_envelope_id\":3}", "\"opened\"",
                cb -> api.openEnvelope(3, "e1", cb));
        call("GET /wallet/get-privilege-price", "{}", cb -> api.fetchPrivilegePrice(cb));
    }

    @Test
    public void groupCountStringInfoAndText() throws Exception {
        // A bare number as data comes back as an Integer, which equals 12.
        assertEquals(12, call("POST /group/get-group-count {\"group_id\":4}", "12", cb -> api.fetchGroupCount(4, cb)));
        assertEquals("info", call("GET /site/get-string-info", "\"info\"", cb -> api.fetchStringInfo(cb)));
        assertEquals("sent", call("POST /site/submit-text {\"text\":\"hi\"}", "\"sent\"", cb -> api.submitText("hi", cb)));
    }

    @Test
    public void userDataApiFetchesUserAndPages() throws Exception {
        UserDataApi<Object> users = new UserDataApi<>();
        assertTrue(call("POST /user/get-user-info {\"user_id\":7}", "{}",
                cb -> users.fetchUser(7, cb)) instanceof ModuleDataEntity.DataEntity);
        // The query order is user_id, last_year, last_post_id, last_side_id and is fixed by the
        // API, not by the argument order.
        call("GET /user/get-user-page?user_id=7&last_year=2025&last_post_id=5&last_side_id=6", "{}",
                cb -> users.fetchUserPage(7, "2025", 5, 6, cb));
        call("POST /user/get-user-page-by-cursor {\"cursor\":9,\"user_id\":7}", "{}",
                cb -> users.fetchUserCursor(9, 7, cb));
    }

    @Test
    public void updateProfileFieldPutsTheFieldOfItsTypeForTheSignedInUser() throws Exception {
        // Sets the signed-in id that updateProfileField sends as user_id; it goes out as the
        // number 7, unlike uploadAvatar's string id.
        UserDataManager.getInstance().setUserId(7);
        // The first argument picks the field name, 3 for sign, 2 for gender and 4 for birthday,
        // and the value is always sent as a string.
        call("POST /user/update-profile {\"sign\":\"hello\",\"user_id\":7}", "{}", cb -> api.updateProfileField(3, "hello", cb));
        call("POST /user/update-profile {\"gender\":\"1\",\"user_id\":7}", "{}", cb -> api.updateProfileField(2, "1", cb));
        call("POST /user/update-profile {\"birthday\":\"2000-01-02\",\"user_id\":7}", "{}",
                cb -> api.updateProfileField(4, "2000-01-02", cb));
        // An unmapped type such as 9 sends only user_id, with no field and no error.
        call("POST /user/update-profile {\"user_id\":7}", "{}", cb -> api.updateProfileField(9, "x", cb));
    }

    @Test
    public void updateUserInfoSendsAudioDeclarationAndPhotosOnlyWhenAsked() throws Exception {
        // Starts from gender 1, a birthday and a job; the numeric fields left unset appear as 0,
        // and unset strings do not appear in the compared body.
        EditInfoEntity info = editInfo();
        info.setAudio("a.mp3");
        info.setDeclaration("hi");
        info.setPhotos(Arrays.asList("p1", "p2"));
        info.setPhoto_del_ids("4");
        String sent = "POST /user/update-user-info {\"audio\":\"a.mp3\",\"birthday\":\"2000-01-02\",\"car\":0,"
                + "\"declaration\":\"hi\",\"education\":0,\"gender\":1,\"height\":0,\"house\":0,\"income\":0,"
                + "\"job\":\"cook\",\"marital_status\":0,\"photo_del_ids\":\"4\",\"photos\":[\"p1\",\"p2\"],"
                + "\"privacy_status\":0,\"sync_avatar\":0,\"want_gender\":0,\"weight\":0}";
        // With both flags true, audio, declaration and the photo list are sent along with the
        // profile fields.
        call(sent, "{}", cb -> api.updateUserInfo(true, true, info, cb));
        info.setPhotos(Collections.emptyList());
        // After photos are emptied, both flags false drop audio, declaration and photos from the
        // body even though the entity still holds audio and declaration, while photo_del_ids is
        // still sent.
        call(sent.replace("\"audio\":\"a.mp3\",", "").replace("\"declaration\":\"hi\",", "")
                .replace("\"photos\":[\"p1\",\"p2\"],", ""), "{}", cb -> api.updateUserInfo(false, false, info, cb));
    }

    @Test
    public void openRedPacketSendsUserEnvelopeIdOnlyAboveZero() throws Exception {
        call("POST /wallet/open-red-packet {\"envelop_id\":2,\"scheme\":\"s\",\"source\":\"chat\",\"user_envelope_id\":1}",
                "{}", cb -> api.openRedPacket(1, 2, "chat", "s", cb));
        // With user envelope id 0 the user_envelope_id key is left out, and the rest of the body
        // matches the call with 1 above.
        call("POST /wallet/open-red-packet {\"envelop_id\":2,\"scheme\":\"s\",\"source\":\"chat\"}",
                "{}", cb -> api.openRedPacket(0, 2, "chat", "s", cb));
    }

    @Test
    public void callsAfterSetLocalHostReachTheNewHost() throws Exception {
        // The first call goes to the rule's server and serves as the baseline.
        call("GET /wallet/get-gift-cash-detail?order_id=1&cursor=0", "{}", cb -> api.fetchGiftCashDetail(1, 0, cb));
        ForumServer other = new ForumServer();
        // before calls HostHolder.setLocalHost with this server's URL, so the next call must reach
        // it and not the rule's server.
        other.before();
        try {
            call(other, "GET /wallet/get-gift-cash-detail?order_id=2&cursor=0", "{}", cb -> api.fetchGiftCashDetail(2, 0, cb));
        } finally {
            // Shuts the second server down even if the assertion above fails; the rule still shuts
            // down its own server after the test.
            other.after();
        }
    }

    /**
     * Sets the three fields the update-user-info expectation fixes: gender 1, birthday and job.
     */
    private static EditInfoEntity editInfo() {
        EditInfoEntity info = new EditInfoEntity();
        info.setGender(1);
        info.setBirthday("2000-01-02");
        info.setJob("cook");
        return info;
    }
}
