/*
 * Stateless shared function that calls CurrentValues.currentValue() on each invoke rather than
 * caching a result.
 */
package app.reflect.lambdas;

import kotlin.jvm.functions.Function0;

public class CurrentValueFunction implements Function0 {
    public static final CurrentValueFunction INSTANCE = new CurrentValueFunction();

    @Override
    public Object invoke() {
        return CurrentValues.currentValue();
    }
}
