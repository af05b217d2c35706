/*
 * Field-less DataEntity returned by SocialService.getProfile.
 */
package com.lanzhoutongcheng.forum.entity.my;

public class ProfileEntity {

    public static class DataEntity {
    }
}
