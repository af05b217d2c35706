/*
 * Application subclass that publishes itself to AppContext on creation and offers static
 * network-type and device-id lookups that depend on it.
 */
package com.lanzhoutongcheng.forum;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;

import app.common.util.AppContext;

/**
 * 应用入口
 */

public class MyApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        // Runs before any activity is created, so later AppContext.get() calls find the context.
        AppContext.set(this);
    }

    /**
     * 当前网络类型名称,无网络时为空串
     */
    public static String getNetworkType() {
        ConnectivityManager manager = (ConnectivityManager) AppContext.get().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // getTypeName gives names such as "WIFI" or "MOBILE".
        return info == null ? "" : info.getTypeName();
    }

    public static String getDeviceIdentifier() {
        // Reads Settings.Secure.ANDROID_ID through the application's ContentResolver.
        return Settings.Secure.getString(AppContext.get().getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
