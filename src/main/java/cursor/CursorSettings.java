/*
 * Holds five optional colors for the cursor, selection, handles and current line, with value-based
 * equality, hashing and a readable string. Every field is final and initialized to null, so each
 * instance carries no colors and all instances are equal to one another.
 */
package cursor;

import app.helpers.ComposeHelpers;
import style.TextDecoration;

public final class CursorSettings {

  public final TextDecoration selectionForeground = null;

  public final TextDecoration selectionBackground = null;

  public final TextDecoration cursorColor = null;

  public final TextDecoration handleColor = null;

  public final TextDecoration currentLineBackground = null;

  @Override
  public final boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof CursorSettings)) return false;

    CursorSettings other = (CursorSettings) o;
    // Two instances are equal only when all five colors match pairwise, with null matching null.
    if (!ComposeHelpers.areEqual(this.cursorColor, other.cursorColor)) return false;
    if (!ComposeHelpers.areEqual(this.selectionForeground, other.selectionForeground)) return false;
    if (!ComposeHelpers.areEqual(this.selectionBackground, other.selectionBackground)) return false;
    if (!ComposeHelpers.areEqual(this.handleColor, other.handleColor)) return false;
    if (!ComposeHelpers.areEqual(this.currentLineBackground, other.currentLineBackground))
      return false;

    return true;
  }

  @Override
  public final int hashCode() {
    // Each null color contributes 0 and each set one its value, folded with the factor 31; an
    // instance with every color null hashes to 0.
    int result = cursorColor == null ? 0 : cursorColor.value;
    result = 31 * result + (selectionForeground == null ? 0 : selectionForeground.value);
    result = 31 * result + (selectionBackground == null ? 0 : selectionBackground.value);
    result = 31 * result + (handleColor == null ? 0 : handleColor.value);
    result = 31 * result + (currentLineBackground == null ? 0 : currentLineBackground.value);
    return result;
  }

  @Override
  public final String toString() {
    // The labels name the selection fields selectionForegroundColor and selectionBackgroundColor.
    return "CursorSettings(cursorColor="
        + cursorColor
        + ", selectionForegroundColor="
        + selectionForeground
        + ", selectionBackgroundColor="
        + selectionBackground
        + ", handleColor="
        + handleColor
        + ", currentLineBackground="
        + currentLineBackground
        + ")";
  }
}
