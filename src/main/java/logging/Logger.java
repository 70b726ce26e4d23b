/*
 * Declares a logging contract with warning, debug, info and error levels, a log call taking a
 * debug flag, and flush.
 */
package logging;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public interface Logger {
  void warning(@NotNull String message);
  void debug(@NotNull String message);
  void flush();
  void log(@NotNull String s, boolean debug);
  void info(@NotNull String message);
  void error(@Nullable Throwable error, @NotNull String message);
}
