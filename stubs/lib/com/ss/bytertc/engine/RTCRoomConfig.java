// Stand-in for ByteRTC's RTCRoomConfig (com.ss.bytertc, not served by any registry): how a room is
// joined (kept, unused by the stand-in room).
package com.ss.bytertc.engine;

import com.ss.bytertc.engine.type.ChannelProfile;

public final class RTCRoomConfig {

    public final ChannelProfile channelProfile;
    public final String extraInfo;
    public final boolean isPublishAudio;
    public final boolean isPublishVideo;
    public final boolean isAutoSubscribeAudio;
    public final boolean isAutoSubscribeVideo;

    public RTCRoomConfig(ChannelProfile channelProfile, String extraInfo, boolean isPublishAudio,
                         boolean isPublishVideo, boolean isAutoSubscribeAudio, boolean isAutoSubscribeVideo) {
        this.channelProfile = channelProfile;
        this.extraInfo = extraInfo;
        this.isPublishAudio = isPublishAudio;
        this.isPublishVideo = isPublishVideo;
        this.isAutoSubscribeAudio = isAutoSubscribeAudio;
        this.isAutoSubscribeVideo = isAutoSubscribeVideo;
    }
}
