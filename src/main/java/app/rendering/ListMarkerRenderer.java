/*
 * Renders a list item's marker as laid-out text drawn at the renderer's position. onMeasure2 asks
 * the index supplier for the item number and builds prefix, formatted number and postfix. It
 * copies onto that text the block or inline spans covering the span that created this renderer,
 * and adds a direction span if none is present. It lays the text out through context.createLayout
 * and caches it in markerText, which onDraw later draws. The parent must be a TextRenderer,
 * because the spans are read from its text.
 */
package app.rendering;

import androidx.lifecycle.u0_2;

import java.util.ArrayList;
import java.util.Iterator;

import app.cursor.CanvasRenderer;
import app.cursor.LaidOutText;
import app.dispatch.DispatchLambda;
import kotlin.jvm.functions.Function0;
import app.helpers.ComposeHelpers;
import units.Axis;
import app.sequences.FilteringSequence;
import app.sequences.Sequence;
import app.sequences.SequencesKt;
import app.sizing.ComposableFunctions;
import app.strings.StringBuilders;
import app.text.EditableText2;
import app.text.NumberingStyle;
import app.text.SpanCharSequence;
import app.text.SpanDispatcher;
import text.span.BaseSpan;
import text.span.SizeSpan2;
import text.span.StyleSpan;
import text.span.TextDirectionSpan;

public final class ListMarkerRenderer extends Renderer {
    public final NumberingStyle numbering;
    public final SpanCharSequence postfix;
    public final SpanCharSequence prefix;
    /**
     * Null until a measure pass produces a layout; while it is null, onDraw draws nothing.
     */
    public LaidOutText markerText;
    /**
     * Returns the item's Integer index; null or -1 means this item gets no marker.
     */
    public final Function0 index;

    public ListMarkerRenderer(TextLayoutHost textLayoutHost, NumberingStyle numberingStyle, SpanCharSequence text, SpanCharSequence spanCharSequence, DispatchLambda dispatchLambda) {
        super(textLayoutHost);
        ComposeHelpers.checkParameterNotNull(textLayoutHost, "context");
        ComposeHelpers.checkParameterNotNull(numberingStyle, "numbering");
        ComposeHelpers.checkParameterNotNull(text, "prefix");
        ComposeHelpers.checkParameterNotNull(spanCharSequence, "postfix");
        this.numbering = numberingStyle;
        this.index = dispatchLambda;
        this.prefix = u0_2.h0(text);
        this.postfix = u0_2.h0(spanCharSequence);
    }

    @Override // app.rendering.Renderer
    public final void onDraw(CanvasRenderer canvasRenderer) {
        // Read into a local once, so the null check and the draw use the same layout.
        LaidOutText markerText = this.markerText;
        if (markerText == null) {
            return;
        }
        int x = getX();
        int y = getY();
        canvasRenderer.drawText(markerText, x, y + markerText.sbHeight);
    }

    @Override // app.rendering.Renderer
    public final long onMeasure2(long widthSpec, long heightSpec) {
        TextRenderer textRenderer;
        LaidOutText line = null;
        ContainerRenderer container = this.parent;
        // The parent's text and base direction feed the marker, so any other parent type is
        // rejected before anything is measured.
        if (container instanceof TextRenderer) {
            textRenderer = (TextRenderer) container;
        } else {
            textRenderer = null;
        }
        if (textRenderer == null) {
            throw new IllegalStateException("The parent must be a TextRenderer");
        }
        Integer itemIndex = (Integer) this.index.invoke();
        TextLayoutHost textLayoutHost = this.context;
        // With no usable index, line stays null and the method reports a completely measured size
        // of 0 by 0.
        if (itemIndex != null && itemIndex.intValue() != -1) {
            int intValue = itemIndex;
            SpanDispatcher spannable = textRenderer.text;
            // Finds the span that created this renderer; its start and end bound the spans copied
            // onto the marker.
            StyleSpan blockOrInlineSpan = textLayoutHost.getInlineSpan(spannable, this);
            if (blockOrInlineSpan == null) {
                throw new IllegalStateException("The renderer wasn't created by a span");
            }
            // Takes the SizeSpan2 entries in that range and keeps those that pass
            // IS_BLOCK_OR_INLINE_SPAN.
            Sequence spans = SequencesKt.filterArray(spannable.getSpans(spannable.getSpanStart(blockOrInlineSpan), spannable.getSpanEnd(blockOrInlineSpan), SizeSpan2.class), SpanFilterLambda.IS_BLOCK_OR_INLINE_SPAN);
            // Copied into an ArrayList so a direction span can be appended to it below.
            ArrayList list = new ArrayList(SequencesKt.toList(new FilteringSequence(spans, SpanFilterLambda.AS_BASE_SPAN, 2)));
            Iterator iterator = list.iterator();
            // Adds the parent's base direction unless a direction span is already present
            do {
                if (!iterator.hasNext()) {
                    list.add(new TextDirectionSpan(textRenderer.getBaseDirection()));
                    break;
                }
            } while (!((BaseSpan) iterator.next() instanceof TextDirectionSpan));
            EditableText2 markerSource = new EditableText2();
            markerSource.append(this.prefix);
            NumberingStyle numbering = this.numbering;
            // Numbers below the style's minimum start are rejected before formatting; for a
            // minimum of 1, index 0 throws.
            if (intValue < numbering.getMinStart()) {
                throw new IllegalArgumentException(StringBuilders.of("index ", intValue, " is lower than min start ")
                        .append(numbering.getMinStart()).toString());
            }
            markerSource.append(numbering.format(intValue));
            markerSource.append(this.postfix);
            for (BaseSpan span : (ArrayList<BaseSpan>) list) {
                markerSource.addSpan(span, 0);
            }
            // Lays out the whole built text, from 0 to the store length, as one marker.
            line = this.context.createLayout(markerSource, 0, markerSource.store.length(), null, 0);
        }
        if (line == null) {
            return MeasureSpec.pack(MeasuredState.COMPLETELY_MEASURED, 0, 0);
        }
        this.markerText = line;
        // The width request is at least a quarter inch in pixels, so narrow markers still reserve
        // space: if a quarter inch is 40 px and the text is 25 px wide, 40 goes to resolveSize.
        int width = ComposableFunctions.resolveSize(widthSpec, Math.max((int) textLayoutHost.convertUnitToPx(0.25f, Axis.IN, Axis.PX), (int) line.width));
        int height = ComposableFunctions.resolveSize(heightSpec, (int) line.height);
        return MeasureSpec.pack(MeasuredState.COMPLETELY_MEASURED, width, height);
    }
}
