/*
 * Marks one line as an item of a list, given by a list id, a format and a nesting level, and owns
 * a tracker span built from it. Its paragraph step indents by a quarter inch per level plus one
 * and widens the bullet gap, and its renderer provider returns a root renderer. When the span is
 * attached, or moved without overwrite, in an editable text, it anchors the tracker at the new
 * start. On removal it runs a list item action under the tracker's key. Attaching also moves the
 * shared list controller within the text.
 */
package text.span;

import androidx.lifecycle.u0_2;
import app.rendering.Renderer;
import app.rendering.RootRenderer;
import app.rendering.TextLayoutHost;
import app.text.EditableText;
import app.text.ListFormat;
import app.text.SpanDispatcher;
import lists.ListItemAction;
import org.jetbrains.annotations.NotNull;
import style.ParagraphStyleBuilder;
import units.Axis;

public final class ListItemSpan extends LineSpan2 implements ParagraphApplier, SpanRendererProvider {
    public final long listId;

    @NotNull
    public final ListFormat format;
    public final int level;

    @NotNull
    public final ItemSpan tracker;


    public ListItemSpan(long listId, @NotNull ListFormat format, int level) {
        w6.d_2.Y(format, "format");
        this.listId = listId;
        this.format = format;
        this.level = level;
        // Each constructor call builds its own tracker, so clones and format copies get a new
        // tracker rather than sharing the original's.
        this.tracker = new ItemSpan(this);
    }

    public ListItemSpan(@NotNull ListFormat format) {
        // Without a given id, the list id comes from nextLong and the level starts at 0.
        this(k9.d_2.m.a().nextLong(), format,
                0);
    }

    @Override
    public Object clone(){
        // A clone keeps the list id, format and level, so it equals this span.
        return new ListItemSpan(this,this.level);
    }

    @Override
    public BaseSpan copySpan(){
        return (BaseSpan) this.clone();
    }

    public ListItemSpan(ListItemSpan base,int newLevel){
        this(base.listId,base.format,newLevel);
    }



    @NotNull
    public static ListItemSpan withFormat(@NotNull ListItemSpan listItemSpan, @NotNull ListFormat listFormat) {
        w6.d_2.Y(listFormat, "format");
        return new ListItemSpan(listItemSpan.listId, listFormat, listItemSpan.level);
    }

    public void applyParagraph(@NotNull TextLayoutHost context, @NotNull SpanDispatcher text, @NotNull ParagraphStyleBuilder builder) {
        w6.d_2.Y(context, "context");
        w6.d_2.Y(text, "text");
        // The margin grows by (level + 1) quarter inches, converted to pixels. For example, level
        // 2 adds 0.75 inch and level 0 adds 0.25 inch.
        builder.leftMargin += context.convertFloatToPx((level + 1) * 0.25f, Axis.IN, Axis.PX);
        builder.bulletGap += context.convertFloatToPx(0.25f, Axis.IN, Axis.PX);
    }

    @NotNull
    public Renderer createRenderer(@NotNull TextLayoutHost context, @NotNull SpanDispatcher text) {
        w6.d_2.Y(context, "context");
        return new RootRenderer(context);
    }

    public int getSpanFlags() {
        return 150995109;
    }

    public void onAttached(@NotNull SpanDispatcher text, int start, int count) {
        w6.d_2.Y(text, "text");
        // Moves the shared list controller in the text, with 0 as the argument, whenever an item
        // is attached.
        text.move(ListController.instance, 0);
        if (text instanceof EditableText editableText) {

            tracker.attachAnchor(editableText, start, false);
        }
    }

    public void onRemoved(@NotNull SpanDispatcher text, boolean overwrite) {
        w6.d_2.Y(text, "text");
        if (text instanceof EditableText editableText) {
            CharSpan tracker = this.tracker;
            ListItemAction action = new ListItemAction(false, editableText, tracker, 4);
            // Removal runs the item action under the tracker's key.
            u0_2.Y(editableText, tracker.key, action);
        }
    }

    public void onMoved(@NotNull SpanDispatcher text, int start, int count, boolean overwrite) {
        w6.d_2.Y(text, "text");
        // Moves flagged as overwrite leave the tracker where it was.
        if (!overwrite && text instanceof EditableText editableText) {

            tracker.attachAnchor(editableText, start, false);
        }
    }


    public int hashCode() {

        // The hash is built from the format's levels, the list id and the level, combined with
        // multiplier 31.
        return (this.format.levels.hashCode() +
                Long.hashCode(this.listId) * 31) * 31 + this.level;

    }


    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ListItemSpan)) return false;

        ListItemSpan listItemSpan = (ListItemSpan) other;
        return this.listId == listItemSpan.listId && w6.d_2.O(this.format, listItemSpan.format) && this.level == listItemSpan.level;
    }

    @NotNull
    public String toString() {
        return new StringBuilder().append("ListItemSpan(listId=").append(this.listId).append(", format=").append(this.format).append(", level=").append(this.level).append(')').toString();
    }
}
