/*
 * Holds a mode together with the label and int array that SegmentCodec derives from it, looked up
 * once here so every getter call returns the same stored references.
 */
package app.segment;

import androidx.compose.runtime.internal.StabilityInferred;

import annotations.Nullable;

import kotlin.jvm.JvmField;

import androidx.annotation.IntRange;

@StabilityInferred(
        parameters = 0
)
public final class SegmentInfo {
   @Nullable
   public final String label;
   @Nullable
   public final int[] values;
   @JvmField
   @IntRange
   public final int mode;
   public static final int SIZE = 8;

   public SegmentInfo(@IntRange int mode) {
      this.mode = mode;
      // Neither lookup result is checked, so a null from SegmentCodec is stored as is, as the
      // Nullable annotations allow.
      this.label = SegmentCodec.getLabel(mode);
      this.values = SegmentCodec.getValues(mode);
   }

   @Nullable
   public final int[] getValues() {
      return this.values;
   }

   @Nullable
   public final String getLabel() {
      return this.label;
   }
}
