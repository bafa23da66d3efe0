// Stand-in for androidx.activity.result.contract.ActivityResultContract under a readable name (an alias).
package contracts;

public abstract class ArrayUtils extends androidx.activity.result.contract.ActivityResultContract<Object, Object> {
}
