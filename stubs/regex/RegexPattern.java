// Stand-in for kotlin.text.Regex (final) under a readable name: holds the real Regex.
package regex;

import kotlin.text.Regex;

public final class RegexPattern {
    public final Regex regex;

    public RegexPattern(String pattern) {
        this.regex = new Regex(pattern);
    }
}
