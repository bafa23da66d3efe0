// Stand-in for androidx.compose.ui.node.LookaheadDelegate under its obfuscated name (shape only,
// for DocumentTransferTask variant 2): r isPlacingForAlignment.
package t1;

public class r0_2 {
    public boolean r;
}
