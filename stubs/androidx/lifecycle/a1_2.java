// Stand-in for androidx.lifecycle.ViewModel under its obfuscated name (an alias).
package androidx.lifecycle;

public abstract class a1_2 extends ViewModel {
}
