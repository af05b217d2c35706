/*
 * Static helpers for resource strings, the active network's type code, a device summary string and
 * screen density.
 */
package app.forum.base.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;

import app.common.util.AppContext;

/**
 * 通用工具
 */

public class CommonUtils {

    public static String getString(int resId) {
        return AppContext.get().getResources().getString(resId);
    }

    /**
     * 当前网络类型,无网络时为 -1
     */
    public static int getNetworkTypeCode(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when no network is active, which is mapped to -1
        // instead of a type code.
        return info == null ? -1 : info.getType();
    }

    public static String getDeviceInfo(Context context, int networkTypeCode) {
        // Joins four values with ';'. For example, model ModelX, brand BrandY, SDK 33 and code 1
        // give "ModelX;BrandY;33;1".
        return Build.MODEL + ";" + Build.BRAND + ";" + Build.VERSION.SDK_INT + ";" + networkTypeCode;
    }

    public static int getDeviceDensity(Context context) {
        // Dots per inch, such as 480 on an xxhdpi screen.
        return context.getResources().getDisplayMetrics().densityDpi;
    }
}
