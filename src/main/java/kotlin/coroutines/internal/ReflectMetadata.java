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

import jvm.MetadataField;

import meta.SinceVersion;

import targets.TargetKind;
import targets.TargetSpec;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
@TargetSpec(
   allowedTargets = {TargetKind.CLASS}
)
@SinceVersion(
   version = "1.3"
)
public @interface ReflectMetadata {
   // v defaults to 1, the only non-empty default; every other element defaults to an empty string
   // or an empty array, so an unset element reads as empty.
   @MetadataField(
      name = "v"
   )
   int v() default 1;

   @MetadataField(
      name = "c"
   )
   String c() default "";

   @MetadataField(
      name = "m"
   )
   String m() default "";

   @MetadataField(
      name = "f"
   )
   String f() default "";

   @MetadataField(
      name = "l"
   )
   int[] l() default {};

   @MetadataField(
      name = "i"
   )
   int[] i() default {};

   @MetadataField(
      name = "s"
   )
   String[] s() default {};

   @MetadataField(
      name = "n"
   )
   String[] n() default {};
}
