// Stand-in for the Play Billing params builders that R8 merged under this name
// (QueryPurchasesParams.Builder, AcknowledgePurchaseParams.Builder): b is the product type of a
// purchases query or the token of a purchase to acknowledge; the copy constructor is build().
package v3;

public class u_2 {
    public String b;

    // The int picks the merged builder (2 acknowledge, 3 purchases query); b says all the stand-in needs.
    public u_2(int kind) {
    }

    public u_2(u_2 builder) {
        this.b = builder.b;
    }
}
