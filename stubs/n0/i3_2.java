// Stand-in for androidx.compose.runtime.State under its obfuscated name.
package n0;

public interface i3_2 {
    Object getValue();
}
