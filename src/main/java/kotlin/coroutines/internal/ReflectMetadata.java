/*
 * Class-level annotation kept at runtime so it can be read reflectively. Its elements hold
 * strings, ints and arrays under one-letter names, each tagged with a MetadataField name equal to
 * the element's own name.
 */
package kotlin.coroutines.internal;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import kotlin.jvm.JvmName;

import kotlin.SinceKotlin;

import kotlin.annotation.AnnotationTarget;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
@kotlin.annotation.Target(
   allowedTargets = {AnnotationTarget.CLASS}
)
@SinceKotlin(
   version = "1.3"
)
public @interface ReflectMetadata {
   // v defaults to 1, the only non-empty default; every other element defaults to an empty string
   // or an empty array, so an unset element reads as empty.
   @JvmName(
      name = "v"
   )
   int v() default 1;

   @JvmName(
      name = "c"
   )
   String c() default "";

   @JvmName(
      name = "m"
   )
   String m() default "";

   @JvmName(
      name = "f"
   )
   String f() default "";

   @JvmName(
      name = "l"
   )
   int[] l() default {};

   @JvmName(
      name = "i"
   )
   int[] i() default {};

   @JvmName(
      name = "s"
   )
   String[] s() default {};

   @JvmName(
      name = "n"
   )
   String[] n() default {};
}
