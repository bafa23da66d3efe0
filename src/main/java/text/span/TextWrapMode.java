/*
 * Lists four ways text can be placed around an element: breaking, wrapping, in front and behind.
 */
package text.span;

public enum TextWrapMode {
   BREAK_TEXT,
   WRAP_TEXT,
   IN_FRONT_OF_TEXT,
   BEHIND_TEXT;
}
