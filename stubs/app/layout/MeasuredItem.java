// Stand-in for androidx.compose.foundation.lazy.LazyListMeasuredItem, named by the decompiler under
// app.layout (shape only, for dead app/layout code).
package app.layout;

public final class MeasuredItem {
    public MeasuredItem(int index, java.util.List placeables, boolean isVertical, z0.c_2 horizontalAlignment,
            z0.d_2 verticalAlignment, Object layoutDirection, boolean reverseLayout, int beforeContentPadding,
            int afterContentPadding, int spacing, long visualOffset, Object key, Object contentType,
            Object animator) {
    }
}
