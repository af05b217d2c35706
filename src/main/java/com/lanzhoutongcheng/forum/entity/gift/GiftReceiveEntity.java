/*
 * Field-less DataEntity returned by SocialService.getGiftReceive.
 */
package com.lanzhoutongcheng.forum.entity.gift;

public class GiftReceiveEntity {

    public static class DataEntity {
    }
}
