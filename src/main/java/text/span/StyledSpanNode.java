package text.span;

import app.text.SpanEvent;
import app.text.SpanHandle;
import app.text.SpanRecordView;
import compose.helpers.ComposeHelpers;

/**
 * A tree node for one span. Its range comes from the span's record in the document text.
 */
public final class StyledSpanNode extends SpanNode {
    public final TreeSpan document3;
    public final BaseSpan spanRef;
    public final SpanEvent spanRecord;

    public StyledSpanNode(TreeSpan treeSpan, BaseSpan baseSpan) {
        super(treeSpan);
        this.document3 = treeSpan;
        this.spanRef = baseSpan;
        // The span must already be in the document text, or the null check fails.
        SpanRecordView findRecord = treeSpan.text.findRecord(baseSpan);
        ComposeHelpers.checkNotNull(findRecord);
        this.spanRecord = findRecord;
        SpanHandle spanHandle = ((SpanRecordView) this.spanRecord).span;
        setRange(spanHandle.start, spanHandle.end);
    }

    @Override
    public final boolean isAttachable() {
        // Attachable only while the span has not been removed.
        return !this.spanRecord.isRemoved();
    }

    @Override
    public final void onParentChanging(SpanNode spanNode) {
        // The helper is cleared only when detaching a node whose span has been removed.
        if (spanNode != null || !this.spanRecord.isRemoved()) {
            return;
        }
        this.helper.clear();
    }

    @Override
    public final void onRangeChanged() {
        SpanNode spanNode = this.parent;
        BaseSpan baseSpan = this.spanRef;
        TreeSpan treeSpan = this.document3;
        // Attached nodes are cached by span id. A detached node is removed only once its span has
        // been removed.
        if (spanNode != null) {
            treeSpan.nodeCache.put(baseSpan.getId(), this);
        } else if (this.spanRecord.isRemoved()) {
            treeSpan.nodeCache.remove(baseSpan.getId());
        }
    }

    @Override
    public final int getSourceStart() {
        return this.spanRecord.getStart();
    }

    @Override
    public final int getSourceEnd() {
        return this.spanRecord.getEnd();
    }

    @Override
    public final void attachToTree() {
        this.document3.update(this.document3, this);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "Span[" + this.spanRef + ", " + getStart() + ", " + getEnd() + ']';
    }
}
