/*
 * Lays out and draws one visual line of a paragraph, and maps between text indexes and x positions
 * on it. When the paragraph's first line is measured, it builds the paragraph style from the
 * paragraph spans, measures the inline object renderers, and breaks the text greedily. It then
 * inserts or removes twin renderers after itself among the parent's children so that there is one
 * renderer per line, and fills each with fragments, x positions, widths, a baseline and a height.
 * The twins share the first line's Paragraph, and a null layoutResult on it means the lines must
 * be broken again. onLayout, onDraw and the caret queries (getCharBounds, getCharOffset,
 * getOffsetForX) only read the fragment arrays, so they rely on a measure pass having filled them.
 */
package app.rendering;

import java.text.BreakIterator;
import java.util.ArrayList;
import java.util.TreeSet;

import app.cursor.CanvasRenderer;
import app.cursor.LaidOutText;
import app.cursor.TextRun;
import app.layout.TextPosition;
import app.text.Affinity;
import app.text.ChangeIds;
import app.text.SizeMode;
import app.text.SpanDispatcher;
import app.text.SpanEvent;
import app.text.TextDirection;
import app.text.TextIndex;
import app.text.TextRange;
import app.util.ComposableFunctions;
import kotlin.sequences.SequencesKt;
import style.Alignment;
import style.ParagraphStyleBuilder;
import text.span.ParagraphApplier;
import text.span.StyleSpan;

/**
 * One line of a paragraph. The paragraph's first line renderer (the one bound to its line node)
 * breaks the paragraph into lines when it is measured; each further line is a "twin" renderer
 * that follows it among its parent's children and shares its Paragraph. A line holds TextNodes
 * for its text and, as children, the renderers of the inline spans (list markers, rules) whose
 * character it shows.
 */
public final class TextRenderer extends ContainerRenderer {
    /**
     * The text the line shows; every twin of a paragraph holds the same object.
     */
    public final SpanDispatcher text;
    /** This line's range; the twins of a paragraph cover it, the last one up to its line break. */
    public int start;
    public int end;
    /**
     * Shared by every line of one paragraph: isFirstParagraph and isLastParagraph compare this
     * reference with the neighbours' to find where the paragraph's lines begin and end, and a null
     * layoutResult on it makes the first line break the paragraph again.
     */
    public Paragraph paragraph;
    /** The line's pieces in visual order: TextNodes and InlineFragments. */
    public final ArrayList<FragmentBase> fragments = new ArrayList<>();
    /** Each fragment's x from the line's left. */
    private float[] fragmentX = new float[0];
    /**
     * Each fragment's width, in the same visual order as fragments and fragmentX; fillLine
     * replaces the two arrays together, so both match the length of fragments.
     */
    private float[] fragmentWidth = new float[0];
    /**
     * Distance from the line's top to its baseline: the paragraph's space before (first line only)
     * plus the tallest ascent among the fragments.
     */
    private float baselineOffset;
    /**
     * The width onMeasure2 asks for: the whole available width, or the insets plus the content
     * when the width is unbounded.
     */
    private int lineWidth;
    /**
     * The line's height, spacing included, rounded up.
     */
    private int lineHeight;
    /** The available width the paragraph was broken for, -1 before that. */
    private int brokenWidth = -1;

    /**
     * The paragraph's first line: it covers the whole of [start, end) with a new Paragraph until
     * its first measure breaks it into lines.
     */
    public TextRenderer(TextLayoutHost context, SpanDispatcher text, int start, int end) {
        super(context);
        this.text = text;
        this.start = start;
        this.end = end;
        this.paragraph = new Paragraph(context, text, start, end);
        // A line can take the focus, so the caret can be drawn in it.
        this.scheduled = true;
    }

    /** A further line of first's paragraph. */
    private TextRenderer(TextRenderer first) {
        super(first.context);
        this.text = first.text;
        this.paragraph = first.paragraph;
        // A twin starts empty at the first line's end; layOutParagraph gives it its real range and
        // fragments straight after creating it.
        this.start = first.end;
        this.end = first.end;
        this.scheduled = true;
    }

