package app.rendering;

/**
 * A piece of one line of a TextRenderer: laid out text (TextNode) or an inline renderer
 * (InlineFragment).
 */
public abstract class FragmentBase {
}
