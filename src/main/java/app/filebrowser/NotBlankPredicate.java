/*
 * A one-argument function on a String that returns the negation of p9.i_2.W applied to it, boxed
 * as a Boolean, and shared through its static instance.
 */
package app.filebrowser;

import app.ui.ComposeHelpers;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NotBlankPredicate extends Lambda implements Function1 {
    public static final NotBlankPredicate instance = new NotBlankPredicate(1);

    public NotBlankPredicate(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj) {
        // A non-String argument fails this cast with ClassCastException.
        String it = (String) obj;
        ComposeHelpers.checkNotNullParameter(it, "it");
        return Boolean.valueOf(!p9.i_2.W(it));
    }
}
