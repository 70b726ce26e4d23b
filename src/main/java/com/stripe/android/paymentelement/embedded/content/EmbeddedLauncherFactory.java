/*
 * Dagger factory that builds EmbeddedLauncher by direct construction, with no module method in
 * between. get() resolves six providers (a coordinator, an ActivityResultCaller, a LifecycleOwner,
 * a state holder, an EventReporter and a launcher store) and passes them positionally to
 * provideEmbeddedLauncher. The scope metadata ties the binding to EmbeddedPaymentElementScope, the
 * scope of the embedded element subcomponent, not the Singleton root.
 */
package com.stripe.android.paymentelement.embedded.content;

import androidx.lifecycle.LifecycleOwner;

import com.stripe.android.paymentelement.embedded.EmbeddedLauncherStore;
import com.stripe.android.paymentsheet.analytics.EventReporter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("com.stripe.android.paymentelement.embedded.content.EmbeddedPaymentElementScope")
public final class EmbeddedLauncherFactory implements Factory<EmbeddedLauncher> {
  /**
   * Despite its name, this supplies the EmbeddedContentCoordinator, which is the launcher's first
   * constructor argument.
   */
  public final Provider<EmbeddedContentCoordinator> contextProvider;

  public final Provider<androidx.activity.result.ActivityResultCaller> activityResultCallerProvider;

  public final Provider<LifecycleOwner> lifecycleOwnerProvider;

  /**
   * Supplies the EmbeddedContentStateHolder, not a session object; it is passed fourth.
   */
  public final Provider<EmbeddedContentStateHolder> sessionProvider;

  public final Provider<EventReporter> eventReporterProvider;

  /**
   * Supplies the EmbeddedLauncherStore, which is passed last.
   */
  public final Provider<EmbeddedLauncherStore> launcherProvider;

  public EmbeddedLauncherFactory(Provider<EmbeddedContentCoordinator> contextProvider,
      Provider<androidx.activity.result.ActivityResultCaller> activityResultCallerProvider,
      Provider<LifecycleOwner> lifecycleOwnerProvider,
      Provider<EmbeddedContentStateHolder> sessionProvider,
      Provider<EventReporter> eventReporterProvider,
      Provider<EmbeddedLauncherStore> launcherProvider) {
    this.contextProvider = contextProvider;
    this.activityResultCallerProvider = activityResultCallerProvider;
    this.lifecycleOwnerProvider = lifecycleOwnerProvider;
    this.sessionProvider = sessionProvider;
    this.eventReporterProvider = eventReporterProvider;
    this.launcherProvider = launcherProvider;
  }

  /**
   * Takes Dagger's own provider type. createFromProvider below accepts javax.inject providers and
   * wraps each one with Providers.asDaggerProvider.
   */
  public static EmbeddedLauncherFactory create(Provider<EmbeddedContentCoordinator> contextProvider,
      Provider<androidx.activity.result.ActivityResultCaller> activityResultCallerProvider,
      Provider<LifecycleOwner> lifecycleOwnerProvider,
      Provider<EmbeddedContentStateHolder> sessionProvider,
      Provider<EventReporter> eventReporterProvider,
      Provider<EmbeddedLauncherStore> launcherProvider) {
    return new EmbeddedLauncherFactory(contextProvider, activityResultCallerProvider, lifecycleOwnerProvider, sessionProvider, eventReporterProvider, launcherProvider);
  }

  public static EmbeddedLauncherFactory createFromProvider(
      javax.inject.Provider<EmbeddedContentCoordinator> contextProvider,
      javax.inject.Provider<androidx.activity.result.ActivityResultCaller> activityResultCallerProvider,
      javax.inject.Provider<LifecycleOwner> lifecycleOwnerProvider,
      javax.inject.Provider<EmbeddedContentStateHolder> sessionProvider,
      javax.inject.Provider<EventReporter> eventReporterProvider,
      javax.inject.Provider<EmbeddedLauncherStore> launcherProvider) {
    return new EmbeddedLauncherFactory(Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(activityResultCallerProvider), Providers.asDaggerProvider(lifecycleOwnerProvider), Providers.asDaggerProvider(sessionProvider), Providers.asDaggerProvider(eventReporterProvider), Providers.asDaggerProvider(launcherProvider));
  }

  /**
   * Passes all six values positionally to the EmbeddedLauncher constructor. Any change to that
   * constructor's parameter list must be mirrored here and in get().
   */
  public static EmbeddedLauncher provideEmbeddedLauncher(EmbeddedContentCoordinator contextProvider,
      androidx.activity.result.ActivityResultCaller activityResultCaller, LifecycleOwner lifecycleOwner,
      EmbeddedContentStateHolder session, EventReporter eventReporter,
      EmbeddedLauncherStore launcher) {
    return new EmbeddedLauncher(contextProvider, activityResultCaller, lifecycleOwner, session, eventReporter, launcher);
  }

  @Override
  public EmbeddedLauncher get() {
    // Resolves all six providers on every call, in field order, so each call builds a new launcher
    // from whatever the providers return at that moment.
    return provideEmbeddedLauncher(contextProvider.get(), activityResultCallerProvider.get(), lifecycleOwnerProvider.get(), sessionProvider.get(), eventReporterProvider.get(), launcherProvider.get());
  }
}
