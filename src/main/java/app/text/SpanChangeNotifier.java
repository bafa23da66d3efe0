/*
 * A four-argument callback that takes a TextChangeListener as its first argument and calls its
 * onTextChanged with the text and the three offsets fixed at construction. The other three
 * arguments are unboxed as Numbers and their values dropped, so a non-Number there still throws
 * ClassCastException; the call returns Unit.
 */
package app.text;

import common.ComposeHelpers;
import core.Unit;
import functions.FourArgFunction;
import runtime.ContinuationBase;
import text.span.TextChangeListener;

public final class SpanChangeNotifier extends ContinuationBase implements FourArgFunction {

    public final EditableText text;
    public final int start;
    public final int oldEnd;
    public final int newEnd;

    public SpanChangeNotifier( EditableText text, int start, int oldEnd, int newEnd) {
        super(4);
        this.text = text;
        this.start = start;
        this.oldEnd = oldEnd;
        this.newEnd = newEnd;
    }

    @Override
    public final Object invoke( Object obj, Object obj2, Object obj3, Object obj4) {
        TextChangeListener watcher = (TextChangeListener) obj;
        ((Number) obj2).intValue();
        ((Number) obj3).intValue();
        ((Number) obj4).intValue();
        ComposeHelpers.checkNotNullParameter(watcher, "watcher");


        watcher.onTextChanged(text, start, oldEnd, newEnd);
        return Unit.INSTANCE;
    }
}
