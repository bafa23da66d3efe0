/*
 * Exposes one shared ContextAction for each id from 0 to 3 as a static constant: copy, cut, paste
 * and select all.
 */
package app.cursor;

public abstract class ContextActions {

    public static final ContextAction copy = new ContextAction(0);
    public static final ContextAction cut = new ContextAction(1);
    public static final ContextAction paste = new ContextAction(2);
    public static final ContextAction selectAll = new ContextAction(3);
}
