/*
 * Base continuation whose getContext always returns EmptyContext. The constructor rejects any
 * non-null completion that runs in another context, so a chain built from these keeps a single
 * context.
 */
package kotlin.coroutines.internal;

import meta.SinceVersion;

import continuations.Continuation;
import continuations.CoroutineDispatcher;
import continuations.EmptyContext;

@SinceVersion(
   version = "1.3"
)
public abstract class RestrictedContinuationImpl extends BaseContinuation {
   public RestrictedContinuationImpl(@annotations.Nullable Continuation<Object> completion) {
      super(completion);
      // A null completion skips the check; the comparison is by identity with the EmptyContext
      // singleton.
      if (completion != null) {
         if (completion.getContext() != EmptyContext.INSTANCE) {
            throw new IllegalArgumentException("Coroutines with restricted suspension must have EmptyCoroutineContext".toString());
         }
      }
   }

   @Override
   @annotations.NonNull
   public CoroutineDispatcher getContext() {
      return EmptyContext.INSTANCE;
   }
}
