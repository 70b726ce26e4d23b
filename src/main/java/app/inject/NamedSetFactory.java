/*
 * Stateless Dagger factory for a @Named set of strings taken from
 * ShopPayModule.Companion.provideNamedSet; each get asks the module again rather than caching the
 * set.
 */
package app.inject;

import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Set;

@dagger.internal.DaggerGenerated
@QualifierMetadata("javax.inject.Named")
@ScopeMetadata
public final class NamedSetFactory
        implements dagger.internal.Factory<Set<String>> {

    public static NamedSetFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static Set<String> provideNamedSet() {
        // Fails with NullPointerException if the module returns null, so the set this factory
        // injects is never null.
        return Preconditions.checkNotNullFromProvides(ShopPayModule.Companion.provideNamedSet());
    }

    @Override
    public Set<String> get() {
        return provideNamedSet();
    }

    /**
     * Created once, on the first create call, through JVM class initialization.
     */
    public static final class InstanceHolder {
        public static final NamedSetFactory INSTANCE =
                new NamedSetFactory();
    }
}
