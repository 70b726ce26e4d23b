package app.inject;

import android.content.Context;

import com.stripe.android.shoppay.r_2;

/**
 * The injection component for Shop Pay services and bridge management.
 */
@hu.f_2
@zt.d_2(modules = {
        ShopPayModule.class,
        aq.a_2.class,
        aq.d_2.class
})
public interface ShopPayComponent {
    // Each call creates a new r_2 together with a new set of helpers.
    @ez.l_2
    r_2 createShopPay();

    // Every binding is checked at build except the status bar color. Only that setter's parameter
    // is marked @ez.m_2, and it may be null.
    @zt.d_2.a_2
    interface ShopPayComponentBuilder {
        @zt.b_2
        @ez.l_2
        ShopPayComponentBuilder setContext(
                @ez.l_2 Context context
        );

        /**
         * The identifier bound here is the key passed to the callback registration, callback
         * identifier and payment sheet factories.
         */
        @zt.b_2
        @ez.l_2
        ShopPayComponentBuilder setIdentifier(
                @qr.a_2 @ez.l_2 String identifier
        );

        @zt.b_2
        @ez.l_2
        ShopPayComponentBuilder setPublishableKey(
                @hu.b_2("publishableKey") @ez.l_2 gv.a_2<String> publishableKeyProvider
        );

        @zt.b_2
        @ez.l_2
        ShopPayComponentBuilder setBridge(
                @ez.l_2 com.stripe.android.shoppay.l_2 bridge
        );

        @zt.b_2
        @ez.l_2
        ShopPayComponentBuilder setStatusBarColor(
                @hu.b_2("STATUS_BAR_COLOR") @ez.m_2 Integer statusBarColor
        );

        @zt.b_2
        @ez.l_2
        ShopPayComponentBuilder setStripeAccountId(
                @hu.b_2("stripeAccountId") @ez.l_2 gv.a_2<String> stripeAccountIdProvider
        );

        /**
         * Builds the Shop Pay component with the provided configuration.
         */
        @ez.l_2 ShopPayComponent build();
    }
}
