/*
 * Deletes a character range from an editable text when called with two numeric bounds. j unboxes
 * both arguments and hands them to deleteRange, whose behavior depends on the mode fixed at
 * construction.
 */
package cursor;

import app.text.EditableText;
import app.text.EditableText2;

public final class CursorRangeAction extends g9.h_2 implements f9.e_2 {

  public final EditableText text;
  public final int mode;

  public CursorRangeAction(EditableText text, int mode) {
    super(2);
    this.mode = mode;
    this.text = text;
  }

  public final void deleteRange(int start, int end) {
    switch (this.mode) {
      case 0:
        {
          ((EditableText2) text).delete(start, end);
          return;
        }
      case 1:
        // Mode 1 skips empty or reversed ranges; mode 0 and every other mode delete with whatever
        // bounds arrive.
        if (start < end) {
          ((EditableText2) text).delete(start, end);
        }
        return;
      default:
        {
          ((EditableText2) text).delete(start, end);
          return;
        }
    }
  }

  @Override
  public final Object j(Object first, Object second) {
    kotlin.Unit unit = v8.m_2.a;
    switch (this.mode) {
      case 0:
        {
          // Each argument must be a Number; every mode unboxes the same way and returns Unit.
          int start = ((Number) first).intValue();
          int end = ((Number) second).intValue();
          deleteRange(start, end);
          return unit;
        }
      case 1:
        {
          int start = ((Number) first).intValue();
          int end = ((Number) second).intValue();
          deleteRange(start, end);
          return unit;
        }
      default:
        {
          int start = ((Number) first).intValue();
          int end = ((Number) second).intValue();
          deleteRange(start, end);
          return unit;
        }
    }
  }
}
