/*
 * Line node in a TreeSpan that reports its source range only after mapping it through the owner's
 * pending edit. update runs again only when the owner's updateCount changes. It moves positions
 * past the edit by lengthDelta, collapses positions inside the edit onto its start, and marks the
 * line with -1 when it falls inside the edit or overlaps the line before it. Every getter calls
 * update first, so callers always see mapped values.
 */
package text.span;

public final class LineNode extends SpanNode {
   /**
    * A value of -1 in end2 or start2 means the line has no valid range after the last edit.
    */
   public int end2 = -1;
   /**
    * Holds the owner's updateCount at the last mapping; update skips work while it still matches.
    */
   public int lastVersion;
   public final TreeSpan owner;
   public int start2 = -1;

   public LineNode(TreeSpan owner, int start, int end) {
      super(owner);
      this.owner = owner;
      this.setRange(start, end);
   }

   @Override
   public final int getSourceEnd() {
      this.update();
      return this.end2;
   }

   @Override
   public final int getSourceStart() {
      this.update();
      return this.start2;
   }

   @Override
   public final boolean isAttachable() {
      this.update();
      // A line is attachable only while update has left it a valid start.
      return this.start2 != -1;
   }

   @Override
   public final void attachToTree() {
   }

   @Override
   public final String toString() {
      return "Line[" + this.getStart() + ", " + this.getEnd() + "]";
   }

   // Maps the stored range through the owner's pending edit; a line that no longer fits is marked -1.
   public final void update() {
      TreeSpan owner = this.owner;
      int version = owner.updateCount;
      if (version != this.lastVersion) {
         this.lastVersion = version;
         int start = this.getStart();
         int end = this.getEnd();
         if (owner.dirty) {
            int startOffset = owner.startOffset;
            int changeStart = owner.changeStart;
            int lengthDelta = owner.lengthDelta;
            // This is false only when both ends lie within [startOffset, changeStart] and the next
            // node is a line; such a line sits wholly inside the edit and falls through to -1.
            // Example with startOffset 10, changeStart 15 and lengthDelta 3: the range [5,12] maps
            // to [5,10], and [20,30] maps to [23,33].
            if (startOffset > start || start > changeStart || startOffset > end || end > changeStart || !(this.next instanceof LineNode)) {
               if (start >= startOffset) {
                  if (start > changeStart) {
                     start += lengthDelta;
                  } else {
                     start = startOffset;
                  }
               }

               this.start2 = start;
               if (end >= startOffset) {
                  if (end > changeStart) {
                     end += lengthDelta;
                  } else {
                     end = startOffset;
                  }
               }

               this.end2 = end;
               if (!(this.previous instanceof LineNode)) {
                  return;
               }

               // This call runs the previous line's own update first. If the mapped end of the
               // previous line goes past this line's start, the two lines overlap, and this line
               // drops through to -1.
               int previousEnd = ((LineNode) this.previous).getSourceEnd();
               if (previousEnd <= this.start2) {
                  return;
               }
            }

            this.start2 = -1;
            this.end2 = -1;
         } else {
            // Without a pending edit, the stored range is used as it is.
            this.start2 = start;
            this.end2 = end;
         }
      }

   }
}
