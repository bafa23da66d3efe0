/*
 * Starts one activity under Robolectric from system properties and prints a flat, text-only view
 * of its screen. It first copies an optional folder into the app's documents folder and commits
 * settings read from pref. properties. It then builds the intent, adds data and extras, loads the
 * activity class by name and runs it through setup. After the main looper idles, a depth-first
 * walk of the decor view prints one line per visible text, control or described view.
 */
package com.daltalin.writer;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;


import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start: runs the app under Robolectric the way Android would, through the real manifest and
 * Application, and prints what the screen shows. Run by the README's start command:
 * -Dstart.activity names an activity (the launcher when absent), -Dstart.data its intent data,
 * -Dextra.KEY=VALUE its extras (file:PATH a File, true/false a boolean, else a string), and
 * -Dstart.documents a folder copied into the documents folder first, -Dpref.KEY=VALUE a setting
 * (true/false a boolean, int:N an int, else a string).
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        String documents = System.getProperty("start.documents");
        if (documents != null) {
            copy(new File(documents).toPath(), new File(context.getFilesDir(), "Documents").toPath());
        }
        SharedPreferences.Editor prefs = PreferenceManager.getDefaultSharedPreferences(context).edit();
        for (Map.Entry<Object, Object> property : System.getProperties().entrySet()) {
            String key = property.getKey().toString();
            String value = property.getValue().toString();
            if (!key.startsWith("pref.")) {
                continue;
            }
            // Only an exact lowercase true or false becomes a boolean; "True" is stored as a
            // string.
            if (value.equals("true") || value.equals("false")) {
                // substring(5) drops the "pref." prefix: -Dpref.size=int:14 stores the int 14
                // under "size".
                prefs.putBoolean(key.substring(5), Boolean.parseBoolean(value));
            } else if (value.startsWith("int:")) {
                // A value after int: that is not a whole number makes parseInt throw, which fails
                // the run.
                prefs.putInt(key.substring(5), Integer.parseInt(value.substring(4)));
            } else {
                prefs.putString(key.substring(5), value);
            }
        }
        prefs.commit();
        Intent intent = new Intent(Intent.ACTION_MAIN);
        String name = System.getProperty("start.activity");
        // With no activity named, the app's launcher intent supplies both the intent and the class
        // name; a named activity gets a bare MAIN intent instead.
        if (name == null) {
            intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            name = intent.getComponent().getClassName();
        }
        String data = System.getProperty("start.data");
        if (data != null) {
            intent.setData(Uri.parse(data));
        }
        for (Map.Entry<Object, Object> property : System.getProperties().entrySet()) {
            String key = property.getKey().toString();
            if (key.startsWith("extra.")) {
                putExtra(intent, key.substring(6), property.getValue().toString());
            }
        }
        Class<? extends Activity> activityClass;
        try {
            // asSubclass makes a class that is not an Activity fail here with ClassCastException,
            // which the catch below does not take.
            activityClass = Class.forName(name).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            // An unknown class ends the run without failing: it reads out-of-build.txt from the
            // working directory and prints its line count and whether it lists the class's source
            // path, such as a/B.java for a.B.
            List<String> out = Files.readAllLines(Path.of("out-of-build.txt"));
            System.out.println(name + " is not in the build yet; out-of-build.txt lists " + out.size()
                    + " first-commit files still out, " + name.replace('.', '/') + ".java among them: "
                    + out.contains(name.replace('.', '/') + ".java"));
            return;
        }
        intent.setClassName(context, name);
        Activity activity = Robolectric.buildActivity(activityClass, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("== " + activity.getClass().getSimpleName());
        print(activity.getWindow().getDecorView(), "");
    }

    private static void putExtra(Intent intent, String key, String value) {
        if (value.startsWith("file:")) {
            intent.putExtra(key, new File(value.substring(5)));
        } else if (value.equals("true") || value.equals("false")) {
            intent.putExtra(key, Boolean.parseBoolean(value));
        } else {
            intent.putExtra(key, value);
        }
    }

    private static void copy(Path from, Path to) throws Exception {
        // Files.walk yields the root first and every parent before its children, so the root maps
        // to an empty relative path and becomes the target itself. Directories therefore exist
        // before files are copied into them, and existing files are overwritten.
        try (var paths = Files.walk(from)) {
            for (Path path : (Iterable<Path>) paths::iterator) {
                Path target = to.resolve(from.relativize(path).toString());
                if (Files.isDirectory(path)) {
                    Files.createDirectories(target);
                } else {
                    Files.copy(path, target, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
    }

    /** The text of a custom view that has one (a getText() method, as the editor's view). */
    private static Object text(View view) {
        try {
            // getMethod sees only public methods; a view without getText, or one whose getText
            // throws, gives null.
            return view.getClass().getMethod("getText").invoke(view);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    /** Prints each shown text, button, field, switch, icon, progress bar and dialog, in order. */
    private static void print(View view, String indent) {
        // An invisible or gone view is skipped together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        String kind = view.getClass().getSimpleName();
        CharSequence description = view.getContentDescription();
        // Order matters: CompoundButton and EditText are checked before Button and TextView, which
        // they extend, so a switch prints its on/off state and a field is not printed as plain
        // text.
        if (view instanceof CompoundButton) {
            System.out.println(indent + "[" + kind + (((CompoundButton) view).isChecked() ? " on" : " off") + "] " + ((TextView) view).getText());
        } else if (view instanceof EditText) {
            System.out.println(indent + "[field] " + ((TextView) view).getText());
        } else if (view instanceof android.widget.Button) {
            System.out.println(indent + "[button" + (view.isEnabled() ? "" : ", disabled") + "] "
                    + (((TextView) view).getText().length() > 0 ? ((TextView) view).getText() : description));
        } else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + ((TextView) view).getText());
        } else if (view instanceof ImageView && description != null) {
            System.out.println(indent + "[" + (view.isClickable() ? "icon button" : "icon") + "] " + description);
        } else if (view instanceof ProgressBar) {
            System.out.println(indent + "[progress]");
        } else if (!(view instanceof ViewGroup) && description != null) {
            System.out.println(indent + "[" + kind + "] " + description);
        } else if (!(view instanceof ViewGroup) && text(view) != null) {
            System.out.println(indent + "[" + kind + "] " + text(view));
        } else if (description != null) {
            System.out.println(indent + "[" + description + "]");
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                // The indent is passed on unchanged, so nested views print at the same depth.
                print(group.getChildAt(i), indent);
            }
        }
    }
}
