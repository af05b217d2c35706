/*
 * Field-less DataEntity returned by SocialService.getGiftSend.
 */
package com.lanzhoutongcheng.forum.entity.gift;

public class GiftSendEntity {

    public static class DataEntity {
    }
}
