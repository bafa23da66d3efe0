// Stand-in for androidx.compose.runtime.Applier under a readable alias; what a composition's
// applier implements, so that it is an n0.d_2, a runtime.Applier and a runtime.NodeApplier.
package runtime;

public interface NodeApplier extends Applier {
}
