/*
 * Declares a child component that builds a z0_2 from an Application and a z0_2.c_2 bound through
 * its builder, with the remaining parts taken from the parent graph.
 */
package app.injection;

import android.app.Application;

import com.stripe.android.paymentsheet.addresselement.z0_2;

import dagger.BindsInstance;
import dagger.Subcomponent;

@Subcomponent
public interface AddressElementSubcomponent {

    @org.jetbrains.annotations.NotNull
    z0_2 viewModel();

    @Subcomponent.Builder
    interface Builder {
        @BindsInstance
        @org.jetbrains.annotations.NotNull Builder application(@org.jetbrains.annotations.NotNull Application application);

        @BindsInstance
        @org.jetbrains.annotations.NotNull Builder config(@org.jetbrains.annotations.NotNull z0_2.c_2 config);

        @org.jetbrains.annotations.NotNull AddressElementSubcomponent build();

    }
}
