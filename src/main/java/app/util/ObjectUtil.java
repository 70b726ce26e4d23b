package app.util;

/**
 * Null checks of the pinyin engine.
 */
public final class ObjectUtil {
    private ObjectUtil() {
    }

    public static boolean isNull(Object o) {
        return o == null;
    }

    public static boolean isNotNull(Object o) {
        return o != null;
    }
}
