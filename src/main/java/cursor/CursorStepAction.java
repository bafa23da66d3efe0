/*
 * Selects one character next to the cursor, or adjusts an existing selection, when called with no
 * arguments. c runs move for every mode; move looks up the engine for the text, stops in read
 * mode, then fetches the Cursor2 span value at position text.length(). Without a selection it
 * selects the neighboring character; with one it hands the cursor to
 * SelectionUtils.adjustSelectionToSpan.
 */
package cursor;

import app.helpers.ComposeHelpers;
import app.rendering.RenderingEngine;
import app.rendering.TextLayoutHost;
import app.text.EditableText;
import app.text.EditableText2;
import app.text.TextIndex;

public final class CursorStepAction extends g9.h_2 implements f9.a_2 {

  public final int mode;
  public final EditableText text;

  public CursorStepAction(EditableText text, int mode) {
    super(0);
    this.mode = mode;
    this.text = text;
  }

  @Override
  public final Object c() {
    // Both branches run move and return Unit, so the mode matters only inside move.
    kotlin.Unit unit = v8.m_2.a;
    switch (this.mode) {
      case 0:
        move();
        return unit;
      default:
        move();
        return unit;
    }
  }

  /** Mode 0 acts on the character before the cursor, any other mode on the character after it. */
  public final void move() {
    switch (this.mode) {
      case 0:
        {
          EditableText editable = this.text;
          RenderingEngine settings = RenderingEngine.findEngine(editable);
          // Stops only when an engine and host exist and the host reports read mode. A missing
          // engine or host does not stop the step.
          if (settings != null) {
            TextLayoutHost host = settings.host;
            if (host != null && host.isReadMode()) {
              return;
            }
          }

          EditableText2 text = (EditableText2) editable;
          Cursor2 cursor = (Cursor2) text.getSpanValue(text.length(), Cursor2.class);
          if (cursor != null) {
            if (!cursor.hasSelection()) {
              int offset = TextIndex.getIndex(cursor.getStartOffset());
              // At the start of the text there is no preceding character, so nothing changes; e.g.
              // a caret at 5 selects 4..5.
              if (offset > 0) {
                SelectionUtils.selectSpanAt(cursor, offset - 1, offset);
              }
            } else {
              SelectionUtils.adjustSelectionToSpan(cursor);
            }
          }
          return;
        }
      default:
        {
          EditableText editable = this.text;
          RenderingEngine settings = RenderingEngine.findEngine(editable);
          if (settings != null) {
            TextLayoutHost host = settings.host;
            if (host != null && host.isReadMode()) {
              return;
            }
          }

          EditableText2 text = (EditableText2) editable;
          Cursor2 cursor = (Cursor2) text.getSpanValue(text.length(), Cursor2.class);
          if (cursor != null) {
            if (!cursor.hasSelection()) {
              int offset = cursor.getStartOffset();
              // At the end of the text, where the index equals the store size, nothing changes;
              // e.g. a caret at 5 selects 5..6 when the size exceeds 5.
              if (TextIndex.getIndex(offset) < text.store.size()) {
                int end = TextIndex.getIndex(offset) + 1;
                SelectionUtils.selectSpanAt(cursor, TextIndex.getIndex(offset), end);
              }
            } else {
              SelectionUtils.adjustSelectionToSpan(cursor);
            }
          }
          return;
        }
    }
  }
}
