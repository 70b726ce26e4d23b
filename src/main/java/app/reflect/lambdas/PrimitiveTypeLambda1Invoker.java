/*
 * Same shape as PrimitiveTypeLambda0Invoker, but each invoke routes the captured holder through
 * evaluateLambda1 and returns its result.
 */
package app.reflect.lambdas;

import kotlin.jvm.functions.Function0;

public class PrimitiveTypeLambda1Invoker implements Function0 {
    public final PrimitiveTypeHolder owner;

    public PrimitiveTypeLambda1Invoker(PrimitiveTypeHolder owner) {
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        return PrimitiveTypeHolder.evaluateLambda1(owner);
    }
}
