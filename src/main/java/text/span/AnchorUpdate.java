/*
 * AnchorUpdate is a two-argument callback built by Anchor.updateAnchor. When invoked, it reads its
 * two arguments as start and end. It then applies the stored flags either to the anchor itself or
 * to the anchor's handler span, and returns Unit.
 */
package text.span;

import app.coroutines.ContinuationBase;
import app.functions.Consumer2;
import app.lang.UnitValue;
import app.text.SpanDispatcher;

public final class AnchorUpdate extends ContinuationBase implements Consumer2 {
    public final Anchor anchor;
    public final int flags;
    public final SpanDispatcher text;
    public final int kind;

    public AnchorUpdate(SpanDispatcher spanDispatcher, Anchor anchor, int flags, int kind) {
        super(2);
        this.text = spanDispatcher;
        this.anchor = anchor;
        this.flags = flags;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        kotlin.Unit unit = UnitValue.INSTANCE;
        Anchor anchor = this.anchor;
        BaseSpan span = anchor;
        int flags = this.flags;
        SpanDispatcher spanDispatcher = this.text;
        // Both arguments arrive boxed as Number; the first is the start and the second the end,
        // and kind 0 ignores the end.
        int end = ((Number) obj2).intValue();
        int start = ((Number) obj).intValue();
        // kind 0 places the anchor itself, any other kind places its mark handler over the range
        switch (this.kind) {
            case 0:
                spanDispatcher.update(span, start, start, flags);
                break;
            default:
                spanDispatcher.update(anchor.handler, start, end, flags);
                break;
        }
        return unit;
    }
}
