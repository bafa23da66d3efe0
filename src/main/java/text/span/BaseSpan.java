package text.span;

import app.text.SpanDispatcher;
import helpers.ComposeHelpers;

import java.util.concurrent.atomic.AtomicLong;

public abstract class BaseSpan {
    public static final AtomicLong idCounter = new AtomicLong(1);
    /**
     * All spans draw ids from one shared counter, so every new span gets a distinct id, starting
     * at 1.
     */
    public long id = idCounter.getAndIncrement();
    public BaseSpan idSource = this;

    /**
     * The span's flags word: low nibble the range type (3 range, 4 point, 5 paragraph, 6 section, 7
     * whole text), 0x40 silent, top byte the priority.
     */
    public int getSpanFlags() {
        return 0;
    }

    /**
     * If idSource points at another object, this span takes a fresh id and owns it from then on.
     */
    public final long getId() {
        if (this.idSource != this) {
            this.id = idCounter.getAndIncrement();
            this.idSource = this;
        }
        return this.id;
    }

    /** The span was attached to text, from start to its end (passed as length). */
    public void onAttached(SpanDispatcher text, int start, int length) {
        ComposeHelpers.checkNotNullParameter(text, "text");
    }

    /** The span moved to cursor..end; canIgnore is set when an edit of the characters moved it. */
    public void onMoved(SpanDispatcher text, int cursor, int end, boolean canIgnore) {
        ComposeHelpers.checkNotNullParameter(text, "text");
    }

    /** The span was removed from text. */
    public void onRemoved(SpanDispatcher text, boolean canIgnore) {
        ComposeHelpers.checkNotNullParameter(text, "text");
    }

    @Override
    public int hashCode() {
        long id = getId();
        // Folds the 64-bit id into an int the same way Long.hashCode does.
        return (int) (id ^ (id >>> 32));
    }
}
