package app.settings;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.FrameLayout;

import androidx.compose.runtime.Composition;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * WrappedContent composed the way the settings screens compose it, its content reading a state
 * that a BooleanPrefListener keeps in line with a preference, as rememberBooleanPreference does.
 */
@RunWith(RobolectricTestRunner.class)
public class WrappedContentTest {

    // The host's side of node application; this content makes no nodes.
    private static final class NoNodes implements runtime.NodeApplier {
        public void insert(Object parent, int index, Object child) {
        }

        public void remove(Object parent, int index) {
        }

        public void move(Object parent, int from, int to) {
        }

        public void onEndChanges() {
        }
    }

    @Test
    public void preferenceWriteRecomposesWithRememberedValuesKept() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SharedPreferences prefs = activity.getSharedPreferences("settings", Context.MODE_PRIVATE);
        n0.e1_2 appLock = g5.f_2.B0(Boolean.FALSE, n0.l3_2.a);
        BooleanPrefListener listener = new BooleanPrefListener("app_lock", appLock, prefs, "app_lock", false);
        prefs.registerOnSharedPreferenceChangeListener(listener);

        List<String> passes = new ArrayList<>();
        f9.e_2 body = (composer, changed) -> {
            n0.q_2 c = (n0.q_2) composer;
            c.U(1847207652);
            Object token = c.K();
            if (token == n0.l_2.l) {
                token = "token" + passes.size();
                c.f0(token);
            }
            c.t(false);
            passes.add(token + " " + appLock.getValue());
            return kotlin.Unit.INSTANCE;
        };
        Composition composition = new Composition(new NoNodes(), new FrameLayout(activity), activity);
        composition.setContent(new WrappedContent(body, 0));
        assertEquals(List.of("token0 false"), passes);

        // Another key is ignored, so nothing changes and no pass runs.
        prefs.edit().putBoolean("word_wrap", true).commit();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, passes.size());

        // The write is posted: one pass on the main looper, with the remembered token kept.
        prefs.edit().putBoolean("app_lock", true).commit();
        assertEquals(1, passes.size());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("token0 false", "token0 true"), passes);
        prefs.unregisterOnSharedPreferenceChangeListener(listener);
        composition.dispose();
    }
}
