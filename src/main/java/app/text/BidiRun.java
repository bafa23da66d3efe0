package app.text;

import java.text.Bidi;

/**
 * The bidi runs of the paragraph around an index, with their absolute bounds. Positions passed in
 * and out are encoded TextIndex values where an affinity matters.
 */
public final class BidiRun {
    public final int start;
    public final int end;
    private final boolean rtl;
    private final int[] runStarts;
    private final int[] runEnds;
    private final int[] levels;

    public BidiRun(CharSequence text, int start, int end) {
        this.start = start;
        this.end = end;
        int contentEnd = end > start && ChangeIds.isLineBreak(end - 1, text) ? end - 1 : end;
        TextDirection direction = text instanceof SpanText
                ? new TextRange((SpanText) text, start, end, null).getDirection() : null;
        int flag = direction == null ? Bidi.DIRECTION_DEFAULT_LEFT_TO_RIGHT
                : direction == TextDirection.RIGHT_TO_LEFT ? Bidi.DIRECTION_RIGHT_TO_LEFT : Bidi.DIRECTION_LEFT_TO_RIGHT;
        Bidi bidi = new Bidi(android.text.TextUtils.substring(text, start, contentEnd), flag);
        this.rtl = !bidi.baseIsLeftToRight();
        int count = Math.max(1, bidi.getRunCount());
        runStarts = new int[count];
        runEnds = new int[count];
        levels = new int[count];
        for (int i = 0; i < count; i++) {
            runStarts[i] = start + (i < bidi.getRunCount() ? bidi.getRunStart(i) : 0);
            runEnds[i] = start + (i < bidi.getRunCount() ? bidi.getRunLimit(i) : 0);
            levels[i] = i < bidi.getRunCount() ? bidi.getRunLevel(i) : bidi.getBaseLevel();
        }
        // The line break belongs to the last run.
        runEnds[count - 1] = Math.max(runEnds[count - 1], contentEnd);
    }

    public boolean isRtl() {
        return rtl;
    }

    public boolean isLtr() {
        return !rtl;
    }

    public int lastIndex() {
        return runStarts.length - 1;
    }

    /**
     * The run that holds the encoded position; on the edge between two runs an upstream position
     * belongs to the run before, a downstream one to the run after.
     */
    public int findRun(int position) {
        int index = TextIndex.getIndex(position);
        boolean upstream = TextIndex.getAffinity(position) == Affinity.UPSTREAM;
        for (int i = 0; i < runStarts.length; i++) {
            if (index < runEnds[i] || (index == runEnds[i] && (upstream || i == runStarts.length - 1))) {
                return i;
            }
        }
        return runStarts.length - 1;
    }

    public int runIndexAt(int position) {
        return findRun(position);
    }

    public boolean isRtlAt(int run) {
        return (levels[run] & 1) != 0;
    }

    /**
     * For a selection handle at position from whose selection reaches toward position to: whether the
     * selected text shows left to right from it (so the handle hangs on the left), from the run on
     * that side.
     */
    public boolean isRtlRange(int from, int to) {
        int index = TextIndex.getIndex(from);
        boolean forward = TextIndex.getIndex(to) > index;
        return isRtlAt(findRun(TextIndex.encode(index, forward ? Affinity.DOWNSTREAM : Affinity.UPSTREAM))) != forward;
    }

    public int runStart(int run) {
        return runStarts[run];
    }

    public int runEnd(int run) {
        return runEnds[run];
    }

    /** The offset in run as an encoded position that stays in the run. */
    public int resolveOffset(int offset, int run) {
        return TextIndex.encode(offset, offset == runEnds[run] && offset > runStarts[run]
                ? Affinity.UPSTREAM : Affinity.DOWNSTREAM);
    }

    /** The run shown left of run (visual order), for DispatchLambda selector 23; -1 for none. */
    public int leftRun(int run) {
        java.util.List<Integer> order = visualOrder();
        int at = order.indexOf(run);
        return at > 0 ? order.get(at - 1) : -1;
    }

    /** The run shown right of run (visual order); -1 for none. */
    public int rightRun(int run) {
        java.util.List<Integer> order = visualOrder();
        int at = order.indexOf(run);
        return at < order.size() - 1 ? order.get(at + 1) : -1;
    }

    private java.util.List<Integer> visualOrder() {
        Integer[] order = new Integer[levels.length];
        byte[] runLevels = new byte[levels.length];
        for (int i = 0; i < levels.length; i++) {
            order[i] = i;
            runLevels[i] = (byte) levels[i];
        }
        Bidi.reorderVisually(runLevels, 0, order, 0, order.length);
        return java.util.Arrays.asList(order);
    }

    /** The run's end, as a position inside the run. */
    public int startEdge(int run) {
        return TextIndex.encode(runEnds[run], Affinity.UPSTREAM);
    }

    /** The run's start, as a position inside the run. */
    public int endEdge(int run) {
        return TextIndex.encode(runStarts[run], Affinity.DOWNSTREAM);
    }
}