    /** The paragraph's range changed: its lines are broken again. */
    public void onDraw(int start, int end) {
        // The line and the shared paragraph both take the new range; nulling layoutResult makes
        // the first line's next onMeasure2 break the paragraph again, even at an unchanged width.
        this.start = start;
        this.end = end;
        paragraph.start = start;
        paragraph.end = end;
        paragraph.layoutResult = null;
        invalidateMeasure(false);
    }

    /** Drops the paragraph's lines so that they are broken again on the next pass. */
    public void dropLayout(boolean keepSize) {
        // Works from the first line, whichever line it is called on, because only the first line
        // breaks the paragraph; resetting brokenWidth to -1 also forces a new break at the same
        // width.
        TextRenderer first = firstOfParagraph();
        first.paragraph.layoutResult = null;
        first.brokenWidth = -1;
        if (!first.isMeasureDirty()) {
            first.invalidateMeasure(keepSize);
        }
    }

    public boolean isFirstParagraph() {
        // The check looks only at the sibling just before this line: the line is first when that
        // sibling is not a line or holds another Paragraph.
        return !(previous instanceof TextRenderer) || ((TextRenderer) previous).paragraph != paragraph;
    }

    public boolean isLastParagraph() {
        return !(next instanceof TextRenderer) || ((TextRenderer) next).paragraph != paragraph;
    }

    /**
     * Ends because each step moves to an earlier sibling, and a line with no TextRenderer before
     * it counts as first.
     */
    public TextRenderer firstOfParagraph() {
        TextRenderer first = this;
        while (!first.isFirstParagraph()) {
            first = (TextRenderer) first.previous;
        }
        return first;
    }

    public int getStart() {
        return start;
    }

    public int getEnd() {
        return end;
    }

    @Override
    public long onMeasure2(long widthSpec, long heightSpec) {
        // Only the first line breaks the paragraph; twins report the lineWidth and lineHeight that
        // the first line's last break set on them through fillLine.
        if (isFirstParagraph()) {
            // An unspecified width means no wrapping and is kept as Integer.MAX_VALUE, which the
            // breaking code treats as unlimited room; otherwise the low 31 bits of the spec give
            // the width.
            int available = ComposableFunctions.getSizeMode(widthSpec) == SizeMode.UNSPECIFIED
                    ? Integer.MAX_VALUE : (int) widthSpec & Integer.MAX_VALUE;
            // Breaks again when the width changed since the last break or the lines were dropped;
            // going from 600 to 400 breaks again, while a second pass at 400 keeps the lines.
            if (brokenWidth != available || paragraph.layoutResult == null) {
                layOutParagraph(available);
                brokenWidth = available;
            }
        }
        // Inline objects that became dirty since the break are measured again, at most as wide as
        // the line.
        long inlineSpec = app.support.ComposeHelpers.packSpec(lineWidth, SizeMode.AT_MOST);
        long freeSpec = app.support.ComposeHelpers.packSpec(0, SizeMode.UNSPECIFIED);
        for (int i = 0; i < fragments.size(); i++) {
            FragmentBase fragment = fragments.get(i);
            if (fragment instanceof InlineFragment) {
                Renderer inline = ((InlineFragment) fragment).span;
                if (inline.isMeasureDirty()) {
                    inline.measure2(inlineSpec, freeSpec);
                    if (inline.getMeasuredWidth() != (int) fragmentWidth[i]) {
                        // The line was broken for another width of this object.
                        dropLayout(false);
                    }
                }
            }
        }
        // resolveSize fits the line's own size to the spec, and the result is always reported as
        // completely measured.
        int width = ComposableFunctions.resolveSize(widthSpec, lineWidth);
        int height = ComposableFunctions.resolveSize(heightSpec, lineHeight);
        return MeasureSpec.pack(MeasuredState.COMPLETELY_MEASURED, width, height);
    }

