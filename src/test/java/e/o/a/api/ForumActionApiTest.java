/*
 * Checks that ForumActionApi.submitBelongTwoUser sends one GET whose path is the key-value pairs
 * themselves, each followed by &. Its arguments 3 and 9 appear as belong_id and user_id, and the
 * call adds belong_type=2 and type=1.
 */
package e.o.a.api;

import static org.junit.Assert.assertEquals;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.api.ForumServer;

@RunWith(RobolectricTestRunner.class)
public class ForumActionApiTest {

    @Rule
    public final ForumServer forum = new ForumServer();

    @Test
    public void submitSendsOneGetWithItsPairs() throws Exception {
        forum.answer(200, "");
        ForumActionApi.submitBelongTwoUser(RuntimeEnvironment.getApplication(), 3, 9);
        assertEquals("GET /belong_type=2&belong_id=3&user_id=9&type=1&", forum.received());
    }
}
