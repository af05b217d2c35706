/*
 * Checks the values AppConfig derives at app start under Robolectric. These include the user agent
 * and device info built from Build fields and the active network type, the version name and code,
 * screen density, storage paths and display names. A second test checks that the API host keeps
 * its configured default until HostHolder.setLocalHost replaces it.
 */
package e.o.a.api;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Environment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

import app.common.util.PrefsStore;
import e.o.a.api.url.ApiPaths;
import e.o.a.api.url.HostHolder;
import e.o.a.api.url.UrlConfig;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void appConfigurationComesFromStringsAndDevice() {
        Context context = RuntimeEnvironment.getApplication();
        // getActiveNetworkInfo must return a network here, or the test throws before any
        // assertion.
        int networkType = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE))
                .getActiveNetworkInfo().getType();
        // Spaces are stripped from the whole string, including any inside the model or brand, and
        // no separator sits between model, brand and SDK level.
        assertEquals(("forum;Android;Mozilla/5.0;AppleWebkit/533.1;" + Build.MODEL + Build.BRAND
                + Build.VERSION.SDK_INT + ";").replace(" ", ""), AppConfig.userAgent);
        assertEquals("1.0.0", AppConfig.versionName);
        assertEquals("1", AppConfig.versionCode);
        assertEquals(networkType, AppConfig.networkTypeCode);
        assertEquals(Build.MODEL + ";" + Build.BRAND + ";" + Build.VERSION.SDK_INT + ";" + networkType, AppConfig.deviceInfo);
        assertEquals(context.getResources().getDisplayMetrics().densityDpi, AppConfig.deviceDensity);
        // The video directory sits under the external storage root, while faceImagePath uses the
        // public Pictures directory with literal slashes.
        String appDir = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "forum" + File.separator;
        assertEquals(appDir + "video_local" + File.separator, AppConfig.videoLocalDir);
        assertEquals(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath()
                + "/forum/temp/forum_face.jpg", AppConfig.faceImagePath);
        assertEquals("forum_chat", AppConfig.chatDir);
        assertEquals("Forum", AppConfig.appDisplayName);
    }

    @Test
    public void apiHostComesFromStringsUntilSetLocalHostSwitchesIt() {
        assertEquals("http://127.0.0.1:8080/", UrlConfig.getApiHost());
        HostHolder.setLocalHost("http://localhost:9000/");
        // getUrl joins the current host and the path, so the override takes effect at once.
        assertEquals("http://localhost:9000/user/follow", ApiPaths.getUrl(ApiPaths.userFollow));
        // The override is also stored in PrefsStore under local_host.
        assertEquals("http://localhost:9000/", PrefsStore.getInstance().getString("local_host", null));
    }
}
