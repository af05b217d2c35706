/*
 * Holds the host prefix that ApiPaths reads; setLocalHost saves a new host under "local_host" and
 * switches baseUrl at once, leaving localHost unchanged.
 */
package e.o.a.api.url;

import app.common.util.PrefsStore;

/**
 * 主机持有者
 */

public class HostHolder {

    public static String localHost = "";

    public static String baseUrl = UrlConfig.getApiHost();

    public static void setLocalHost(String aLocalHost) {
        PrefsStore.getInstance().putString("local_host",aLocalHost);
        baseUrl = aLocalHost;
    }
}