    /**
     * Breaks the paragraph into lines of at most available width, gives each line a renderer
     * (this one and its twins) and fills in their fragments and sizes.
     */
    private void layOutParagraph(int available) {
        int paragraphStart = paragraph.start;
        int paragraphEnd = paragraph.end;
        // The trailing line break is left out of the measured and broken text so that it gets no
        // width; a paragraph [10, 16) ending in a break is broken over [10, 15), and the last
        // line's end still becomes 16.
        int contentEnd = paragraphEnd > paragraphStart && ChangeIds.isLineBreak(paragraphEnd - 1, text)
                ? paragraphEnd - 1 : paragraphEnd;
        ParagraphStyleBuilder style = paragraphStyle(paragraphStart, paragraphEnd);

        // The inline objects of the paragraph, measured as children of this line for now.
        ArrayList<Integer> inlinePositions = new ArrayList<>();
        ArrayList<Renderer> inlineRenderers = new ArrayList<>();
        // With unlimited width the objects are measured unconstrained; otherwise at most as wide
        // as the available width.
        long inlineSpec = available == Integer.MAX_VALUE
                ? app.support.ComposeHelpers.packSpec(0, SizeMode.UNSPECIFIED)
                : app.support.ComposeHelpers.packSpec(available, SizeMode.AT_MOST);
        long freeSpec = app.support.ComposeHelpers.packSpec(0, SizeMode.UNSPECIFIED);
        for (Object item : SequencesKt.asIterable(text.iterateSpans(paragraphStart, contentEnd, StyleSpan.class))) {
            SpanEvent record = (SpanEvent) item;
            // Spans whose start lies outside the paragraph's content are skipped, since an object
            // is placed at its start index.
            if (record.getStart() < paragraphStart || record.getStart() >= contentEnd) {
                continue;
            }
            Renderer inline = context.getInlineRenderer(text, (StyleSpan) record.getSpan());
            if (inline == null) {
                continue;
            }
            // The renderer is moved under this line before measuring; fillLine later moves it on
            // to the twin whose line holds it.
            if (inline.parent != this) {
                if (inline.parent != null) {
                    inline.parent.childObserver.remove(inline);
                }
                childObserver.add(inline);
            }
            inline.measure2(inlineSpec, freeSpec);
            // inlinePositions and inlineRenderers are parallel lists: entry i is the start index
            // and renderer of one object, in the order the spans come.
            inlinePositions.add(record.getStart());
            inlineRenderers.add(inline);
        }

        // The paragraph as one line, to measure candidate lines with.
        LaidOutText whole = context.createLayout(text, paragraphStart, contentEnd, null, 1);
        ArrayList<int[]> lines = breakLines(whole, paragraphStart, contentEnd, available, style,
                inlinePositions, inlineRenderers);

        // One renderer per line: this one, then its twins.
        ArrayList<TextRenderer> renderers = new ArrayList<>();
        // Gathers this line and the twins that follow it while they share its Paragraph.
        renderers.add(this);
        TextRenderer last = this;
        while (!last.isLastParagraph()) {
            last = (TextRenderer) last.next;
            renderers.add(last);
        }
        // Twins beyond the new line count leave the parent after their inline objects are detached
        // and their fragments emptied; a paragraph that had three lines and now breaks into two
        // drops its third renderer.
        while (renderers.size() > lines.size()) {
            TextRenderer surplus = renderers.remove(renderers.size() - 1);
            for (FragmentBase fragment : surplus.fragments) {
                if (fragment instanceof InlineFragment) {
                    surplus.childObserver.remove(((InlineFragment) fragment).span);
                }
            }
            surplus.fragments.clear();
            parent.childObserver.remove(surplus);
        }
        // Missing twins are inserted right after the current last line, so the paragraph's lines
        // stay together and in order among the parent's children.
        while (renderers.size() < lines.size()) {
            TextRenderer twin = new TextRenderer(this);
            parent.childObserver.add(renderers.get(renderers.size() - 1), twin);
            renderers.add(twin);
        }
        for (int i = 0; i < lines.size(); i++) {
            int[] line = lines.get(i);
            TextRenderer renderer = renderers.get(i);
            renderer.start = line[0];
            // The last line's end takes in the trailing line break left out of breaking, so the
            // lines together cover the whole paragraph range.
            renderer.end = i == lines.size() - 1 ? paragraphEnd : line[1];
            renderer.fillLine(line[0], line[1], i == 0, i == lines.size() - 1, available, style,
                    inlinePositions, inlineRenderers);
            // Twins are invalidated so that the parent measures them again and reads their new
            // sizes; this line is already being measured.
            if (renderer != this && !renderer.isMeasureDirty()) {
                renderer.invalidateMeasure(false);
            }
        }
        // Storing the style as layoutResult marks the break as current for onMeasure2 and
        // dropLayout.
        style.start = paragraphStart;
        style.end = paragraphEnd;
        paragraph.layoutResult = style;
    }

