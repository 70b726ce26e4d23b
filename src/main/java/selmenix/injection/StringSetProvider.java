/*
 * Dagger factory with no dependencies for a named Set of String from
 * SelmeNixModule.Companion.provideStringSet. create() returns one shared instance, and each get()
 * calls the module again.
 */
package selmenix.injection;

import java.util.Set;

@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata("javax.inject.Named")
@dagger.internal.ScopeMetadata
public final class StringSetProvider implements dagger.internal.Factory<Set<String>> {
  @Override
  public Set<String> get() {
    return provideStringSet();
  }

  public static StringSetProvider create() {
    return StringSetHolder.INSTANCE;
  }

  public static Set<String> provideStringSet() {
    // A null set throws NullPointerException here.
    return dagger.internal.Preconditions.checkNotNullFromProvides(SelmeNixModule.Companion.provideStringSet());
  }

  public static final class StringSetHolder {
    public static final StringSetProvider INSTANCE = new StringSetProvider();
  }
}
