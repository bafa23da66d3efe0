package util;

import android.content.Context;

import units.Axis;

/**
 * App helpers that R8 merged into one class; each part adds its own section.
 */
public final class ComposableFunctions {
    private ComposableFunctions() {
    }

    // app/cursor

    /** A length given in one unit, in another. */
    public static float convertDimension(Context context, int value, Axis unit, Axis target) {
        return app.util.ComposableFunctions.convertUnit(context, value, unit, target);
    }

    /** value kept within min..max (coerceIn). */
    public static int clamp(int value, int min, int max) {
        return c7.a_2.g0(value, min, max);
    }
}
