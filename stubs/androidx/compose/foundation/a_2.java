// Stand-in for androidx.compose.foundation's BackgroundKt, ClickableKt and ScrollKt under their
// merged obfuscated name: b background(color, shape), f clickable(onClick: a kotlin Function0),
// h rememberScrollState(), j verticalScroll(state).
package androidx.compose.foundation;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.CombinedModifier;

public final class a_2 {
    private a_2() {
    }

    public static z0.q_2 b(Object modifier, long color, Object shape) {
        return CombinedModifier.combine(modifier, new BackgroundElement(color));
    }

    public static z0.q_2 f(Object modifier, Object onClick) {
        return CombinedModifier.combine(modifier, new ClickableElement(onClick, null));
    }

    public static ScrollState h(n0.m_2 composer) {
        ComposerImpl c = (ComposerImpl) composer;
        c.startReplaceableGroup(-1464256199);
        Object state = c.rememberedValue();
        if (state == n0.l_2.l) {
            state = new ScrollState();
            c.updateRememberedValue(state);
        }
        c.endReplaceableGroup();
        return (ScrollState) state;
    }

    public static z0.q_2 j(Object modifier, Object state) {
        return CombinedModifier.combine(modifier, new ScrollingLayoutElement((ScrollState) state));
    }
}
