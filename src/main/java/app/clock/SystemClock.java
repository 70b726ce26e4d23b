/*
 * A Clock that reads System.currentTimeMillis on every call, shared through one static instance
 * that holds no state.
 */
package app.clock;

import app.concurrency.ThreadSafe;
import app.time.Clock;

@ThreadSafe
public class SystemClock implements Clock {
    public static final SystemClock INSTANCE = new SystemClock();

    public static Clock getInstance() {
        return INSTANCE;
    }

    @Override
    public long getCurrentTime() {
        return System.currentTimeMillis();
    }
}
