package app.inject;

import bu.t_2;
import bu.v_2;
import bu.w_2;
import bu.x_2;

/**
 * Provides the value keyed by the payment element callback identifier.
 */
@bu.e_2
@w_2("com.stripe.android.paymentelement.callbacks.PaymentElementCallbackIdentifier")
@x_2
public final class PaymentElementCallbackIdentifierFactory
        implements bu.h_2<pr.d_2> {

    /**
     * get reads the identifier from this provider on every call and passes it on. Nothing is
     * cached here.
     */
    public final t_2<String> identifierProvider;

    public PaymentElementCallbackIdentifierFactory(
            t_2<String> identifierProvider
    ) {
        this.identifierProvider = identifierProvider;
    }

    public static PaymentElementCallbackIdentifierFactory create(
            t_2<String> identifierProvider
    ) {
        return new PaymentElementCallbackIdentifierFactory(identifierProvider);
    }

    /**
     * Adapts an hu.c_2 provider through v_2.a, so both provider kinds yield the same factory.
     */
    public static PaymentElementCallbackIdentifierFactory createFromProvider(
            hu.c_2<String> identifierProvider
    ) {
        return new PaymentElementCallbackIdentifierFactory(v_2.a(identifierProvider));
    }

    /**
     * Static so the component can call it directly without a factory instance.
     */
    public static pr.d_2 provideIdentifier(String identifier) {
        return ShopPayModule.Companion.provideIdentifier(identifier);
    }

    @Override
    public pr.d_2 get() {
        return provideIdentifier(identifierProvider.get());
    }
}
