/*
 * Stateless Dagger factory for NativeLinkState. create hands out one shared factory from a lazily
 * loaded holder class, and each get() builds a new state with fresh flows. This class itself does
 * not enforce the NativeLinkScope named in ScopeMetadata.
 */
package com.stripe.android.link;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.stripe.android.link.injection.NativeLinkScope")
@QualifierMetadata
@DaggerGenerated
public final class NativeLinkStateFactory implements Factory<NativeLinkState> {
  @Override
  public NativeLinkState get() {
    return newInstance();
  }

  public static NativeLinkStateFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NativeLinkState newInstance() {
    return new NativeLinkState();
  }

  public static final class InstanceHolder {
    public static final NativeLinkStateFactory INSTANCE = new NativeLinkStateFactory();
  }
}
