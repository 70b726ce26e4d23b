/*
 * Stateless shared adapter that exposes FieldTransformers.mapE as a Function1, so it can be passed
 * wherever a PropertyInfo-to-Object function is expected.
 */
package app.mapping.functions;

import kotlin.jvm.functions.Function1;

import descriptors.PropertyInfo;

public class RecordFieldMapperE implements Function1<PropertyInfo, Object> {

    public static final RecordFieldMapperE INSTANCE = new RecordFieldMapperE();

    @Override
    public Object invoke(PropertyInfo data) {
        return FieldTransformers.mapE(data);
    }
}
