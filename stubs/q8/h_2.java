// Stand-in for com.jaredrummler.android.colorpicker.ColorPickerDialog.Builder under its obfuscated
// name: a is the title's string resource, d the preset colour; a() is create().
package q8;

public final class h_2 {
    public int a;
    public int d = 0xff000000;

    public i_2 a() {
        return new i_2(a, d);
    }
}
