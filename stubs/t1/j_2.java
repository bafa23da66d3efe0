// Stand-in for the type of ComposeUiNode.Constructor under its obfuscated name: a kotlin
// Function0 that makes a layout node (node.NodeConstructor and node.NodeFactory are its names).
package t1;

public interface j_2 extends kotlin.jvm.functions.Function0<Object> {
}
