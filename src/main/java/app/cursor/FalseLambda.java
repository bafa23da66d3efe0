/*
 * Shared zero-argument function that ignores all state and always returns Boolean.FALSE; INSTANCE
 * is the reusable instance.
 */
package app.cursor;

import functions.Function0;
import internal.ContinuationBase;

public final class FalseLambda extends ContinuationBase implements Function0 {
   public static final FalseLambda INSTANCE = new FalseLambda(0);

   @Override
   public final Object invoke() {
      return Boolean.FALSE;
   }

   public FalseLambda(int arity) {
      super(arity);
   }
}
