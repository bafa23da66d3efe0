// Stand-in for androidx.compose.runtime.RememberObserver: a remembered value told when it enters
// the composition (after the pass that stored it) and when it leaves (its slot replaced, its
// group removed, or the composition disposed).
package androidx.compose.runtime;

public interface RememberObserver {
    void onRemembered();

    void onForgotten();
}
