/*
 * Stateless shared adapter that exposes FieldTransformers.mapD as a Function1, so it can be passed
 * wherever a PropertyInfo-to-Object function is expected.
 */
package app.mapping.functions;

import kotlin.jvm.functions.Function1;

import descriptors.PropertyInfo;

public class RecordFieldMapperD implements Function1<PropertyInfo, Object> {

    public static final RecordFieldMapperD INSTANCE = new RecordFieldMapperD();

    @Override
    public Object invoke(PropertyInfo data) {
        return FieldTransformers.mapD(data);
    }
}
