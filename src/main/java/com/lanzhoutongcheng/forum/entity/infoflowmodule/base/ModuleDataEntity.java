/*
 * Field-less DataEntity shared by getFriendsPage and all three UserService methods.
 */
package com.lanzhoutongcheng.forum.entity.infoflowmodule.base;

public class ModuleDataEntity {

    public static class DataEntity {
    }
}
