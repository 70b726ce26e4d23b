/*
 * Stateless Dagger factory for LinkUiState. create returns one shared factory from a lazily
 * initialised holder class, while each get() still builds a new LinkUiState with enabled set to
 * true.
 */
package com.stripe.android.link;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LinkUiStateFactory implements Factory<LinkUiState> {
  @Override
  public LinkUiState get() {
    return newInstance();
  }

  public static LinkUiStateFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LinkUiState newInstance() {
    return new LinkUiState();
  }

  public static final class InstanceHolder {
    public static final LinkUiStateFactory INSTANCE = new LinkUiStateFactory();
  }
}
