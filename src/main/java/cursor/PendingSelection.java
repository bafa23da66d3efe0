package cursor;

/**
 * A selection Cursor2 is moving to while its span is updated.
 */
public final class PendingSelection {
    public final int start;
    public final int end;
    public final Float preferredX;
    public final CursorAnchor anchor;
    public final boolean trackKey;

    public PendingSelection(int start, int end, Float preferredX, CursorAnchor anchor, boolean trackKey) {
        this.start = start;
        this.end = end;
        this.preferredX = preferredX;
        this.anchor = anchor;
        this.trackKey = trackKey;
    }
}
