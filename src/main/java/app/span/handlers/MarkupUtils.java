/*
 * Shared markup helpers: a line appender used by span writers such as ImageHandler, and a compiled
 * ATF pattern.
 */
package app.span.handlers;

import regex.RegexPattern;

public abstract class MarkupUtils {
    public static final RegexPattern ATF_PATTERN = new RegexPattern("(?im)^ *ATF +([\\d.]+)\n(\\d+)");

    // Appends a "key: value" line.
    public static final void appendLine(StringBuilder builder, String key, String value) {
        builder.append(key);
        builder.append(": ");
        builder.append(value);
        builder.append('\n');
    }
}
