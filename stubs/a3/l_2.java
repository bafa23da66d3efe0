// Stand-in for androidx.core.content.FileProvider.SimplePathStrategy under its obfuscated name, with
// FileProvider.getPathStrategy merged in as static b: a is the authority, b the roots by name.
// Only <files-path> is read, the one kind R.xml.file_paths uses.
package a3;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.res.XmlResourceParser;

import java.io.File;
import java.util.HashMap;

import org.xmlpull.v1.XmlPullParser;

public final class l_2 {
    private static final HashMap<String, l_2> CACHE = new HashMap<>();

    public final String a;
    public final HashMap<String, File> b = new HashMap<>();

    private l_2(String authority) {
        this.a = authority;
    }

    // getPathStrategy(context, authority, resourceId): cached per authority; resource id 0 reads the
    // provider's android.support.FILE_PROVIDER_PATHS meta-data.
    public static l_2 b(int resourceId, Context context, String authority) {
        synchronized (CACHE) {
            l_2 strategy = CACHE.get(authority);
            if (strategy == null) {
                try {
                    strategy = parse(resourceId, context, authority);
                } catch (Exception e) {
                    // Every exception from parse is wrapped here, including its own
                    // IllegalArgumentExceptions for missing meta-data; FileProvider wraps only
                    // IOException and XmlPullParserException and lets those through.
                    throw new IllegalArgumentException("Failed to parse android.support.FILE_PROVIDER_PATHS meta-data", e);
                }
                CACHE.put(authority, strategy);
            }
            return strategy;
        }
    }

    private static l_2 parse(int resourceId, Context context, String authority) throws Exception {
        XmlResourceParser in;
        if (resourceId != 0) {
            in = context.getResources().getXml(resourceId);
        } else {
            ProviderInfo info = context.getPackageManager().resolveContentProvider(authority, PackageManager.GET_META_DATA);
            if (info == null) {
                throw new IllegalArgumentException("Couldn't find meta-data for provider with authority " + authority);
            }
            in = info.loadXmlMetaData(context.getPackageManager(), "android.support.FILE_PROVIDER_PATHS");
            if (in == null) {
                throw new IllegalArgumentException("Missing android.support.FILE_PROVIDER_PATHS meta-data");
            }
        }
        l_2 strategy = new l_2(authority);
        int type;
        while ((type = in.next()) != XmlPullParser.END_DOCUMENT) {
            if (type == XmlPullParser.START_TAG && "files-path".equals(in.getName())) {
                String name = in.getAttributeValue(null, "name");
                String path = in.getAttributeValue(null, "path");
                File root = path == null ? context.getFilesDir() : new File(context.getFilesDir(), path);
                // A missing or empty name is stored as a key here, while FileProvider rejects it
                // with IllegalArgumentException.
                strategy.b.put(name, root.getCanonicalFile());
            }
        }
        return strategy;
    }
}
