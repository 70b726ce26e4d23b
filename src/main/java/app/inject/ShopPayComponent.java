/*
 * Declares the singleton-scoped Dagger component whose graph combines ShopPayModule with aq.a_2
 * and aq.d_2 and whose one product is an r_2 from createShopPay. Callers obtain the nested
 * builder, bind the runtime values through its setters and call build before createShopPay;
 * ShopPayComponentProvider supplies both the builder and the implementation.
 */
package app.inject;

import android.content.Context;

import com.stripe.android.shoppay.r_2;

/**
 * The injection component for Shop Pay services and bridge management.
 */
@javax.inject.Singleton
@dagger.Component(modules = {
        ShopPayModule.class,
        aq.a_2.class,
        aq.d_2.class
})
public interface ShopPayComponent {
    // In ShopPayComponentImpl each call builds a fresh r_2; only the providers cached inside the
    // component are shared between calls.
    @org.jetbrains.annotations.NotNull
    r_2 createShopPay();

    @dagger.Component.Builder
    interface ShopPayComponentBuilder {
        /**
         * Required: build fails if this was never set.
         */
        @dagger.BindsInstance
        @org.jetbrains.annotations.NotNull
        ShopPayComponentBuilder setContext(
                @org.jetbrains.annotations.NotNull Context context
        );

        /**
         * Required; this string becomes the identifierProvider value read by the callback,
         * callback identifier and payment sheet factories.
         */
        @dagger.BindsInstance
        @org.jetbrains.annotations.NotNull
        ShopPayComponentBuilder setIdentifier(
                @qr.a_2 @org.jetbrains.annotations.NotNull String identifier
        );

        /**
         * Bound as a Function0 so consumers can call it for the current value instead of holding a
         * fixed string; required.
         */
        @dagger.BindsInstance
        @org.jetbrains.annotations.NotNull
        ShopPayComponentBuilder setPublishableKey(
                @javax.inject.Named("publishableKey") @org.jetbrains.annotations.NotNull kotlin.jvm.functions.Function0<String> publishableKeyProvider
        );

        @dagger.BindsInstance
        @org.jetbrains.annotations.NotNull
        ShopPayComponentBuilder setBridge(
                @org.jetbrains.annotations.NotNull com.stripe.android.shoppay.l_2 bridge
        );

        /**
         * Optional: the only binding that build does not check, so it may stay null.
         */
        @dagger.BindsInstance
        @org.jetbrains.annotations.NotNull
        ShopPayComponentBuilder setStatusBarColor(
                @javax.inject.Named("STATUS_BAR_COLOR") @org.jetbrains.annotations.Nullable Integer statusBarColor
        );

        /**
         * Required, and like the publishable key it is kept as a function that consumers invoke.
         */
        @dagger.BindsInstance
        @org.jetbrains.annotations.NotNull
        ShopPayComponentBuilder setStripeAccountId(
                @javax.inject.Named("stripeAccountId") @org.jetbrains.annotations.NotNull kotlin.jvm.functions.Function0<String> stripeAccountIdProvider
        );

        /**
         * Builds the Shop Pay component with the provided configuration.
         */
        @org.jetbrains.annotations.NotNull ShopPayComponent build();
    }
}
