/*
 * Dagger factory for the ViewModelScope-qualified CoroutineScope. It has no dependencies, so one
 * shared factory instance serves every caller.
 */
package com.stripe.android.paymentelement.embedded.content;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.stripe.android.core.injection.ViewModelScope")
@DaggerGenerated
public final class CoroutineScopeFactory implements Factory<CoroutineScope> {
  /**
   * Lazy holder idiom: the JVM creates INSTANCE thread-safely the first time the holder class is
   * touched.
   */
  public static final class InstanceHolder {
    public static final CoroutineScopeFactory INSTANCE = new CoroutineScopeFactory();
  }

  @Override
  public CoroutineScope get() {
    // Calls the module on each call; the Singleton metadata is applied by the component, not by
    // this method.
    return provideScope();
  }

  public static CoroutineScopeFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineScope provideScope() {
    return Preconditions.checkNotNullFromProvides(EmbeddedModule.INSTANCE.provideScope());
  }
}
