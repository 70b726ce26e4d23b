/*
 * Stateless shared function whose every invoke delegates to PropertyValues.DEFAULT.createValue()
 * and returns that result.
 */
package app.reflect.lambdas;

import kotlin.jvm.functions.Function0;

public class DefaultValueFactory implements Function0 {
    public static final DefaultValueFactory INSTANCE = new DefaultValueFactory();

    @Override
    public Object invoke() {
        return PropertyValues.DEFAULT.createValue();
    }
}
