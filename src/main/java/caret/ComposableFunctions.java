// App helpers that R8 merged into one class; each part adds its own section.
package caret;

import java.text.BreakIterator;
import java.util.ArrayList;

import app.rendering.ContainerRenderer;
import app.rendering.Renderer;
import app.rendering.TextLayoutHost;
import app.rendering.TextRenderer;
import app.text.Affinity;
import app.text.BidiRun;
import app.text.ChangeIds;
import app.text.SpanDispatcher;
import app.text.TextIndex;
import ranges.IntRangeFactory;

public final class ComposableFunctions {
    private ComposableFunctions() {
    }

    // caret moves: positions are encoded TextIndex values

    /** The caret one character to the left: back in left-to-right text, forward in right-to-left. */
    public static int moveLeft(TextLayoutHost host, SpanDispatcher text, int position) {
        return step(text, position, !isRtlAt(text, position));
    }

    /** The caret one character to the right. */
    public static int moveRight(TextLayoutHost host, SpanDispatcher text, int position) {
        return step(text, position, isRtlAt(text, position));
    }

    private static boolean isRtlAt(SpanDispatcher text, int position) {
        int index = TextIndex.getIndex(position);
        BidiRun bidi = new BidiRun(text, ChangeIds.paragraphStart(index, text), ChangeIds.paragraphEnd(index, text));
        return bidi.isRtlAt(bidi.findRun(position));
    }

    /** One grapheme back or forward, within 0..length. */
    private static int step(SpanDispatcher text, int position, boolean back) {
        int index = TextIndex.getIndex(position);
        int length = text.length();
        int target;
        if (back) {
            if (index == 0) {
                return TextIndex.encode(0, Affinity.DOWNSTREAM);
            }
            BreakIterator characters = BreakIterator.getCharacterInstance();
            characters.setText(text.toString());
            target = characters.preceding(Math.min(index, length));
        } else {
            if (index >= length) {
                return TextIndex.encode(length, Affinity.DOWNSTREAM);
            }
            BreakIterator characters = BreakIterator.getCharacterInstance();
            characters.setText(text.toString());
            target = characters.following(index);
        }
        if (target == BreakIterator.DONE) {
            target = back ? 0 : length;
        }
        return TextIndex.encode(target, Affinity.DOWNSTREAM);
    }

    /** The caret on the line above, nearest to preferredX (or to where it stands). */
    public static int moveUp(TextLayoutHost host, SpanDispatcher text, int position, Float preferredX) {
        return moveVertically(host, text, position, preferredX, true);
    }

    /** The caret on the line below, nearest to preferredX (or to where it stands). */
    public static int moveDown(TextLayoutHost host, SpanDispatcher text, int position, Float preferredX) {
        return moveVertically(host, text, position, preferredX, false);
    }

    /**
     * Above the first line the caret goes to the start of the text, below the last to its end.
     */
    private static int moveVertically(TextLayoutHost host, SpanDispatcher text, int position, Float preferredX,
            boolean up) {
        Renderer renderer = host.getRendererAt(text, position);
        if (!(renderer instanceof TextRenderer) || !renderer.isLaidOut()) {
            return position;
        }
        TextRenderer line = (TextRenderer) renderer;
        float x = preferredX != null ? preferredX : horizontalPosition(line, text, position);
        ArrayList<TextRenderer> lines = new ArrayList<>();
        collectLines(host.engine.rootRenderer, text, lines);
        TextRenderer target = null;
        for (TextRenderer candidate : lines) {
            if (up ? candidate.getBottom() > line.getY() : candidate.getY() < line.getBottom()) {
                continue;
            }
            if (candidate == line) {
                continue;
            }
            if (target == null || (up ? candidate.getBottom() > target.getBottom() : candidate.getY() < target.getY())
                    || (candidate.getY() == target.getY() && distance(candidate, x) < distance(target, x))) {
                target = candidate;
            }
        }
        if (target == null) {
            return TextIndex.encode(up ? 0 : text.length(), Affinity.DOWNSTREAM);
        }
        return target.getOffsetForX(x);
    }

    private static float distance(TextRenderer line, float x) {
        return x < line.getLeft() ? line.getLeft() - x : Math.max(0, x - line.getRight2());
    }

    private static void collectLines(Renderer renderer, SpanDispatcher text, ArrayList<TextRenderer> out) {
        if (!renderer.isLaidOut()) {
            return;
        }
        if (renderer instanceof TextRenderer) {
            if (((TextRenderer) renderer).text == text) {
                out.add((TextRenderer) renderer);
            }
            return;
        }
        if (renderer instanceof ContainerRenderer) {
            for (Object child : ((ContainerRenderer) renderer).childObserver) {
                collectLines((Renderer) child, text, out);
            }
        }
    }

    /** The x of the caret at position in renderer; a renderer that shows no text gives its left. */
    public static float horizontalPosition(Renderer renderer, SpanDispatcher text, int position) {
        if (renderer instanceof TextRenderer && renderer.isLaidOut()) {
            return ((TextRenderer) renderer).getCharBounds(position).x;
        }
        return renderer.isLaidOut() ? renderer.getX() : 0;
    }

    /** The half-open range start..end as an IntRange (last is end - 1). */
    public static IntRangeFactory rangeOf(int start, int end) {
        return new IntRangeFactory(start, end - 1, 1);
    }

    // selection ranges

    /**
     * The selection start..end cut where paragraphs or bidi runs change, each piece a half-open
     * IntRange; a collapsed selection gives one empty range.
     */
    public static ranges.IntRangeFactory[] selectionRanges(int start, int end, app.text.SpanDispatcher text) {
        start = app.text.TextIndex.getIndex(start);
        end = app.text.TextIndex.getIndex(end);
        java.util.ArrayList<ranges.IntRangeFactory> ranges = new java.util.ArrayList<>();
        int paragraph = start;
        while (paragraph < end) {
            app.text.BidiRun bidi = androidx.lifecycle.u0_2.y(text, paragraph);
            for (int run = 0; run <= bidi.lastIndex(); run++) {
                int from = Math.max(start, bidi.runStart(run));
                int to = Math.min(end, bidi.runEnd(run));
                if (from < to) {
                    ranges.add(new ranges.IntRangeFactory(from, to - 1, 1));
                }
            }
            if (bidi.end <= paragraph) {
                break;
            }
            paragraph = bidi.end;
        }
        if (ranges.isEmpty()) {
            ranges.add(new ranges.IntRangeFactory(start, start - 1, 1));
        }
        return ranges.toArray(new ranges.IntRangeFactory[0]);
    }
}
