// Stand-in for androidx.emoji2.text.FontRequestEmojiCompatConfig under a readable name (shape only:
// nothing installs EmojiCompat here).
package emoji;

public final class EmojiConfig {
    public final FontProviderLoader loader;

    public EmojiConfig(FontProviderLoader loader) {
        this.loader = loader;
    }
}
