// Stand-in for kotlin.NoWhenBranchMatchedException under another name (an alias of the real one).
package app.core;

public class UnknownStateException extends kotlin.NoWhenBranchMatchedException {
}
