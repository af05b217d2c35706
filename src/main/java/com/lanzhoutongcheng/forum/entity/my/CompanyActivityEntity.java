/*
 * Field-less DataEntity returned by SocialService.getCompanyActivity.
 */
package com.lanzhoutongcheng.forum.entity.my;

public class CompanyActivityEntity {

    public static class DataEntity {
    }
}
