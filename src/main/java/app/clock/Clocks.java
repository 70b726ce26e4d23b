/*
 * Static entry points for clocks. getCurrentTimeMillis reads a TickingClock singleton held by
 * Instances, while createTickingClock builds a new TickingClock, with its own thread, on every
 * call.
 */
package app.clock;

import app.instance.Instances;
import app.time.Clock;

public final class Clocks {
    /**
     * 获取系统时钟
     *
     * @return 返回系统时钟
     */
    public static Clock getSystemClock() {
        return SystemClock.getInstance();
    }

    /**
     * 创建一个使用线程和可变状态实现的缓存时钟
     *
     * @return 缓存时钟
     */
    public static Clock createTickingClock() {
        return new TickingClock();
    }

    /**
     * 获取当前时间，TickingClock
     *
     * @return 当前时间
     */
    public static long getCurrentTimeMillis() {
        return Instances.singleton(TickingClock.class).getCurrentTime();
    }

    /**
     * 通过 SystemClock 获取当前时间
     *
     * @return 当前时间
     */
    public static long getSystemTimeMillis() {
        return SystemClock.getInstance().getCurrentTime();
    }
}
