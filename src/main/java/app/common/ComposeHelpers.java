package app.common;

/**
 * The base class TextLayoutHost was compiled with; it adds nothing.
 */
public class ComposeHelpers {
}
