/*
 * Keeps the application Context in a static field that MyApplication.onCreate fills; get() returns
 * null before then.
 */
package app.common.util;

import android.content.Context;

/**
 * 持有应用的 Context
 */

public class AppContext {

    private static Context context;

    public static void set(Context appContext) {
        // Stores the application context rather than the argument, so an Activity passed in is not
        // held.
        context = appContext.getApplicationContext();
    }

    public static Context get() {
        return context;
    }
}
