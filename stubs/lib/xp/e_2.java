/* Stand-in for the payment SDK's class of this name (no registry serves it): only what the payment glue calls; nothing charges. */
package xp;

public class e_2 implements logging.Logger {
  public void debug(java.lang.String a0) {  }
  public void error(java.lang.Throwable a0, java.lang.String a1) {  }
  public void flush() {  }
  public void info(java.lang.String a0) {  }
  public void log(java.lang.String a0, boolean a1) {  }
  public void warning(java.lang.String a0) {  }
}
