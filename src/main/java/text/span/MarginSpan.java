package text.span;

import state.StateFactory;

public final class MarginSpan extends StateFactory {
        public int mode;
        public final int offset;
        public final int size;

        public MarginSpan(int size, int mode, int offset) {
            this.mode = mode;
            this.size = size;
            this.offset = 0;
        }


        /**
         * Any mode other than 1 is stored as 0, and the offset starts at 0.
         */
        public MarginSpan(int size, int mode) {
            this(size, mode == 1 ? 1 : 0, 0);
        }

}
