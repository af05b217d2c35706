/*
 * Field-less element type of SocialService.getAlbums' list.
 */
package com.lanzhoutongcheng.forum.entity.pai;

public class UserAlbumEntity {

    public static class DataEntity {
    }
}
