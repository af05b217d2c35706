/*
 * Field-less PriceData returned by SocialService.getPrivilegePrice.
 */
package com.lanzhoutongcheng.forum.entity.wallet;

public class PrivilegesPayPriceEntity {

    public static class PriceData {
    }
}
