package buildinfo;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String LIBRARY_PACKAGE_NAME = "com.stripe.android.core";

  public static final String BUILD_TYPE = "release";
}
