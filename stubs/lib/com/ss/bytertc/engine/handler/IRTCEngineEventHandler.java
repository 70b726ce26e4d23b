// Stand-in for ByteRTC's IRTCEngineEventHandler (com.ss.bytertc, not served by any registry): engine
// events; the stand-in engine sends none.
package com.ss.bytertc.engine.handler;

import com.ss.bytertc.engine.data.RemoteAudioPropertiesInfo;

public abstract class IRTCEngineEventHandler {

    public void onError(int err) {
    }

    public void onWarning(int warn) {
    }

    public void onRemoteAudioPropertiesReport(RemoteAudioPropertiesInfo[] audioPropertiesInfos, int totalRemoteVolume) {
    }
}
