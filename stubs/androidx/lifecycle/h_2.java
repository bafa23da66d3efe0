// Stand-in for androidx.lifecycle.DefaultLifecycleObserver under its obfuscated name:
// b onCreate, c onStart, i onResume, d onPause, g onStop, h onDestroy (which letter is which is a
// guess; the app gives only i a body, counting returns to the screen).
package androidx.lifecycle;

public interface h_2 extends DefaultLifecycleObserver {
    void b(w_2 owner);

    void c(w_2 owner);

    void d(w_2 owner);

    void g(w_2 owner);

    void h(w_2 owner);

    void i(w_2 owner);

    @Override
    default void onCreate(LifecycleOwner owner) {
        b((w_2) owner);
    }

    @Override
    default void onStart(LifecycleOwner owner) {
        c((w_2) owner);
    }

    @Override
    default void onResume(LifecycleOwner owner) {
        i((w_2) owner);
    }

    @Override
    default void onPause(LifecycleOwner owner) {
        d((w_2) owner);
    }

    @Override
    default void onStop(LifecycleOwner owner) {
        g((w_2) owner);
    }

    @Override
    default void onDestroy(LifecycleOwner owner) {
        h((w_2) owner);
    }
}
