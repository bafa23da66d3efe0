// Stand-in for androidx.compose.ui.layout.LayoutCoordinates under its obfuscated name (shape only,
// for dead code): x() the size.
package r1;

public interface s_2 {
    long x();
}
