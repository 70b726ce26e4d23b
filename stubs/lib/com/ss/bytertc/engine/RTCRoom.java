// Stand-in for ByteRTC's RTCRoom (com.ss.bytertc, not served by any registry): joinRoom joins no real
// room; it reports on the main thread that this user joined (state 0, first join), and nobody else
// ever joins. leaveRoom reports the leave.
package com.ss.bytertc.engine;

import android.os.Handler;
import android.os.Looper;

import com.ss.bytertc.engine.handler.IRTCRoomEventHandler;
import com.ss.bytertc.engine.type.RTCRoomStats;

public final class RTCRoom {

    private final String mRoomId;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private IRTCRoomEventHandler mEventHandler;
    private boolean mJoined;

    RTCRoom(String roomId) {
        mRoomId = roomId;
    }

    public void setRTCRoomEventHandler(IRTCRoomEventHandler handler) {
        mEventHandler = handler;
    }

    public int joinRoom(String token, UserInfo userInfo, boolean userVisibility, RTCRoomConfig config) {
        mJoined = true;
        mHandler.post(() -> {
            if (mEventHandler != null && mJoined) {
                mEventHandler.onRoomStateChanged(mRoomId, userInfo.getUid(), 0, "{\"elapsed\":0,\"join_type\":0}");
            }
        });
        return 0;
    }

    public int updateToken(String token) {
        return 0;
    }

    public int leaveRoom() {
        if (mJoined) {
            mJoined = false;
            mHandler.post(() -> {
                if (mEventHandler != null) {
                    mEventHandler.onLeaveRoom(new RTCRoomStats());
                }
            });
        }
        return 0;
    }

    public void destroy() {
        mJoined = false;
        mEventHandler = null;
    }
}
