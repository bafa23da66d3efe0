// Stand-in for androidx.core.provider.FontRequest under a readable name (for the emoji helpers of
// compat.support.CompatHelpers): the font provider's authority and package, the query and the
// provider's certificates.
package fonts;

public final class FontRequest {
    public final String providerAuthority;
    public final String providerPackage;
    public final String query;
    public final java.util.List certificates;

    public FontRequest(String providerAuthority, String providerPackage, String query, java.util.List certificates) {
        this.providerAuthority = providerAuthority;
        this.providerPackage = providerPackage;
        this.query = query;
        this.certificates = certificates;
    }
}
