/*
 * Base for span handlers, each converting one kind of span to and from element attributes through
 * parse and write, and carrying a name and the span class it handles. accepts defaults to true and
 * subclasses may narrow it. HANDLERS gathers the 18 handler instances in a fixed order.
 */
package app.span.handlers;

import app.cursor.AndroidTextPlatform;
import app.text.SpanCharSequence;
import app.text.SpanDispatcher;

import text.span.Anchor;
import text.span.BaseSpan;

import helpers.ComposeHelpers;

public abstract class SpanHandler {
    public static final SpanHandler[] HANDLERS;
    public final String name;
    public final Class spanClass;

    public SpanHandler(String name, Class spanClass) {
        this.name = name;
        this.spanClass = spanClass;
    }

    /**
     * Default for handlers that take every span of their class; ListItemSpanHandler overrides it
     * to filter by list format.
     */
    public boolean accepts(BaseSpan span) {
        return true;
    }

    public abstract BaseSpan parse(ComposeHelpers composeHelpers, SpanDispatcher spanDispatcher2, ElementReader elementReader3);

    public abstract void write(AndroidTextPlatform androidTextPlatform, SpanCharSequence spanCharSequence2, BaseSpan baseSpan3, ElementWriter elementWriter4) throws SpanParseException;

    static {
        HANDLERS = new SpanHandler[]{
                BoldHandler.BOLD, ItalicHandler.ITALIC, UnderlineSpanHandler.UNDERLINE, StrikethroughSpanHandler.STRIKETHROUGH, ColorHandler.COLOR, BackgroundColorHandler.BACKGROUND_COLOR, SizeSpanHandler.SIZE, RelativeSizeSpanHandler.RELATIVE_SIZE, BlinkHandler.BLINK, AlignmentHandler.ALIGNMENT, TextDirectionSpanHandler.TEXT_DIRECTION, IndentHandler.INDENT, ListItemSpanHandler.LIST, LineSpaceHandler.LINE_SPACE, ParagraphSpaceSpanHandler.PARAGRAPH_SPACE, HorizontalRuleHandler.HORIZONTAL_RULE, AnchorHandler.ANCHOR, ImageHandler.IMAGE};
    }
}
