package app.text;

import java.util.List;

/**
 * Capsules the data needed to render a list.
 *
 * @property levels The configuration for every list level.
 *  When the nesting level is bigger than [levels.size], the configuration is repeated.
 * @see ListLevel
 */
public final class ListFormat {

  /**
   * DEFAULT cycles decimal, lower alpha and dash levels, and SIMPLE has one bullet level starting
   * at 0.
   */
  public static final ListFormat DEFAULT = new ListFormat(new ListLevel(1, NumberingStyle.DECIMAL, ". "), new ListLevel(1, NumberingStyle.LOWER_ALPHA, ". "), new ListLevel(1, NumberingStyle.DASH, " "));
  public static final ListFormat SIMPLE = new ListFormat(new ListLevel(0, NumberingStyle.BULLET, " "));
  public static final ListFormat NUMBERED = DEFAULT;
  public static final ListFormat BULLETED = SIMPLE;

  public ListFormat(ListLevel... levels) {
    List list = e9.j_2.Q1(levels);
    this.levels = list;
  }

  public final List<ListLevel> levels;

  public final ListLevel levelAt(int level) {
    List<ListLevel> levels1 = this.levels;
    // Levels repeat cyclically: with DEFAULT's three levels, level 4 uses index 1. An empty format
    // throws ArithmeticException, and a negative level gives a negative index.
    return levels1.get(level % levels1.size());
  }

  @Override public final boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof ListFormat)) return false;
    ListFormat that = (ListFormat) other;
    if (!w6.d_2.O(this.levels, that.levels)) return false;
    return true;
  }

  @Override public final int hashCode() {
    return this.levels.hashCode();
  }

  @Override public final String toString() {
    return "ListFormat(levels=" + this.levels + ")";
  }
}
