// Stand-in for ByteRTC's RTCEngine (com.ss.bytertc, not served by any registry): the voice engine. It
// captures and sends nothing; its rooms join no real room (see RTCRoom).
package com.ss.bytertc.engine;

import com.ss.bytertc.engine.data.AudioPropertiesConfig;
import com.ss.bytertc.engine.data.EngineConfig;
import com.ss.bytertc.engine.handler.IRTCEngineEventHandler;

public final class RTCEngine {

    private static RTCEngine sInstance;

    private final EngineConfig mConfig;
    private final IRTCEngineEventHandler mHandler;

    private RTCEngine(EngineConfig config, IRTCEngineEventHandler handler) {
        mConfig = config;
        mHandler = handler;
    }

    public static synchronized RTCEngine createRTCEngine(EngineConfig config, IRTCEngineEventHandler handler) {
        if (sInstance == null) {
            sInstance = new RTCEngine(config, handler);
        }
        return sInstance;
    }

    public static synchronized void destroyRTCEngine() {
        sInstance = null;
    }

    public void startAudioCapture() {
    }

    public void enableAudioPropertiesReport(AudioPropertiesConfig config) {
    }

    public RTCRoom createRTCRoom(String roomId) {
        return new RTCRoom(roomId);
    }
}
