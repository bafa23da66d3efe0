/*
 * Edit on a text whose reverse yields the action that undoes it.
 */
package text.span;

import app.text.SpanDispatcher;

public abstract class EditAction {
    public abstract SpanDispatcher getText();

    public abstract EditAction reverse();
}
