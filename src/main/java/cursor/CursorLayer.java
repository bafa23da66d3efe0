/*
 * Abstract span base combining BaseSpan with two marker interfaces, adding nothing.
 */
package cursor;

import text.span.BaseSpan;
import text.span.SizeSpan2;
import text.span.SpanMarker2;

public abstract class CursorLayer extends BaseSpan implements SizeSpan2, SpanMarker2 {}
