// Stand-in for ByteRTC's EngineConfig (com.ss.bytertc, not served by any registry).
package com.ss.bytertc.engine.data;

import android.content.Context;

public final class EngineConfig {

    public Context context;
    public String appID;
}
