/*
 * Applies editor settings to an EditorView as a one-argument update callback. It sets text size in
 * points, horizontal scrolling, read mode and dark mode, then requests focus. It then attaches a
 * margin span chosen by dark mode and either adds or removes a LineNumbers span. In read mode it
 * also clears the selection and hides the soft keyboard. All fields are fixed at construction
 * except the read-mode state, which is read afresh each time the callback runs.
 */
package app.editor;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import text.span.LineNumbers;
import text.span.MarginSpan;

import app.cursor.EditorView;

import units.Axis;
import units.Coord;

import n0.e1_2;
import n0.i3_2;

import cursor.SelectionUtils;

import style.TextDecoration;

import app.text.EditableText;
import app.text.EditableText2;

public final class EditorViewUpdater extends g9.h_2 implements f9.c_2 {
    public final boolean darkMode;
    public final EditableText editorState;
    public final i3_2 readMode;
    /**
     * When true, each update attaches a new LineNumbers span at offset 0. When false, an existing
     * LineNumbers span is removed.
     */
    public final boolean resetText;
    public final int textSize;
    public final int themeIndex;
    public final boolean wrapText;

    /**
     * The parameters arrive in the order text size, wrap, dark mode, text, theme index,
     * line-number flag and read-mode state.
     */
    public EditorViewUpdater(int i, boolean z, boolean z2, EditableText editableText, int i2, boolean z3, e1_2 mutableState) {
        super(1);
        this.textSize = i;
        this.wrapText = z;
        this.darkMode = z2;
        this.editorState = editableText;
        this.themeIndex = i2;
        this.resetText = z3;
        this.readMode = mutableState;
    }

    @Override
    public final Object n(Object p0) {
        EditorView editorView = (EditorView) p0;
        w6.d_2.Y(editorView, "editorView");
        Axis unit = Axis.PT;
        int textSize = this.textSize;
        // The size is interpreted in points, so 14 becomes 14 pt.
        editorView.setTextSize(new Coord(textSize, unit));
        // Horizontal scrolling is the inverse of wrapping: wrapText true turns it off, and false
        // turns it on.
        editorView.setScrollHorizontally(!this.wrapText);

        i3_2 readMode = this.readMode;

        Boolean value = (Boolean) readMode.getValue();
        w6.d_2.X(value, "access$Editor$lambda$17(...)");
        editorView.setReadMode(value);
        boolean darkMode = this.darkMode;
        editorView.setDarkMode(darkMode);
        editorView.requestFocus();
        // Both variants use the same theme index. Light mode passes 1 and dark mode passes 0 as
        // the second argument.
        MarginSpan marginSpan = !(darkMode) ? new MarginSpan(this.themeIndex, 1) : new MarginSpan(this.themeIndex, 0);
        EditableText editableText = this.editorState;
        w6.d_2.j1(editableText, marginSpan);
        // Line numbers are attached at offset 0 on every update while the flag is true, and
        // nothing here first removes an earlier span.
        if (this.resetText) {
            ((EditableText2) editableText).attachSpan(new LineNumbers(), 0);
        } else {
            EditableText2 text = (EditableText2) editableText;
            // The search for an existing LineNumbers span runs at the text's end offset. A null
            // result leaves the text unchanged.
            LineNumbers lineNumbers = (LineNumbers) text.findSpan(text.length(), LineNumbers.class);
            if (lineNumbers != null) {
                text.detachSpan(lineNumbers);
            }
        }
        // Read mode is read again here rather than reusing the earlier value. Both reads happen
        // within this one call.
        Boolean value2 = (Boolean) readMode.getValue();
        w6.d_2.X(value2, "access$Editor$lambda$17(...)");
        // In read mode, drop the selection and hide the soft keyboard
        if (value2) {
            SelectionUtils.setCursorFrom(editableText, null);
            Context context = editorView.getContext();
            w6.d_2.X(context, "getContext(...)");
            // If no input method manager is returned, the keyboard is left as it is and only the
            // selection is cleared.
            InputMethodManager manager = (InputMethodManager) a3.i_2.c(context);
            if (manager != null) {
                manager.hideSoftInputFromWindow(editorView.getWindowToken(), 0);
            }
        }
        return v8.m_2.a;
    }
}
