// Stand-in for kotlin.NoWhenBranchMatchedException under another name (an alias of the real one).
package base;

public class UnmatchedBranchException extends kotlin.NoWhenBranchMatchedException {
}
