package app.settings;

/**
 * A value with a transform; ActionDispatcher's default kind hands both the value and its transform
 * to an output (shape only: nothing makes one).
 */
public abstract class ScreenEntry {
    public Object value;

    public abstract java.util.function.Function getTransform();
}
