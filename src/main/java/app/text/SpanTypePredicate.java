/*
 * One-argument predicate that checks whether a span is an instance of type. classId 0 reads the
 * span field of a SpanHandle, and every other classId reads getSpan() of a SpanEvent. An argument
 * of the wrong kind throws ClassCastException.
 */
package app.text;

/** Matches spans that are instances of the given class. */
public final class SpanTypePredicate extends g9.h_2 implements f9.c_2 {

  public final int classId;
  public final Class type;

  public SpanTypePredicate(Class type, int classId) {
    super(1);
    this.classId = classId;
    this.type = type;
  }

  @Override
  public final Object n(Object obj) {
    switch (this.classId) {
      case 0:
        SpanHandle handle = (SpanHandle) obj;
        w6.d_2.Y(handle, "it");
        return this.type.isInstance(handle.span);
      default:
        SpanEvent event = (SpanEvent) obj;
        w6.d_2.Y(event, "it");
        return this.type.isInstance(event.getSpan());
    }
  }

}
