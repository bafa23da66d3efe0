// Stand-in for DefaultEmojiCompatConfigHelper (before API 28) under a readable name: the package's
// signatures.
package emoji;

import android.content.pm.PackageManager;

public final class LegacySignatureProvider extends signing.SignatureProvider {
    @Override
    @SuppressWarnings("deprecation")
    public android.content.pm.Signature[] getApkContentSigning(PackageManager packageManager, String packageName)
            throws PackageManager.NameNotFoundException {
        return packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures;
    }
}
