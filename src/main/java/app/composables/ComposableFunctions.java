package app.composables;

import java.util.List;

import app.functions.Consumer2;
import app.functions.Function0;
import app.functions.ThreeArgFunction;
import app.layout.ViewModel;
import app.settings.ContentOwner;
import app.settings.NavigableContent;
import app.settings.StateHolder;
import app.settings.TextLineContent;
import compose.runtime.ComposerScope;
import compose.style.ContentStyle;
import compose.ui.Modifier;

/**
 * App composables of the settings navigation that nothing in the app calls yet. TextLine is
 * written out; the others are shape only, since what they show is not known.
 */
public final class ComposableFunctions {
    private ComposableFunctions() {
    }

    /** A line of text in color. */
    public static void TextLine(String text, long color, ComposerScope composer, int changed, int defaults) {
        n0.q_2 c = (n0.q_2) composer;
        c.V(-1853215372);
        l0.y6_2.b(text, null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c, 0, 0, 131066);
        n0.v1_2 scope = c.v();
        if (scope != null) {
            scope.d = new TextLineContent(changed, defaults, color, text);
        }
    }

    /** A menu item (shape only). */
    public static void WrappedContent(StateHolder state, Consumer2 text, Function0 onClick, ContentStyle modifier,
            Consumer2 leading, Consumer2 trailing, boolean enabled, ComposerScope composer, int changed, int defaults) {
    }

    /** The navigation scaffold over items (shape only). */
    public static void NavigationContent(Object value, ContentOwner owner, ViewModel controller, List items,
            NavigableContent start, NavigableContent current, boolean showBar, ComposerScope composer, int changed) {
    }

    /** A label beside its field (shape only). */
    public static void LabeledField(Modifier modifier, String label, float width, ThreeArgFunction content,
            ComposerScope composer, int changed, int defaults) {
    }
}
