/*
 * Span that marks a text as shown by one EditorView; createEngine attaches it, and when the text
 * is replaced it finds the span by class to remove it. Equality and hash follow the wrapped view,
 * so two spans for the same view compare equal and hash alike.
 */
package app.cursor;

import common.ComposeHelpers;
import text.span.BaseSpan;
import text.span.ParagraphSpan;
import text.span.SpanMarker2;

public final class EditorViewSpan extends BaseSpan implements ParagraphSpan, SpanMarker2 {
   public final EditorView editorView;

   public EditorViewSpan(EditorView editorView) {
      super();
      ComposeHelpers.checkParameterIsNotNull(editorView, "editorView");
      this.editorView = editorView;
   }

   @Override
   public final int getSpanFlags() {
      return 7;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof EditorViewSpan)) {
         return false;
      } else {
         EditorViewSpan span = (EditorViewSpan)other;
         return ComposeHelpers.areEqual(this.editorView, span.editorView);
      }
   }

   @Override
   public final int hashCode() {
      return this.editorView.hashCode();
   }

   @Override
   public final String toString() {
      return "EditorViewSpan(editorView=" + this.editorView + ")";
   }
}
