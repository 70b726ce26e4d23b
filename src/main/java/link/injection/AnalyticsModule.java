/*
 * Declares one binding: a request for e_2 receives the a_2 passed in, with one instance per
 * LinkScope component.
 */
package link.injection;

@dagger.Module
public interface AnalyticsModule {
  @LinkScope
  @dagger.Binds
  @org.jetbrains.annotations.NotNull
  com.stripe.android.link.analytics.e_2 createAnalytics(
      @org.jetbrains.annotations.NotNull com.stripe.android.link.analytics.a_2 analytics);
}
