/*
 * Binds one PrimitiveTypeHolder to a no-argument function; each invoke passes that holder to the
 * static evaluateLambda0 and returns its result.
 */
package app.reflect.lambdas;

import kotlin.jvm.functions.Function0;

public class PrimitiveTypeLambda0Invoker implements Function0 {
    public final PrimitiveTypeHolder owner;

    public PrimitiveTypeLambda0Invoker(PrimitiveTypeHolder owner) {
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        return PrimitiveTypeHolder.evaluateLambda0(owner);
    }
}
