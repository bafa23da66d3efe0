// Stand-in for androidx.compose.runtime.RecomposeScopeImpl under a readable alias. The app stores
// its restart block here (updateBlock); n0.v1_2 (field d) is the class the composer makes.
package runtime;

public class RestartScope {
    public Object updateBlock;
}
