/*
 * Sizes a HashMap so that expectedSize entries stay under the 0.75 load factor, never below
 * capacity 16, and an ArrayList to the given capacity.
 */
package app.container;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Sized collection factories.
 */
public final class Containers {
    private Containers() {
    }

    public static <K, V> Map<K, V> newHashMap(int expectedSize) {
        return new HashMap<>(Math.max(16, (int) (expectedSize / 0.75f) + 1));
    }

    public static <T> List<T> newArrayList(int size) {
        return new ArrayList<>(size);
    }
}
