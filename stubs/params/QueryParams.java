// Stand-in for com.android.billingclient.api.QueryPurchasesParams under a readable name (an alias of
// v3.u_2): productType is the builder's field; the copy constructor (build()) carries it over as b.
package params;

public class QueryParams extends v3.u_2 {
    public String productType;

    public QueryParams(int kind) {
        super(kind);
    }

    public QueryParams(QueryParams builder) {
        super(builder);
        this.productType = builder.productType;
        this.b = builder.productType;
    }
}