    /** The style the paragraph spans over the paragraph give it. */
    private ParagraphStyleBuilder paragraphStyle(int paragraphStart, int paragraphEnd) {
        ParagraphStyleBuilder style = new ParagraphStyleBuilder();
        // The query stops one index before the end; for an empty paragraph queryEnd stays at
        // paragraphStart instead of going below it.
        int queryEnd = Math.max(paragraphStart, paragraphEnd - 1);
        for (Object item : SequencesKt.asIterable(text.getSpans(paragraphStart, queryEnd, ParagraphApplier.class))) {
            ((ParagraphApplier) item).applyParagraph(context, text, style);
        }
        return style;
    }

    /**
     * The first line indents by firstLineLeft, later lines by bulletGap plus hangingLeft; with
     * startLeft 16, bulletGap 24 and the rest 0, the first line is inset by 16 and the others by
     * 40.
     */
    private static float leftInset(ParagraphStyleBuilder style, boolean firstLine) {
        return firstLine ? style.leftMargin + style.startLeft + style.firstLineLeft
                : style.leftMargin + style.bulletGap + style.startLeft + style.hangingLeft;
    }

    /**
     * Unlike leftInset, leftMargin takes no part on this side; the first line adds firstLineRight,
     * later lines hangingRight.
     */
    private static float rightInset(ParagraphStyleBuilder style, boolean firstLine) {
        return firstLine ? style.startRight + style.firstLineRight : style.startRight + style.hangingRight;
    }

