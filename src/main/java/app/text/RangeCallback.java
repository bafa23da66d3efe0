/*
 * Adapts a two-argument callback to a zero-argument call: c passes start and end, boxed as
 * Integers, to callback and returns the unit value.
 */
package app.text;

/** Invokes {@link #callback} with {@link #start} and {@link #end}. */
public final class RangeCallback extends g9.h_2 implements f9.a_2 {

  public final f9.e_2 callback;
  public final int start;
  public final int end;

  public RangeCallback(f9.e_2 callback, int start, int end) {
    super(0);
    this.callback = callback;
    this.start = start;
    this.end = end;
  }

  @Override
  public final Object c() {
    Integer start = this.start;
    Integer end = this.end;
    this.callback.j(start, end);
    return v8.m_2.a;
  }
}
