// Stand-in for androidx.work's ConstraintListener under its obfuscated name (shape only, for
// DispatchLambda selector 16).
package d5;

public interface b_2 {
}
