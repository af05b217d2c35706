/*
 * Tests that PageStatistics records a page start as the current page id, a start time and a queued
 * event. It also tests that starting a page already in the start-time map, or any new page once
 * that map holds the configured maximum, records nothing more. Each test first clears the static
 * state, and start waits for an empty task on PageStatistics.executor before the assertions run.
 */
package app.pagestats;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PageStatisticsTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void noPagesOpen() {
        // These maps and the page id are static, so they are cleared here to keep one test's pages
        // out of the next.
        PageStatistics.getPageStartTimes().clear();
        PageStatistics.pageEvents.clear();
        PageStatistics.setPageId(null);
    }

    private void start(String page, SessionInfo session) throws Exception {
        PageStatistics.onPageStart(context, page, session);
        // Waiting for the empty task lets assertions see work that onPageStart handed to the
        // executor.
        PageStatistics.executor.submit(() -> { }).get();
    }

    @Test
    public void startedPageIsRecorded() throws Exception {
        SessionInfo session = new SessionInfo();
        long before = System.currentTimeMillis();
        start("home", session);
        assertEquals("home", PageStatistics.getPageId());
        // The recorded time is at or after the clock reading taken just before the start.
        assertTrue(PageStatistics.getPageStartTimes().get("home") >= before);
        PageStatistics.PageEvent event = PageStatistics.pageEvents.get(0);
        assertEquals("home", event.pageId);
        assertTrue(event.flag);
        assertSame(session, event.sessionInfo);
    }

    @Test
    public void repeatedPageAndFullLimitAreNotRecordedAgain() throws Exception {
        start("home", null);
        start("detail", null);
        start("home", null);
        // Starting home a second time makes it the current page again but adds no event, so three
        // starts over two distinct pages leave two events.
        assertEquals("home", PageStatistics.getPageId());
        assertEquals(2, PageStatistics.pageEvents.size());

        // Fills the start-time map with dummy pages up to the configured maximum, so the next new
        // page hits the limit.
        for (int i = PageStatistics.getPageStartTimes().size(); i < PageConfig.getMaxPageEvents(); i++) {
            PageStatistics.getPageStartTimes().put("page" + i, 0L);
        }
        start("late", null);
        // At the limit, late is neither made current nor recorded: the id stays home, and the map
        // size and event count do not change.
        assertEquals("home", PageStatistics.getPageId());
        assertEquals(PageConfig.getMaxPageEvents(), PageStatistics.getPageStartTimes().size());
        assertEquals(2, PageStatistics.pageEvents.size());
    }
}
