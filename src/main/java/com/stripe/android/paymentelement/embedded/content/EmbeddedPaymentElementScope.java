/*
 * Dagger scope kept at runtime for both Java and Kotlin reflection. It marks bindings shared
 * within one embedded element subcomponent.
 */
package com.stripe.android.paymentelement.embedded.content;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
@kotlin.annotation.Retention(kotlin.annotation.AnnotationRetention.RUNTIME)
public @interface EmbeddedPaymentElementScope {
}
