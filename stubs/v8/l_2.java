// Stand-in for kotlin.NoWhenBranchMatchedException under another name (an alias of the real one).
package v8;

public class l_2 extends kotlin.NoWhenBranchMatchedException {
}
