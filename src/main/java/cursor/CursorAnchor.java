/*
 * Two cursor ends, START and END, with no behavior of their own.
 */
package cursor;

public enum CursorAnchor {
  START,
  END;

  private CursorAnchor() {}
}
