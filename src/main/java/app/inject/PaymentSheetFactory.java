package app.inject;

import bu.s_2;
import bu.t_2;
import bu.v_2;
import bu.w_2;
import bu.x_2;

import com.stripe.android.paymentsheet.n3_2;

@bu.e_2
@w_2("com.stripe.android.paymentelement.callbacks.PaymentElementCallbackIdentifier")
@x_2
public final class PaymentSheetFactory
        implements bu.h_2<n3_2> {

    /**
     * The identifier is read from this provider on every get, and nothing is cached.
     */
    public final t_2<String> identifierProvider;

    public PaymentSheetFactory(
            t_2<String> identifierProvider
    ) {
        this.identifierProvider = identifierProvider;
    }

    public static PaymentSheetFactory create(
            t_2<String> identifierProvider
    ) {
        return new PaymentSheetFactory(identifierProvider);
    }

    public static PaymentSheetFactory createFromProvider(
            hu.c_2<String> identifierProvider
    ) {
        return new PaymentSheetFactory(v_2.a(identifierProvider));
    }

    public static n3_2 providePaymentSheet(
            String identifier
    ) {
        // The component calls this with its stored identifier field rather than through a factory
        // instance.
        return s_2.f(ShopPayModule.Companion.providePaymentSheet(identifier));
    }

    @Override
    public n3_2 get() {
        return providePaymentSheet(identifierProvider.get());
    }
}
