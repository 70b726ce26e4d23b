/*
 * Singleton Function1 that forwards each ModelNode to ModelMappers.MapperC.map and returns
 * whatever that call produces, unchanged.
 */
package app.mapping.functions;

import app.reflect.lambdas.ModelNode;

import kotlin.jvm.functions.Function1;

public class ModelBinderC implements Function1<ModelNode, Object> {

    public static final ModelBinderC INSTANCE = new ModelBinderC();

    @Override
    public Object invoke(ModelNode data) {
        return ModelMappers.MapperC.map(data);
    }
}
