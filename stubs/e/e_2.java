// Stand-in for androidx.activity.result.contract.ActivityResultContract under its obfuscated name (an alias).
package e;

public abstract class e_2 extends contracts.ArrayUtils {
}
