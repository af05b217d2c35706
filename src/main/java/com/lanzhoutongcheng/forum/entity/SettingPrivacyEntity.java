/*
 * Field-less Data type parsed by SocialService's three privacy setters.
 */
package com.lanzhoutongcheng.forum.entity;

public class SettingPrivacyEntity {

    public static class Data {
    }
}
