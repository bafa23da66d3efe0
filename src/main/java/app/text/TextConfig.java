package app.text;

/**
 * Settings of a paragraph's layout; a Paragraph may hold one.
 */
public final class TextConfig {
}
