// Stand-in for ByteRTC's RoomStateChangeReason (com.ss.bytertc, not served by any registry); the stand-in room reports
// its state through the int form (IRTCRoomEventHandler.onRoomStateChanged) only.
package com.ss.bytertc.engine.type;

public enum RoomStateChangeReason {
}
