/*
 * Field-less model that SocialService.getMyFriends names as its data.
 */
package com.lanzhoutongcheng.forum.entity;

public class MyFriendsEntity {
}
