package app.ui;

import app.attach.AttachAction;

/**
 * Two-argument (start, end) callbacks told apart by kind: 12 attaches an AttachAction's character
 * at start.
 */
public final class Callback extends g9.h_2 implements f9.e_2 {
    public final int kind;
    public final Object target;

    public Callback(int kind, Object target) {
        super(2);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object j(Object start, Object end) {
        if (kind != 12) throw new IllegalStateException("Unknown kind " + kind);
        ((AttachAction) target).attach(((Number) start).intValue());
        return kotlin.Unit.INSTANCE;
    }
}
