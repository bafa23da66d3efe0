// Stand-in for kotlin.NoWhenBranchMatchedException under another name (an alias of the real one).
package core;

public class NoWhenBranchMatchedException extends kotlin.NoWhenBranchMatchedException {
}
