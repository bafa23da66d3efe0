// Stand-in for androidx.compose.foundation.text.Handle under its obfuscated name (shape only, for
// DispatchLambda selector 4).
package f0;

public enum n0_2 {
    Cursor,
    SelectionStart,
    SelectionEnd
}
