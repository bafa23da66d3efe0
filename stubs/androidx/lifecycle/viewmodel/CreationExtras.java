// Stand-in for androidx.lifecycle.viewmodel.CreationExtras; the app's factories ignore the extras,
// so it carries none.
package androidx.lifecycle.viewmodel;

public abstract class CreationExtras {
}
