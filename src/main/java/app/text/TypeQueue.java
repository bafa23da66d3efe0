/*
 * Pairs a span class with a linked list of span handles, starting empty, and a mutable active flag
 * that starts false.
 */
package app.text;

import java.util.LinkedList;

import common.ComposeHelpers;

public final class TypeQueue {
    public final Class type;
    public final LinkedList<SpanHandle> queue;
    public boolean active;

    public TypeQueue(
            Class type
    ) {
        ComposeHelpers.checkNotNullParameter(type, "type");
        this.type = type;
        queue = new LinkedList<>();
    }
}
