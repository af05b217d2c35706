/*
 * Outer type for setEMChatIgnore; the nested type is listed by getEMChatSettings.
 */
package com.lanzhoutongcheng.forum.entity.my;

public class SettingEMChatEntity {

    public static class SettingEMChatData {
    }
}
