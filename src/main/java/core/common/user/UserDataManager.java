/*
 * Eager singleton holding the current user id; the volatile field makes a set on one thread
 * visible to gets on others.
 */
package core.common.user;

/**
 * 当前登录用户,未登录时 id 为 0
 */

public class UserDataManager {

    private static final UserDataManager instance = new UserDataManager();

    private volatile int userId;

    public static UserDataManager getInstance() {
        return instance;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
