// Stand-in for com.android.billingclient.api.Purchase: c is the parsed purchase JSON, a() is
// getProducts().
package com.android.billingclient.api;

import java.util.Collections;
import java.util.List;

import org.json.JSONException;

public final class Purchase {
    public final ea.c_2 c;

    public Purchase(String originalJson) throws JSONException {
        this.c = new ea.c_2(originalJson);
    }

    public List<String> a() {
        return Collections.singletonList(c.l("productId", ""));
    }
}
