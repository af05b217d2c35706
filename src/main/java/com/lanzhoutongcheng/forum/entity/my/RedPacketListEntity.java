/*
 * Field-less element type of SocialService.getRedPackets' list.
 */
package com.lanzhoutongcheng.forum.entity.my;

public class RedPacketListEntity {

    public static class RedPacketEntity {
    }
}
