/*
 * Dagger factory that produces a ClickGuard from seven dependencies: a LinkConfiguration, a
 * LifecycleOwner, an ActivityResultRegistry, a NativeLinkActivityContract, and a navigator,
 * controller and state from LinkPresenterDependencies. The constructor stores the providers, get()
 * resolves all seven in declaration order, and newInstance calls the ClickGuard constructor with
 * them in the same order. The ScopeMetadata names LinkControllerPresenterScope, yet the factory
 * keeps no instance of its own, so each get() creates a new ClickGuard.
 */
package com.stripe.android.link;

import androidx.activity.result.ActivityResultRegistry;
import androidx.lifecycle.LifecycleOwner;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.stripe.android.link.injection.LinkControllerPresenterScope")
@QualifierMetadata
@DaggerGenerated
public final class LinkControllerPresenterFactory implements Factory<ClickGuard> {
  public final Provider<LinkConfiguration> configProvider;

  /**
   * The lifecycle owner and the result registry are resolved on every get() rather than at
   * construction, so the values reflect the bindings at the time of the call.
   */
  public final Provider<LifecycleOwner> lifecycleOwnerProvider;

  public final Provider<ActivityResultRegistry> activityResultRegistryProvider;

  public final Provider<NativeLinkActivityContract> activityContractProvider;

  public final Provider<LinkPresenterDependencies.Navigator> navigatorProvider;

  public final Provider<LinkPresenterDependencies.Controller> controllerProvider;

  public final Provider<LinkPresenterDependencies.State> stateProvider;

  /**
   * Only stores the providers and resolves nothing until get(), so building the factory touches no
   * lifecycle or registry.
   */
  public LinkControllerPresenterFactory(
      Provider<LinkConfiguration> configProvider,
      Provider<LifecycleOwner> lifecycleOwnerProvider,
      Provider<ActivityResultRegistry> activityResultRegistryProvider,
      Provider<NativeLinkActivityContract> activityContractProvider,
      Provider<LinkPresenterDependencies.Navigator> navigatorProvider,
      Provider<LinkPresenterDependencies.Controller> controllerProvider,
      Provider<LinkPresenterDependencies.State> stateProvider) {
    this.configProvider = configProvider;
    this.lifecycleOwnerProvider = lifecycleOwnerProvider;
    this.activityResultRegistryProvider = activityResultRegistryProvider;
    this.activityContractProvider = activityContractProvider;
    this.navigatorProvider = navigatorProvider;
    this.controllerProvider = controllerProvider;
    this.stateProvider = stateProvider;
  }

  @Override
  public ClickGuard get() {
    // Argument order must match the ClickGuard constructor exactly. Navigator, controller and
    // state are distinct nested types of LinkPresenterDependencies, so mixing up those three fails
    // to compile instead of silently swapping them.
    return newInstance(configProvider.get(), lifecycleOwnerProvider.get(), activityResultRegistryProvider.get(), activityContractProvider.get(), navigatorProvider.get(), controllerProvider.get(), stateProvider.get());
  }

  public static LinkControllerPresenterFactory create(Provider<LinkConfiguration> configProvider,
      Provider<LifecycleOwner> lifecycleOwnerProvider,
      Provider<ActivityResultRegistry> activityResultRegistryProvider,
      Provider<NativeLinkActivityContract> activityContractProvider,
      Provider<LinkPresenterDependencies.Navigator> navigatorProvider,
      Provider<LinkPresenterDependencies.Controller> controllerProvider,
      Provider<LinkPresenterDependencies.State> stateProvider) {
    return new LinkControllerPresenterFactory(configProvider, lifecycleOwnerProvider, activityResultRegistryProvider, activityContractProvider, navigatorProvider, controllerProvider, stateProvider);
  }

  public static LinkControllerPresenterFactory createProvided(
      javax.inject.Provider<LinkConfiguration> configProvider, javax.inject.Provider<LifecycleOwner> lifecycleOwnerProvider,
      javax.inject.Provider<ActivityResultRegistry> activityResultRegistryProvider,
      javax.inject.Provider<NativeLinkActivityContract> activityContractProvider,
      javax.inject.Provider<LinkPresenterDependencies.Navigator> navigatorProvider,
      javax.inject.Provider<LinkPresenterDependencies.Controller> controllerProvider,
      javax.inject.Provider<LinkPresenterDependencies.State> stateProvider) {
    // Each javax.inject provider is adapted with asDaggerProvider before it is stored, so all
    // provider fields keep one type.
    return new LinkControllerPresenterFactory(Providers.asDaggerProvider(configProvider), Providers.asDaggerProvider(lifecycleOwnerProvider), Providers.asDaggerProvider(activityResultRegistryProvider), Providers.asDaggerProvider(activityContractProvider), Providers.asDaggerProvider(navigatorProvider), Providers.asDaggerProvider(controllerProvider), Providers.asDaggerProvider(stateProvider));
  }

  /**
   * Static entry point that bypasses the providers entirely, so a caller that already holds the
   * seven values can build a ClickGuard directly.
   */
  public static ClickGuard newInstance(LinkConfiguration config, LifecycleOwner lifecycleOwner,
      ActivityResultRegistry activityResultRegistry,
      NativeLinkActivityContract activityContract, LinkPresenterDependencies.Navigator navigator,
      LinkPresenterDependencies.Controller controller, LinkPresenterDependencies.State state) {
    return new ClickGuard(config, lifecycleOwner, activityResultRegistry, activityContract, navigator, controller, state);
  }
}
