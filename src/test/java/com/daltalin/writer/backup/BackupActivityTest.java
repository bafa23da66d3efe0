package com.daltalin.writer.backup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BackupActivityTest {

    @Test
    public void backUpOpensItsDialogAndBackClosesIt() throws Exception {
        File documents = new File(RuntimeEnvironment.getApplication().getFilesDir(), "Documents");
        documents.mkdirs();
        Files.writeString(new File(documents, "A.atf").toPath(), "text");
        BackupActivity activity = Robolectric.buildActivity(BackupActivity.class).setup().get();
        View screen = activity.findViewById(android.R.id.content);
        assertEquals("Backup", find(screen, "Backup").getText().toString());
        assertTrue(find(screen, "Restore") instanceof Button);
        // The documents check runs in the background; it enables Back up when it finds one.
        Button backUp = (Button) find(screen, "Back up");
        for (long end = System.currentTimeMillis() + 5000; !backUp.isEnabled() && System.currentTimeMillis() < end; ) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNull(find(screen, "Share"));

        backUp.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(find(screen, "Share") instanceof Button);
        assertTrue(find(screen, "Save to file") instanceof Button);

        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(find(screen, "Share"));
        assertFalse(activity.isFinishing());
    }

    // The first shown TextView (a Button too) with the text, depth first.
    private static TextView find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            return (TextView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
