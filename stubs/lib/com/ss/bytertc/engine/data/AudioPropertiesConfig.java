// Stand-in for ByteRTC's AudioPropertiesConfig (com.ss.bytertc, not served by any registry): how often
// (ms) audio levels are reported.
package com.ss.bytertc.engine.data;

public final class AudioPropertiesConfig {

    public final int interval;

    public AudioPropertiesConfig(int interval) {
        this.interval = interval;
    }
}
