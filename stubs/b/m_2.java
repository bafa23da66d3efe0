// Stand-in for androidx.activity.compose.ManagedActivityResultLauncher under its obfuscated name:
// the launcher that rememberLauncherForActivityResult keeps for a composition.
package b;

import androidx.activity.result.ActivityResultLauncher;

public final class m_2 extends ActivityResultLauncher<Object> {
    private final ActivityResultLauncher<Object> launcher;

    public m_2(ActivityResultLauncher<Object> launcher) {
        this.launcher = launcher;
    }

    @Override
    public void launch(Object input) {
        launcher.launch(input);
    }

    @Override
    public void unregister() {
        launcher.unregister();
    }
}
