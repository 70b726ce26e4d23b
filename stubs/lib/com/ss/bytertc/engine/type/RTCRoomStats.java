// Stand-in for ByteRTC's RTCRoomStats (com.ss.bytertc, not served by any registry): a left room's stats.
package com.ss.bytertc.engine.type;

public final class RTCRoomStats {

    public int totalDuration;

    @Override
    public String toString() {
        return "RTCRoomStats{totalDuration=" + totalDuration + "}";
    }
}
