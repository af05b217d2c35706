/*
 * Field-less content type returned by SocialService.openRedPacket.
 */
package com.lanzhoutongcheng.forum.entity.my;

public class OpenRedPacketEntity {

    public static class RedPacketContentEntity {
    }
}