    /**
     * Greedy line breaking at the line break opportunities of the text and around inline
     * objects. Trailing spaces may hang past the edge; a word wider than a line is cut where it
     * stops fitting. Returns [start, end) of each line, end past its trailing spaces.
     */
    private ArrayList<int[]> breakLines(LaidOutText whole, int from, int to, int available,
            ParagraphStyleBuilder style, ArrayList<Integer> inlinePositions, ArrayList<Renderer> inlineRenderers) {
        ArrayList<int[]> lines = new ArrayList<>();
        // An empty paragraph still gets one empty line, so that fillLine can give it an empty text
        // piece.
        if (from == to) {
            lines.add(new int[]{from, to});
            return lines;
        }
        TreeSet<Integer> breaks = new TreeSet<>();
        BreakIterator iterator = BreakIterator.getLineInstance();
        // The iterator's positions are relative to the substring, so they are shifted by from into
        // text indexes.
        iterator.setText(android.text.TextUtils.substring(text, from, to));
        for (int b = iterator.next(); b != BreakIterator.DONE; b = iterator.next()) {
            breaks.add(from + b);
        }
        // Each object gets a break after it and, unless it opens the paragraph, one before it, so
        // it can wrap on its own; an object at 20 adds breaks 20 and 21.
        for (int position : inlinePositions) {
            if (position > from) {
                breaks.add(position);
            }
            breaks.add(position + 1);
        }
        // The paragraph's end is always a candidate, so the last line reaches it.
        breaks.add(to);
        int lineStart = from;
        while (lineStart < to) {
            boolean first = lines.isEmpty();
            // The room shrinks by the insets of the line being built: the first line's insets
            // while no line exists yet.
            float room = available == Integer.MAX_VALUE ? Float.MAX_VALUE
                    : available - leftInset(style, first) - rightInset(style, first);
            int lineEnd = -1;
            // Tries the candidates after lineStart in increasing order and keeps the furthest one
            // whose visible width fits.
            for (int candidate : breaks.tailSet(lineStart + 1)) {
                int visibleEnd = candidate;
                // Spaces just before the candidate are not counted, so trailing spaces may run
                // past the room.
                while (visibleEnd > lineStart && text.charAt(visibleEnd - 1) == ' ') {
                    visibleEnd--;
                }
                // Once a candidate has fitted, the first one that overflows ends the search, and
                // the line ends at the last fitting candidate.
                if (lineEnd != -1 && width(whole, from, lineStart, visibleEnd, inlinePositions, inlineRenderers) > room) {
                    break;
                }
                if (lineEnd == -1 && width(whole, from, lineStart, visibleEnd, inlinePositions, inlineRenderers) > room) {
                    // Not even the first piece fits: cut it where it stops fitting.
                    int cut = lineStart + 1;
                    while (cut < candidate
                            && width(whole, from, lineStart, cut + 1, inlinePositions, inlineRenderers) <= room) {
                        cut++;
                    }
                    // A cut before a low surrogate takes that surrogate into the line, so a
                    // surrogate pair is not split.
                    if (cut < candidate && Character.isLowSurrogate(text.charAt(cut))) {
                        cut++;
                    }
                    lineEnd = cut;
                    break;
                }
                lineEnd = candidate;
            }
            // lineEnd is always past lineStart, since the end is among the candidates and a cut
            // takes at least one character, so the loop ends.
            lines.add(new int[]{lineStart, lineEnd});
            lineStart = lineEnd;
        }
        return lines;
    }

    /** The width of text[start, end) in the paragraph line whole, inline objects at their size. */
    private static float width(LaidOutText whole, int wholeStart, int start, int end,
            ArrayList<Integer> inlinePositions, ArrayList<Renderer> inlineRenderers) {
        // Offsets are made relative to whole, which begins at wholeStart.
        float total = advance(whole, start - wholeStart, end - wholeStart);
        for (int i = 0; i < inlinePositions.size(); i++) {
            int position = inlinePositions.get(i);
            // An object's character counts at the object's width: its own text advance is taken
            // off and the renderer's width added; an advance of 8 for an object measured at 120
            // adds 112.
            if (position >= start && position < end) {
                total += inlineRenderers.get(i).getMeasuredWidth()
                        - advance(whole, position - wholeStart, position + 1 - wholeStart);
            }
        }
        return total;
    }

    /** The advance of line[start, end), summed over the runs it meets. */
    private static float advance(LaidOutText line, int start, int end) {
        float total = 0;
        // Each run adds the difference of its advance up to to and up to from, clipped to the run,
        // so a run partly in range counts only that part.
        for (TextRun run : line.runs) {
            int from = Math.max(start, run.start);
            int to = Math.min(end, run.end);
            if (from >= to) {
                continue;
            }
            total += run.paint.getRunAdvance(line.chars, run.start, run.end, run.contextStart, run.contextEnd,
                    run.isRtl, to)
                    - run.paint.getRunAdvance(line.chars, run.start, run.end, run.contextStart, run.contextEnd,
                    run.isRtl, from);
        }
        return total;
    }

