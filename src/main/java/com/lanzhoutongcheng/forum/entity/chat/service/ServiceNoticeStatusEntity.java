/*
 * Field-less DataEntity returned by SocialService.getServiceNoticeStatus.
 */
package com.lanzhoutongcheng.forum.entity.chat.service;

public class ServiceNoticeStatusEntity {

    public static class DataEntity {
    }
}
