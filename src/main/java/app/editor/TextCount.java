/*
 * Immutable value holding a text's character, word and line counts, with value equality across all
 * three fields.
 */
package app.editor;

public final class TextCount {
    public final int charCount;
    public final int wordCount;
    public final int lineCount;

    public TextCount(int charCount, int wordCount, int lineCount) {
        this.charCount = charCount;
        this.wordCount = wordCount;
        this.lineCount = lineCount;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TextCount)) return false;
        TextCount that = (TextCount) o;
        return this.charCount == that.charCount &&
               this.wordCount == that.wordCount &&
               this.lineCount == that.lineCount;
    }

    @Override
    public final int hashCode() {
        // For example, counts 1, 2 and 3 give (1*31 + 2)*31 + 3 = 1026.
        return (charCount * 31 + wordCount) * 31 + lineCount;
    }

    @Override
    public final String toString() {
        // The same counts print as Count(charCount=1, wordCount=2, lineCount=3).
        return "Count(charCount=" + charCount + ", wordCount=" + wordCount + ", lineCount=" + lineCount + ')';
    }
}
