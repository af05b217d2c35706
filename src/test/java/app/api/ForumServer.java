/*
 * Runs a MockWebServer on loopback as a JUnit rule for each test. Before the test it starts the
 * server on a free port and points HostHolder at the server's root URL, so app requests reach it.
 * Tests queue replies with answer and read each captured request back with received, and the
 * server is shut down after the test.
 */
package app.api;

import static org.junit.Assert.assertNotNull;

import com.alibaba.fastjson.JSON;

import org.junit.rules.ExternalResource;

import java.io.IOException;
import java.net.InetAddress;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;

import e.o.a.api.url.HostHolder;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/** The forum server's stand-in on loopback; the app is pointed at it for each test. */
public class ForumServer extends ExternalResource {

    public final MockWebServer server = new MockWebServer();

    @Override
    protected void before() throws IOException {
        // Port 0 lets the system choose a free port, so repeated or parallel runs do not collide.
        server.start(InetAddress.getLoopbackAddress(), 0);
        HostHolder.setLocalHost(server.url("/").toString());
    }

    @Override
    protected void after() {
        try {
            server.shutdown();
        } catch (IOException ignored) {
        }
    }

    public void answer(int code, String body) {
        server.enqueue(new MockResponse().setResponseCode(code).setBody(body));
    }

    /** The next request as "METHOD /path?query {sorted JSON body}". */
    public String received() throws InterruptedException {
        // Waits at most five seconds; a null result means no request arrived, and the assert turns
        // that into a failure with a readable message.
        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        assertNotNull("no request reached the server", request);
        String body = request.getBody().readUtf8();
        // Copying the parsed body into a TreeMap sorts its keys, so expected strings list fields
        // alphabetically whatever order the app sent them in; {"b":1,"a":2} is rendered as
        // {"a":2,"b":1}.
        return request.getMethod() + " " + request.getPath()
                + (body.isEmpty() ? "" : " " + JSON.toJSONString(new TreeMap<>(JSON.parseObject(body))));
    }
}
