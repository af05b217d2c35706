/*
 * Chooses the API host: the host string resource by default, or a host saved under "local_host"
 * when the package_name resource equals one fixed package, falling back to the resource when no
 * host is saved.
 */
package e.o.a.api.url;

import com.lanzhoutongcheng.forum.R;

import app.common.util.PrefsStore;
import app.forum.base.util.CommonUtils;

/**
 * 获取主机地址
 */

public class UrlConfig {

    static {
        CommonUtils.getString(R.string.host);
    }

    /**
     * 获取接口主机地址
     *
     * @return String
     */
    public static String getApiHost() {
        // 该包名下优先使用本地保存的主机地址
        if (CommonUtils.getString(R.string.package_name).equals("com.qianfanyidong.forum")) {
            return PrefsStore.getInstance().getString("local_host", CommonUtils.getString(R.string.host));
        }

        return CommonUtils.getString(R.string.host);
    }

}
