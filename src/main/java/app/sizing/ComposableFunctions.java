// App helpers that R8 merged into one class; each part adds its own section.
package app.sizing;

public final class ComposableFunctions {
    private ComposableFunctions() {
    }

    // rendering helpers

    public static int resolveSize(long spec, int size) {
        return app.util.ComposableFunctions.resolveSize(spec, size);
    }
}
