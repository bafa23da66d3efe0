// The stand-in composables' common steps (stand-in machinery, no Compose class): emitting a node
// group, composing content lambdas, reading $default masks, the context and the colour scheme.
package androidx.compose.ui.node;

import android.content.Context;

import androidx.compose.runtime.ComposerImpl;

import java.util.function.Consumer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class Emitter {
    private Emitter() {
    }

    // One node group under key: the node is made by factory when the group is new and updated on
    // every pass; content (may be null) is composed inside it.
    @SuppressWarnings("unchecked")
    public static <N extends LayoutNode> void node(n0.m_2 composer, int key, Function0<N> factory, Consumer<N> update,
            Runnable content) {
        ComposerImpl c = (ComposerImpl) composer;
        c.startReplaceableGroup(key);
        c.startReusableNode();
        if (c.getInserting()) {
            c.createNode(factory);
        } else {
            c.useNode();
        }
        c.apply(null, (Function2<Object, Object, Object>) (node, unused) -> {
            update.accept((N) node);
            return kotlin.Unit.INSTANCE;
        });
        if (content != null) {
            content.run();
        }
        c.end(true);
        c.endReplaceableGroup();
    }

    // A generic layout node (Column, Row or Box after policy) with a modifier.
    public static void layout(n0.m_2 composer, int key, r1.j0 policy, Object modifier, Runnable content) {
        node(composer, key, LayoutNode::new, node -> {
            node.measurePolicy = policy;
            node.modifier = modifier;
        }, content);
    }

    // A slot: content (a composable lambda of composer and changed, or null) in its own group.
    public static void slot(n0.m_2 composer, int key, Object content) {
        ComposerImpl c = (ComposerImpl) composer;
        c.startReplaceableGroup(key);
        if (content != null) {
            invoke2(content, composer);
        }
        c.endReplaceableGroup();
    }

    @SuppressWarnings("unchecked")
    public static void invoke2(Object content, n0.m_2 composer) {
        ((Function2<Object, Object, Object>) content).invoke(composer, 0);
    }

    @SuppressWarnings("unchecked")
    public static void invoke3(Object content, Object scope, n0.m_2 composer) {
        ((Function3<Object, Object, Object, Object>) content).invoke(scope, composer, 0);
    }

    @SuppressWarnings("unchecked")
    public static Object invoke0(Object function) {
        return ((Function0<Object>) function).invoke();
    }

    // A $default mask bit set means the parameter takes its default.
    public static boolean given(int defaults, int bit) {
        return (defaults & (1 << bit)) == 0;
    }

    public static Context context(n0.m_2 composer) {
        return (Context) ((ComposerImpl) composer).consume(u1.y0_2.b);
    }

    public static l0.m1_2 colors(n0.m_2 composer) {
        return (l0.m1_2) ((ComposerImpl) composer).consume(l0.o1_2.a);
    }
}
