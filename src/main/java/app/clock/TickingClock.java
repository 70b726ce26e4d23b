/*
 * A Clock that serves a cached millisecond counter. The counter is seeded from the system time and
 * raised by one on each tick of a daemon scheduled thread, so reads are a single atomic get.
 */
package app.clock;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

import app.time.Clock;

public class TickingClock implements Clock {
    public final long tickIntervalMillis;
    public final AtomicLong time;

    /**
     * 创建时钟，设置刷新频率
     * 默认 1ms
     *
     * @param tickIntervalMillis 刷新间隔（毫秒）
     */
    public TickingClock(long tickIntervalMillis) {
        this.tickIntervalMillis = tickIntervalMillis;
        time = new AtomicLong(System.currentTimeMillis());
        // Ticking starts inside the constructor, and the first increment comes one interval after
        // creation.
        startTicker();
    }

    public TickingClock() {
        this(1);
    }

    @Override
    public long getCurrentTime() {
        return time.get();
    }

    public final void startTicker() {
        // The executor is not kept or shut down, so its daemon thread ticks for the life of the
        // process but never blocks JVM exit.
        ScheduledExecutorService service = Executors.newSingleThreadScheduledExecutor(new ThreadFactory() {
            @Override
            public Thread newThread(Runnable r) {
                Thread result = new Thread(r, "System Clock");
                result.setDaemon(true);
                return result;
            }
        });
        service.scheduleAtFixedRate(new Runnable() {
            @Override
            public void run() {
                // Each tick adds exactly one, whatever the interval is.
                time.incrementAndGet();
            }
        }, tickIntervalMillis, tickIntervalMillis, TimeUnit.MILLISECONDS);
    }
}
