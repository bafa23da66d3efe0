// Stand-in for kotlin.text.MatcherMatchResult (internal) under a readable name: matcher is the
// match, groupValues() its groups.
package regex;

import collections.MatchGroups;
import java.util.regex.Matcher;

public final class RegexMatch {
    public final Matcher matcher;

    RegexMatch(Matcher matcher) {
        this.matcher = matcher;
    }

    public MatchGroups groupValues() {
        return new MatchGroups(matcher);
    }
}
