// Stand-in for ByteRTC's UserInfo (com.ss.bytertc, not served by any registry): a user in a room.
package com.ss.bytertc.engine;

public final class UserInfo {

    private final String mUid;
    private final String mExtraInfo;

    public UserInfo(String uid, String extraInfo) {
        mUid = uid;
        mExtraInfo = extraInfo;
    }

    public String getUid() {
        return mUid;
    }

    public String getExtraInfo() {
        return mExtraInfo;
    }
}
