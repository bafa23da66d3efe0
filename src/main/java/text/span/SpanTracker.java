/*
 * Keeps weakly held TrackedIndex positions valid across text edits. onEditStart records the change
 * as a start, a replaced length and a replacement length, and clears dirty. The first later
 * callback with notify set, or onTextChanged, shifts every tracked index once and sets dirty.
 * onTextChanged then resets the change fields to -1. Entries whose referents have been collected
 * are pruned whenever the list is walked.
 */
package text.span;

import app.text.EditableText;
import app.text.SpanDispatcher;
import app.text.TextIndex;
import checks.ComposeHelpers;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

public final class SpanTracker extends BaseSpan implements TextChangeListener, SpanWatcher, ParagraphSpan, SpanMarker2 {
   /**
    * Value used as the replacement length: the new text runs from changeStart to changeStart +
    * changeEnd. It is -1 when no change is recorded.
    */
   public int changeEnd;
   public int changeLength;
   public int changeStart;
   public boolean dirty;
   public final SpanDispatcher text;
   /**
    * Holds WeakReference entries to TrackedIndex objects, so a tracked index that is no longer
    * referenced elsewhere drops out on the next walk.
    */
   public final ArrayList trackedIndices;

   public SpanTracker(SpanDispatcher text) {
      this.text = text;
      this.trackedIndices = new ArrayList();
      text.move(this, 0);
      this.changeStart = -1;
      this.changeLength = -1;
      this.changeEnd = -1;
   }

   // Shifts every tracked index past the recorded change; indices inside the replaced range move to its new end.
   private final void moveTrackedIndices() {
      // dirty makes this run once per recorded change, even though several callbacks and
      // onTextChanged all call it.
      if (!this.dirty) {
         // Example with start 5, replaced length 3 and replacement length 7: oldEnd is 8, newEnd
         // is 12 and delta is 4. Index 6 moves to 12, index 8 moves to 12, index 10 moves to 14,
         // and index 4 stays. When the fields are all -1, delta is 0 and no position changes.
         int end = this.changeEnd;
         int length = this.changeLength;
         int delta = end - length;
         int start = this.changeStart;
         int oldEnd = length + start;
         int newEnd = start + end;
         Iterator iterator = this.trackedIndices.iterator();
         ComposeHelpers.checkNotNullExpressionValue(iterator, "iterator(...)");

         while (iterator.hasNext()) {
            TrackedIndex tracked = (TrackedIndex) ((WeakReference) iterator.next()).get();
            if (tracked == null) {
               iterator.remove();
            } else {
               int changeStart = this.changeStart;
               int position = TextIndex.getIndex(tracked.index);
               int target;
               if (changeStart <= position && position < oldEnd) {
                  target = newEnd;
               } else {
                  // Positions before the change start fall here and are left as they are.
                  if (TextIndex.getIndex(tracked.index) < oldEnd) {
                     continue;
                  }

                  target = TextIndex.getIndex(tracked.index) + delta;
               }

               // Only the position changes; TextIndex.copyIndex builds the replacement value from
               // the old one and the target.
               tracked.index = TextIndex.copyIndex(tracked.index, target, null, 2);
            }
         }

         this.dirty = true;
      }

   }

   @Override
   public final int getSpanFlags() {
      // Constant span flags, returned the same for every instance.
      return -16777145;
   }

   @Override
   public final void onEditEnd(SpanDispatcher text, boolean notify) {
      ComposeHelpers.checkNotNullParameter(text, "text");
      // Callbacks with notify unset do not apply the pending shift.
      if (notify) {
         this.moveTrackedIndices();
      }
   }

   @Override
   public final void onEditStart(SpanDispatcher text, boolean notify) {
      ComposeHelpers.checkNotNullParameter(text, "text");
   }

   @Override
   public final void onSpanChanged(SpanDispatcher text, BaseSpan span, int oldStart, int oldEnd, int newStart, int newEnd, int oldFlags, int newFlags, boolean notify) {
      ComposeHelpers.checkNotNullParameter(text, "text");
      ComposeHelpers.checkNotNullParameter(span, "span");
      if (notify) {
         this.moveTrackedIndices();
      }
   }

   @Override
   public final void onSpanInserted(SpanDispatcher text, BaseSpan span, int start, int end, int flags, boolean notify) {
      ComposeHelpers.checkNotNullParameter(text, "text");
      ComposeHelpers.checkNotNullParameter(span, "span");
      if (notify) {
         this.moveTrackedIndices();
      }
   }

   @Override
   public final void onSpanRemoved(SpanDispatcher text, BaseSpan span, int start, int end, int flags, boolean notify) {
      ComposeHelpers.checkNotNullParameter(text, "text");
      ComposeHelpers.checkNotNullParameter(span, "span");
      if (notify) {
         this.moveTrackedIndices();
      }
   }

   @Override
   public final void onEditEnd(EditableText text) {
   }

   @Override
   public final void onEditStart(EditableText text, int start, int length, int end) {
      ComposeHelpers.checkNotNullParameter(text, "text");
      this.changeStart = start;
      this.changeLength = length;
      this.changeEnd = end;
      // Clearing dirty allows the next notifying callback or onTextChanged to apply this change.
      this.dirty = false;
   }

   @Override
   public final void onTextChanged(EditableText text, int start, int length, int end) {
      // Applies the shift if no notifying callback has done it yet. dirty stays set after the
      // reset, so later callbacks do not shift again with the -1 values.
      this.moveTrackedIndices();
      this.changeStart = -1;
      this.changeLength = -1;
      this.changeEnd = -1;
   }
}
