/*
 * Ignores its argument and always returns null, whatever is passed in.
 */
package kotlin.coroutines.internal;

import kotlin.PublishedApi;

public final class NullableIntrinsicsKt {
   @annotations.Nullable
   @PublishedApi
   public static final Object returnNull(@annotations.Nullable Object $this$returnNull) {
      return null;
   }
}
