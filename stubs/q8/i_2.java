// Stand-in for com.jaredrummler.android.colorpicker.ColorPickerDialog under its obfuscated name, a
// plain list dialog: Y() is newBuilder(), u0 the listener, T(manager, tag) show(). It offers the
// preset colour and a fixed palette as "#AARRGGBB" items; a pick reports the colour to the
// listener and closes the dialog, and the close is reported too.
package q8;

import android.app.AlertDialog;

import androidx.fragment.app.FragmentManager;

public final class i_2 {
    private static final int[] PALETTE = {0xff000000, 0xffffffff, 0xfff44336, 0xffff9800, 0xffffeb3b, 0xff4caf50,
            0xff2196f3, 0xff9c27b0, 0xff9e9e9e};

    private final int title;
    private final int color;
    public dispatch.DispatchTarget u0;

    i_2(int title, int color) {
        this.title = title;
        this.color = color;
    }

    public static h_2 Y() {
        return new h_2();
    }

    public void T(FragmentManager manager, String tag) {
        final int[] colors = new int[PALETTE.length + 1];
        colors[0] = color;
        System.arraycopy(PALETTE, 0, colors, 1, PALETTE.length);
        String[] labels = new String[colors.length];
        for (int i = 0; i < colors.length; i++) {
            labels[i] = String.format("#%08X", colors[i]);
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(manager.host);
        if (title != 0) {
            builder.setTitle(title);
        }
        builder.setItems(labels, (shown, which) -> {
            if (u0 != null) {
                u0.dispatch(colors[which]);
            }
        });
        builder.setOnDismissListener(shown -> {
            if (u0 != null) {
                u0.release();
            }
        });
        builder.show();
    }
}
