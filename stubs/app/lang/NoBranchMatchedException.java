// Stand-in for kotlin.NoWhenBranchMatchedException under another name (an alias of the real one).
package app.lang;

public class NoBranchMatchedException extends kotlin.NoWhenBranchMatchedException {
}
