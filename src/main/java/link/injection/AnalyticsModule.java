package link.injection;

@zt.h_2
public interface AnalyticsModule {
  /**
   * Has no body. It carries the same LinkScope as LinkAnalyticsComponent, which exposes its
   * result.
   */
  @LinkScope
  @zt.a_2
  @ez.l_2
  com.stripe.android.link.analytics.e_2 createAnalytics(
      @ez.l_2 com.stripe.android.link.analytics.a_2 analytics);
}
