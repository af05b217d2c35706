/*
 * Robolectric tests that drive SocialApi, RewardApi and SearchApi against the ForumServer rule.
 * Each checks both the request the server saw and the order of callbacks. A case primes a reply,
 * makes one call with a Recorder, and pumps the main looper until onAfter. It then compares a
 * single "METHOD /path body -> [events]" string.
 */
package app.api;

import static org.junit.Assert.assertEquals;

import com.lanzhoutongcheng.forum.base.retrofit.BaseEntity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import e.o.a.api.ResultCallbackAdapter;
import e.o.a.api.url.ApiPaths;
import e.x.a.RequestCall;

@RunWith(RobolectricTestRunner.class)
public class BaseApiRequestsTest {

    @Rule
    public final ForumServer forum = new ForumServer();

    /**
     * Records callback names in order, plus the RequestCall given to onError, so a test can
     * compare the whole sequence at once.
     */
    static class Recorder extends ResultCallbackAdapter<BaseEntity<String>> {
        final List<String> events = new ArrayList<>();
        RequestCall failed;

        @Override
        public void onBefore(RequestCall request) {
            super.onBefore(request);
            events.add("before");
        }

        @Override
        public void onSuccess(BaseEntity<String> response) {
            events.add("success " + response.getData());
        }

        @Override
        public void onError(RequestCall request, Exception e, int code) {
            failed = request;
            events.add("error " + code);
        }

        @Override
        public void onAfter() {
            super.onAfter();
            events.add("after");
        }
    }

    /** Answers with data, makes the call and returns what the server received and what the callback got. */
    private String send(int code, String body, Consumer<Recorder> call) throws InterruptedException {
        // Primes the server's next reply before the call is made.
        forum.answer(code, body);
        Recorder recorder = new Recorder();
        call.accept(recorder);
        // Callbacks are posted to the main looper, which Robolectric runs only when idled. Up to
        // 500 rounds of 10 ms wait about five seconds for onAfter.
        for (int i = 0; i < 500 && !recorder.events.contains("after"); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        // On timeout the list lacks "after", so the assertion fails and shows the events seen so
        // far.
        return forum.received() + " -> " + recorder.events;
    }

    private String send(String data, Consumer<Recorder> call) throws InterruptedException {
        // Wraps data as the string payload of a code-0 envelope with HTTP 200; "list" yields
        // {"code":0,"message":"ok","data":"list"}.
        return send(200, "{\"code\":0,\"message\":\"ok\",\"data\":\"" + data + "\"}", call);
    }

    @Test
    public void socialApiPostsFollowAndMessageCalls() throws Exception {
        SocialApi<BaseEntity<String>> api = new SocialApi<>();
        // Expected bodies list keys alphabetically and keep each argument's JSON type: follower_id
        // "7" stays a string while follow 1 stays a number.
        assertEquals("POST /user/follow {\"follow\":1,\"follower_id\":\"7\"} -> [before, success followed, after]",
                send("followed", cb -> api.followUser("7", 1, cb)));
        assertEquals("POST /user/message-list {\"offset\":\"40\",\"type\":2} -> [before, success list, after]",
                send("list", cb -> api.fetchByOffset(2, "40", cb)));
        assertEquals("POST /user/delete-message {\"id\":\"12\",\"type\":1} -> [before, success deleted, after]",
                send("deleted", cb -> api.deleteMessage(1, "12", cb)));
        // String page and uid stay quoted while the two long ids appear as bare numbers.
        assertEquals("POST /user/list {\"last_post_id\":5,\"last_side_id\":6,\"last_year\":\"2025\",\"page\":\"2\",\"uid\":\"7\"}"
                        + " -> [before, success posts, after]",
                send("posts", cb -> api.loadPostPage("7", "2", 5, 6, "2025", cb)));
    }

    @Test
    public void rewardApiPostsRewardAndLookup() throws Exception {
        RewardApi<BaseEntity<String>> api = new RewardApi<>();
        // The float 2.5f must appear as 2.5, and each of the other arguments must map to its named
        // key.
        assertEquals("POST /reward/reward {\"desc\":\"thanks\",\"gold\":2.5,\"rewardtype\":1,\"targetid\":30,"
                        + "\"targetlink\":\"link\",\"targetsource\":4,\"targettype\":2,\"touid\":9}"
                        + " -> [before, success rewarded, after]",
                send("rewarded", cb -> api.submitReward(1, 30, 2, "link", 4, 9, 2.5f, "thanks", cb)));
        assertEquals("POST /reward/user-info {\"uid\":9} -> [before, success info, after]",
                send("info", cb -> api.queryUserReward(9, cb)));
    }

    @Test
    public void searchApiPostsSearchRankingAndPins() throws Exception {
        SearchApi<BaseEntity<String>> api = new SearchApi<>();
        assertEquals("POST /side/search-topic {\"keyword\":\"cats\",\"page\":1} -> [before, success found, after]",
                send("found", cb -> api.search(1, "cats", cb)));
        assertEquals("POST /side/topics-rank {\"page\":3} -> [before, success rank, after]",
                send("rank", cb -> api.loadPage(3, cb)));
        // pinSideAt sends force 0, and pinSide with true sends force 1, both to side/like.
        assertEquals("POST /side/like {\"force\":0,\"position\":4,\"side_id\":\"8\"} -> [before, success pinned, after]",
                send("pinned", cb -> api.pinSideAt("8", 4, cb)));
        assertEquals("POST /side/like {\"force\":1,\"position\":4,\"side_id\":\"8\"} -> [before, success forced, after]",
                send("forced", cb -> api.pinSide("8", true, 4, cb)));
    }

    @Test
    public void errorAnswersReachOnErrorThenOnAfter() throws Exception {
        SearchApi<BaseEntity<String>> api = new SearchApi<>();
        // The one-element array lets the lambda hand out its Recorder for the later URL check.
        Recorder[] last = new Recorder[1];
        // An HTTP 500 with a JSON body still goes to onError with code 500, then to onAfter.
        assertEquals("POST /side/topics-rank {\"page\":1} -> [before, error 500, after]",
                send(500, "{}", cb -> {
                    last[0] = cb;
                    api.loadPage(1, cb);
                }));
        // The RequestCall given to onError wraps the request actually sent, so its URL is the
        // resolved topics-rank URL.
        assertEquals(ApiPaths.getUrl(ApiPaths.sideTopicsRank), last[0].failed.getRequest().url().toString());
        // Status 200 with an unparsable body also fails, and reports 200 rather than 0.
        assertEquals("POST /side/topics-rank {\"page\":1} -> [before, error 200, after]",
                send(200, "not json", cb -> api.loadPage(1, cb)));
    }
}
