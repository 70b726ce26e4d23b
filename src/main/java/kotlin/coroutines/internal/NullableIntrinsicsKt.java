/*
 * Ignores its argument and always returns null, whatever is passed in.
 */
package kotlin.coroutines.internal;

import meta.InternalMarker;

public final class NullableIntrinsicsKt {
   @annotations.Nullable
   @InternalMarker
   public static final Object returnNull(@annotations.Nullable Object $this$returnNull) {
      return null;
   }
}
