// Stand-in for androidx.compose.runtime.Applier under a readable alias of n0.d_2.
package runtime;

public interface Applier extends n0.d_2 {
}
