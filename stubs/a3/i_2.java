// Stand-in for androidx.core.content.ContextCompat under its obfuscated name; each part adds the
// members it uses. a is its lock object (only read by the app).
package a3;

public final class i_2 {
    public static final Object a = new Object();

    private i_2() {
    }

    // getSystemService(context, InputMethodManager.class), as R8 specialised it
    public static Object c(android.content.Context context) {
        return context.getSystemService(android.view.inputmethod.InputMethodManager.class);
    }
}
