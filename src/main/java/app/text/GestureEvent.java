package app.text;

/**
 * An input gesture handed to renderers: click, long click, drag start, drag, drop or hover.
 */
public abstract sealed class GestureEvent
        permits ClickEvent, DragEvent, DropEvent, HoverPoint, LongClickPoint, StartDragPoint {
}
