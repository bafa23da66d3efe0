// Stand-in for androidx.compose.ui.layout.MeasurePolicy under a readable alias (r1.j0 is a subtype).
package layout;

public interface MeasurePolicy {
}
