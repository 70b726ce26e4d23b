/*
 * Captures one PropertyHandle at construction and on each invoke hands it to
 * PrimitiveUtilsKt.resolveValue, so the value is resolved at call time.
 */
package app.reflect.lambdas;

import kotlin.jvm.functions.Function0;

import descriptors.PropertyHandle;

public class DelegateInvoker implements Function0 {

    public final PropertyHandle target;

    public DelegateInvoker(PropertyHandle target) {
        this.target = target;
    }

    @Override
    public Object invoke() {
        return PrimitiveUtilsKt.resolveValue(this.target);
    }
}
