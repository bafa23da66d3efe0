// Stand-in for the type of the ComposeUiNode setters under a readable alias of t1.i_2.
package node;

public interface KeyHashSetter extends t1.i_2 {
}
