/*
 * Offers a choice among sixteen fixed point sizes from 8 to 72. It turns that list into String
 * labels and Float values and finds the current size among the values. It then passes the labels,
 * that index and a MultiActionLambda holding the formatter and the list to
 * androidx.lifecycle.u0_2.e0.
 */
package app.cursor;

import android.content.Context;

import java.util.ArrayList;

import app.editor2.MultiActionLambda;
import text.span.SpanFormatter;

public final class FontSizeDialogAction extends g9.h_2 implements f9.a_2 {
    public final Context context;
    public final float currentSize;
    public final SpanFormatter formatter;

    public FontSizeDialogAction(Context context, float f, SpanFormatter formatter) {
        super(0);
        this.context = context;
        this.currentSize = f;
        this.formatter = formatter;
    }

    @Override
    public final Object c() {
        final Iterable zoomLevels = f6.a_2.S(new Integer[]{8, 9, 10, 11, 12, 14, 16, 18, 20, 22, 24, 26, 28, 36, 48, 72});
        final ArrayList<String> labels = new ArrayList<>(i9.a_2.N0(zoomLevels));
        for (final Number number : (Iterable<Number>) zoomLevels) {
            labels.add(String.valueOf(number.intValue()));
        }
        final ArrayList<Float> sizes = new ArrayList<>(i9.a_2.N0(zoomLevels));
        for (final Number number : (Iterable<Number>) zoomLevels) {
            sizes.add(Float.valueOf(number.intValue()));
        }
        // Matching uses Float equality. A current size of 12 gives index 4, while 13.5 or any
        // other size not in the list gives -1.
        int indexOf = sizes.indexOf(Float.valueOf(this.currentSize));
        MultiActionLambda callback = new MultiActionLambda(this.formatter, 5, zoomLevels);
        androidx.lifecycle.u0_2.e0(this.context, labels, indexOf, callback);
        return v8.m_2.a;
    }
}
