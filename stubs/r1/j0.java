// Stand-in for androidx.compose.ui.layout.MeasurePolicy under its obfuscated name, the bottom of
// its names. Here a policy only tells which View a layout node is and how it places children:
// androidx.compose.foundation.layout.RowColumnMeasurePolicy (LinearLayout) or BoxMeasurePolicy
// (FrameLayout).
package r1;

public interface j0 extends layout.MeasurePolicy, measure.MeasureRule {
}
