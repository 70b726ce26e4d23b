package app.payment.callbacks;

import inject.Generated;
import inject.ProviderAdapter;
import inject.QualifierName;
import inject.ScopeTag;
import inject.ValueProvider;
import inject.ValueSupplier;

import com.stripe.android.paymentsheet.g0_2;

import logging.Logger;

import providers.InputProvider;

@QualifierName(
	value = "com.stripe.android.paymentelement.callbacks.PaymentElementCallbackIdentifier"
)
@Generated
@ScopeTag
public final class PaymentElementCallbacksFactory implements ValueSupplier<PaymentElementCallbacks> {
	public final ValueProvider<String> identifierProvider;

	public final ValueProvider<g0_2> configProvider;

	public final ValueProvider<Logger> contextProvider;

	public PaymentElementCallbacksFactory(ValueProvider<String> identifierProvider,
			ValueProvider<g0_2> configProvider, ValueProvider<Logger> contextProvider) {
		this.identifierProvider = identifierProvider;
		this.configProvider = configProvider;
		this.contextProvider = contextProvider;
	}

	@Override
	public PaymentElementCallbacks get() {
		return newInstance(identifierProvider.get(), configProvider, contextProvider.get());
	}

	public static PaymentElementCallbacksFactory create(
			ValueProvider<String> identifierProvider, ValueProvider<g0_2> configProvider,
			ValueProvider<Logger> contextProvider) {
		return new PaymentElementCallbacksFactory(identifierProvider, configProvider, contextProvider);
	}

	public static PaymentElementCallbacksFactory createFromProviders(
			InputProvider<String> identifierProvider, InputProvider<g0_2> configProvider,
			InputProvider<Logger> contextProvider) {
		return new PaymentElementCallbacksFactory(ProviderAdapter.adapt(identifierProvider), ProviderAdapter.adapt(configProvider), ProviderAdapter.adapt(contextProvider));
	}

	public static PaymentElementCallbacks newInstance(String identifier,
			InputProvider<g0_2> configProvider, Logger context) {
		return new PaymentElementCallbacks(identifier, configProvider, context);
	}
}
