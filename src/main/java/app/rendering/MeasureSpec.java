/*
 * Packs a measure state and, for measured states, a width and height into one long, and reads them
 * back. pack picks the top two bits by state and adds the sizes; the getters check the measured
 * bit before unpacking.
 */
package app.rendering;

import app.errors.UnexpectedBranchException;
import app.strings.TextFormat;
import app.support.ComposeHelpers;

/**
 * A measure specification packed into a 64-bit long. The top two bits hold the
 * {@link MeasureMode}; a measured spec also holds the width shifted left by 31 bits and the
 * height in the low 31 bits.
 */
public abstract class MeasureSpec {
  /**
   * Default value of the measure spec.
   */
  public static final long UNMEASURED_SPEC = MeasureSpec.pack(UnmeasuredState.INSTANCE, 0, 0);
  public static final long MEASURING_SPEC = MeasureSpec.pack(MeasuringState.INSTANCE, 0, 0);

  public static long pack(MeasureMode state, int x, int y) {
    if (x < 0) {
      throw new IllegalArgumentException(TextFormat.concat("The width ", x, " can't be negative"));
    }
    if (y < 0) {
      throw new IllegalArgumentException(TextFormat.concat("The height ", y, " can't be negative"));
    }

    // Top bits: 00 unmeasured, 01 measuring, 10 partially measured, 11 completely measured; sizes
    // are ignored for the first two.
    long r;
    if (ComposeHelpers.areEqual(state, UnmeasuredState.INSTANCE)) {
      r = 0x0000_0000_0000_0000L;
    } else if (ComposeHelpers.areEqual(state, MeasuringState.INSTANCE)) {
      r = 0x4000_0000_0000_0000L;
    } else if (state == MeasuredState.PARTIALLY_MEASURED) {
      r = 0x8000000000000000L;
    } else {
      if (state != MeasuredState.COMPLETELY_MEASURED) {
        throw new UnexpectedBranchException();
      }
      r = 0xC000000000000000L;
    }

    if (state == MeasuredState.PARTIALLY_MEASURED
        || state == MeasuredState.COMPLETELY_MEASURED) {
      // Width fills bits 31 to 61 and height bits 0 to 30, so two non-negative ints overlap
      // neither each other nor the state bits. Example: completely measured 100 by 50 gives
      // 0xC000000000000000 | (100 << 31) | 50, and getMeasuredWidth recovers 100 by shifting right
      // 31 and masking.
      r |= ((long) x << 31);
      r |= y;
    }
    return r;
  }

  public static boolean isMeasured(long spec) {
    // Both measured states set the top bit, so this holds for partial and complete measures alike.
    return ((spec) & 0x8000000000000000L) != 0;
  }

  public static final int getMeasuredWidth(long spec) {
    if (!MeasureSpec.isMeasured(spec)) {
      throw new IllegalStateException("Not measured");
    }
    return (int) ((spec >>> 31) & 0x7FFFFFFFL);
  }

  public static final int getMeasuredHeight(long spec) {
    if (!MeasureSpec.isMeasured(spec)) {
      throw new IllegalStateException("Not measured");
    }
    return (int) ((spec) & 0x7FFFFFFFL);
  }

  public static final MeasureMode getMeasureState(long spec) {
    long bits = (spec) & 0xC000000000000000L;
    MeasureMode state;
    if (bits == 0x0000_0000_0000_0000L) {
      state = UnmeasuredState.INSTANCE;
    } else if (bits == 0x4000_0000_0000_0000L) {
      state = MeasuringState.INSTANCE;
    } else if (bits == 0x8000_0000_0000_0000L) {
      state = MeasuredState.PARTIALLY_MEASURED;
    } else {
      if (bits != 0xC000_0000_0000_0000L) {
        throw new AssertionError();
      }
      state = MeasuredState.COMPLETELY_MEASURED;
    }
    return state;
  }

}
