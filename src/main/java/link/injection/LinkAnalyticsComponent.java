/*
 * Declares a child component in LinkScope that installs AnalyticsModule and exposes the e_2 it
 * binds; its builder needs no inputs before build().
 */
package link.injection;

@LinkScope
@dagger.Subcomponent(
    modules = AnalyticsModule.class
)
public interface LinkAnalyticsComponent {
  @org.jetbrains.annotations.NotNull
  com.stripe.android.link.analytics.e_2 analyticsComponent();

  @dagger.Subcomponent.Builder
  interface Builder {
    @org.jetbrains.annotations.NotNull
    LinkAnalyticsComponent build();
  }
}
