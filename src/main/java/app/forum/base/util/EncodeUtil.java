/*
 * Base64-encodes UTF-8 text on one line; "ab" becomes "YWI=".
 */
package app.forum.base.util;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * 编码工具
 */

public class EncodeUtil {

    public static String encode(String text) {
        return Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }
}
