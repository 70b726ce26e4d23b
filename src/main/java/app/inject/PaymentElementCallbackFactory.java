/*
 * Dagger factory that turns the bound identifier string into a v_2 through
 * ShopPayModule.Companion.provideCallbackRegistration. The identifier is read from
 * identifierProvider on each get, and the module's result is returned unchanged, with no null
 * check applied here.
 */
package app.inject;

import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import pr.v_2;

@dagger.internal.DaggerGenerated
@QualifierMetadata("com.stripe.android.paymentelement.callbacks.PaymentElementCallbackIdentifier")
@ScopeMetadata
public final class PaymentElementCallbackFactory
        implements dagger.internal.Factory<v_2> {
    /**
     * In ShopPayComponentImpl this is an InstanceFactory over the builder's identifier, so every
     * get sees that same string.
     */
    public final Provider<String> identifierProvider;

    public PaymentElementCallbackFactory(
            Provider<String> identifierProvider
    ) {
        this.identifierProvider = identifierProvider;
    }

    public static PaymentElementCallbackFactory create(
            Provider<String> identifierProvider
    ) {
        return new PaymentElementCallbackFactory(identifierProvider);
    }

    public static PaymentElementCallbackFactory createFromProvider(
            javax.inject.Provider<String> identifierProvider
    ) {
        // Wraps the javax.inject provider in Dagger's Provider type before storing it, so get
        // works the same either way.
        return new PaymentElementCallbackFactory(dagger.internal.Providers.asDaggerProvider(identifierProvider));
    }

    public static v_2 provideCallbackRegistration(
            String identifier
    ) {
        return ShopPayModule.Companion.provideCallbackRegistration(identifier);
    }

    @Override
    public v_2 get() {
        return provideCallbackRegistration(identifierProvider.get());
    }
}