    /** Fills this line with the pieces of [lineStart, lineEnd) and works out its box. */
    private void fillLine(int lineStart, int lineEnd, boolean firstLine, boolean lastLine, int available,
            ParagraphStyleBuilder style, ArrayList<Integer> inlinePositions, ArrayList<Renderer> inlineRenderers) {
        // The fragments are rebuilt from scratch on each break of the paragraph.
        fragments.clear();
        ArrayList<Float> widths = new ArrayList<>();
        boolean rtl = new TextRange(text, paragraph.start, paragraph.end, null).isRtl();
        float room = available == Integer.MAX_VALUE ? Float.MAX_VALUE
                : available - leftInset(style, firstLine) - rightInset(style, firstLine);
        // Justification applies to every line but the last, and only when the width is bounded.
        boolean justify = style.alignment == Alignment.JUSTIFIED && !lastLine && room != Float.MAX_VALUE;
        int segmentStart = lineStart;
        // Runs one index past lineEnd so that the last text segment is closed; segments also end
        // at each object's index.
        for (int position = lineStart; position <= lineEnd; position++) {
            int inlineIndex = position < lineEnd ? inlinePositions.indexOf(position) : -1;
            if (position == lineEnd || inlineIndex >= 0) {
                // An empty segment adds no TextNode, except that an otherwise empty line gets one.
                if (position > segmentStart || (fragments.isEmpty() && position == lineEnd)) {
                    // The room is passed to the TextNode only when the line is justified and is a
                    // single text piece with no object in it; otherwise null.
                    boolean alone = segmentStart == lineStart && position == lineEnd;
                    TextNode node = new TextNode(this, segmentStart, position, justify && alone ? room : null);
                    fragments.add(node);
                    widths.add(((LaidOutText) node.layoutResult).width);
                }
                if (inlineIndex >= 0) {
                    Renderer inline = inlineRenderers.get(inlineIndex);
                    if (inline.parent != this) {
                        if (inline.parent != null) {
                            inline.parent.childObserver.remove(inline);
                        }
                        childObserver.add(inline);
                    }
                    fragments.add(new InlineFragment((StyleSpan) context.getInlineSpan(text, inline), inline, 0));
                    widths.add((float) inline.getMeasuredWidth());
                    // The object's character is used up, so the next text segment starts after it.
                    segmentStart = position + 1;
                }
            }
        }
        // For a right-to-left paragraph the pieces are reversed, so fragments, like fragmentX, run
        // left to right.
        if (rtl) {
            java.util.Collections.reverse(fragments);
            java.util.Collections.reverse(widths);
        }
        fragmentX = new float[fragments.size()];
        fragmentWidth = new float[fragments.size()];
        float content = 0;
        for (int i = 0; i < widths.size(); i++) {
            fragmentWidth[i] = widths.get(i);
            content += widths.get(i);
        }
        float left = leftInset(style, firstLine);
        float right = rightInset(style, firstLine);
        // Unbounded, the box is as wide as its insets plus its content; bounded, it takes the
        // whole available width and the alignment places the content in it.
        float boxWidth = available == Integer.MAX_VALUE ? left + content + right : available;
        float x;
        // With box 400, left inset 16, right 0 and content 200, x = 16 + (400 - 16 - 0 - 200) / 2
        // = 108.
        if (style.alignment == Alignment.CENTER) {
            x = left + (boxWidth - left - right - content) / 2;
        } else if (style.alignment == Alignment.RIGHT || (rtl && style.alignment == Alignment.JUSTIFIED)) {
            x = boxWidth - right - content;
        } else {
            x = left;
        }
        float ascent = 0;
        float descent = 0;
        // Text pieces give both ascent and descent from their baseline; an object stands on the
        // baseline, so its whole height counts as ascent.
        for (int i = 0; i < fragments.size(); i++) {
            fragmentX[i] = x;
            x += fragmentWidth[i];
            FragmentBase fragment = fragments.get(i);
            if (fragment instanceof TextNode) {
                LaidOutText laid = (LaidOutText) ((TextNode) fragment).layoutResult;
                ascent = Math.max(ascent, laid.baseline);
                descent = Math.max(descent, laid.height - laid.baseline);
            } else {
                ascent = Math.max(ascent, ((InlineFragment) fragment).span.getMeasuredHeight());
            }
        }
        float natural = ascent + descent;
        float spaceBefore = firstLine ? style.spaceBefore : 0;
        float spaceAfter = lastLine ? style.spaceAfter : 0;
        this.baselineOffset = spaceBefore + ascent;
        // Line spacing scales only the natural height, not the paragraph spacing: ascent 14,
        // descent 4, spacing 1.5 and spaceBefore 8 on a first line give ceil(8 + 18 × 1.5) = 35.
        this.lineHeight = (int) Math.ceil(spaceBefore + natural * style.lineSpacing + spaceAfter);
        this.lineWidth = (int) Math.ceil(boxWidth);
    }

