// Stand-in for androidx.activity.ComponentActivity under its obfuscated name: the parent of
// activity.ComponentActivity, which carries it (ActivityResultContract.createIntent is given one).
package a;

public abstract class p_2 extends android.app.Activity {
}
