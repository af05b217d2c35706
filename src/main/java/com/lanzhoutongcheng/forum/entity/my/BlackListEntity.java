/*
 * Field-less BadMan, the element type of SocialService.getBlackList's list.
 */
package com.lanzhoutongcheng.forum.entity.my;

public class BlackListEntity {

    public static class BadMan {
    }
}
