// Stand-in for kotlin.NoWhenBranchMatchedException under another name (an alias of the real one).
package app.errors;

public class UnexpectedBranchException extends kotlin.NoWhenBranchMatchedException {
}
