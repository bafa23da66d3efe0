/*
 * UndoManager is a span that records edits to text for undo and redo. It watches spans, listens
 * for text changes and filters keys. Span changes of Anchorable spans collect in the text's
 * SpanRecorder. EditableText onEditStart captures the edit range and replaced text, onTextChanged
 * pushes a TextAction, and the SpanDispatcher onEditEnd pushes span-only changes when no edit is
 * pending. Pushes within mergeIntervalMs of the previous push join the newest group. Ctrl+Z and
 * Ctrl+Shift+Z move whole groups between the two stacks.
 */
package text.span;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.u0_2;
import app.arrays.ArrayOps;
import app.builders.ArrayBuilder;
import app.clock.ListenerUtils;
import kotlin.collections.CollectionsKt;
import app.layout.DocumentTransferTask;
import app.lists.ArrayUtils;
import app.rendering.TextLayoutHost;
import app.runtime.RuntimeHelpers;
import app.text.Direction;
import app.text.EditableText;
import app.text.EditableText2;
import app.text.KeyCode;
import app.text.KeyEventData;
import app.text.ModifierKey;
import app.text.SpanDispatcher;
import app.util.ComposeHelpers;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public final class UndoManager extends BaseSpan implements TextChangeListener, SpanWatcher, TextFilter, SpanMarker2 {

    /**
     * Set after every push; the merge window is measured from here, not from the start of the
     * group.
     */
    public long lastChangeTime;
    public final long mergeIntervalMs = 500;
    /**
     * Each element is an EditAction array forming one undo group, with the newest group last.
     */
    public final LinkedList undoStack;
    /**
     * Every push clears this stack.
     */
    public final LinkedList redoStack;
    public boolean stopped;

    public final int typeId = 7;

    public UndoManager() {
        undoStack = new LinkedList();
        redoStack = new LinkedList();
    }

    @Override
    public int getSpanFlags() {
        return typeId;
    }

    /**
     * The last SpanRecorder on the text is reused; a new one is made and moved to offset 0 only
     * when none exists.
     */
    public static SpanRecorder getRecorder(SpanDispatcher text) {
        SpanRecorder recorder = (SpanRecorder) text.getLastSpan(SpanRecorder.class);
        if (recorder == null) {
            recorder = new SpanRecorder(text);
            text.move(recorder, 0);
        }
        return recorder;
    }

    /**
     * The first triple, the span's previous range according to SpanWatcher, goes into SpanChange's
     * new fields, and the current range goes into its old fields.
     */
    @Override
    public final void onSpanChanged(@NonNull SpanDispatcher text, @NonNull BaseSpan span, int newStart, int newEnd, int newFlags, int oldStart, int oldEnd, int oldFlags, boolean fromOps) {
        ComposeHelpers.checkNotNull(text, "text");
        ComposeHelpers.checkNotNull(span, "span");
        if (this.stopped || !(span instanceof Anchorable)) {
            return;
        }
        getRecorder(text).recordChange(span, newStart, newEnd, newFlags, oldStart, oldEnd, oldFlags);
    }

    @Override
    public void onEditEnd(@NonNull EditableText text) {
    }

    @Override
    public final boolean accept(@NonNull TextLayoutHost context, @NonNull SpanDispatcher text, @NonNull KeyEventData keyEvent) {
        ComposeHelpers.checkNotNull(context, "context");
        ComposeHelpers.checkNotNull(text, "text");

        Direction dir = keyEvent.action;
        KeyCode code = keyEvent.key;
        List modifiers = keyEvent.modifiers;

        // Only DOWN and MULTIPLE key actions are handled; any other action returns false so the
        // key passes on.
        if (dir != Direction.DOWN && dir != Direction.MULTIPLE) {
            return false;
        }

        KeyCode undoKey = KeyCode.Z;
        LinkedList undo = this.undoStack;
        LinkedList redo = this.redoStack;
        ModifierKey modifierKey = ModifierKey.CTRL;

        // Ctrl+Shift+Z redoes, Ctrl+Z undoes
        if (code == undoKey && modifiers.contains(modifierKey) && modifiers.contains(ModifierKey.SHIFT)) {
            moveLastGroup(redo, undo);
        } else if (code == undoKey && modifiers.contains(modifierKey)) {
            moveLastGroup(undo, redo);
        } else {
            return false;
        }
        // The method returns true even when moveLastGroup found an empty stack.
        return true;
    }

    @Override
    public final void onEditStart(@NonNull EditableText text, int start, int length, int newSelStart) {
        ComposeHelpers.checkNotNull(text, "text");
        SpanRecorder recorder = getRecorder(text);
        // pending is set even while stopped, so onEditEnd still holds back until onTextChanged.
        recorder.pending = true;
        if (this.stopped) {
            return;
        }
        recorder.start = start;
        // For example, start 3, length 2 and newSelStart 4 give the range [3, 7) and store the
        // replaced text from characters 3 to 5.
        recorder.end = start + newSelStart;
        String redo = ((EditableText2) text).store.substring(start, start + length);
        ComposeHelpers.checkNotNull(redo, "<set-?>");
        recorder.text = redo;
    }

    @Override
    public void onAttached(@NonNull SpanDispatcher text, int charPos, int charSequence) {
        ComposeHelpers.checkNotNull(text, "text");
        Iterator iterator = text.getSpansOfType(SpanMarker.class).iterator();
        if (iterator.hasNext()) {
            RuntimeHelpers.failCast(iterator.next());
            throw null;
        }
    }

    @Override
    public final void onSpanRemoved(@NonNull SpanDispatcher text, @NonNull BaseSpan span, int newStart, int newEnd, int newFlags, boolean fromOps) {
        ComposeHelpers.checkNotNull(text, "text");
        ComposeHelpers.checkNotNull(span, "span");
        if (this.stopped || !(span instanceof Anchorable)) {
            return;
        }
        // For a removal, the removed range fills SpanChange's new fields and its old fields get
        // -1, -1, 0.
        getRecorder(text).recordChange(span, newStart, newEnd, newFlags, -1, -1, 0);
    }

    @Override
    public final boolean equals(@Nullable Object undoManager1) {
        return this == undoManager1;
    }

    @Override
    public final int hashCode() {
        return 1821095057;
    }

    @NonNull
    @Override
    public final String toString() {
        return "Undo manager";
    }

    /**
     * pushChange throws while stopped. Outside the merge window it opens a new group. Inside the
     * window, a SpanAction following a SpanAction on the same text replaces it with one that lists
     * the old changes first. Any other action is appended to the last group. For example, pushes
     * at 0, 200 and 900 give the groups [A, B] and [C].
     */
    public final void pushChange(EditAction action) {
        EditAction[] actions;
        if (this.stopped) {
            throw new IllegalStateException(("recording is disabled").toString());
        }
        long now = ListenerUtils.now();
        long mergeIntervalMs = this.mergeIntervalMs;

        if (now - this.lastChangeTime >= mergeIntervalMs) {
            actions = new EditAction[]{action};
        } else {
            LinkedList undoStack = this.undoStack;
            EditAction[] editAction = (EditAction[]) CollectionsKt.lastOrNull(undoStack);
            // editAction2 is null when the undo stack or its last group is empty.
            EditAction editAction2 = (editAction == null || editAction.length == 0) ? null : editAction[editAction.length - 1];

            // The text comparison is by reference.
            if ((action instanceof SpanAction) && (editAction2 instanceof SpanAction) && action.getText() == ((SpanAction) editAction2).text) {
                // span changes on the same text are merged into the newest entry in place
                SpanDispatcher text = action.getText();
                List actions2 = ((SpanAction) action).changes;
                SpanAction item = new SpanAction(text, CollectionsKt.plus(((SpanAction) editAction2).changes, actions2));
                editAction = (EditAction[]) CollectionsKt.last(undoStack);
                editAction[ArrayOps.lastIndex(editAction)] = item;
                actions = null;
            } else {
                ArrayBuilder builder = new ArrayBuilder();
                if (!undoStack.isEmpty()) {
                    editAction = (EditAction[]) undoStack.remove(ArrayUtils.lastIndex(undoStack));
                } else {
                    editAction = null;
                }
                if (editAction != null) {
                    builder.addAll(ArrayOps.asList(editAction));
                }
                builder.add(action);
                // With an empty undo stack, the new group holds only the action.
                actions = (EditAction[]) ArrayUtils.toList(builder).toArray(new EditAction[0]);
            }
        }

        if (actions != null) {
            undoStack.add(actions);
        }

        redoStack.clear();
        this.lastChangeTime = ListenerUtils.now();
    }

    /**
     * moveLastGroup returns false when the source is empty. Otherwise it pops the last group,
     * collects each distinct text in it by reference in group order, and passes them as a queue to
     * u0_2.j0 with a DocumentTransferTask that carries the group and the target stack.
     */
    public final boolean moveLastGroup(LinkedList source, LinkedList target) {
        ComposeHelpers.checkNotNull(source, "<this>");

        EditAction[] group = source.isEmpty() ? null : (EditAction[]) source.remove(ArrayUtils.lastIndex(source));

        if (group == null) {
            return false;
        }

        ArrayList uniqueTexts = new ArrayList();
        for (EditAction editAction : group) {
            SpanDispatcher txt = editAction.getText();
            Iterator it = uniqueTexts.iterator();
            boolean exists = false;
            while (it.hasNext()) {
                if ((SpanDispatcher) it.next() == txt) {
                    exists = true;
                    break;
                }
            }
            if (!exists) {
                uniqueTexts.add(txt);
            }
        }

        DocumentTransferTask task = new DocumentTransferTask(this, group, target, 8);
        if (uniqueTexts.isEmpty()) {
            // This is reached only when the popped group has no actions.
            throw new IllegalStateException("this function can't be called on an empty list".toString());
        }
        LinkedList queue = new LinkedList();
        CollectionsKt.toCollection(uniqueTexts, queue);
        u0_2.j0(queue, task);

        return true;
    }

    public final void setStopped(boolean stopped) {
        // Setting the current value throws, so stops and starts must alternate.
        if (this.stopped == stopped) {
            throw new IllegalArgumentException((stopped ? "already stopped" : "already started").toString());
        }
        this.stopped = stopped;
    }

    @Override
    public final void onTextChanged(@NonNull EditableText text, int charPos, int charSequence, int newCursorPosition) {
        SpanRecorder recorder = getRecorder(text);
        // pending is cleared even while stopped.
        recorder.pending = false;
        if (this.stopped) {
            return;
        }
        ArrayList spans = recorder.changes;
        // An edit with both counts zero and no span changes records nothing.
        if (charSequence == 0 && newCursorPosition == 0 && spans.isEmpty()) {
            return;
        }

        SpanAction spanAction = null;
        if (!spans.isEmpty()) {
            // spanAction stays null when the edit changed no span.
            spanAction = new SpanAction(text, CollectionsKt.toList(spans));
        }

        // The text action covers [charPos, charPos + newCursorPosition) and carries the replaced
        // text captured in onEditStart.
        pushChange(new TextAction(text, charPos, charPos + newCursorPosition, recorder.text, spanAction));
        spans.clear();
    }

    @Override
    public final void onEditEnd(@NonNull SpanDispatcher text, boolean fromOps) {
        ComposeHelpers.checkNotNull(text, "text");
        SpanRecorder recorder = getRecorder(text);
        if (this.stopped || recorder.pending) {
            return;
        }

        ArrayList spans = recorder.changes;
        if (spans.isEmpty()) {
            return;
        }

        pushChange(new SpanAction(text, CollectionsKt.toList(spans)));
        spans.clear();
    }

    @Override
    public final void onSpanInserted(@NonNull SpanDispatcher text, @NonNull BaseSpan span, int newStart, int newEnd, int newFlags, boolean fromOps) {
        ComposeHelpers.checkNotNull(text, "text");
        ComposeHelpers.checkNotNull(span, "span");
        if (this.stopped || !(span instanceof Anchorable)) {
            return;
        }
        // For an insertion, SpanChange's old fields get the inserted range and its new fields get
        // -1, -1, 0.
        getRecorder(text).recordChange(span, -1, -1, 0, newStart, newEnd, newFlags);
    }

    @Override
    public final void onEditStart(@NonNull SpanDispatcher text, boolean fromOps) {
        ComposeHelpers.checkNotNull(text, "text");
        // This only makes sure a recorder exists on the text.
        getRecorder(text);
    }
}
