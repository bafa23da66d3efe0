// Stand-in for androidx.compose.runtime.snapshots.SnapshotStateList under the readable name the
// settings tree uses (one type with x0.v_2).
package app.nodes;

public class NodeList extends x0.v_2 {
}
