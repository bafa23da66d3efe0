/*
 * Wraps one FormatToolbar item call as a two-argument function. j takes a composer object and an
 * int. emitComponents passes the stored formatter, action and defaults, plus the stored changed
 * value OR-ed with 1 and run through n0.s_2.n, to one of fourteen FormatToolbar item methods
 * chosen by id. Each instance therefore repeats one fixed call with the arguments it was built
 * with.
 */
package app.cursor;

import text.span.SpanFormatter;

public class TextFormatterItem extends g9.h_2 implements f9.e_2 {
    /**
     * 0 to 12 select firstItem to thirteenthItem in order. 13 and any other value, negatives
     * included, select fourteenthItem.
     */
    public final int id;
    public final SpanFormatter formatter;
    public final f9.a_2 action;
    /**
     * Never changed after construction. Each call sets its low bit before n0.s_2.n gets it, so 6
     * becomes 7 and 7 stays 7.
     */
    public final int changed;
    /**
     * Forwarded unchanged as the last argument of every item call.
     */
    public final int defaults;

    public TextFormatterItem(SpanFormatter formatter, f9.a_2 action, int changed, int defaults, int id) {
        super(2);
        this.id = id;
        this.formatter = formatter;
        this.action = action;
        this.changed = changed;
        this.defaults = defaults;
    }

    public final void emitComponents(n0.m_2 composer, int flags) {
        final f9.a_2 action = this.action;
        final SpanFormatter formatter = this.formatter;
        final int defaults = this.defaults;
        final int changed = this.changed;
        // Each branch makes exactly one FormatToolbar call and then returns, so no id runs two
        // items.
        switch (this.id) {
            case 0:
                FormatToolbar.firstItem(formatter, action, composer, n0.s_2.n(changed | 1), defaults);
                return;
            case 1:
                FormatToolbar.secondItem(formatter, action, composer, n0.s_2.n(changed | 1), defaults);
                return;
            case 2:
                FormatToolbar.thirdItem(formatter, action, composer, n0.s_2.n(changed | 1), defaults);
                return;
            case 3:
                FormatToolbar.fourthItem(formatter, action, composer, n0.s_2.n(changed | 1), defaults);
                return;
            case 4:
                FormatToolbar.fifthItem(formatter, action, composer, n0.s_2.n(changed | 1), defaults);
                return;
            case 5:
                FormatToolbar.sixthItem(formatter, action, composer, n0.s_2.n(changed | 1), defaults);
                return;
            case 6:
                FormatToolbar.seventhItem(formatter, action, composer, n0.s_2.n(changed | 1), defaults);
                return;
            case 7:
                FormatToolbar.eighthItem(formatter, action, composer, n0.s_2.n(changed | 1), defaults);
                return;
            case 8:
                FormatToolbar.ninthItem(formatter, action, composer, n0.s_2.n(changed | 1), defaults);
                return;
            case 9:
                FormatToolbar.tenthItem(formatter, action, composer, n0.s_2.n(changed | 1), defaults);
                return;
            case 10:
                FormatToolbar.eleventhItem(formatter, action, composer, n0.s_2.n(changed | 1), defaults);
                return;
            case 11:
                FormatToolbar.twelfthItem(formatter, action, composer, n0.s_2.n(changed | 1), defaults);
                return;
            case 12:
                FormatToolbar.thirteenthItem(formatter, action, composer, n0.s_2.n(changed | 1), defaults);
                return;
            // Reached for id 13 and for any id outside 0 to 12.
            default:
                FormatToolbar.fourteenthItem(formatter, action, composer, n0.s_2.n(changed | 1), defaults);
                return;
        }
    }

    /**
     * Every branch, default included, makes the same emitComponents call and returns Unit, so the
     * id matters only inside emitComponents. obj must be an n0.m_2 and obj2 a Number, or the casts
     * throw ClassCastException, and a null obj2 makes intValue throw NullPointerException.
     */
    @Override
    public final Object j(Object obj, Object obj2) {
        final kotlin.Unit unit = v8.m_2.a;
        switch (this.id) {
            default:
                this.emitComponents((n0.m_2) obj, ((Number) obj2).intValue());
                return unit;
            case 0:
                this.emitComponents((n0.m_2) obj, ((Number) obj2).intValue());
                return unit;
            case 1:
                this.emitComponents((n0.m_2) obj, ((Number) obj2).intValue());
                return unit;
            case 2:
                this.emitComponents((n0.m_2) obj, ((Number) obj2).intValue());
                return unit;
            case 3:
                this.emitComponents((n0.m_2) obj, ((Number) obj2).intValue());
                return unit;
            case 4:
                this.emitComponents((n0.m_2) obj, ((Number) obj2).intValue());
                return unit;
            case 5:
                this.emitComponents((n0.m_2) obj, ((Number) obj2).intValue());
                return unit;
            case 6:
                this.emitComponents((n0.m_2) obj, ((Number) obj2).intValue());
                return unit;
            case 7:
                this.emitComponents((n0.m_2) obj, ((Number) obj2).intValue());
                return unit;
            case 8:
                this.emitComponents((n0.m_2) obj, ((Number) obj2).intValue());
                return unit;
            case 9:
                this.emitComponents((n0.m_2) obj, ((Number) obj2).intValue());
                return unit;
            case 10:
                this.emitComponents((n0.m_2) obj, ((Number) obj2).intValue());
                return unit;
            case 11:
                this.emitComponents((n0.m_2) obj, ((Number) obj2).intValue());
                return unit;
            case 12:
                this.emitComponents((n0.m_2) obj, ((Number) obj2).intValue());
                return unit;
        }
    }
}
