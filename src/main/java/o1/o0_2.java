package o1;

import androidx.navigation.NavOptionsBuilder;

import app.settings.NavigableContent;
import app.settings.PopUpToLambda;

import text.span.ImageSpan;
import text.span.ListItemSpan;

/**
 * App lambdas that R8 merged into one class, chosen by id: 17 keeps list items of the given
 * format, 24 keeps images bound to the given anchor, 29 are the options of a navigation to
 * another page (the current page leaves the back stack).
 */
public final class o0_2 extends g9.h_2 implements f9.c_2 {
    public final int id;
    public final Object subject;

    public o0_2(int id, Object subject) {
        super(1);
        this.id = id;
        this.subject = subject;
    }

    @Override
    public Object n(Object item) {
        switch (id) {
            case 17:
                return ((ListItemSpan) item).format == subject;
            case 24:
                return ((ImageSpan) item).anchor == subject;
            default:
                ((NavOptionsBuilder) item).popUpTo(((NavigableContent) subject).name, PopUpToLambda.POP_UP_TO_DEFAULT);
                return v8.m_2.a;
        }
    }
}
