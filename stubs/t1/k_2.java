// Stand-in for androidx.compose.ui.node.ComposeUiNode.Companion under its obfuscated name: b makes
// a layout node (its View follows the measure policy), e sets the measure policy, d the
// CompositionLocals (unused here), f the compound key hash (unused here). node.UiNodeFactory and
// node.NodeSetters are readable names of the same objects.
package t1;

import androidx.compose.ui.node.LayoutNode;

public final class k_2 {
    public static final Constructor b = new Constructor();
    public static final Setter e = new Setter(0);
    public static final Setter d = new Setter(1);
    public static final Setter f = new Setter(1);
    // Set by the modifier materializer (androidx.compose.ui.layout.a_2.i).
    public static final Setter MODIFIER = new Setter(2);

    k_2() {
    }

    public static final class Constructor implements node.NodeConstructor, node.NodeFactory {
        @Override
        public Object invoke() {
            return new LayoutNode();
        }
    }

    public static final class Setter implements node.NodeSetter, node.KeyHashSetter {
        private final int property;

        Setter(int property) {
            this.property = property;
        }

        @Override
        public Object invoke(Object node, Object value) {
            if (property == 0) {
                ((LayoutNode) node).measurePolicy = value;
            } else if (property == 2) {
                ((LayoutNode) node).modifier = value;
            }
            return kotlin.Unit.INSTANCE;
        }
    }
}
