package cursor;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import functions.Function0;
import internal.ContinuationBase;
import reflect.PropertyRef;
import sequences.SequencesKt;
import text.span.BaseSpan;
import app.text.SpanDispatcher;

/**
 * The constructor argument order selects the kind. (owner, text, span) gives 0, which adds spans
 * from all factories for a cursor. (text, span, owner) gives 1, which applies one factory to every
 * cursor. (owner, span, text) gives 2, which removes a cursor's spans. invoke() runs run() for
 * every kind and returns Unit.
 */
public final class CursorTask2 extends ContinuationBase implements Function0 {
    public final int kind;
    public final BaseSpan span;
    public final CursorSpan2 owner;
    public final SpanDispatcher text;

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                this.run();
                return unit;
            case 1:
                this.run();
                return unit;
            default:
                this.run();
                return unit;
        }
    }

    public final void run() {
        int kind = this.kind;
        SpanDispatcher text = this.text;
        BaseSpan span = this.span;
        CursorSpan2 owner = this.owner;
        switch (kind) {
            case 0: {
                // Create a cursor span from every factory for the given cursor
                PropertyRef cursorFactories = CursorSpan2.properties[1];
                CursorSpanFactory[] factories = (CursorSpanFactory[]) owner.factories.getValue(cursorFactories);
                ArrayList<CursorSpan> factorizedSpans = new ArrayList<>(factories.length);
                for (CursorSpanFactory factory : factories) {
                    // For kind 0 the span must be a Cursor2, or this cast throws.
                    Cursor2 cursor = (Cursor2) span;
                    factorizedSpans.add(factory.create(owner.editor, text, cursor));
                }
                for (CursorSpan factorizedSpan : factorizedSpans) {
                    text.add(factorizedSpan, 0);
                }
                return;
            }
            case 1:
                // Apply the given factory to every cursor of the text
                for (Cursor2 cursor : (List<Cursor2>) SequencesKt.toList(text.getSpansOfType(Cursor2.class))) {
                    text.add(((CursorSpanFactory) span).create(owner.editor, text, cursor), 0);
                }
                return;
            default: {
                // Remove the cursor spans that belong to the given cursor
                PropertyRef cursorDrawable = CursorSpan2.properties[2];
                CursorSpan[] cursorSpans = (CursorSpan[]) owner.drawers.getValue(cursorDrawable);
                int length = cursorSpans.length;
                for (int i = 0; i < length; i++) {
                    CursorSpan cursorSpan = cursorSpans[i];
                    // Identity comparison: only the drawers built for this exact cursor are
                    // removed.
                    if (cursorSpan.createCursor() == span) {
                        text.remove(cursorSpan);
                    }
                }
                return;
            }
        }
    }

    public CursorTask2(CursorSpan2 owner, SpanDispatcher text, BaseSpan span) {
        super(0);
        this.kind = 0;
        this.owner = owner;
        this.text = text;
        this.span = span;
    }

    public CursorTask2(CursorSpan2 owner, BaseSpan span, SpanDispatcher text) {
        super(0);
        this.kind = 2;

        this.owner = owner;
        this.span = span;
        this.text = text;
    }

    public CursorTask2(SpanDispatcher text, BaseSpan span, CursorSpan2 owner) {
        super(0);
        this.kind = 1;
        this.text = text;
        this.span = span;
        this.owner = owner;
    }
}
