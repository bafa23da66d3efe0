// Stand-in for androidx.compose.ui.graphics.vector.ImageVector.Builder under its obfuscated name:
// new d_2(name, autoMirror); a(builder, pathNodes, fillType, fill) is addPath; b() builds the
// ImageVector, which keeps the name only.
package j1;

import java.util.List;

public final class d_2 {
    private final String name;

    public d_2(String name, boolean autoMirror) {
        this.name = name;
    }

    public static d_2 a(d_2 builder, List<?> pathNodes, int fillType, Object fill) {
        return builder;
    }

    public e_2 b() {
        return new e_2(name);
    }
}
