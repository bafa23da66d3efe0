// Stand-in for DefaultEmojiCompatConfigHelper_API28 under a readable name: the signers from the
// package's signing info.
package emoji;

import android.content.pm.PackageManager;

public final class Api28SignatureProvider extends signing.SignatureProvider {
    @Override
    public android.content.pm.Signature[] getApkContentSigning(PackageManager packageManager, String packageName)
            throws PackageManager.NameNotFoundException {
        return packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNING_CERTIFICATES).signingInfo
                .getApkContentsSigners();
    }
}
