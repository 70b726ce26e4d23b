/*
 * Supplies an e_2 from CommonProviders.INSTANCE.provideStripeDispatchers with no inputs, through
 * one shared factory that holds no state.
 */
package app.injection;

import com.stripe.android.core.utils.e_2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class StripeDispatchersFactory implements Factory<e_2> {
  @Override
  public e_2 get() {
    return newInstance();
  }

  public static StripeDispatchersFactory create() {
    // Always returns the same holder instance, created when InstanceHolder is first loaded.
    return InstanceHolder.INSTANCE;
  }

  public static e_2 newInstance() {
    // NullPointerException if the provider method returns null.
    return Preconditions.checkNotNullFromProvides(CommonProviders.INSTANCE.provideStripeDispatchers());
  }

  public static final class InstanceHolder {
    public static final StripeDispatchersFactory INSTANCE = new StripeDispatchersFactory();
  }
}
