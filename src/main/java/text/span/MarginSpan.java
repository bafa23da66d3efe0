/*
 * Holds a size, a mode and an offset, and picks a theme colour from the mode once, at
 * construction.
 */
package text.span;

import state.StateFactory;
import style.TextDecoration;

public final class MarginSpan extends StateFactory {
        /**
         * Unlike the other fields, mode can be changed later, but color keeps the value derived
         * from the first mode.
         */
        public int mode;
        public final int offset;
        public final int size;
        /** The text colour of the theme: black in mode 1 (light), white otherwise. */
        public final int color;

        public MarginSpan(int size, int mode, int offset) {
            this.mode = mode;
            this.size = size;
            this.offset = offset;
            this.color = mode == 1 ? TextDecoration.BASE : TextDecoration.ALTERNATE;
        }


        public MarginSpan(int size, int mode) {
            // Any mode other than 1 is stored as 0, and the offset defaults to 0. For example,
            // mode 5 becomes 0 and gives the alternate colour.
            this(size, mode == 1 ? 1 : 0, 0);
        }

}
