/*
 * Holds one shared v0.b_2, built once at class load around LockButtonLambda.instance.
 */
package app.settings;

public abstract class ComposableSingletons {
    public static final v0.b_2 composable;

    static {
        composable = new v0.b_2(-1590663773, LockButtonLambda.instance, false);
    }
}
