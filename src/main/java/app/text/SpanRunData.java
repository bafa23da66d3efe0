/*
 * Immutable value for a run of text from start to end, tagged with an optional MarkSpan and a
 * Block. It is compared, hashed and printed over all four fields.
 */
package app.text;

import callbacks.Block;
import helpers.ComposeHelpers;
import text.span.MarkSpan;

public final class SpanRunData {

    public final int start;
    public final int end;
    public final MarkSpan mark;
    public final Block block;

    public SpanRunData(int start, int end, MarkSpan mark, Block block) {
        this.start = start;
        this.end = end;
        this.mark = mark;
        this.block = block;
    }

    /**
     * mark and block go through a null-safe comparison, so two runs with null marks, equal offsets
     * and equal blocks are equal.
     */
    public final boolean equals(Object other) {
        SpanRunData this_ = this;
        if (this_ == other) return true;
        SpanRunData otherRun = other instanceof SpanRunData ? (SpanRunData) other : null;
        if ((otherRun == null)
                || (this_.start != otherRun.start)
                || (this_.end != otherRun.end)
                || (!ComposeHelpers.areEqual(this_.mark, otherRun.mark))
                || (!ComposeHelpers.areEqual(this_.block, otherRun.block))
                ) return false;
        else return true;
    }

    /**
     * This is a 31-multiplier fold in which a null mark adds 0, but block.hashCode() is called
     * directly, so hashing needs a non-null block. For example, start 1, end 2, a null mark and a
     * block hashing to 5 give ((1*31+2)*31+0)*31+5 = 31718.
     */
    public final int hashCode() {
        int result = ((((this.start * 31) +
                this.end)
                * 31
                 +
                ((this.mark == null) ? 0 : this.mark.hashCode()))
                 * 31)
                 +
                this.block.hashCode()
                ;
        return result;
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("RunData")
        .append("(")
        .append("start=")        
        .append(this.start)
        .append(", ")
        .append("end=")        
        .append(this.end)
        .append(", ")
        .append("mark=")        
        .append(this.mark)
        .append(", ")
        .append("block=")        
        .append(this.block)
        .append(")")
        ;
        return builder.toString();
    }
}
