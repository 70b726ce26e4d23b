/*
 * Dagger factory that maps the injected identifier string to a pr.d_2 through
 * ShopPayModule.Companion.provideIdentifier, reading the string from identifierProvider each time
 * get is called. The module's result is returned unchanged.
 */
package app.inject;

import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Provides the value keyed by the payment element callback identifier.
 */
@dagger.internal.DaggerGenerated
@QualifierMetadata("com.stripe.android.paymentelement.callbacks.PaymentElementCallbackIdentifier")
@ScopeMetadata
public final class PaymentElementCallbackIdentifierFactory
        implements dagger.internal.Factory<pr.d_2> {

    /**
     * ShopPayComponentImpl passes the same provider it gives to PaymentElementCallbackFactory, so
     * both factories read one identifier.
     */
    public final Provider<String> identifierProvider;

    public PaymentElementCallbackIdentifierFactory(
            Provider<String> identifierProvider
    ) {
        this.identifierProvider = identifierProvider;
    }

    public static PaymentElementCallbackIdentifierFactory create(
            Provider<String> identifierProvider
    ) {
        return new PaymentElementCallbackIdentifierFactory(identifierProvider);
    }

    public static PaymentElementCallbackIdentifierFactory createFromProvider(
            javax.inject.Provider<String> identifierProvider
    ) {
        return new PaymentElementCallbackIdentifierFactory(Providers.asDaggerProvider(identifierProvider));
    }

    public static pr.d_2 provideIdentifier(String identifier) {
        // No null check here, so whatever the module returns, null included, reaches the caller.
        return ShopPayModule.Companion.provideIdentifier(identifier);
    }

    @Override
    public pr.d_2 get() {
        return provideIdentifier(identifierProvider.get());
    }
}
