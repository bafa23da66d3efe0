/*
 * Resolves one key against a text in a fixed order: arrows first, through the text's last Cursor2
 * span, then backspace and delete on editable text through CursorStepAction, then ctrl with A. The
 * first key that matches returns true.
 */
package input;

import app.rendering.KeyCodeMap;
import app.text.EditableText;
import app.text.KeyCode;
import app.text.KeyEventData;
import app.text.SpanDispatcher;
import cursor.Cursor2;
import cursor.CursorStepAction;
import cursor.Direction;
import cursor.SelectionUtils;

/**
 * A key pressed in a text, run as one edit: the arrows move the caret (with shift, the selection's
 * moving edge), backspace and delete remove a character or the selection, ctrl+A selects all.
 * Returns whether the key was used.
 */
public final class KeyEventAction extends g9.h_2 implements f9.c_2 {
    public final KeyCode key;
    public final boolean ctrl;
    public final boolean shift;
    public final SpanDispatcher text;
    public final KeyEventData event;

    public KeyEventAction(KeyCode key, boolean ctrl, boolean shift, SpanDispatcher text, KeyEventData event) {
        super(1);
        this.key = key;
        this.ctrl = ctrl;
        this.shift = shift;
        this.text = text;
        this.event = event;
    }

    @Override
    public Object n(Object argument) {
        if (key == null) {
            return false;
        }
        // Only the last Cursor2 span is moved. With no cursor an arrow key returns false, while
        // the other keys do not need a cursor.
        Cursor2 cursor = (Cursor2) text.getLastSpan(Cursor2.class);
        Direction direction;
        // Cases 1 to 4 are the arrows, and any other case leaves direction null so the editing
        // checks below run. ctrl is not checked for arrows, so ctrl with an arrow moves like a
        // plain arrow.
        switch (KeyCodeMap.$SwitchMap$app$text$KeyCode[key.ordinal()]) {
            case 1:
                direction = Direction.DOWN;
                break;
            case 2:
                direction = Direction.RIGHT;
                break;
            case 3:
                direction = Direction.LEFT;
                break;
            case 4:
                direction = Direction.UP;
                break;
            default:
                direction = null;
                break;
        }
        if (direction != null) {
            if (cursor == null) {
                return false;
            }
            if (shift) {
                cursor.extendSelectionAt(direction);
            } else {
                cursor.moveCursor(direction);
            }
            return true;
        }
        // Backspace steps with code 0 and delete with code 1. In text that isn't EditableText,
        // both keys fall through, fail the ctrl+A test and return false.
        if ((key == KeyCode.BACKSPACE || key == KeyCode.DELETE) && text instanceof EditableText) {
            new CursorStepAction((EditableText) text, key == KeyCode.BACKSPACE ? 0 : 1).c();
            return true;
        }
        if (ctrl && key == KeyCode.A) {
            SelectionUtils.selectAll(text);
            return true;
        }
        return false;
    }
}
