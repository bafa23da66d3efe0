// Stand-in for an R8 string-concatenation outline under a readable name.
package format;

public final class StringBuilderHelpers {
    private StringBuilderHelpers() {
    }

    public static String appendAndFinish(StringBuilder builder, float f, char c) {
        return builder.append(f).append(c).toString();
    }
}
