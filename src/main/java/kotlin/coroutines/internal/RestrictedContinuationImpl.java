/*
 * Base continuation whose getContext always returns EmptyContext. The constructor rejects any
 * non-null completion that runs in another context, so a chain built from these keeps a single
 * context.
 */
package kotlin.coroutines.internal;

import kotlin.SinceKotlin;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.BaseContinuationImpl;

@SinceKotlin(
   version = "1.3"
)
public abstract class RestrictedContinuationImpl extends BaseContinuationImpl {
   public RestrictedContinuationImpl(@annotations.Nullable Continuation<Object> completion) {
      super(completion);
      // A null completion skips the check; the comparison is by identity with the EmptyContext
      // singleton.
      if (completion != null) {
         if (completion.getContext() != EmptyCoroutineContext.INSTANCE) {
            throw new IllegalArgumentException("Coroutines with restricted suspension must have EmptyCoroutineContext".toString());
         }
      }
   }

   @Override
   @annotations.NonNull
   public CoroutineContext getContext() {
      return EmptyCoroutineContext.INSTANCE;
   }
}
