// Stand-in for the editable text under the obfuscated name that only DispatchLambda selector 20
// names (shape only: nothing creates that selector; the live selectors use app.text.SpanDispatcher).
package n5;

public interface p0_2 {
    void k(Object span);
}
