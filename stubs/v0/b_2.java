// Stand-in for androidx.compose.runtime.internal.ComposableLambdaImpl under its obfuscated name:
// new b_2(key, block, tracked) is composableLambdaInstance.
package v0;

public final class b_2 extends lambdas.ComposableLambdaImpl {
    public b_2(int key, Object block, boolean tracked) {
        super(key, block, tracked);
    }
}
