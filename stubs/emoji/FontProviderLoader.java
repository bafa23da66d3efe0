// Stand-in for androidx.emoji2.text.FontRequestEmojiCompatConfig's metadata loader under a
// readable name (shape only: nothing loads the emoji font here).
package emoji;

public final class FontProviderLoader {
    public final android.content.Context context;
    public final fonts.FontRequest request;

    public FontProviderLoader(android.content.Context context, fonts.FontRequest request) {
        this.context = context;
        this.request = request;
    }
}
