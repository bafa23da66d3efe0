/*
 * Anchor kinds; anchor span constructors check these by ordinal, so order matters.
 */
package text.span;

public enum AnchorType {
    PAGE_ANCHOR,
    PARAGRAPH_ANCHOR,
    CHARACTER_ANCHOR
}
