package androidx.compose.runtime;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(application = android.app.Application.class)
public class ScratchRuntimeTest {
    static final class Node { final String name; final List<Node> kids = new ArrayList<>(); Object policy; Node(String n){name=n;} public String toString(){ return name + kids; } }
    static final class App implements runtime.NodeApplier {
        final List<String> log = new ArrayList<>();
        public void insert(Object p, int i, Object c) { ((Node) p).kids.add(i, (Node) c); log.add("ins " + c); }
        public void remove(Object p, int i) { log.add("rm " + ((Node) p).kids.remove(i)); }
        public void move(Object p, int f, int t) { Node n = ((Node) p).kids.remove(f); ((Node) p).kids.add(t, n); log.add("mv " + n); }
        public void onEndChanges() { log.add("end"); }
    }
    static int counter;
    static final List<String> events = new ArrayList<>();

    // a "Layout" emitting a node named name, with content
    static void layout(n0.q_2 c, String name, Runnable content) {
        c.U(-1323940314);
        c.X();
        if (c.O) c.o((kotlin.jvm.functions.Function0<Object>) () -> new Node(name)); else c.i0();
        g5.f_2.U0(c, name, (kotlin.jvm.functions.Function2<Object, Object, Object>) (n, v) -> { ((Node) n).policy = v; return null; });
        content.run();
        c.t(true);
        c.t(false);
    }

    static void screen(n0.m_2 comp, int changed, n0.e1_2 flag, n0.e1_2 text) {
        n0.q_2 c = (n0.q_2) comp;
        c.V(111);
        c.U(1);
        Object r = c.K();
        if (r == n0.l_2.l) { r = "remembered" + (counter++); c.f0(r); }
        c.t(false);
        final Object rem = r;
        events.add("screen " + rem + " " + text.getValue());
        n0.s_2.a(flag.getValue(), (kotlin.jvm.functions.Function1<Object, Object>) s -> { events.add("effect " + flag.getValue()); return (n0.n0_2) () -> events.add("dispose"); }, c);
        layout(c, "col", () -> {
            if ((Boolean) flag.getValue()) layout(c, "a", () -> {});
            layout(c, "b:" + text.getValue(), () -> {});
        });
        c.v().d = null;
    }

    static final class Block extends a9.i_2 implements f9.e_2 {
        final n0.e1_2 out; final Object tag;
        Block(n0.e1_2 out, Object tag, y8.e_2 c) { super(2, c); this.out = out; this.tag = tag; }
        public y8.e_2 p(Object value, y8.e_2 completion) { events.add("create scope=" + (value instanceof kotlinx.coroutines.CoroutineScope)); return new Block(out, tag, completion); }
        public Object r(Object result) { events.add("run " + tag); out.setValue("launched " + tag); return kotlin.Unit.INSTANCE; }
        public Object j(Object a, Object b) { return ((Block) p(a, (y8.e_2) b)).r(kotlin.Unit.INSTANCE); }
    }

    @Test
    public void effects() {
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        App app = new App();
        Composition comp = new Composition(app, new Node("root"), a);
        n0.e1_2 key = g5.f_2.B0(1, n0.l3_2.a);
        n0.e1_2 out = g5.f_2.B0("none", n0.l3_2.a);
        events.clear();
        comp.setContent((kotlin.jvm.functions.Function2<Object, Object, Object>) (c, ch) -> {
            n0.q_2 q = (n0.q_2) c; q.V(5);
            events.add("compose key=" + key.getValue() + " out=" + out.getValue());
            n0.s_2.c(key.getValue(), new Block(out, key.getValue(), null), q);
            q.v(); return null; });
        System.out.println(events);
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println(events);
        key.setValue(2);
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println(events);
    }

    @Test
    public void passes() {
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        App app = new App();
        Node root = new Node("root");
        Composition comp = new Composition(app, root, a);
        n0.e1_2 flag = g5.f_2.B0(Boolean.TRUE, n0.l3_2.a);
        n0.e1_2 text = g5.f_2.B0("x", n0.l3_2.a);
        comp.setContent((kotlin.jvm.functions.Function2<Object, Object, Object>) (c, ch) -> { assertSame(a, ((n0.q_2) c).m(u1.y0_2.b)); screen((n0.m_2) c, 0, flag, text); return null; });
        System.out.println(root + " " + app.log + " " + events);
        flag.setValue(false);
        text.setValue("y");
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println(root + " " + app.log + " " + events);
        flag.setValue(true);
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println(root + " " + app.log + " " + events);
        comp.dispose();
        System.out.println(root + " " + app.log + " " + events);
    }
}
