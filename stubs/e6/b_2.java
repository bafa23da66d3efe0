// Stand-in for androidx.activity.result.ActivityResultCallback under its obfuscated name (an alias).
package e6;

public interface b_2 extends compat.support.ResultCallback {
}
