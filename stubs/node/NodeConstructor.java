// Stand-in for the type of ComposeUiNode.Constructor under a readable alias of t1.j_2.
package node;

public interface NodeConstructor extends t1.j_2 {
}
