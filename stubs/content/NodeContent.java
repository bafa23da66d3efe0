// Stand-in for a modifier materializer (a ComposableLambda of SkippableUpdater) under a readable
// alias: render(updater, composer, changed) invokes it. Implemented by lambdas.ComposableLambdaImpl.
package content;

public interface NodeContent {
    void render(n0.i2_2 updater, n0.m_2 composer, int changed);
}
