/*
 * Tests SettingsActivity under Robolectric: each setting is chosen through its row and an item
 * dialog, then checked in shared preferences and in the label shown. The app lock test advances
 * the main looper's clock between stop and restart, counts prompts through BiometricPrompt.prompts
 * and scripts the outcome with BiometricPrompt.answer, which finish clears after each test.
 */
package com.daltalin.writer.settings;

import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.biometric.BiometricPrompt;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The settings screen: each setting stores its preference and drives what it drives; the app lock. */
@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {
    /**
     * The default shared preferences of the application, the store the assertions read.
     */
    private final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    private ActivityController<SettingsActivity> controller;

    /**
     * Runs after every test, so each test must have called start or controller is null here.
     */
    @After
    public void finish() {
        controller.pause().stop().destroy();
        BiometricPrompt.answer = null;
    }

    private View start() {
        controller = Robolectric.buildActivity(SettingsActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get().getWindow().getDecorView();
    }

    /**
     * Exact-text, depth-first search that ignores visibility, returning the first match.
     */
    private static TextView text(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return (TextView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = text(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    // Clicks the setting row holding this text, then lets the screen catch up.
    private static void click(View root, String title) {
        View row = text(root, title);
        while (!row.isClickable()) {
            row = (View) row.getParent();
        }
        row.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The item index is its position in the latest dialog's list.
     */
    private static void choose(int item) {
        shadowOf((AlertDialog) ShadowAlertDialog.getLatestDialog()).clickOnItem(item);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void darkThemeIsStoredShownAndThemesTheScreen() {
        View root = start();
        assertNotNull(text(root, "Settings"));
        assertNotNull(text(root, "Auto"));
        int lightColour = text(root, "Dark theme").getCurrentTextColor();
        click(root, "Dark theme");
        choose(1);
        assertEquals("on", prefs.getString("com.daltalin.writer.pref.dark_mode", null));
        assertNotNull(text(root, "On"));
        assertNotEquals(lightColour, text(root, "Dark theme").getCurrentTextColor());
    }

    @Test
    public void editorSettingsAreStored() {
        View root = start();
        // 10 is shown before any change; item 4 stores 16.
        assertNotNull(text(root, "10"));
        click(root, "Text size");
        choose(4);
        assertEquals(16, prefs.getInt("com.daltalin.writer.pref.text_size", 0));
        assertNotNull(text(root, "16"));
        // Each click toggles a switch row: word wrap goes from on to off, the others from off to
        // on.
        click(root, "Word wrap");
        click(root, "Show count");
        click(root, "Line numbers");
        assertFalse(prefs.getBoolean("com.daltalin.writer.pref.word_wrap", true));
        assertTrue(prefs.getBoolean("com.daltalin.writer.pref.show_count", false));
        assertTrue(prefs.getBoolean("com.daltalin.writer.pref.line_numbers", false));
    }

    @Test
    public void appLockAsksAfterTheLockTimeAndOpensOnlyOnSuccess() {
        View root = start();
        // Turning on the lock and choosing item 2 stores the flag and shows 2 minutes.
        click(root, "App lock");
        click(root, "Lock time");
        choose(2);
        assertTrue(prefs.getBoolean("com.daltalin.writer.pref.app_lock", false));
        assertNotNull(text(root, "2 minutes"));

        // Back within the lock time: no prompt.
        int prompts = BiometricPrompt.prompts;
        controller.pause().stop();
        // One minute away is under the two-minute lock time, so the count must not move.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
        controller.restart().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(prompts, BiometricPrompt.prompts);
        assertNotNull(text(root, "Dark theme"));

        // Back after it: the app asks, and a failure keeps it locked.
        BiometricPrompt.answer = BiometricPrompt.Answer.FAILED;
        controller.pause().stop();
        // Two minutes away reaches the lock time; with a FAILED answer the settings are hidden and
        // the failure message is shown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(2));
        controller.restart().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(prompts + 1, BiometricPrompt.prompts);
        assertNull(text(root, "Dark theme"));
        assertNotNull(text(root, "Authentication failed"));

        // It asks again when the activity resumes; the device's success opens the app.
        BiometricPrompt.answer = BiometricPrompt.Answer.SUCCEEDED;
        // A pause and resume without stopping prompts again, and SUCCEEDED restores the settings.
        controller.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(prompts + 2, BiometricPrompt.prompts);
        assertNotNull(text(root, "Dark theme"));
    }
}
