/*
 * Field-less DataEntity returned by SocialService.getGiftCash.
 */
package com.lanzhoutongcheng.forum.entity.gift;

public class GiftCashEntity {

    public static class DataEntity {
    }
}
