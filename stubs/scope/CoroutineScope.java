// Stand-in for kotlinx.coroutines.CoroutineScope under a readable name (an alias of v9.z_2).
package scope;

public interface CoroutineScope extends v9.z_2 {
}
