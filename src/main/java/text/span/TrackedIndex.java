/*
 * Text position kept up to date by a SpanTracker. The tracker rewrites index in place when edits
 * happen, and affinity returns the tracker's text. unregister removes this object's weak entry
 * from the tracker's list.
 */
package text.span;

import app.text.SpanCharSequence;
import checks.ComposeHelpers;
import java.lang.ref.WeakReference;
import java.util.Iterator;

public final class TrackedIndex extends TrackedIndexBase {
   /**
    * Read through TextIndex.getIndex and TextIndex.getAffinity; SpanTracker replaces it after each
    * edit.
    */
   public int index;
   public final SpanTracker tracker;

   public TrackedIndex(SpanTracker tracker, int index) {
      this.tracker = tracker;
      this.index = index;
   }

   @Override
   public final SpanCharSequence affinity() {
      return this.tracker.text;
   }

   @Override
   public final int index() {
      return this.index;
   }

   public final void unregister() {
      Iterator iterator = this.tracker.trackedIndices.iterator();
      ComposeHelpers.checkNotNullExpressionValue(iterator, "iterator(...)");

      // Stops at the first entry that points to this object, pruning cleared references met before
      // it. Entries after it are not checked.
      while (iterator.hasNext()) {
         TrackedIndex tracked = (TrackedIndex) ((WeakReference) iterator.next()).get();
         if (tracked == null) {
            iterator.remove();
         } else if (tracked == this) {
            iterator.remove();
            break;
         }
      }

   }
}
