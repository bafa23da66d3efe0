package text.span;

import actions.IndexedAction;
import androidx.lifecycle.u0_2;
import app.dispatch.DispatchLambda;
import app.rendering.ListMarkerRenderer;
import app.rendering.Renderer;
import app.rendering.TextLayoutHost;
import app.text.NumberingStyle;
import app.text.SpanCharSequence;
import app.text.SpanDispatcher;
import checks.ComposeHelpers;
import f9.c_2;

public abstract class NumberSpan extends CharSpan implements StyleSpan {
   public final c_2 format;
   public final SpanCharSequence postfixText;
   public final SpanCharSequence prefixText;
   public final NumberingStyle numbering;

   public NumberSpan(NumberingStyle numbering, CharSequence prefix, CharSequence postfix, IndexedAction format) {
      super('\u0001');
      ComposeHelpers.checkNotNullParameter(numbering, "numbering");
      ComposeHelpers.checkNotNullParameter(prefix, "prefix");
      ComposeHelpers.checkNotNullParameter(postfix, "postfix");
      this.numbering = numbering;
      this.format = format;
      this.prefixText = u0_2.h0(prefix);
      this.postfixText = u0_2.h0(postfix);
   }

   @Override
   public final Renderer createLayout(TextLayoutHost context, SpanDispatcher text) {
      ComposeHelpers.checkNotNullParameter(context, "context");
      return new ListMarkerRenderer(context, this.numbering, this.prefixText, this.postfixText, new DispatchLambda(this, 27, text));
   }

   @Override
   public final void onAttached(SpanDispatcher text, int start, int count) {
      ComposeHelpers.checkNotNullParameter(text, "text");
      text.move(NumberController.instance, 0);
   }

   @Override
   public int hashCode() {
      long id = this.getId();
      return (int)(id ^ id >>> 32);
   }

   @Override
   public final String toString() {
      return "Number(" + this.format + ")";
   }
}