    @Override
    public void onLayout() {
        // Each object is placed at its fragment's x, bottom on the line's baseline, at the line's
        // z; objects not yet measured are skipped.
        for (int i = 0; i < fragments.size(); i++) {
            FragmentBase fragment = fragments.get(i);
            if (fragment instanceof InlineFragment) {
                Renderer inline = ((InlineFragment) fragment).span;
                if (!MeasureSpec.isMeasured(inline.measuredSize)) {
                    continue;
                }
                int height = inline.getMeasuredHeight();
                inline.layout(inline.getMeasuredWidth(), height, getX() + (int) fragmentX[i],
                        (int) getBaseline() - height, getZ());
            }
        }
    }

    @Override
    public void onDraw(CanvasRenderer canvasRenderer) {
        // Only text pieces are drawn here; the object renderers are children of the line.
        float baseline = getBaseline();
        for (int i = 0; i < fragments.size(); i++) {
            FragmentBase fragment = fragments.get(i);
            if (fragment instanceof TextNode) {
                canvasRenderer.drawText(((TextNode) fragment).layoutResult, getX() + fragmentX[i], baseline);
            }
        }
    }

    /** The y of the line's baseline. */
    public float getBaseline() {
        return getY() + baselineOffset;
    }

    public float getBottom2() {
        return getBottom();
    }

    public int getTop() {
        return getY();
    }

    public int getLineHeight() {
        return getHeight();
    }

    /** Whether the line is laid out and meets the viewport. */
    public boolean isVisible() {
        return isLaidOut() && isInViewport();
    }

    /** Whether the line is laid out, so a caret in it can be placed. */
    public boolean hasCaret() {
        return isLaidOut();
    }

    /** The left edge of the line's content. */
    public float getLeft() {
        // fragmentX[0] is the leftmost piece, because fragments are kept in visual order.
        return fragments.isEmpty() ? getX() : getX() + fragmentX[0];
    }

    /** The right edge of the line's content. */
    public float getRight2() {
        int last = fragments.size() - 1;
        return last < 0 ? getX() : getX() + fragmentX[last] + fragmentWidth[last];
    }

    public TextDirection getBaseDirection() {
        return new TextRange(text, paragraph.start, paragraph.end, null).getDirection();
    }

    /** The index of the fragment that shows the index of position, or -1. */
    private int fragmentAt(int position) {
        // An index strictly inside a piece picks it at once; an edge shared by two pieces is
        // settled by the affinity.
        int index = TextIndex.getIndex(position);
        int found = -1;
        for (int i = 0; i < fragments.size(); i++) {
            FragmentBase fragment = fragments.get(i);
            int from;
            int to;
            if (fragment instanceof TextNode) {
                from = ((TextNode) fragment).getStartOffset();
                to = ((TextNode) fragment).getEnd();
            } else {
                from = inlineStart((InlineFragment) fragment);
                to = from + 1;
            }
            if (index > from && index < to) {
                return i;
            }
            if (index == from || index == to) {
                // On a shared edge, the affinity picks the piece before or after it.
                boolean after = index == from;
                // A downstream index takes the piece that starts at it, an upstream one the piece
                // that ends at it: with text [5, 10) and an object at 10, index 10 downstream
                // gives the object and upstream gives the text.
                if (found == -1 || after == (TextIndex.getAffinity(position) == Affinity.DOWNSTREAM)) {
                    found = i;
                }
            }
        }
        return found;
    }

    private int inlineStart(InlineFragment fragment) {
        StyleSpan span = context.getInlineSpan(text, fragment.span);
        // -1 when the object's renderer has no span, so no index matches it.
        return span == null ? -1 : text.getSpanStart(span);
    }

