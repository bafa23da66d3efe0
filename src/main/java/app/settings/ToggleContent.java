/*
 * Re-invokes renderNone on its owner for variant 0 and renderOther for any other variant, passing
 * the stored flags with bit 0 set. Both calls go through n0.s_2.n first.
 */
package app.settings;

public final class ToggleContent extends g9.h_2 implements f9.e_2 {
   public final int variant;
   public final NavigableContent owner;
   public final int flags;

   public ToggleContent(NavigableContent owner, int flags, int variant) {
      super(2);
      this.variant = variant;
      this.owner = owner;
      this.flags = flags;
   }

   @Override
   public final Object j(Object composerArg, Object changed) {
      n0.m_2 composer = (n0.m_2) composerArg;
      ((Number) changed).intValue();
      int variant = this.variant;
      NavigableContent owner = this.owner;
      int flags = this.flags;
      int updatedFlags;
      if (variant == 0) {
         updatedFlags = n0.s_2.n(flags | 1);
         owner.renderNone(composer, updatedFlags);
      } else {
         updatedFlags = n0.s_2.n(flags | 1);
         owner.renderOther(composer, updatedFlags);
      }

      return v8.m_2.a;
   }
}
