// Stand-in for androidx.compose.runtime.PersistentCompositionLocalMap under its obfuscated name:
// the locals in force, which the node setter for locals receives.
package n0;

public interface p1_2 {
    Object get(p0_2 local);
}
