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
@hu.f_2
public interface PaymentSheetComponent {

    @ez.l_2
    LinkSubcomponent.Builder getLinkSubcomponentBuilder();

    // All three instances must be bound before build(); a build with any of them unset is
    // rejected.
    @Component.Builder
    interface Builder {
        @ez.l_2
        PaymentSheetComponent build();

        @BindsInstance
        @ez.l_2
        Builder viewModelStoreOwner(@ez.l_2 androidx.lifecycle.i1_2 viewModelStoreOwner);

        @BindsInstance
        @ez.l_2
        Builder application(@ez.l_2 Application application);

        /**
         * The qualifier annotation keeps this String apart from any other String binding in the
         * graph.
         */
        @BindsInstance
        @ez.l_2
        Builder publishableKey(
            @qr.a_2 @ez.l_2 String publishableKey
        );
    }

}
