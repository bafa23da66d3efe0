// Stand-in for androidx.fragment.app.FragmentController: h() is getSupportFragmentManager().
package androidx.fragment.app;

import android.app.Activity;

public final class FragmentController {
    private final FragmentManager manager;

    /**
     * The library builds this only through createController(FragmentHostCallback); here the
     * Activity is passed straight in.
     */
    public FragmentController(Activity host) {
        this.manager = new FragmentManager(host);
    }

    public FragmentManager h() {
        return manager;
    }
}
