// Stand-in for androidx.lifecycle.viewmodel.CreationExtras under its obfuscated name (an alias).
package b4;

public abstract class c_2 extends androidx.lifecycle.viewmodel.CreationExtras {
}
