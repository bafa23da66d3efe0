/*
 * Three shared singleton lambdas selected by kind. NO_OP (kind 0) only checks its d.b_2 argument
 * for null. POP_UP_TO_INCLUSIVE (kind 1) and POP_UP_TO_DEFAULT (any other kind) both set field a
 * of the f4.i0 builder they receive to true, so the two behave the same. Every kind returns Unit.
 */
package app.settings;

import common.Helpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PopUpToLambda extends Lambda implements Function1 {
    /**
     * These two are declared before NO_OP but assigned in the static block below, which runs after
     * NO_OP's initializer.
     */
    public static final PopUpToLambda POP_UP_TO_DEFAULT;
    public static final PopUpToLambda POP_UP_TO_INCLUSIVE;
    public static final PopUpToLambda NO_OP = new PopUpToLambda(0);
    static {
        POP_UP_TO_INCLUSIVE = new PopUpToLambda(1);
        POP_UP_TO_DEFAULT = new PopUpToLambda(2);
    }

    // Selects which of the shared lambda bodies runs
    public final int kind;

    public PopUpToLambda(int i) {
        super(1);
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Helpers.checkNotNullParameter((d.b_2) obj, "it");
                break;
            case 1: {
                f4.i0 builder = (f4.i0) obj;
                Helpers.checkNotNullParameter(builder, "$this$popUpTo");
                builder.a = true;
                break;
            }
            default: {
                f4.i0 builder = (f4.i0) obj;
                Helpers.checkNotNullParameter(builder, "$this$popUpTo");
                builder.a = true;
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
