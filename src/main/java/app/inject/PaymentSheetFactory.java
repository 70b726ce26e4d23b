/*
 * Dagger factory that produces an n3_2 for the injected identifier by calling
 * ShopPayModule.Companion.providePaymentSheet. ShopPayComponentImpl does not hold an instance of
 * it and calls the static providePaymentSheet directly with its stored identifier.
 */
package app.inject;

import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import com.stripe.android.paymentsheet.n3_2;

@dagger.internal.DaggerGenerated
@QualifierMetadata("com.stripe.android.paymentelement.callbacks.PaymentElementCallbackIdentifier")
@ScopeMetadata
public final class PaymentSheetFactory
        implements dagger.internal.Factory<n3_2> {

    /**
     * Queried once per get; the identifier differs between calls only if the provider itself
     * returns different values.
     */
    public final Provider<String> identifierProvider;

    public PaymentSheetFactory(
            Provider<String> identifierProvider
    ) {
        this.identifierProvider = identifierProvider;
    }

    public static PaymentSheetFactory create(
            Provider<String> identifierProvider
    ) {
        return new PaymentSheetFactory(identifierProvider);
    }

    public static PaymentSheetFactory createFromProvider(
            javax.inject.Provider<String> identifierProvider
    ) {
        return new PaymentSheetFactory(Providers.asDaggerProvider(identifierProvider));
    }

    public static n3_2 providePaymentSheet(
            String identifier
    ) {
        // Throws NullPointerException if the module yields null, which keeps a null sheet out of
        // the graph.
        return Preconditions.checkNotNullFromProvides(ShopPayModule.Companion.providePaymentSheet(identifier));
    }

    @Override
    public n3_2 get() {
        return providePaymentSheet(identifierProvider.get());
    }
}
