/*
 * Field-less AvatarEntity returned by SocialService.updateProfile.
 */
package com.lanzhoutongcheng.forum.entity.my;

public class ResultUploadAvatarEntity {

    public static class AvatarEntity {
    }
}
