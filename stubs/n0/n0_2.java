// Stand-in for androidx.compose.runtime.DisposableEffectResult under its obfuscated name: what a
// DisposableEffect's effect returns; dispose() runs when the effect leaves the composition or its
// key changes.
package n0;

public interface n0_2 {
    void dispose();
}
