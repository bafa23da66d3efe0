// Stand-in for the attach-state listener of a disposing compose view under its obfuscated name
// (shape only, for DocumentTransferTask variant 3).
package l;

public abstract class f_2 implements android.view.View.OnAttachStateChangeListener {
}
