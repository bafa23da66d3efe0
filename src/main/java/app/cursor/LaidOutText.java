package app.cursor;

import android.content.Context;

import java.text.Bidi;
import java.util.ArrayList;
import java.util.Collections;

import app.graphics.StyledText;
import app.graphics.TextBlock;
import app.text.TextDirection;

/**
 * One laid out line: the styled runs of a StyledText split at bidi level changes, each measured
 * as a TextRun. The runs are kept in visual order from the line's start edge (the left edge, or
 * the right edge of a right-to-left line). Several callers name the same fields differently:
 * chars is text, rtl is isRtl, runs is lines and sbHeight is baseline.
 */
public final class LaidOutText extends TextBlock {
    public final char[] text;
    public final char[] chars;
    public final boolean isRtl;
    public final boolean rtl;
    public final TextRun[] lines;
    public final TextRun[] runs;
    /** Sum of the runs' widths. */
    public final float width;
    /** From the highest top to the lowest bottom of the runs. */
    public final float height;
    /** Distance from the line's top to its baseline. */
    public final float baseline;
    public final float sbHeight;

    /**
     * Flag 1 drops empty runs (a non-empty line needs none; an empty line keeps one for its
     * height). A non-null spacing is the width a justified line is stretched to: the gaps after
     * its spaces share the extra width.
     */
    public LaidOutText(Context context, StyledText styled) {
        String string = styled.text;
        this.text = string.toCharArray();
        this.chars = this.text;
        this.isRtl = styled.direction == TextDirection.RIGHT_TO_LEFT;
        this.rtl = this.isRtl;
        Bidi bidi = new Bidi(string, isRtl ? Bidi.DIRECTION_RIGHT_TO_LEFT : Bidi.DIRECTION_LEFT_TO_RIGHT);
        boolean justify = styled.spacing != null;
        ArrayList<Piece> pieces = new ArrayList<>();
        for (Object item : styled.runs) {
            StyledText.Run run = (StyledText.Run) item;
            if (run.start == run.end) {
                if ((styled.flags & 1) == 0) {
                    int level = isRtl ? 1 : 0;
                    pieces.add(new Piece(run.start, run.end, level, run.start, run.end, run.style));
                }
                continue;
            }
            for (int i = 0; i < bidi.getRunCount(); i++) {
                int runStart = bidi.getRunStart(i);
                int runLimit = bidi.getRunLimit(i);
                int start = Math.max(run.start, runStart);
                int end = Math.min(run.end, runLimit);
                if (start >= end) {
                    continue;
                }
                int level = bidi.getRunLevel(i);
                if (!justify) {
                    pieces.add(new Piece(start, end, level, runStart, runLimit, run.style));
                    continue;
                }
                // Justified lines get one piece per word and its trailing spaces.
                int wordStart = start;
                for (int j = start; j < end; j++) {
                    if (text[j] == ' ' && (j + 1 == end || text[j + 1] != ' ')) {
                        pieces.add(new Piece(wordStart, j + 1, level, runStart, runLimit, run.style));
                        wordStart = j + 1;
                    }
                }
                if (wordStart < end) {
                    pieces.add(new Piece(wordStart, end, level, runStart, runLimit, run.style));
                }
            }
        }
        if (pieces.isEmpty() && !styled.runs.isEmpty()) {
            StyledText.Run first = (StyledText.Run) styled.runs.get(0);
            pieces.add(new Piece(0, 0, isRtl ? 1 : 0, 0, 0, first.style));
        }
        Piece[] visual = pieces.toArray(new Piece[0]);
        byte[] levels = new byte[visual.length];
        for (int i = 0; i < visual.length; i++) {
            levels[i] = (byte) visual[i].level;
        }
        if (visual.length > 1) {
            Bidi.reorderVisually(levels, 0, visual, 0, visual.length);
        }
        ArrayList<Piece> ordered = new ArrayList<>();
        Collections.addAll(ordered, visual);
        if (isRtl) {
            Collections.reverse(ordered);
        }
        TextRun[] made = new TextRun[ordered.size()];
        float total = 0;
        float top = 0;
        float bottom = 0;
        for (int i = 0; i < made.length; i++) {
            Piece piece = ordered.get(i);
            made[i] = new TextRun(this, context, piece.start, piece.end, piece.contextStart, piece.contextEnd,
                    (piece.level & 1) != 0, piece.style);
            total += made[i].measuredWidth;
            top = Math.min(top, made[i].fontMetrics.top);
            bottom = Math.max(bottom, made[i].fontMetrics.bottom);
        }
        if (justify && styled.spacing > total) {
            total += justify(made, styled.spacing - total);
        }
        this.lines = made;
        this.runs = made;
        this.width = total;
        this.height = bottom - top;
        this.baseline = -top;
        this.sbHeight = this.baseline;
    }

    /** Widens the runs that end with a space, except the last one; returns the width added. */
    private float justify(TextRun[] made, float extra) {
        int gaps = 0;
        for (int i = 0; i < made.length - 1; i++) {
            if (endsWithSpace(made[i])) {
                gaps++;
            }
        }
        if (gaps == 0) {
            return 0;
        }
        float share = extra / gaps;
        for (int i = 0; i < made.length - 1; i++) {
            if (endsWithSpace(made[i])) {
                made[i].measuredWidth += share;
            }
        }
        return extra;
    }

    private boolean endsWithSpace(TextRun run) {
        return run.end > run.start && text[run.end - 1] == ' ';
    }

    private static final class Piece {
        final int start;
        final int end;
        final int level;
        final int contextStart;
        final int contextEnd;
        final style.SpanStyleBuilder style;

        Piece(int start, int end, int level, int contextStart, int contextEnd, style.SpanStyleBuilder style) {
            this.start = start;
            this.end = end;
            this.level = level;
            this.contextStart = contextStart;
            this.contextEnd = contextEnd;
            this.style = style;
        }
    }
}
