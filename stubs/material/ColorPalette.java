// Stand-in for androidx.compose.material3.ColorScheme under a readable name: the colours (Compose
// Color longs) the stand-in widgets use. l0.m1_2 is the obfuscated name and the class of the
// schemes made by androidx.compose.material3.ColorSchemeKt.
package material;

public class ColorPalette {
    public final long primary;
    public final long onPrimary;
    public final long surface;
    public final long onSurface;
    public final long surfaceVariant;
    public final long outlineVariant;

    protected ColorPalette(long primary, long onPrimary, long surface, long onSurface, long surfaceVariant,
            long outlineVariant) {
        this.primary = primary;
        this.onPrimary = onPrimary;
        this.surface = surface;
        this.onSurface = onSurface;
        this.surfaceVariant = surfaceVariant;
        this.outlineVariant = outlineVariant;
    }
}
