/*
 * Field-less DataBean that SocialService.checkChatPrivacy parses as data.
 */
package com.lanzhoutongcheng.forum.entity.chat;

public class CheckChatPrivacyEntity {

    public static class DataBean {
    }
}
