package activity;

import android.app.Activity;

/**
 * The back action an activity hands its screen (ids 2 backup, 3 editor, 4 settings): it finishes
 * the activity. Also the settings screen's NavigationCallback.
 */
public final class ActivityCallback extends g9.h_2 implements f9.a_2, navigation.NavigationCallback {
    public final int id;
    public final Activity activity;

    public ActivityCallback(int id, Activity activity) {
        super(0);
        this.id = id;
        this.activity = activity;
    }

    @Override
    public final Object c() {
        activity.finish();
        return v8.m_2.a;
    }
}
