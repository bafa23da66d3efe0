/*
 * Holds the two shared composable lambdas, wrapping the TitleContent and SubscribeButtonContent
 * instances under fixed keys.
 */
package app.subscription;

public abstract class SubscriptionComposables
{
    public static final v0.b_2 titleLambda = new v0.b_2(-1550144759, TitleContent.instance, false);
    public static final v0.b_2 subscribeButtonLambda = new v0.b_2(652940734, SubscribeButtonContent.instance, false);
}
