/*
 * Supplies an i_2.a_2 from CommonProviders.INSTANCE.provideCvcRecollection with no inputs, so one
 * shared factory instance serves every caller.
 */
package app.injection;

import com.stripe.android.paymentsheet.paymentdatacollection.cvcrecollection.i_2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CvcRecollectionFactory implements Factory<i_2.a_2> {
  @Override
  public i_2.a_2 get() {
    return newInstance();
  }

  public static CvcRecollectionFactory create() {
    // InstanceHolder is loaded on first use, which gives lazy creation of the single factory
    // without locking.
    return InstanceHolder.INSTANCE;
  }

  public static i_2.a_2 newInstance() {
    // Throws NullPointerException if the provider method returns null.
    return Preconditions.checkNotNullFromProvides(CommonProviders.INSTANCE.provideCvcRecollection());
  }

  public static final class InstanceHolder {
    public static final CvcRecollectionFactory INSTANCE = new CvcRecollectionFactory();
  }
}
