// Stand-in for the type of the ComposeUiNode setters under its obfuscated name: a kotlin Function2
// of (node, value) (node.NodeSetter and node.KeyHashSetter are its names).
package t1;

public interface i_2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
