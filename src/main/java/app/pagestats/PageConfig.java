/*
 * Holds a fixed page-event limit of 20 behind a static getter.
 */
package app.pagestats;

/**
 * 页面统计配置
 */
public final class PageConfig {

    private static final int MAX_PAGE_EVENTS = 20;

    /** 同时打开的页面数上限 */
    public static int getMaxPageEvents() {
        return MAX_PAGE_EVENTS;
    }
}
