/*
 * Five fixed combinations of an enabled flag and a fallback flag, each with a code equal to its
 * position in VALUES. DEFAULT, ENABLED and ALTERNATE carry identical flags, so only their code or
 * reference tells them apart.
 */
package ranking;

public class ModeFlags{
  public static final ModeFlags DEFAULT = new ModeFlags(0, true, false);
  @Deprecated
  public static final ModeFlags LEGACY = new ModeFlags(1, true, true);
  public static final ModeFlags DISABLED = new ModeFlags(2, false, false);
  public static final ModeFlags ENABLED = new ModeFlags(3, true, false);
  public static final ModeFlags ALTERNATE = new ModeFlags(4, true, false);

  public static final ModeFlags[] VALUES = {DEFAULT, LEGACY, DISABLED, ENABLED, ALTERNATE};

  public final int code;
  public final boolean enabled;
  public final boolean fallback;

  public ModeFlags(int code, boolean enabled, boolean fallback){
    this.code = code;
    this.enabled = enabled;
    this.fallback = fallback;
  }
}
