// Stand-in for androidx.fragment.app.FragmentManager: only the activity the dialogs it is handed
// are shown over.
package androidx.fragment.app;

import android.app.Activity;

public final class FragmentManager {
    public final Activity host;

    public FragmentManager(Activity host) {
        this.host = host;
    }
}
