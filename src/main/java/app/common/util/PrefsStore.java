/*
 * Eager singleton that reads and writes strings in the private SharedPreferences file named after
 * the package.
 */
package app.common.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 应用的 SharedPreferences 存取
 */

public class PrefsStore {

    private static final PrefsStore instance = new PrefsStore();

    public static PrefsStore getInstance() {
        return instance;
    }

    private SharedPreferences prefs() {
        // Looked up through AppContext on every call, so each method throws NullPointerException
        // if AppContext.set has not run.
        return AppContext.get().getSharedPreferences(AppContext.get().getPackageName(), Context.MODE_PRIVATE);
    }

    public void putString(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }

    public String getString(String key, String defaultValue) {
        return prefs().getString(key, defaultValue);
    }
}
