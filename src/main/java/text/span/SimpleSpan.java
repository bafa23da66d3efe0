/*
 * Shared span watcher with fixed flags 71. It passes span changes and insertions to
 * ComposableFunctions. For removals it acts only when the removed span is an Anchor, registering a
 * detach callback on the text. The edit start and end hooks do nothing beyond their null checks.
 */
package text.span;

import app.dispatch.DispatchLambda;
import app.text.SpanDispatcher;
import checks.ComposeHelpers;
import helpers.ComposableFunctions;

public final class SimpleSpan extends BaseSpan implements SpanWatcher, SpanMarker2 {
   /**
    * The single shared instance; the class keeps no state, so one object serves every text.
    */
   public static final SimpleSpan INSTANCE = new SimpleSpan();

   @Override
   public final int getSpanFlags() {
      return 71;
   }

   @Override
   public final void onSpanChanged(SpanDispatcher text, BaseSpan span, int oldStart, int oldEnd, int newStart, int newEnd, int oldFlags, int newFlags, boolean notify) {
      // Ignores the range, flags and notify arguments and passes only the text and the span.
      ComposableFunctions.notifySpanChanged(text, span);
   }

   @Override
   public final void onSpanInserted(SpanDispatcher text, BaseSpan span, int start, int end, int flags, boolean notify) {
      ComposableFunctions.notifySpanInserted(text, span);
   }

   @Override
   public final void onEditEnd(SpanDispatcher text, boolean notify) {
      ComposeHelpers.checkNotNullParameter(text, "text");
   }

   @Override
   public final void onEditStart(SpanDispatcher text, boolean notify) {
      ComposeHelpers.checkNotNullParameter(text, "text");
   }

   @Override
   public final void onSpanRemoved(SpanDispatcher text, BaseSpan span, int start, int end, int flags, boolean notify) {
      ComposeHelpers.checkNotNullParameter(text, "text");
      ComposeHelpers.checkNotNullParameter(span, "span");
      // Removals of any other span type are ignored. For an Anchor, a DispatchLambda with code 28,
      // holding the text and the span, is passed to setOnDetached.
      if (span instanceof Anchor) {
         text.setOnDetached(new DispatchLambda(text, 28, span));
      }

   }
}
