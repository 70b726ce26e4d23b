package app.payment.callbacks;

import inject.Generated;
import inject.ProviderAdapter;
import inject.QualifierName;
import inject.ScopeTag;
import inject.ValueProvider;
import inject.ValueSupplier;

import com.stripe.android.paymentsheet.g0_2;

import providers.InputProvider;

@QualifierName(
	value = "com.stripe.android.paymentelement.callbacks.PaymentElementCallbackIdentifier"
)
@Generated
@ScopeTag
public final class PaymentCallbackIdentifierFactory implements ValueSupplier<g0_2> {
	public final ValueProvider<String> identifierProvider;

	public PaymentCallbackIdentifierFactory(ValueProvider<String> identifierProvider) {
		this.identifierProvider = identifierProvider;
	}

	@Override
	public g0_2 get() {
		return createIdentifier(identifierProvider.get());
	}

	public static PaymentCallbackIdentifierFactory create(
			ValueProvider<String> identifierProvider) {
		return new PaymentCallbackIdentifierFactory(identifierProvider);
	}

	public static PaymentCallbackIdentifierFactory createFromProvider(
			InputProvider<String> identifierProvider) {
		return new PaymentCallbackIdentifierFactory(ProviderAdapter.adapt(identifierProvider));
	}

	public static g0_2 createIdentifier(String identifier) {
		return CallbackResolver.resolver.resolve(identifier);
	}
}
