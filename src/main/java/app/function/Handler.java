package app.function;

/**
 * Turns one value into another; CollectionUtil.toList applies it to each element.
 */
public interface Handler<T, R> {
    R handle(T t);
}
