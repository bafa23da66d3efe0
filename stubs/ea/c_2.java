// Stand-in for org.json.JSONObject under the obfuscated name the decompiler gave the purchase JSON:
// l(name, fallback) is optString.
package ea;

import org.json.JSONException;

public final class c_2 extends org.json.JSONObject {
    public c_2(String json) throws JSONException {
        super(json);
    }

    public String l(String name, String fallback) {
        return optString(name, fallback);
    }
}
