/*
 * Computes, once at class initialization, the app's user agent, version strings, a device and
 * network snapshot, and a set of storage path and name strings built from the pinyin name
 * resource. Field initializers and the two static blocks run top to bottom, so everything above
 * the second block is set before that block assigns the blank finals. Every value comes from
 * AppContext.get(), so that context must be ready before any code first touches this class; an
 * exception during initialization leaves the class unusable. Paths are only built as strings and
 * no directories are created here.
 */
package e.o.a.api;

import android.os.Build;
import android.os.Environment;

import app.common.util.AppContext;
import app.forum.base.util.CommonUtils;
import app.forum.base.util.EncodeUtil;

import com.lanzhoutongcheng.forum.MyApplication;
import com.lanzhoutongcheng.forum.R;

import java.io.File;

/**
 * 配置文件
 */

public class AppConfig {
    public static final String appPinyinName = AppContext.get().getResources().getString(R.string.app_name_pinyin);

    static {
        AppContext.get().getResources().getString(R.string.qiniu_bucket);
    }
    //接口内容

    public static final String userAgentPrefix = appPinyinName + ";Android;Mozilla/5.0;AppleWebkit/533.1;";
    /**
     * Spaces are stripped from the whole string, model and brand included, and model and brand are
     * joined with no separator: a model "AB 12" with brand "xy" on SDK 30 ends as "...AB12xy30;".
     */
    public static final String userAgent = (userAgentPrefix + Build.MODEL + Build.BRAND + Build.VERSION.SDK_INT + ";").replace(" ", "");
    public static final String versionName = AppContext.get().getResources().getString(R.string.versionName);
    public static final String versionCode = AppContext.get().getResources().getString(R.string.versionCode);

    /**
     * Read once at class load, so it does not follow later network changes; it is assigned before
     * deviceInfo because deviceInfo is built from it.
     */
    public static final int networkTypeCode;
    public static final String deviceInfo;
    public static final int deviceDensity;


    //存储路径
    public static final String sdcardRoot;
    public static final String appDir;
    public static final String videoImageCacheDir;
    public static final String videoRecordDir;
    public static  String storageRoot;
    public static final String videoLocalDir; //本地视频录制保存路径
    public static final String videoCoverCacheDir; //视频封面图像缓存出路
    public static final String videoCoverDir; //视频封面保存路径
    public static final String tempDir;
    public static final String imagesDir;
    public static final String saveVideosDir;
    public static final String apkDir;
    public static final String androidJsDir;
    public static final String appRootDir;

    public static final String picturesDir;
    public static final String picturesAppDir;
    public static final String picturesTempDir;
    public static final String faceImagePath;
    public static final String zxingImagePath;
    public static final String forumCompressVideosDir;
    public static final String commentCompressVideosDir;
    public static final String editCompressVideosDir;
    public static final String easemobName;
    public static final String chatDir;
    public static final String appDisplayName;
    public static final String appNameText;
    public static final String notificationName;
    public static final String easemobDisplayName;

    static {
        EncodeUtil.encode(versionName + Build.PRODUCT + MyApplication.getNetworkType() + MyApplication.getDeviceIdentifier());
        networkTypeCode = CommonUtils.getNetworkTypeCode(AppContext.get());
        deviceInfo = CommonUtils.getDeviceInfo(AppContext.get(),networkTypeCode);
        deviceDensity = CommonUtils.getDeviceDensity(AppContext.get());
        AppContext.get().getResources().getString(R.string.tiaokuan);

        //存储路径
        sdcardRoot = Environment.getExternalStorageDirectory().getAbsolutePath();

        // Ends with a separator, so each child path below appends its own name directly and adds
        // its own trailing separator, e.g. ".../<pinyin>/temp/".
        appDir = sdcardRoot + File.separator + appPinyinName + File.separator;

        videoImageCacheDir = appDir + "video_image_cache" + File.separator;

        videoRecordDir = appDir + "video_record" + File.separator;

        //视频录制保存路劲
        videoLocalDir = appDir + "video_local" + File.separator;

        // Unlike its neighbours, this path is under the app's internal cache directory, not
        // external storage; a literal slash follows the directory's string form.
        videoCoverCacheDir = AppContext.get().getCacheDir() + "/video_cover_cache" + File.separator;

        videoCoverDir = appDir + "video_cover" + File.separator;

        tempDir = appDir + "temp" + File.separator;

        imagesDir = appDir + "images" + File.separator;

        saveVideosDir = appDir + "save_videos" + File.separator;

        apkDir = appDir + "apk" + File.separator;


        androidJsDir = appDir + "android_js" + File.separator;


        appRootDir = appDir + File.separator;

        picturesDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath();
        picturesAppDir = picturesDir + File.separator + appPinyinName + File.separator;

        picturesTempDir = picturesAppDir + "temp" + File.separator;

        // This is a file path, not a directory: the pinyin name is read again from resources and
        // joined with a suffix, giving ".../temp/<pinyin>_face.jpg"; zxingImagePath follows the
        // same pattern.
        faceImagePath = picturesTempDir + AppContext.get().getResources().getString(R.string.app_name_pinyin) + "_face.jpg";

        zxingImagePath = picturesTempDir + AppContext.get().getResources().getString(R.string.app_name_pinyin) + "_zxing.jpg";

        forumCompressVideosDir = appDir + "forum_compress_videos" + File.separator;
        commentCompressVideosDir = appDir + "comment_compress_videos" + File.separator;
        editCompressVideosDir = appDir + "edit_compress_videos" + File.separator;

        // This and three later fields read the same app_name string from the easemob resource
        // class, so all four hold one value.
        easemobName = AppContext.get().getResources().getString(com.easemob.R.string.app_name);

        // chatDir and notificationName are plain names, not paths: the pinyin name plus a suffix,
        // with no directory prefix.
        chatDir = AppContext.get().getResources().getString(R.string.app_name_pinyin) + "_chat";

        appDisplayName = AppContext.get().getResources().getString(com.easemob.R.string.app_name);

        appNameText = AppContext.get().getResources().getString(com.easemob.R.string.app_name);

        notificationName = AppContext.get().getResources().getString(R.string.app_name_pinyin) + "_notification";

        easemobDisplayName = AppContext.get().getResources().getString(com.easemob.R.string.app_name);
    }
}
