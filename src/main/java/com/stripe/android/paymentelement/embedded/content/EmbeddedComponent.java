/*
 * Root Singleton Dagger component for the embedded payment element: it merges ten modules into one
 * graph and exposes a single entry object. The only way to build it is the nested factory, which
 * binds the app ViewModelStoreOwner, the Application, a product-usage string and an optional
 * status bar color as instances.
 */
package com.stripe.android.paymentelement.embedded.content;

import android.app.Application;

import analytics.AnalyticsModule;

import app.AppModule;

import com.stripe.android.paymentelement.embedded.DeviceModule;
import com.stripe.android.paymentelement.embedded.ResourceModule;

import common.EmbeddedCommonModule;

import core.CoreModule;

import dagger.BindsInstance;
import dagger.Component;

import javax.inject.Named;
import javax.inject.Singleton;

import link.LinkModule;

import network.EmbeddedBindingsModule;
import network.NetworkModule;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import qualifier.ProductUsage;

@Singleton
@Component(
        modules = {
                EmbeddedModule.class,
                EmbeddedCommonModule.class,
                CoreModule.class,
                ResourceModule.class,
                EmbeddedBindingsModule.class,
                NetworkModule.class,
                AnalyticsModule.class,
                DeviceModule.class,
                LinkModule.class,
                AppModule.class
        }
)
public interface EmbeddedComponent {
  @NotNull EmbeddedPaymentElementEntry getEmbeddedPaymentElement();

  @Component.Factory
  interface Factory {
    /**
     * statusBarColor may be null. The String is bound only under the ProductUsage qualifier and
     * the Integer only under the STATUS_BAR_COLOR name, so injection sites must repeat those
     * qualifiers to receive them.
     */
    @NotNull
    EmbeddedComponent create(@BindsInstance @NotNull androidx.lifecycle.ViewModelStoreOwner appVmStoreOwner,
        @BindsInstance @NotNull Application application,
        @ProductUsage @BindsInstance @NotNull String productUsageTokens,
        @Named("STATUS_BAR_COLOR") @BindsInstance @Nullable Integer statusBarColor);
  }
}
