/*
 * Pairs a result callback with the contract used to parse its results. Both are fixed at
 * construction.
 */
package compat.support;

import contracts.ArrayUtils;

public final class CallbackContract {
    public final ArrayUtils contract;

    public CallbackContract(ResultCallback resultCallback, ArrayUtils arrayUtils) {
        this.callback = resultCallback;
        this.contract = arrayUtils;
    }

    public final ResultCallback callback;
}
