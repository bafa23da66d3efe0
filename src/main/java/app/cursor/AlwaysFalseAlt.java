/*
 * Singleton whose c() always returns boxed false; INSTANCE passes arity 0 to the superclass.
 */
package app.cursor;

public final class AlwaysFalseAlt extends g9.h_2 implements f9.a_2 {
    public static final AlwaysFalseAlt INSTANCE = new AlwaysFalseAlt(0);

    public AlwaysFalseAlt(int arity) {
        super(arity);
    }

    @Override
    public final Object c() {
        return false;
    }
}
