package app.inject;

import bu.t_2;
import bu.w_2;
import bu.x_2;

import pr.v_2;

@bu.e_2
@w_2("com.stripe.android.paymentelement.callbacks.PaymentElementCallbackIdentifier")
@x_2
public final class PaymentElementCallbackFactory
        implements bu.h_2<v_2> {
    /**
     * The identifier is read from this provider on every get, and nothing is cached.
     */
    public final t_2<String> identifierProvider;

    public PaymentElementCallbackFactory(
            t_2<String> identifierProvider
    ) {
        this.identifierProvider = identifierProvider;
    }

    public static PaymentElementCallbackFactory create(
            t_2<String> identifierProvider
    ) {
        return new PaymentElementCallbackFactory(identifierProvider);
    }

    /**
     * Same as create, but takes an hu.c_2 provider adapted through bu.v_2.a.
     */
    public static PaymentElementCallbackFactory createFromProvider(
            hu.c_2<String> identifierProvider
    ) {
        return new PaymentElementCallbackFactory(bu.v_2.a(identifierProvider));
    }

    /**
     * The module result is returned directly, without passing through s_2.f as PaymentSheetFactory
     * does.
     */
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