    /** Clamps position to the text this line shows. */
    private int clamp(int position) {
        int index = TextIndex.getIndex(position);
        int lineEnd = end;
        // On the paragraph's last line the trailing line break is no caret place: in a line [10,
        // 16) ending in a break, index 16 becomes 15 with upstream affinity.
        if (isLastParagraph() && end > start && ChangeIds.isLineBreak(end - 1, text)) {
            lineEnd = end - 1;
        }
        if (index < start) {
            // Indexes before the line go to its start with downstream affinity, those past it to
            // its end with upstream affinity, so the caret stays on this line.
            return TextIndex.encode(start, Affinity.DOWNSTREAM);
        }
        if (index > lineEnd) {
            return TextIndex.encode(lineEnd, Affinity.UPSTREAM);
        }
        return position;
    }

    /** Where the caret at position stands: x, and y at the top of its run. */
    public TextPosition getCharBounds(int position) {
        position = clamp(position);
        int i = fragmentAt(position);
        // With no piece found the caret goes to the content's left edge at the baseline.
        if (i < 0) {
            return new TextPosition(getLeft(), getY() + baselineOffset);
        }
        FragmentBase fragment = fragments.get(i);
        if (fragment instanceof TextNode) {
            return ((TextNode) fragment).getPositionForOffset(position, getX() + fragmentX[i]);
        }
        Renderer inline = ((InlineFragment) fragment).span;
        boolean before = TextIndex.getIndex(position) == inlineStart((InlineFragment) fragment);
        boolean rtl = getBaseDirection() == TextDirection.RIGHT_TO_LEFT;
        // Before the object on a left-to-right line, or after it on a right-to-left one, the caret
        // is at its left edge; otherwise at its right edge.
        float x = getX() + fragmentX[i] + (before != rtl ? 0 : fragmentWidth[i]);
        return new TextPosition(x, getBaseline() - inline.getMeasuredHeight());
    }

    /** The height of the caret at position. */
    public float getCharOffset(int position) {
        position = clamp(position);
        int i = fragmentAt(position);
        if (i < 0) {
            // With no piece found the caret is as tall as the whole line.
            return getHeight();
        }
        FragmentBase fragment = fragments.get(i);
        if (fragment instanceof TextNode) {
            return ((TextNode) fragment).getOffsetForRun(position);
        }
        return ((InlineFragment) fragment).span.getMeasuredHeight();
    }

    /** The text index nearest to x on this line, with its affinity. */
    public int getOffsetForX(float x) {
        float local = x - getX();
        int best = -1;
        float bestDistance = Float.MAX_VALUE;
        for (int i = 0; i < fragments.size(); i++) {
            // Distance is zero for an x inside a piece, so the first piece holding x wins; outside
            // all pieces the nearest edge counts.
            float distance = local < fragmentX[i] ? fragmentX[i] - local
                    : Math.max(0, local - fragmentX[i] - fragmentWidth[i]);
            if (distance < bestDistance) {
                bestDistance = distance;
                best = i;
            }
        }
        if (best < 0) {
            // A line with no pieces answers its start.
            return TextIndex.encode(start, Affinity.DOWNSTREAM);
        }
        FragmentBase fragment = fragments.get(best);
        if (fragment instanceof TextNode) {
            return ((TextNode) fragment).getOffsetForX(local - fragmentX[best]);
        }
        int position = inlineStart((InlineFragment) fragment);
        boolean rtl = getBaseDirection() == TextDirection.RIGHT_TO_LEFT;
        boolean leftHalf = local < fragmentX[best] + fragmentWidth[best] / 2;
        // The half of an object nearer its logical start gives its index, the other half the index
        // after it; on a right-to-left line the right half is the logical start.
        return TextIndex.encode(leftHalf != rtl ? position : position + 1, Affinity.DOWNSTREAM);
    }

    @Override
    public String toString() {
        return "TextRenderer[" + start + ", " + end + "]";
    }
}
