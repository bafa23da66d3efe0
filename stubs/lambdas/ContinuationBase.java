// Stand-in for kotlin.jvm.internal.Lambda under a readable name (an alias of g9.h_2).
package lambdas;

public abstract class ContinuationBase extends g9.h_2 {
    public ContinuationBase(int arity) {
        super(arity);
    }
}
