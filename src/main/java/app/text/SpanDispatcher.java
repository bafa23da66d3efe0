/*
 * Contract for span text whose spans can be edited. Implementors supply move, remove, update,
 * findFirst, computeIfAbsent and setOnDetached. The default methods only forward: attachSpan,
 * addSpan and add call move with their flags argument, detachSpan and removeSpan call remove, and
 * setSpan calls update.
 */
package app.text;

import text.span.BaseSpan;

/**
 * An extension of [SpanText] whose spans can be changed.
 *
 * @see SpanRegistry
 */
public interface SpanDispatcher extends SpanText {

  void move(BaseSpan span, int start);

  void setOnDetached(f9.a_2 onDetached);

  Object findFirst(f9.c_2 predicate);

  Object computeIfAbsent(f9.a_2 create);

  void remove(BaseSpan value);

  void update(BaseSpan span, int start, int end, int flags);

  default void attachSpan(BaseSpan span, int flags) {
    move(span, flags);
  }

  default void addSpan(BaseSpan span, int flags) {
    move(span, flags);
  }

  default void add(BaseSpan span, int flags) {
    move(span, flags);
  }

  default void detachSpan(BaseSpan span) {
    remove(span);
  }

  default void setSpan(BaseSpan span, int start, int end, int flags) {
    update(span, start, end, flags);
  }

  default void removeSpan(BaseSpan span) {
    remove(span);
  }
}
