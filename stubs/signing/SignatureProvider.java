// Stand-in for androidx.emoji2.text.DefaultEmojiCompatConfig.DefaultEmojiCompatConfigHelper under a
// readable name: the signing certificates of an installed package.
package signing;

public abstract class SignatureProvider {
    public abstract android.content.pm.Signature[] getApkContentSigning(android.content.pm.PackageManager packageManager,
            String packageName) throws android.content.pm.PackageManager.NameNotFoundException;
}
