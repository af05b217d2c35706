/*
 * Field-less element type of SocialService.getContacts' list.
 */
package com.lanzhoutongcheng.forum.entity.my;

public class SelectContactsEntity {

    public static class ContactsEntity {
    }
}
