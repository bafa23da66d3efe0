// Stand-in for kotlinx.coroutines.flow.FlowCollector under its obfuscated name (for dead code
// u/y_2.kt): d is emit.
package y9;

public interface g_2 {
    Object d(Object value, y8.e_2 completion);
}
