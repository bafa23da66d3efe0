// Stand-in for androidx.lifecycle.LifecycleOwner under its obfuscated name (an alias).
package androidx.lifecycle;

public interface w_2 extends LifecycleOwner {
}
