// Stand-in for androidx.compose.ui.platform.ScrollObservationScope under its obfuscated name
// (shape only, for DispatchLambda selector 14): l the semantics node id, p and q the horizontal and
// vertical scroll ranges, n and o their last values.
package u1;

public class q2_2 {
    public int l;
    public Float n;
    public Float o;
    public Axis p;
    public Axis q;

    // ScrollAxisRange: a reads the current value.
    public static class Axis {
        public f9.a_2 a;
    }
}
