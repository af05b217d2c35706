/*
 * Field-less DataEntity returned by SocialService.getGiftIncome.
 */
package com.lanzhoutongcheng.forum.entity.gift;

public class GiftIncomeEntity {

    public static class DataEntity {
    }
}
