/*
 * Drawing span that adjusts the style's colour depending on its theme's mode, reading the theme as
 * a MarginSpan. Unlike FirstThemeSpan it leaves colours alone outside one mode. Equality and
 * hashing depend only on the theme.
 */
package text.span;

import app.rendering.TextLayoutHost;
import app.text.SpanCharSequence;
import helpers.ComposeHelpers;
import style.SpanStyleBuilder;
import style.TextDecoration;
import state.StateFactory;

public final class SecondThemeSpan extends ThemeSpanBase implements SpanDrawer {
    public final StateFactory theme;

    public SecondThemeSpan(StateFactory stateFactory) {
        ComposeHelpers.checkNotNullParameter(stateFactory, "theme");
        this.theme = stateFactory;
    }

    @Override
    public final void draw(TextLayoutHost context, SpanCharSequence text, SpanStyleBuilder style) {
        ComposeHelpers.checkNotNullParameter(context, "context");
        ComposeHelpers.checkNotNullParameter(text, "text");
        switch (((MarginSpan) this.theme).mode) {
            // Only mode 0 (dark) changes the style, and only by turning a BASE colour into
            // ALTERNATE. Other colours and modes pass through untouched.
            case 0:
                if (TextDecoration.matches(style.color, TextDecoration.BASE)) {
                    style.color = TextDecoration.ALTERNATE;
                }
                break;
            default:
                break;
        }
    }

    @Override
    public final int getSpanFlags() {
        return 16777271;
    }

    /**
     * Identity short-circuits; otherwise any SecondThemeSpan whose theme compares equal matches,
     * keeping equals consistent with the theme-based hashCode.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof SecondThemeSpan) && ComposeHelpers.areEqual(this.theme, ((SecondThemeSpan) obj).theme);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.theme.hashCode();
    }

    @Override
    public final String toString() {
        return "SecondThemeSpan(theme=" + this.theme + ")";
    }
}
