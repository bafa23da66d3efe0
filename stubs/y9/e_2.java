// Stand-in for kotlinx.coroutines.flow.DistinctFlowImpl under its obfuscated name (shape only, for
// dead code u/y_2.kt): m the key selector, n the equivalence test.
package y9;

public abstract class e_2 {
    public f9.c_2 m;
    public f9.e_2 n;
}
