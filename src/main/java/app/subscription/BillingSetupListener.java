/*
 * Requests subscription product details once a setup callback reports code 0. It hands the
 * context, client, SKUs, onSuccess callback and restore flag on to a ProductDetailsListener, which
 * gets the query result. Any other setup code, or a disconnect, does nothing, so a failed setup
 * never reaches onSuccess.
 */
package app.subscription;

import android.content.Context;

import java.util.List;

/** Queries subscription product details once the billing client has connected. */
public final class BillingSetupListener implements e6.c_2
{
    public final e6.a_2 billingClient;
    public final Context context;
    public final List skus;
    public final boolean isRestoreFlow;
    public final f9.c_2 onSuccess;

    public BillingSetupListener(Context context, e6.a_2 billingClient, List skus, f9.c_2 onSuccess)
    {
        this.billingClient = billingClient;
        this.context = context;
        this.onSuccess = onSuccess;
        // Fixed to false in this constructor, so every ProductDetailsListener created by this
        // class receives false for its restore flag.
        this.isRestoreFlow = false;
        this.skus = skus;
    }

    @Override
    public void b(e6.g_2 billingResult)
    {
        w6.d_2.Y(billingResult, "billingResult");
        if (billingResult.b == 0) {
            e6.a_2 client = this.billingClient;
            Context context = this.context;
            f9.c_2 onSuccess = this.onSuccess;
            boolean restoreFlow = this.isRestoreFlow;
            List skus = this.skus;
            // The builder gets product type "subs", and a new v3.u_2 made from it is the query
            // passed to client.b together with the details listener.
            v3.u_2 request = new v3.u_2(3);
            request.b = "subs";
            client.b(new v3.u_2(request), new ProductDetailsListener(context, client, skus, onSuccess, restoreFlow));
        }
    }

    /**
     * Empty: a disconnect reported to this listener changes no state and sends no request.
     */
    @Override
    public void a()
    {
    }
}
