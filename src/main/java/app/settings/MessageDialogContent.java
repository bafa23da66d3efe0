/*
 * Shows one line of text for a stored message, chosen by variant. Variant 0 shows the message as
 * is, 1 first passes it to w6.d_2.V, and any other value shows the message_restore_dialog string
 * with the message inserted. Each branch first runs the skip check on the changed bits and returns
 * early when it passes.
 */
package app.settings;

import android.content.Context;

import com.daltalin.writer.R;

import java.util.Arrays;

import l0.y6_2;

public final class MessageDialogContent extends g9.h_2 implements f9.e_2 {
   public final int variant;
   public final String message;

   public MessageDialogContent(String message, int variant) {
      super(2);
      this.variant = variant;
      this.message = message;
   }

   public final void render(n0.m_2 composer, int changed) {
      int variant = this.variant;
      String message = this.message;
      if (variant == 0) {
         if ((changed & 11) == 2 && ((n0.q_2) composer).B()) {
            ((n0.q_2) composer).P();
            return;
         }

         y6_2.b(this.message, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
      } else if (variant == 1) {
         if ((changed & 11) == 2 && ((n0.q_2) composer).B()) {
            ((n0.q_2) composer).P();
            return;
         }

         w6.d_2.V(message);
         y6_2.b(message, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
      } else {
         if ((changed & 11) == 2 && ((n0.q_2) composer).B()) {
            ((n0.q_2) composer).P();
            return;
         }

         // The single argument fills the resource's format placeholder through
         // Resources.getString, which applies String.format rules.
         Object[] formatArgs = new Object[]{message};
         n0.p0_2 compositionLocal = u1.y0_2.a;
         n0.q_2 composerImpl = (n0.q_2) composer;
         composerImpl.m(compositionLocal);
         // The Context is read from the composer through u1.y0_2.b to reach resources. The earlier
         // read of u1.y0_2.a discards its result.
         y6_2.b(((Context) composerImpl.m(u1.y0_2.b)).getResources()
                 .getString(R.string.message_restore_dialog, Arrays.copyOf(formatArgs, 1)), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
      }

   }

   @Override
   public final Object j(Object composer, Object changed) {
      this.render((n0.m_2) composer, ((Number) changed).intValue());
      return v8.m_2.a;
   }
}
