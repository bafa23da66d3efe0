/*
 * Combines two no-argument actions into one callable whose c always runs them through run and
 * returns Unit. The id chooses the rule: id 0 lets the first action's Boolean result gate the
 * second, and every other id runs both in order and ignores the first result.
 */
package app.cursor;

public class ChainedAction extends g9.h_2 implements f9.a_2 {
    public final int id;
    public final f9.a_2 action;
    public final f9.a_2 next;

    public ChainedAction(f9.a_2 action, f9.a_2 next, int id) {
        super(0);
        this.id = id;
        this.action = action;
        this.next = next;
    }

    public final void run() {
        final f9.a_2 next = this.next;
        final f9.a_2 action = this.action;
        switch (this.id) {
            // action must return a Boolean here. Any other object makes the cast throw
            // ClassCastException, and null makes unboxing throw NullPointerException.
            case 0:
                // The second action runs only when the first one returns false.
                if (!(Boolean) action.c()) {
                    next.c();
                }
                return;
            case 1:
                action.c();
                next.c();
                return;
            case 2:
                action.c();
                next.c();
                return;
            default:
                action.c();
                next.c();
                return;
        }
    }

    @Override
    public final Object c() {
        final kotlin.Unit unit = v8.m_2.a;
        switch (this.id) {
            default:
                this.run();
                break;
            case 0:
                this.run();
                break;
            case 1:
                this.run();
                break;
            case 2:
                this.run();
                break;
        }
        return unit;
    }

}
