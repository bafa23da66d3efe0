/*
 * Zero-argument callback that logs, under the PerformanceMonitor tag, how long has passed since a
 * start time kept in the monitor's data. Kind 0 measures from the span start time, and any other
 * kind from the text start time. invoke always returns Unit.
 */
package app.cursor;

import android.util.Log;
import kotlin.Unit;
import functions.Function0;
import internal.ContinuationBase;
import units.ListenerUtils;

public final class PerformanceLogLambda extends ContinuationBase implements Function0 {
   public final int kind;
   public final FirstPerformanceMonitor monitor;

   public PerformanceLogLambda(FirstPerformanceMonitor monitor, int kind) {
      super(0);
      this.kind = kind;
      this.monitor = monitor;
   }

   public final void logElapsed() {
      int kind = this.kind;
      FirstPerformanceMonitor monitor = this.monitor;
      switch (kind) {
         case 0:
            // Prints now() minus the stored start with a ms suffix: a start of 1000 and a now of
            // 1250 print 250 ms.
            Log.i("PerformanceMonitor", "[SafeRun Span Performance] " + (ListenerUtils.now() - monitor.data.spanStartTime) + " ms");
            return;
         default:
            Log.i("PerformanceMonitor", "[SafeRun Text Performance] " + (ListenerUtils.now() - monitor.data.textStartTime) + " ms");
      }

   }

   @Override
   public final Object invoke() {
      Unit result = Unit.INSTANCE;
      switch (this.kind) {
         case 0:
            this.logElapsed();
            return result;
         default:
            this.logElapsed();
            return result;
      }
   }
}
