// Stand-in for androidx.compose.material3.ColorScheme under its obfuscated name: a is primary.
package l0;

public final class m1_2 extends material.ColorPalette {
    public final long a;

    public m1_2(long primary, long onPrimary, long surface, long onSurface, long surfaceVariant, long outlineVariant) {
        super(primary, onPrimary, surface, onSurface, surfaceVariant, outlineVariant);
        this.a = primary;
    }
}
