/*
 * Abstract base span that combines the paragraph and marker roles and adds no members of its own.
 */
package text.span;

public abstract class AbstractSpanController extends BaseSpan implements ParagraphSpan, SpanMarker2 {
}
