// Stand-in for androidx.activity.compose.BackHandlerKt: BackHandler(enabled, onBack) adds a
// callback to the activity's OnBackPressedDispatcher while it is in the composition; a back press
// then calls onBack (a kotlin Function0) instead of the activity's own back behaviour. The newest
// handler is asked first.
package androidx.activity.compose;

import androidx.activity.OnBackPressedCallback;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RememberObserver;
import androidx.compose.ui.node.Emitter;

public final class BackHandlerKt {
    private BackHandlerKt() {
    }

    private static final class Handler extends OnBackPressedCallback implements RememberObserver {
        private final Object host;
        Object onBack;

        Handler(Object host) {
            super(true);
            this.host = host;
        }

        @Override
        public void handleOnBackPressed() {
            Emitter.invoke0(onBack);
        }

        @Override
        public void onRemembered() {
            if (host instanceof activity.ComponentActivity) {
                ((activity.ComponentActivity) host).getOnBackPressedDispatcher().addCallback(this);
            }
        }

        @Override
        public void onForgotten() {
            remove();
        }
    }

    public static void BackHandler(boolean enabled, Object onBack, n0.m_2 composer) {
        ComposerImpl c = (ComposerImpl) composer;
        c.startReplaceableGroup(-361453782);
        Object slot = c.rememberedValue();
        if (slot == n0.l_2.l) {
            slot = new Handler(Emitter.context(composer));
            c.updateRememberedValue(slot);
        }
        Handler handler = (Handler) slot;
        handler.onBack = onBack;
        handler.setEnabled(enabled);
        c.endReplaceableGroup();
    }
}
