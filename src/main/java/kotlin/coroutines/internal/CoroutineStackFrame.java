/*
 * Lets a frame report the frame that called it and its own stack trace element; either may be
 * null.
 */
package kotlin.coroutines.internal;

import kotlin.SinceKotlin;

@SinceKotlin(
   version = "1.3"
)
public interface CoroutineStackFrame {
   @annotations.Nullable
   public CoroutineStackFrame getCallerFrame();

   @annotations.Nullable
   public StackTraceElement getStackTraceElement();
}
