// Stand-in for a Compose UI event/state type under its obfuscated name (shape only, for
// DispatchLambda selector 7).
package c1;

public class d_2 {
}
