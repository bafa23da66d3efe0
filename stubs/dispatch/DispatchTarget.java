// Stand-in for com.jaredrummler.android.colorpicker.ColorPickerDialogListener under an invented
// name: dispatch(colour) is onColorSelected, release() is onDialogDismissed (dialog ids dropped).
package dispatch;

public interface DispatchTarget {
    void dispatch(int color);

    void release();
}
