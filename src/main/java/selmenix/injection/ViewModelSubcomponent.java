package selmenix.injection;

import android.content.Context;

import com.stripe.android.customersheet.f1_2;
import com.stripe.android.customersheet.g1_2;

import ez.l_2;
import ez.m_2;

import java.util.List;

import zt.b_2;

/**
 * Child graph that yields the g1_2 view model; ComponentBuilder implements its builder.
 */
@hu.f_2
@zt.d_2(modules = {SelmeNixViewModelModule.class,
        ViewModelDependenciesModule.class, fs.g0_2.class, com.stripe.android.networking.g_2.class, aq.d_2.class, aq.a_2.class})
public interface ViewModelSubcomponent {

    @l_2
    g1_2 viewModel();

    @zt.d_2.a_2
    interface SubcomponentBuilder {
        @b_2
        @l_2
        SubcomponentBuilder setConfiguration(@l_2 com.stripe.android.customersheet.e_2 configuration);

        @b_2
        @l_2
        SubcomponentBuilder setContext(@l_2 Context context);

        @l_2
        ViewModelSubcomponent build();

        @b_2
        @l_2
        SubcomponentBuilder setViewState(@m_2 f1_2 viewState);

        @b_2
        @l_2
        SubcomponentBuilder setProductUsage(@m_2 List<String> value);
    }
}
