// Stand-in for androidx.compose.foundation.text.TextFieldState under its obfuscated name (shape
// only, for dead code): u the keyboard-action runner, a the text delegate, b() hasFocus, d() the
// layout result.
package f0;

public abstract class d2_2 {
    public f9.c_2 u;
    public Delegate a;

    public abstract boolean b();

    public abstract LayoutResult d();

    // TextDelegate: a the AnnotatedString, whose l is its text.
    public static class Delegate {
        public Text a;
    }

    public static class Text {
        public String l;
    }

    // TextLayoutResultProxy: d(position) the offset in the layout, a the multi-paragraph.
    public abstract static class LayoutResult {
        public Paragraph a;

        public abstract long d(long position);
    }

    // f line of offset, h/i line left/right, k line top, d line bottom.
    public abstract static class Paragraph {
        public abstract int f(int offset);

        public abstract float h(int line);

        public abstract float i(int line);

        public abstract float k(int line);

        public abstract float d(int line);
    }
}
