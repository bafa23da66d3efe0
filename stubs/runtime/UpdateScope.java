// Stand-in for androidx.compose.runtime.SkippableUpdater under a readable alias of n0.i2_2.
package runtime;

public class UpdateScope extends n0.i2_2 {
    public UpdateScope(n0.m_2 composer) {
        super(composer);
    }
}
