// Stand-in for ByteRTC's IRTCRoomEventHandler (com.ss.bytertc, not served by any registry): room events.
// The stand-in room sends onRoomStateChanged (state 0 on join, with {"elapsed","join_type"} as extra
// info) and onLeaveRoom.
package com.ss.bytertc.engine.handler;

import com.ss.bytertc.engine.UserInfo;
import com.ss.bytertc.engine.data.StreamInfo;
import com.ss.bytertc.engine.type.RTCRoomStats;
import com.ss.bytertc.engine.type.RoomState;
import com.ss.bytertc.engine.type.RoomStateChangeReason;

import java.nio.ByteBuffer;

public abstract class IRTCRoomEventHandler {

    public void onRoomStateChangedWithReason(String roomId, String uid, RoomState state, RoomStateChangeReason reason) {
    }

    public void onRoomStateChanged(String roomId, String uid, int state, String extraInfo) {
    }

    public void onRoomBinaryMessageReceived(String roomId, ByteBuffer message) {
    }

    public void onUserPublishStreamAudio(String uid, StreamInfo info, boolean isPublish) {
    }

    public void onUserPublishStreamVideo(String uid, StreamInfo info, boolean isPublish) {
    }

    public void onUserJoined(UserInfo userInfo) {
    }

    public void onUserLeave(String uid, int reason) {
    }

    public void onLeaveRoom(RTCRoomStats stats) {
    }

    /** The stand-in room's tokens never expire, so it never calls this. */
    public void onTokenWillExpire() {
    }
}
