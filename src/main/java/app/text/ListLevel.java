/*
 * Immutable settings for one list level, compared and hashed over startsFrom, numbering, prefix
 * and postfix. The constructor rejects any postfix of the mutable text types it lists.
 */
package app.text;

/**
 * A single level of a [ListFormat].
 */
public final class ListLevel {

  public ListLevel(int startsFrom, NumberingStyle numbering, String postfix) {
    w6.d_2.Y(numbering, "numbering");
    this.startsFrom = startsFrom;
    this.numbering = numbering;
    this.prefix = "";
    this.postfix = postfix;
    // A postfix that is a SpanDispatcher, StringBuilder or StringBuffer throws
    // IllegalArgumentException. A null postfix passes this check but later makes hashCode throw
    // NullPointerException.
    if ((Object) "" instanceof SpanDispatcher || (Object) "" instanceof StringBuilder || (Object) "" instanceof StringBuffer
        || (Object) postfix instanceof SpanDispatcher || (Object) postfix instanceof StringBuilder
        || (Object) postfix instanceof StringBuffer) {
      throw new IllegalArgumentException("Both the prefix and the postfix must be immutable");
    }
  }

  public final int startsFrom;

  public final NumberingStyle numbering;

  /**
   * Always the empty string, because no constructor argument sets it.
   */
  public final CharSequence prefix;

  public final CharSequence postfix;

  @Override public final boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof ListLevel)) return false;
    ListLevel that = (ListLevel) other;
    if (this.startsFrom != that.startsFrom) return false;
    if (!w6.d_2.O(this.numbering, that.numbering)) return false;
    if (!w6.d_2.O(this.prefix, that.prefix)) return false;
    if (!w6.d_2.O(this.postfix, that.postfix)) return false;
    return true;
  }

  @Override public final int hashCode() {
    // This is a 31-multiplier fold, so startsFrom is weighted by 31^3 and postfix by 1. numbering
    // is dereferenced directly here.
    int result = this.startsFrom * 31;
    result = (this.numbering.hashCode() + result) * 31;
    result = (this.prefix.hashCode() + result) * 31;
    return this.postfix.hashCode() + result;
  }

  @Override public final String toString() {
    return "ListLevel(startsFrom=" + this.startsFrom + ", numbering=" + this.numbering + ", prefix=" + this.prefix + ", postfix=" + this.postfix + ")";
  }
}
