package selmenix.injection;

import android.app.Application;

import androidx.lifecycle.i1_2;

import com.stripe.android.customersheet.u0_2;

import ez.l_2;
import ez.m_2;

import xr.c_2;

import zt.b_2;

/**
 * Root graph for the customer sheet. It is built from the five listed modules and tied to
 * SelmeNixScope.
 */
@SelmeNixScope
@zt.d_2(
        modules = {
                c_2.class,
                SelmeNixModule.class,
                fs.g0_2.class,
                com.stripe.android.networking.g_2.class,
                wq.d_2.class
        }
)
public interface SelmeNixRootComponent {

    @l_2
    u0_2 selmeNix();

    @zt.d_2.a_2
    interface RootComponentBuilder {

        @b_2
        @l_2
        RootComponentBuilder setApplication(@l_2 Application application);

        @b_2
        @l_2
        RootComponentBuilder setConfiguration(@l_2 com.stripe.android.customersheet.y_2.c_2 configuration);

        @b_2
        @l_2
        RootComponentBuilder setLifecycleOwner(@l_2 i1_2 lifecycleOwner);

        @b_2
        @l_2
        RootComponentBuilder setInitialState(@l_2 com.stripe.android.customersheet.g_2.c_2 initialState);

        /**
         * Takes a boxed Integer under the STATUS_BAR_COLOR qualifier, so the value may be null,
         * which a primitive int could not be.
         */
        @b_2
        @l_2
        RootComponentBuilder setStatusBarColor(@hu.b_2("STATUS_BAR_COLOR") @m_2 Integer statusBarColor);

        @l_2
        SelmeNixRootComponent build();
    }
}
