package app.injection;

import android.app.Application;

import com.stripe.android.paymentsheet.addresselement.z0_2;

import dagger.BindsInstance;
import dagger.Subcomponent;

@Subcomponent
public interface AddressElementSubcomponent {

    @ez.l_2
    z0_2 viewModel();

    /**
     * Both application and config must be supplied before build(). Each becomes injectable into
     * the graph that builds z0_2.
     */
    @Subcomponent.Builder
    interface Builder {
        @BindsInstance
        @ez.l_2 Builder application(@ez.l_2 Application application);

        @BindsInstance
        @ez.l_2 Builder config(@ez.l_2 z0_2.c_2 config);

        @ez.l_2 AddressElementSubcomponent build();

    }
}
