// Stand-in for R8 outlines under an obfuscated-looking name: appendWithClose ends a string
// concatenation, consume is a leftover that does nothing.
package shared;

public final class createFutureStubForTwoKeysWith {
    private createFutureStubForTwoKeysWith() {
    }

    public static String appendWithClose(StringBuilder builder, int i, char c) {
        return builder.append(i).append(c).toString();
    }

    public static void consume(Object value) {
    }
}
