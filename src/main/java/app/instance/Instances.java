/*
 * Keeps one lazily made instance per class, created reflectively and held for the rest of the
 * process.
 */
package app.instance;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * One shared instance per class, made with its no-argument constructor on first use.
 */
public final class Instances {
    private static final Map<Class<?>, Object> INSTANCES = new ConcurrentHashMap<>();

    private Instances() {
    }

    public static <T> T singleton(Class<T> type) {
        // computeIfAbsent on a ConcurrentHashMap runs create at most once per key, so concurrent
        // first calls get the same instance.
        return type.cast(INSTANCES.computeIfAbsent(type, Instances::create));
    }

    private static Object create(Class<?> type) {
        try {
            return type.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            // If create throws, nothing is stored, so the next call tries again.
            throw new IllegalStateException("Cannot create " + type.getName(), e);
        }
    }
}
