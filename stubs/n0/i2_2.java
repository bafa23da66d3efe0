// Stand-in for androidx.compose.runtime.SkippableUpdater under its obfuscated name: the composer
// handed to a modifier materializer.
package n0;

public class i2_2 {
    public final m_2 composer;

    public i2_2(m_2 composer) {
        this.composer = composer;
    }
}
