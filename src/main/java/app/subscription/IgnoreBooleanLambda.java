/*
 * One-argument function object that ignores its argument and always returns v8.m_2.a. A single
 * shared instance is kept in the static field.
 */
package app.subscription;

public final class IgnoreBooleanLambda extends g9.h_2 implements f9.c_2
{
    public static final IgnoreBooleanLambda instance = new IgnoreBooleanLambda(1);

    public IgnoreBooleanLambda(int arity) { super(arity); }


    @Override
    public Object n(Object o) {
        // The argument is ignored.
        return v8.m_2.a;
    }
}
