package link.injection;

/**
 * Scoped with LinkScope. Its one module, AnalyticsModule, supplies analyticsComponent().
 */
@LinkScope
@zt.k_2(
    modules = AnalyticsModule.class
)
public interface LinkAnalyticsComponent {
  @ez.l_2
  com.stripe.android.link.analytics.e_2 analyticsComponent();

  @zt.k_2.a_2
  interface Builder {
    @ez.l_2
    LinkAnalyticsComponent build();
  }
}
