package app.payment.callbacks;

import dagger.internal.DaggerGenerated;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import dagger.internal.Provider;
import dagger.internal.Factory;

import com.stripe.android.paymentsheet.g0_2;

import logging.Logger;


@QualifierMetadata(
	value = "com.stripe.android.paymentelement.callbacks.PaymentElementCallbackIdentifier"
)
@DaggerGenerated
@ScopeMetadata
public final class PaymentElementCallbacksFactory implements Factory<PaymentElementCallbacks> {
	public final Provider<String> identifierProvider;

	public final Provider<g0_2> configProvider;

	public final Provider<Logger> contextProvider;

	public PaymentElementCallbacksFactory(Provider<String> identifierProvider,
			Provider<g0_2> configProvider, Provider<Logger> contextProvider) {
		this.identifierProvider = identifierProvider;
		this.configProvider = configProvider;
		this.contextProvider = contextProvider;
	}

	@Override
	public PaymentElementCallbacks get() {
		return newInstance(identifierProvider.get(), configProvider, contextProvider.get());
	}

	public static PaymentElementCallbacksFactory create(
			Provider<String> identifierProvider, Provider<g0_2> configProvider,
			Provider<Logger> contextProvider) {
		return new PaymentElementCallbacksFactory(identifierProvider, configProvider, contextProvider);
	}

	public static PaymentElementCallbacksFactory createFromProviders(
			javax.inject.Provider<String> identifierProvider, javax.inject.Provider<g0_2> configProvider,
			javax.inject.Provider<Logger> contextProvider) {
		return new PaymentElementCallbacksFactory(Providers.asDaggerProvider(identifierProvider), Providers.asDaggerProvider(configProvider), Providers.asDaggerProvider(contextProvider));
	}

	public static PaymentElementCallbacks newInstance(String identifier,
			javax.inject.Provider<g0_2> configProvider, Logger context) {
		return new PaymentElementCallbacks(identifier, configProvider, context);
	}
}
