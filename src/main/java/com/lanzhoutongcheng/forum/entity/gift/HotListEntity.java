/*
 * Field-less DataEntity returned by SocialService.getHotList.
 */
package com.lanzhoutongcheng.forum.entity.gift;

public class HotListEntity {

    public static class DataEntity {
    }
}
