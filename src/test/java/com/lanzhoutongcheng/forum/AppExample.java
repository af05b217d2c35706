/*
 * Runs the app under Robolectric against a MockWebServer that logs each request and answers with a
 * success envelope whose data echoes the request path, then prints the result of one call from
 * each API. The three ResultCallbackAdapter calls are tracked by the pending counter and awaited
 * by idling the main looper. The UserDataApi call, which uses a QfCallback, is awaited with a
 * latch. ForumActionApi and PageStatistics run last, followed by a fixed pause before the server
 * shuts down.
 */
package com.lanzhoutongcheng.forum;

import com.lanzhoutongcheng.forum.base.retrofit.BaseEntity;
import com.lanzhoutongcheng.forum.base.retrofit.QfCallback;
import com.lanzhoutongcheng.forum.entity.infoflowmodule.base.ModuleDataEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.net.InetAddress;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import app.api.RewardApi;
import app.api.SearchApi;
import app.api.SocialApi;
import app.api.UserDataApi;
import app.pagestats.PageStatistics;
import app.pagestats.SessionInfo;
import e.o.a.api.ForumActionApi;
import e.o.a.api.ResultCallbackAdapter;
import e.o.a.api.url.HostHolder;
import e.x.a.RequestCall;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import retrofit2.Call;
import retrofit2.Response;

/**
 * Starts the app under Robolectric against MockWebServer, the forum server's stand-in on loopback,
 * and prints one round trip of each API: run it with mvn -q test -Dtest=AppExample
 */
@RunWith(RobolectricTestRunner.class)
public class AppExample {

    /**
     * Counts adapter calls whose onAfter has not yet run; the wait loop below stops once it
     * reaches zero.
     */
    private final AtomicInteger pending = new AtomicInteger();

    private ResultCallbackAdapter<BaseEntity<String>> printing(String name) {
        // Counted when the callback is created, before its request starts, so the loop cannot see
        // zero too early.
        pending.incrementAndGet();
        return new ResultCallbackAdapter<BaseEntity<String>>() {
            @Override
            public void onSuccess(BaseEntity<String> response) {
                System.out.println(name + " got: " + response.getMessage() + ", data " + response.getData());
            }

            @Override
            public void onError(RequestCall call, Exception e, int code) {
                System.out.println(name + " failed: " + code + " " + e);
            }

            @Override
            public void onAfter() {
                pending.decrementAndGet();
            }
        };
    }

    @Test
    public void run() throws Exception {
        MockWebServer server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                System.out.println("server received: " + request.getMethod() + " " + request.getPath()
                        + " " + request.getBody().readUtf8());
                // The default response status is 200, and code 0 with message ok makes each call
                // succeed; echoing the path shows which endpoint answered.
                return new MockResponse().setBody("{\"code\":0,\"message\":\"ok\",\"data\":{\"path\":\"" + request.getPath() + "\"}}");
            }
        });
        // Port 0 picks a free loopback port, and HostHolder is given the root URL so the APIs
        // build their URLs from it.
        server.start(InetAddress.getLoopbackAddress(), 0);
        HostHolder.setLocalHost(server.url("/").toString());
        System.out.println("app " + RuntimeEnvironment.getApplication().getClass().getName() + " at " + server.url("/"));

        new SocialApi<BaseEntity<String>>().followUser("7", 1, printing("SocialApi.followUser"));
        new RewardApi<BaseEntity<String>>().queryUserReward(7, printing("RewardApi.queryUserReward"));
        new SearchApi<BaseEntity<String>>().search(1, "forum", printing("SearchApi.search"));
        // Up to 500 rounds of about 10 ms, roughly five seconds, idling the main looper each time
        // so callbacks posted to it run.
        for (int i = 0; i < 500 && pending.get() > 0; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }

        CountDownLatch fetched = new CountDownLatch(1);
        new UserDataApi<Object>().fetchUser(7, new QfCallback<BaseEntity<ModuleDataEntity.DataEntity>>() {
            @Override
            public void onResponse(Call<BaseEntity<ModuleDataEntity.DataEntity>> call,
                                   Response<BaseEntity<ModuleDataEntity.DataEntity>> response) {
                System.out.println("UserDataApi.fetchUser got: HTTP " + response.code() + ", " + response.body().getMessage());
                fetched.countDown();
            }

            @Override
            public void onFailure(Call<BaseEntity<ModuleDataEntity.DataEntity>> call, Throwable t) {
                System.out.println("UserDataApi.fetchUser failed: " + t);
                fetched.countDown();
            }
        });
        // The await result is ignored, so after five seconds the example moves on even without a
        // response.
        fetched.await(5, TimeUnit.SECONDS);

        ForumActionApi.submitSelfAction(RuntimeEnvironment.getApplication(), 7);
        PageStatistics.onPageStart(RuntimeEnvironment.getApplication(), "home", new SessionInfo());
        // Polls up to 100 times at 10 ms until the page id becomes home, since the start is
        // recorded off this thread.
        for (int i = 0; i < 100 && !"home".equals(PageStatistics.getPageId()); i++) {
            Thread.sleep(10);
        }
        System.out.println("page " + PageStatistics.getPageId() + " started at " + PageStatistics.getPageStartTimes().get("home"));
        // Leaves time for requests still in flight, such as submitSelfAction's, to reach the
        // server before it shuts down.
        Thread.sleep(300);
        server.shutdown();
    }
}
