package app.payment.callbacks;

import dagger.internal.DaggerGenerated;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import dagger.internal.Provider;
import dagger.internal.Factory;

import com.stripe.android.paymentsheet.g0_2;


@QualifierMetadata(
	value = "com.stripe.android.paymentelement.callbacks.PaymentElementCallbackIdentifier"
)
@DaggerGenerated
@ScopeMetadata
public final class PaymentCallbackIdentifierFactory implements Factory<g0_2> {
	public final Provider<String> identifierProvider;

	public PaymentCallbackIdentifierFactory(Provider<String> identifierProvider) {
		this.identifierProvider = identifierProvider;
	}

	@Override
	public g0_2 get() {
		return createIdentifier(identifierProvider.get());
	}

	public static PaymentCallbackIdentifierFactory create(
			Provider<String> identifierProvider) {
		return new PaymentCallbackIdentifierFactory(identifierProvider);
	}

	public static PaymentCallbackIdentifierFactory createFromProvider(
			javax.inject.Provider<String> identifierProvider) {
		return new PaymentCallbackIdentifierFactory(Providers.asDaggerProvider(identifierProvider));
	}

	public static g0_2 createIdentifier(String identifier) {
		return CallbackResolver.resolver.resolve(identifier);
	}
}
