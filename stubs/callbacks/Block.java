// Stand-in for kotlin.jvm.functions.Function2 under a readable name (an alias of f9.e_2, j is invoke).
package callbacks;

public interface Block extends f9.e_2 {
}
