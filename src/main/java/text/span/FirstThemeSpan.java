/*
 * Drawing span tied to a theme object; on draw it sets the style's colour from that theme.
 * Equality and hash come from the theme alone, so two spans over equal themes are interchangeable.
 */
package text.span;

import app.rendering.TextLayoutHost;
import app.text.SpanCharSequence;
import helpers.ComposeHelpers;
import style.SpanStyleBuilder;
import state.StateFactory;

public final class FirstThemeSpan extends ThemeSpanBase implements SpanDrawer, SpanStyleMarker {
    public final StateFactory theme;

    /**
     * The theme must be non-null; draw later reads it as a MarginSpan for its mode and colour.
     */
    public FirstThemeSpan(StateFactory stateFactory) {
        ComposeHelpers.checkNotNullParameter(stateFactory, "theme");
        this.theme = stateFactory;
    }

    @Override
    public final void draw(TextLayoutHost context, SpanCharSequence text, SpanStyleBuilder style) {
        ComposeHelpers.checkNotNullParameter(context, "context");
        ComposeHelpers.checkNotNullParameter(text, "text");
        // Uses the same MarginSpan cast as SecondThemeSpan. Here the theme's text colour replaces
        // the style's in every mode.
        MarginSpan theme = (MarginSpan) this.theme;
        int variant = theme.mode;
        style.color = theme.color;
    }

    @Override
    public final int getSpanFlags() {
        return -33554377;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof FirstThemeSpan) && ComposeHelpers.areEqual(this.theme, ((FirstThemeSpan) obj).theme);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.theme.hashCode();
    }

    @Override
    public final String toString() {
        return "FirstThemeSpan(theme=" + this.theme + ")";
    }
}
