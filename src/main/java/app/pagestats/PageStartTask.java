/*
 * Stores the time a page was entered in a shared map while holding its lock, then starts page
 * tracking outside the lock, and skips both steps when the map is full or already holds the page.
 */
package app.pagestats;

import android.content.Context;

public final class PageStartTask implements Runnable {
    public final Context context;
    public final String name;
    public final SessionInfo sessionInfo;

    public PageStartTask(String name, Context context, SessionInfo sessionInfo) {
        this.name = name;
        this.context = context;
        this.sessionInfo = sessionInfo;
    }

    @Override
    public final void run() {
        try {
            // The size check, duplicate check and insertion share one lock so concurrent tasks
            // cannot both pass the limit or both store the same page.
            synchronized (PageStatistics.getPageStartTimes()) {
                if (PageStatistics.getPageStartTimes().size() >= PageConfig.getMaxPageEvents()) {
                    PageStatistics.getLogger().warn("The number of page events exceeds the maximum value " + PageConfig.getMaxPageEvents());
                    return;
                }
                // The current page id is set even if the duplicate check below then returns.
                PageStatistics.setPageId(this.name);
                if (PageStatistics.getPageStartTimes().containsKey(PageStatistics.getPageId())) {
                    PageStatistics.getLogger().debug("Duplicate PageID : " + PageStatistics.getPageId() + ", onResume() repeated?");
                    return;
                }
                // Remember when this page was entered
                PageStatistics.getPageStartTimes().put(PageStatistics.getPageId(), System.currentTimeMillis());
            }
            // Called without the lock held, and only after a new start time was stored.
            PageStatistics.startPage(this.context, true, this.sessionInfo);
        } catch (Throwable th) {
            PageStatistics.getLogger().error(th);
            PageStatistics.handleError(this.context, th);
        }
    }
}
