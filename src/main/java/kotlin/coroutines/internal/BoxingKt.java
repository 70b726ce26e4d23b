/*
 * Wraps each primitive in its java.lang box for callers that need an Object. Every method is a
 * single conversion with no checks, and none returns null.
 */
package kotlin.coroutines.internal;

import kotlin.PublishedApi;
import kotlin.SinceKotlin;

public final class BoxingKt {
   @annotations.NonNull
   @PublishedApi
   @SinceKotlin(
      version = "1.3"
   )
   public static final Boolean boxBoolean(boolean $this$boxBoolean) {
      // Autoboxing goes through Boolean.valueOf, so only the two shared Boolean instances are ever
      // returned; boxByte likewise uses Byte.valueOf, which caches every byte value.
      return $this$boxBoolean;
   }

   @annotations.NonNull
   @PublishedApi
   @SinceKotlin(
      version = "1.3"
   )
   public static final Byte boxByte(byte $this$boxByte) {
      return $this$boxByte;
   }

   @annotations.NonNull
   @PublishedApi
   @SinceKotlin(
      version = "1.3"
   )
   public static final Short boxShort(short $this$boxShort) {
      // From here on each method calls the constructor, so every call yields a new object; two
      // results with equal values are not ==, and callers must compare them with equals.
      return new Short($this$boxShort);
   }

   @annotations.NonNull
   @PublishedApi
   @SinceKotlin(
      version = "1.3"
   )
   public static final Integer boxInt(int $this$boxInt) {
      return new Integer($this$boxInt);
   }

   @annotations.NonNull
   @PublishedApi
   @SinceKotlin(
      version = "1.3"
   )
   public static final Long boxLong(long $this$boxLong) {
      return new Long($this$boxLong);
   }

   @annotations.NonNull
   @PublishedApi
   @SinceKotlin(
      version = "1.3"
   )
   public static final Float boxFloat(float $this$boxFloat) {
      return new Float($this$boxFloat);
   }

   @annotations.NonNull
   @PublishedApi
   @SinceKotlin(
      version = "1.3"
   )
   public static final Double boxDouble(double $this$boxDouble) {
      return new Double($this$boxDouble);
   }

   @annotations.NonNull
   @PublishedApi
   @SinceKotlin(
      version = "1.3"
   )
   public static final Character boxChar(char $this$boxChar) {
      return new Character($this$boxChar);
   }
}
