package app.collection;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.function.Handler;

/**
 * Collection helpers of the pinyin engine.
 */
public final class CollectionUtil {
    private CollectionUtil() {
    }

    public static boolean isNotEmpty(Collection<?> collection) {
        return collection != null && !collection.isEmpty();
    }

    /** Applies the handler to each element in order; a null list gives an empty one. */
    public static <T, R> List<R> toList(List<T> list, Handler<T, R> handler) {
        List<R> result = new ArrayList<>();
        if (list != null) {
            for (T t : list) {
                result.add(handler.handle(t));
            }
        }
        return result;
    }
}
