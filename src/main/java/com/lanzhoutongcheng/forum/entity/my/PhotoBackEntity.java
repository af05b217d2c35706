/*
 * Field-less DataEntity returned by SocialService.updateUserInfo.
 */
package com.lanzhoutongcheng.forum.entity.my;

public class PhotoBackEntity {

    public static class DataEntity {
    }
}
