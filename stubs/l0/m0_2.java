// Stand-in for androidx.compose.material3.AndroidAlertDialog_androidKt under its obfuscated name:
// a is AlertDialog(onDismissRequest, confirmButton, modifier, dismissButton, icon, title, text,
// shape, colours..., tonalElevation, properties). The dialog stands in the overlay layer while it
// is composed: icon, title and text, then a row with the dismiss and confirm buttons (each a
// composable lambda of composer and changed). A back press or a click outside calls
// onDismissRequest (a kotlin Function0).
package l0;

import android.view.Gravity;

import androidx.compose.foundation.layout.RowColumnMeasurePolicy;
import androidx.compose.ui.node.Emitter;
import androidx.compose.ui.node.WidgetNodes;

public final class m0_2 {
    private m0_2() {
    }

    public static void a(Object onDismissRequest, Object confirmButton, Object modifier, Object dismissButton, Object icon,
            Object title, Object text, Object shape, long containerColor, long iconContentColor, long titleContentColor,
            long textContentColor, float tonalElevation, Object properties, n0.m_2 composer, int changed, int changed1,
            int defaults) {
        Object mod = Emitter.given(defaults, 2) ? modifier : null;
        Object dismiss = Emitter.given(defaults, 3) ? dismissButton : null;
        Object iconSlot = Emitter.given(defaults, 4) ? icon : null;
        Object titleSlot = Emitter.given(defaults, 5) ? title : null;
        Object textSlot = Emitter.given(defaults, 6) ? text : null;
        long background = Emitter.given(defaults, 8) && androidx.compose.ui.graphics.a_2.isSpecified(containerColor)
                && containerColor != 0L ? containerColor : Emitter.colors(composer).surface;
        androidx.activity.compose.BackHandlerKt.BackHandler(true, onDismissRequest, composer);
        Emitter.node(composer, -2081346864, () -> new WidgetNodes.OverlayNode(false), node -> {
            node.modifier = mod;
            node.onDismiss = onDismissRequest;
            node.background = androidx.compose.ui.graphics.a_2.toArgb(background);
        }, () -> {
            if (iconSlot != null) {
                Emitter.layout(composer, 1, z.o_2.c(z0.b_2.l, false, composer), androidx.compose.foundation.layout.c_2.a,
                        () -> Emitter.invoke2(iconSlot, composer));
            }
            if (titleSlot != null) {
                Emitter.layout(composer, 2, z.o_2.c(null, false, composer),
                        androidx.compose.foundation.layout.b_2.l(null, 0f, 8f, 1), () -> Emitter.invoke2(titleSlot, composer));
            }
            if (textSlot != null) {
                Emitter.layout(composer, 3, z.o_2.c(null, false, composer),
                        androidx.compose.foundation.layout.b_2.l(null, 0f, 8f, 1), () -> Emitter.invoke2(textSlot, composer));
            }
            Emitter.layout(composer, 4, new RowColumnMeasurePolicy(false, Gravity.END | Gravity.CENTER_VERTICAL),
                    androidx.compose.foundation.layout.c_2.a, () -> {
                Emitter.slot(composer, 5, dismiss);
                Emitter.slot(composer, 6, confirmButton);
            });
        });
    }
}
