/*
 * A one-argument predicate telling whether a span handle is the very same object as the target, by
 * reference identity rather than equals. Every variant value takes the same path, so variant never
 * changes the result, and a null argument fails the not-null check before any comparison.
 */
package app.text;

import common.ComposeHelpers;
import functions.Function1;
import runtime.ContinuationBase;

public final class SameSpanFilter extends ContinuationBase implements Function1 {

    public final int variant;
    public final SpanHandle target;

    public SameSpanFilter( SpanHandle target, int variant) {
        // 1 matches the single argument that invoke takes.
        super(1);
        this.variant = variant;
        this.target = target;
    }

    public final Boolean matchesTarget(SpanHandle span) {
        switch (variant) {
            case 0:
                ComposeHelpers.checkNotNullParameter(span, "it");
                return span == target;
            case 1:
                ComposeHelpers.checkNotNullParameter(span, "it");
                return span == target;
            case 2:
                ComposeHelpers.checkNotNullParameter(span, "it");
                return span == target;
            default:
                ComposeHelpers.checkNotNullParameter(span, "it");
                return span == target;
        }
    }

    @Override
    public final Object invoke(Object o) {
        switch (variant) {
            case 0:
                return matchesTarget((SpanHandle) o);
            case 1:
                return matchesTarget((SpanHandle) o);
            case 2:
                return matchesTarget((SpanHandle) o);
            default:
                return matchesTarget((SpanHandle) o);
        }
    }
}
