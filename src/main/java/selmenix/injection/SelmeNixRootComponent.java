/*
 * Declares the root Dagger graph for the customer sheet. The implementation Dagger generates
 * exposes one u0_2 through selmeNix(), and its builder binds five instances supplied by the caller
 * into the graph before build().
 */
package selmenix.injection;

import android.app.Application;

import androidx.lifecycle.ViewModelStoreOwner;

import com.stripe.android.customersheet.u0_2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import xr.c_2;

import dagger.BindsInstance;

/**
 * Root graph for the customer sheet. It is built from the five listed modules and tied to
 * SelmeNixScope.
 */
@SelmeNixScope
@dagger.Component(
        modules = {
                c_2.class,
                SelmeNixModule.class,
                fs.g0_2.class,
                com.stripe.android.networking.g_2.class,
                wq.d_2.class
        }
)
public interface SelmeNixRootComponent {

    @NotNull
    u0_2 selmeNix();

    // Every setter except setStatusBarColor takes a @NotNull value, and Dagger's generated build()
    // checks that those required instances were supplied.
    @dagger.Component.Builder
    interface RootComponentBuilder {

        @BindsInstance
        @NotNull
        RootComponentBuilder setApplication(@NotNull Application application);

        @BindsInstance
        @NotNull
        RootComponentBuilder setConfiguration(@NotNull com.stripe.android.customersheet.y_2.c_2 configuration);

        @BindsInstance
        @NotNull
        RootComponentBuilder setLifecycleOwner(@NotNull ViewModelStoreOwner lifecycleOwner);

        @BindsInstance
        @NotNull
        RootComponentBuilder setInitialState(@NotNull com.stripe.android.customersheet.g_2.c_2 initialState);

        @BindsInstance
        @NotNull
        RootComponentBuilder setStatusBarColor(@javax.inject.Named("STATUS_BAR_COLOR") @Nullable Integer statusBarColor);

        @NotNull
        SelmeNixRootComponent build();
    }
}
