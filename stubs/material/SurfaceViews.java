// Stand-in for androidx.compose.material3.SurfaceKt under a readable name: surface(modifier, shape,
// color, contentColor, tonalElevation, shadowElevation, border, content) is a Box on color
// (default: the scheme's surface); content is a composable lambda of composer and changed.
package material;

import androidx.compose.foundation.layout.BoxMeasurePolicy;
import androidx.compose.ui.node.Emitter;

public final class SurfaceViews {
    private SurfaceViews() {
    }

    public static void surface(Object modifier, Object shape, long color, long contentColor, float tonalElevation,
            float shadowElevation, Object border, Object content, n0.m_2 composer, int changed, int defaults) {
        Object mod = Emitter.given(defaults, 0) ? modifier : null;
        long background = Emitter.given(defaults, 2) ? color : Emitter.colors(composer).surface;
        Emitter.layout(composer, -513881741, new BoxMeasurePolicy(null),
                androidx.compose.foundation.a_2.b(mod, background, shape), () -> Emitter.invoke2(content, composer));
    }
}
