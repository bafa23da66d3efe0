// Stand-in for androidx.navigation.compose.NavHostControllerKt: rememberNavController().
package androidx.navigation.compose;

import androidx.compose.runtime.ComposerImpl;

public final class NavHostControllerKt {
    private NavHostControllerKt() {
    }

    public static f4.z_2 rememberNavController(n0.m_2 composer) {
        ComposerImpl c = (ComposerImpl) composer;
        c.startReplaceableGroup(-312215566);
        // Plain remember: unlike the library, the back stack is not saved.
        Object controller = c.rememberedValue();
        if (controller == n0.l_2.l) {
            controller = new f4.z_2();
            c.updateRememberedValue(controller);
        }
        c.endReplaceableGroup();
        return (f4.z_2) controller;
    }
}
