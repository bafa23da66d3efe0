// Stand-in for androidx.lifecycle.ViewModelStore under its obfuscated name (an alias).
package androidx.lifecycle;

public class h1_2 extends ViewModelStore {
}
