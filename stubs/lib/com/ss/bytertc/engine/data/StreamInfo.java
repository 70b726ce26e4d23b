// Stand-in for ByteRTC's StreamInfo (com.ss.bytertc, not served by any registry); the stand-in room sends none.
package com.ss.bytertc.engine.data;

public final class StreamInfo {
}
