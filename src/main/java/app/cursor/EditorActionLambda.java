/*
 * Zero-argument action bound to a text and a cursor drawer that always returns Unit; the kind
 * fixed at construction picks the effect. Kind 0 opens the drawer's popup, and only while a
 * selection is active in the text. Any other kind removes the drawer from the text instead.
 */
package app.cursor;

import app.text.SpanDispatcher;
import kotlin.Unit;
import cursor.SelectionUtils;
import functions.Function0;
import internal.ContinuationBase;

public final class EditorActionLambda extends ContinuationBase implements Function0 {
   /**
    * 0 selects the popup path; every other value selects removal from the text.
    */
   public final int kind;
   public final SpanDispatcher spanDispatcher;
   public final CursorDrawer cursorDrawer;

   public EditorActionLambda(int kind, SpanDispatcher spanDispatcher, CursorDrawer cursorDrawer) {
      super(0);
      this.kind = kind;
      this.spanDispatcher = spanDispatcher;
      this.cursorDrawer = cursorDrawer;
   }

   @Override
   public final Object invoke() {
      Unit result = Unit.INSTANCE;
      SpanDispatcher text = this.spanDispatcher;
      CursorDrawer drawer = this.cursorDrawer;
      int kind = this.kind;
      // Both outer branches run the same inner switch, so the outcome depends only on whether kind
      // is 0.
      switch (kind) {
         case 0:
            switch (kind) {
               case 0:
                  if (SelectionUtils.isSelectionActive(text)) {
                     drawer.showPopup();
                  }
                  break;
               default:
                  text.remove(drawer);
            }

            return result;
         default:
            switch (kind) {
               case 0:
                  if (SelectionUtils.isSelectionActive(text)) {
                     drawer.showPopup();
                  }
                  break;
               default:
                  text.remove(drawer);
            }

            return result;
      }
   }
}
