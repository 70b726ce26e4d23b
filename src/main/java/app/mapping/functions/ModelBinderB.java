/*
 * Singleton Function1 that forwards each ModelNode to ModelMappers.MapperB.map and returns
 * whatever that call produces, unchanged.
 */
package app.mapping.functions;

import app.reflect.lambdas.ModelNode;

import kotlin.jvm.functions.Function1;

public class ModelBinderB implements Function1<ModelNode, Object> {

    public static final ModelBinderB INSTANCE = new ModelBinderB();

    @Override
    public Object invoke(ModelNode data) {
        return ModelMappers.MapperB.map(data);
    }
}
