/*
 * Field-less model that SocialService.getAuthInfo returns as data.
 */
package com.lanzhoutongcheng.forum.entity.my;

public class AuthInfoEntity {
}
