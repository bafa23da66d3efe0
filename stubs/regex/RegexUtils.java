// Stand-in for kotlin.text.Regex.find under a readable name: the first match from index 0, as
// Regex.find makes it, on the real Regex's pattern.
package regex;

import java.util.regex.Matcher;

public final class RegexUtils {
    private RegexUtils() {
    }

    public static RegexMatch find(RegexPattern pattern, String input) {
        Matcher matcher = pattern.regex.toPattern().matcher(input);
        return matcher.find(0) ? new RegexMatch(matcher) : null;
    }
}
