/*
 * Declares a singleton-scoped graph assembled from the listed modules, with the subcomponent
 * builder below as its only exposed entry point. Its Builder takes the view model store owner, the
 * application and the publishable key as bound instances before build().
 */
package app.injection;

import android.app.Application;

import dagger.BindsInstance;
import dagger.Component;

@Component(
    modules = {
        fs.g0_2.class,
        CoreModule.class,
        com.stripe.android.networking.g_2.class,
        CardModule.class,
        wq.d_2.class,
        aq.d_2.class,
        aq.a_2.class,
        ht.a_2.class,
        tp.a_2.class,
        tp.d_2.class,
        ct.a_2.class,
        FeatureFlags.class,
    }
)
@javax.inject.Singleton
public interface PaymentSheetComponent {

    @org.jetbrains.annotations.NotNull
    PaymentSheetSubcomponentFactory.Builder getLinkSubcomponentBuilder();

    @Component.Builder
    interface Builder {
        @org.jetbrains.annotations.NotNull
        PaymentSheetComponent build();

        @BindsInstance
        @org.jetbrains.annotations.NotNull
        Builder viewModelStoreOwner(@org.jetbrains.annotations.NotNull androidx.lifecycle.ViewModelStoreOwner viewModelStoreOwner);

        @BindsInstance
        @org.jetbrains.annotations.NotNull
        Builder application(@org.jetbrains.annotations.NotNull Application application);

        @BindsInstance
        @org.jetbrains.annotations.NotNull
        Builder publishableKey(
            @qr.a_2 @org.jetbrains.annotations.NotNull String publishableKey
        );
    }

}
