/*
 * Records page starts. onPageStart queues a PageStartTask on one background thread, and startPage
 * appends a timestamped PageEvent tagged with the current pageId. All shared state is static: a
 * start-time map, the event list, the current pageId and the last error given to handleError.
 */
package app.pagestats;

import android.content.Context;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 页面统计: 记录页面的开始时间与开始事件,在单独的后台线程中执行
 */
public final class PageStatistics {

    /** 一次页面开始事件 */
    static final class PageEvent {
        final String pageId;
        final boolean flag;
        final long time;
        final SessionInfo sessionInfo;

        PageEvent(String pageId, boolean flag, long time, SessionInfo sessionInfo) {
            this.pageId = pageId;
            this.flag = flag;
            this.time = time;
            this.sessionInfo = sessionInfo;
        }
    }

    private static final Map<String, Long> pageStartTimes = new HashMap<>();

    /**
     * Guarded by synchronizing on the list itself, as startPage does.
     */
    static final List<PageEvent> pageEvents = new ArrayList<>();

    /**
     * A single worker thread runs queued tasks one at a time, in submission order.
     */
    static final ExecutorService executor = Executors.newSingleThreadExecutor();

    private static final Log logger = LogFactory.getLog(PageStatistics.class);

    private static volatile String pageId;

    static volatile Throwable lastError;

    public static void onPageStart(Context context, String pageName, SessionInfo sessionInfo) {
        executor.execute(new PageStartTask(pageName, context, sessionInfo));
    }

    public static Map<String, Long> getPageStartTimes() {
        // Returns the live map itself, so callers see and change the same entries.
        return pageStartTimes;
    }

    public static Log getLogger() {
        return logger;
    }

    public static void setPageId(String id) {
        pageId = id;
    }

    public static String getPageId() {
        return pageId;
    }

    public static void startPage(Context context, boolean flag, SessionInfo sessionInfo) {
        synchronized (pageEvents) {
            // pageId is read at call time, so setPageId must come first for the event to carry the
            // new id.
            pageEvents.add(new PageEvent(pageId, flag, System.currentTimeMillis(), sessionInfo));
        }
    }

    public static void handleError(Context context, Throwable throwable) {
        // Only the most recent throwable is kept; each call overwrites the previous one.
        lastError = throwable;
    }
}
