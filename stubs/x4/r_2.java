// Stand-in for androidx.work.ListenableWorker under its obfuscated name (shape only: nothing in the
// app enqueues a worker): l is the application context.
package x4;

public abstract class r_2 {
    public final android.content.Context l;

    public r_2(android.content.Context context) {
        this.l = context;
    }
}
