/*
 * Dialog click handler whose kind picks the behaviour. Kind 0 forwards the clicked item index to
 * onSelect and then dismisses the dialog; any other kind only calls onDismiss.
 */
package app.worker;

import android.content.DialogInterface;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final kotlin.Function target;

    /**
     * target must match kind: an f9.c_2 for kind 0 and an f9.a_2 otherwise, or the cast in onClick
     * throws ClassCastException.
     */
    public DialogClickListener(g9.h_2 target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.kind) {
            case 0: {
                f9.c_2 onSelect = (f9.c_2) this.target;
                w6.d_2.Y(onSelect, "$onSelect");
                onSelect.n(which);
                dialog.dismiss();
                break;
            }

            default:
                f9.a_2 onDismiss = (f9.a_2) this.target;
                w6.d_2.Y(onDismiss, "$onDismiss");
                onDismiss.c();
                break;
        }
    }
}
