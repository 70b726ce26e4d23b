/*
 * Declares the component that yields a g1_2 view model, along with the builder contract that
 * SelmeNixComponent.ComponentBuilder implements. setConfiguration and setContext are required and
 * non-null, while setViewState and setProductUsage accept null and may be skipped.
 */
package selmenix.injection;

import android.content.Context;

import com.stripe.android.customersheet.f1_2;
import com.stripe.android.customersheet.g1_2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

import dagger.BindsInstance;

@javax.inject.Singleton
@dagger.Component(modules = {SelmeNixViewModelModule.class,
        ViewModelDependenciesModule.class, fs.g0_2.class, com.stripe.android.networking.g_2.class, aq.d_2.class, aq.a_2.class})
public interface ViewModelSubcomponent {

    // In SelmeNixComponent's implementation, each call builds a new g1_2.
    @NotNull
    g1_2 viewModel();

    @dagger.Component.Builder
    interface SubcomponentBuilder {
        @BindsInstance
        @NotNull
        SubcomponentBuilder setConfiguration(@NotNull com.stripe.android.customersheet.e_2 configuration);

        @BindsInstance
        @NotNull
        SubcomponentBuilder setContext(@NotNull Context context);

        @NotNull
        ViewModelSubcomponent build();

        /**
         * This setter is optional; if it is never called, the implementation passes null into g1_2
         * as the view state.
         */
        @BindsInstance
        @NotNull
        SubcomponentBuilder setViewState(@Nullable f1_2 viewState);

        @BindsInstance
        @NotNull
        SubcomponentBuilder setProductUsage(@Nullable List<String> value);
    }
}
