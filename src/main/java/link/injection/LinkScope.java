/*
 * A runtime-retained scope annotation; bindings marked with it get one instance per component that
 * carries the scope.
 */
package link.injection;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@javax.inject.Scope
@Retention(RetentionPolicy.RUNTIME)
@kotlin.annotation.Retention(kotlin.annotation.AnnotationRetention.RUNTIME)
public @interface LinkScope {}
