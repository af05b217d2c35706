/*
 * Field-less Data type returned by SocialService.getPrivateStatus.
 */
package com.lanzhoutongcheng.forum.entity.my;

public class PrivateStatusEntity {

    public static class Data {
    }
}
