/*
 * Singleton Function1 that forwards each ModelNode to ModelMappers.MapperA.map and returns
 * whatever that call produces, unchanged.
 */
package app.mapping.functions;

import app.reflect.lambdas.ModelNode;

import kotlin.jvm.functions.Function1;

public class ModelBinderA implements Function1<ModelNode, Object> {

    public static final ModelBinderA INSTANCE = new ModelBinderA();

    @Override
    public Object invoke(ModelNode data) {
        return ModelMappers.MapperA.map(data);
    }
}
