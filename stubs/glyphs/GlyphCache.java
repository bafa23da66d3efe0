// Stand-in for an emoji2 glyph type under a readable name (shape only: the type of
// compat.support.CompatHelpers.glyphCache, which nothing sets).
package glyphs;

public final class GlyphCache {
    private GlyphCache() {
    }
}
