/*
 * Field-less DataEntity returned by SocialService.getGiftCashDetail.
 */
package com.lanzhoutongcheng.forum.entity.gift;

public class GiftCashDetailEntity {

    public static class DataEntity {
    }
}
