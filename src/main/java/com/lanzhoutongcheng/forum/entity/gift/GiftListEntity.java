/*
 * Field-less DataEntity returned by SocialService.getGiftList.
 */
package com.lanzhoutongcheng.forum.entity.gift;

public class GiftListEntity {

    public static class DataEntity {
    }
}
