/*
 * Joins CharSequence and SpanDispatcher into one type, adding no members.
 */
package app.text;

public interface EditableText extends CharSequence, SpanDispatcher {
}
