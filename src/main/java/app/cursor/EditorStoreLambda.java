/*
 * Coroutine body that hooks a formatter up to a shared state object. When run, it adds a
 * StateCallback as a format listener and a StateListener as a span listener, both built from that
 * state with tag 5. invoke makes a fresh instance bound to the given continuation and runs its
 * body at once, so each invocation adds another pair of listeners.
 */
package app.cursor;

import arrays.ArrayUtils;
import kotlin.Unit;
import continuation.Continuation;
import coroutine.SuspendLambdaBase;
import functions.Consumer2;
import runtime.MutableState;
import scope.CoroutineScope;
import text.span.SpanFormatter;

public final class EditorStoreLambda extends SuspendLambdaBase implements Consumer2 {
   public final SpanFormatter formatter;
   public final n0.e1_2 state;

   public EditorStoreLambda(SpanFormatter formatter, n0.e1_2 state, Continuation continuation) {
      super(2, continuation);
      this.formatter = formatter;
      this.state = state;
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      // create returns a new instance, so formatter and state are shared while the continuation
      // belongs to this call.
      EditorStoreLambda lambda = (EditorStoreLambda)this.create((CoroutineScope)scope, (Continuation)continuation);
      Unit unit = Unit.INSTANCE;
      lambda.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      return new EditorStoreLambda(this.formatter, this.state, continuation);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // Rethrows if the resumed result carries a failure, before any listener is added.
      ArrayUtils.throwOnFailure(result);
      n0.e1_2 state = this.state;
      StateCallback callback = new StateCallback(state, 5);
      SpanFormatter formatter = this.formatter;
      formatter.addFormatListener(callback);
      formatter.addSpanListener(new StateListener(state, 5));
      return Unit.INSTANCE;
   }
}
