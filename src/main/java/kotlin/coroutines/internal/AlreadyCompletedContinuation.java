/*
 * A single shared continuation that stands for a finished coroutine. Reading its context or
 * resuming it throws IllegalStateException, and toString returns the same message.
 */
package kotlin.coroutines.internal;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public final class AlreadyCompletedContinuation implements Continuation<Object> {
   /**
    * Sole instance; it holds no state, so every caller can share it.
    */
   @annotations.NonNull
   public static final AlreadyCompletedContinuation INSTANCE = new AlreadyCompletedContinuation();

   @Override
   @annotations.NonNull
   public CoroutineContext getContext() {
      throw new IllegalStateException("This continuation is already complete".toString());
   }

   @Override
   public void resumeWith(@annotations.NonNull Object result) {
      throw new IllegalStateException("This continuation is already complete".toString());
   }

   @Override
   @annotations.NonNull
   public String toString() {
      return "This continuation is already complete";
   }
}
