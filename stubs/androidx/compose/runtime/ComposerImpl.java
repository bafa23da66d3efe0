// Stand-in for androidx.compose.runtime.ComposerImpl: the one composer. A slot table of groups
// (matched by key and position; a group not found is inserted, one not visited is removed when its
// parent ends), each with its own ordered slots like real Compose (a restart group's first slot is
// its scope), node groups whose nodes reach the applier, and the CompositionLocals in force.
// Skipping is always off. Its other names extend it in one chain: compose.runtime.ComposerImpl,
// runtime.ComposerImpl, runtime.ComposerState, n0.ComposerImpl and n0.q_2, the live object.
package androidx.compose.runtime;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Objects;

/**
 * Works each call out at once on plain Java lists. Nodes are made, setters run and the applier's
 * child lists are edited during the pass itself, where Compose records these as changes and
 * applies them afterwards. No scope is ever invalidated or skipped, so every pass composes the
 * whole tree.
 */
public class ComposerImpl implements n0.Composer, runtime.Composer, Composer, compose.runtime.ComposerScope,
        runtime.ComposeContext {
    static final int GROUP = 0;
    static final int RESTART = 1;
    static final int NODE = 2;
    private static final int NODE_KEY = 125;
    private static final int PROVIDER_KEY = 201;

    static final class Group {
        final int key;
        final int kind;
        final ArrayList<Object> slots = new ArrayList<>();
        final ArrayList<Group> children = new ArrayList<>();
        Object node;
        // The node's children as the applier last got them (node groups and the root).
        List<Object> shown = new ArrayList<>();

        Group(int key, int kind) {
            this.key = key;
            this.kind = kind;
        }
    }

    private static final class Frame {
        final Group group;
        final boolean inserting;
        final int parentHash;
        int child;
        int slot;
        boolean lastRead;
        n0.v1_2 scope;
        PersistentCompositionLocalMap savedLocals;

        Frame(Group group, boolean inserting, int parentHash) {
            this.group = group;
            this.inserting = inserting;
            this.parentHash = parentHash;
        }
    }

    final Composition composition;
    private final ArrayList<Frame> frames = new ArrayList<>();
    private final ArrayList<Object> nodes = new ArrayList<>();
    private final ArrayList<RememberObserver> remembering = new ArrayList<>();
    private final ArrayList<RememberObserver> forgetting = new ArrayList<>();
    private Frame top;
    private int hash;
    private PersistentCompositionLocalMap locals = PersistentCompositionLocalMap.EMPTY;

    protected ComposerImpl(Composition composition) {
        this.composition = composition;
    }

    // The readable fields of the subclasses (inserting, compoundKeyHash, applier and O, P, a_3)
    // are copies; each subclass refreshes its own here after every change.
    protected void publish() {
    }

    public final boolean getInserting() {
        return top != null && top.inserting;
    }

    public final int getCompoundKeyHash() {
        return hash;
    }

    public final Object getApplier() {
        return composition.applier;
    }

    public final kotlinx.coroutines.CoroutineScope getEffectScope() {
        return composition.effectScope;
    }

    // ---- passes (called by Composition) ----

    final void beginPass(Group root, boolean inserting, Object rootNode, PersistentCompositionLocalMap rootLocals) {
        frames.clear();
        nodes.clear();
        nodes.add(rootNode);
        hash = 0;
        locals = rootLocals;
        top = null;
        push(new Frame(root, inserting, 0));
    }

    final void endPass(Object rootNode) {
        Frame root = top;
        trim(root);
        reconcile(rootNode, root.group);
        frames.clear();
        top = null;
        publish();
    }

    final void dispose(Group root, Object rootNode) {
        forgetGroup(root);
        root.children.clear();
        root.slots.clear();
        reconcile(rootNode, root);
    }

    final void dispatchObservers() {
        ArrayList<RememberObserver> forgotten = new ArrayList<>(forgetting);
        ArrayList<RememberObserver> remembered = new ArrayList<>(remembering);
        forgetting.clear();
        remembering.clear();
        for (int i = forgotten.size() - 1; i >= 0; i--) {
            forgotten.get(i).onForgotten();
        }
        for (RememberObserver observer : remembered) {
            observer.onRemembered();
        }
    }

    // ---- groups ----

    private void push(Frame frame) {
        frames.add(frame);
        top = frame;
        publish();
    }

    private void startGroup(int key, int kind) {
        Frame parent = top;
        ArrayList<Group> children = parent.group.children;
        Group group = null;
        boolean inserting = parent.inserting;
        if (!inserting) {
            for (int i = parent.child; i < children.size(); i++) {
                Group old = children.get(i);
                if (old.key == key && old.kind == kind) {
                    if (i != parent.child) {
                        children.remove(i);
                        children.add(parent.child, old);
                    }
                    group = old;
                    break;
                }
            }
        }
        if (group == null) {
            group = new Group(key, kind);
            children.add(parent.child, group);
            inserting = true;
        }
        parent.child++;
        Frame frame = new Frame(group, inserting, hash);
        hash = Integer.rotateLeft(hash, 3) ^ key;
        push(frame);
    }

    // Drops what the pass did not visit: the group's later children and slots.
    private void trim(Frame frame) {
        if (frame.inserting) {
            return;
        }
        List<Group> gone = frame.group.children.subList(frame.child, frame.group.children.size());
        for (Group group : gone) {
            forgetGroup(group);
        }
        gone.clear();
        List<Object> slots = frame.group.slots.subList(frame.slot, frame.group.slots.size());
        for (Object value : slots) {
            forget(value);
        }
        slots.clear();
    }

    public final void end(boolean isNode) {
        Frame frame = top;
        trim(frame);
        if (isNode) {
            reconcile(frame.group.node, frame.group);
            nodes.remove(nodes.size() - 1);
        }
        if (frame.savedLocals != null) {
            locals = frame.savedLocals;
        }
        frames.remove(frames.size() - 1);
        top = frames.isEmpty() ? null : frames.get(frames.size() - 1);
        hash = frame.parentHash;
        publish();
    }

    public final void startReplaceableGroup(int key) {
        startGroup(key, GROUP);
    }

    public final void startReplaceGroup(int key) {
        startGroup(key, GROUP);
    }

    public final void endReplaceableGroup() {
        end(false);
    }

    public final void startRestartGroup(int key) {
        startGroup(key, RESTART);
        Object slot = rememberedValue();
        n0.v1_2 scope;
        if (slot instanceof n0.v1_2) {
            scope = (n0.v1_2) slot;
        } else {
            scope = new n0.v1_2();
            updateRememberedValue(scope);
        }
        top.scope = scope;
    }

    /**
     * Always returns the scope, even when nothing in it read state, whereas Compose returns null
     * for a scope that was skipped or unused.
     */
    public final n0.v1_2 endRestartGroup() {
        n0.v1_2 scope = top.scope;
        end(false);
        return scope;
    }

    public final boolean getSkipping() {
        // Fixed false, so each group is composed again on every pass; Compose reports true when
        // the current scope is not invalidated and nothing is being inserted.
        return false;
    }

    // Keeps the rest of the current group as it was.
    public final void skipToGroupEnd() {
        Frame frame = top;
        if (!frame.inserting) {
            frame.child = frame.group.children.size();
            frame.slot = frame.group.slots.size();
        }
    }

    // ---- slots ----

    public final Object rememberedValue() {
        Frame frame = top;
        if (!frame.inserting && frame.slot < frame.group.slots.size()) {
            frame.lastRead = true;
            return frame.group.slots.get(frame.slot++);
        }
        frame.lastRead = false;
        return n0.l_2.l;
    }

    // Replaces the slot just read, or stores a new one at this position.
    public final void updateRememberedValue(Object value) {
        Frame frame = top;
        if (frame.lastRead) {
            Object old = frame.group.slots.set(frame.slot - 1, value);
            if (old != value) {
                forget(old);
                remember(value);
            }
        } else {
            frame.group.slots.add(frame.slot++, value);
            remember(value);
        }
        frame.lastRead = false;
    }

    public final boolean changed(Object value) {
        if (!Objects.equals(rememberedValue(), value)) {
            updateRememberedValue(value);
            return true;
        }
        return false;
    }

    public final boolean changed(int value) {
        return changed((Object) value);
    }

    public final boolean changedInstance(Object value) {
        if (rememberedValue() != value) {
            updateRememberedValue(value);
            return true;
        }
        return false;
    }

    private void remember(Object value) {
        if (value instanceof RememberObserver) {
            remembering.add((RememberObserver) value);
        }
    }

    private void forget(Object value) {
        if (value instanceof RememberObserver) {
            // Stored and dropped in the same pass: it never enters the composition.
            for (int i = 0; i < remembering.size(); i++) {
                if (remembering.get(i) == value) {
                    remembering.remove(i);
                    return;
                }
            }
            forgetting.add((RememberObserver) value);
        }
    }

    private void forgetGroup(Group group) {
        for (Object value : group.slots) {
            forget(value);
        }
        for (Group child : group.children) {
            forgetGroup(child);
        }
    }

    // ---- nodes ----

    public final void startNode() {
        startGroup(NODE_KEY, NODE);
    }

    public final void startReusableNode() {
        startGroup(NODE_KEY, NODE);
    }

    // factory: a kotlin Function0 returning the new node.
    public final void createNode(Object factory) {
        // The factory runs here, during the pass, and the node reaches the applier only when its
        // parent node group or the root ends and reconcile runs; Compose instead records the
        // creation and invokes the factory while applying changes.
        Object node = ((kotlin.jvm.functions.Function0<?>) factory).invoke();
        top.group.node = node;
        top.group.shown = new ArrayList<>();
        nodes.add(node);
    }

    public final void useNode() {
        nodes.add(top.group.node);
    }

    public final void endNode() {
        end(true);
    }

    // Updater.set's last step: setter (a kotlin Function2 of node and value) on the current node.
    @SuppressWarnings("unchecked")
    public final void apply(Object value, Object setter) {
        ((kotlin.jvm.functions.Function2<Object, Object, Object>) setter).invoke(nodes.get(nodes.size() - 1), value);
    }

    // Brings the applier's children of node in line with the node groups under group.
    private void reconcile(Object node, Group group) {
        ArrayList<Object> now = new ArrayList<>();
        collectNodes(group, now);
        List<Object> current = new ArrayList<>(group.shown);
        if (current.size() == now.size() && sameIdentities(current, now)) {
            return;
        }
        n0.d_2 applier = composition.applier;
        IdentityHashMap<Object, Boolean> wanted = new IdentityHashMap<>();
        for (Object child : now) {
            wanted.put(child, Boolean.TRUE);
        }
        for (int i = current.size() - 1; i >= 0; i--) {
            if (!wanted.containsKey(current.get(i))) {
                applier.remove(node, i);
                current.remove(i);
            }
        }
        for (int i = 0; i < now.size(); i++) {
            Object child = now.get(i);
            if (i < current.size() && current.get(i) == child) {
                continue;
            }
            int from = -1;
            for (int j = i + 1; j < current.size(); j++) {
                if (current.get(j) == child) {
                    from = j;
                    break;
                }
            }
            if (from >= 0) {
                applier.move(node, from, i);
                current.remove(from);
            } else {
                applier.insert(node, i, child);
            }
            current.add(i, child);
        }
        group.shown = now;
    }

    private static boolean sameIdentities(List<Object> a, List<Object> b) {
        for (int i = 0; i < a.size(); i++) {
            if (a.get(i) != b.get(i)) {
                return false;
            }
        }
        return true;
    }

    private static void collectNodes(Group group, List<Object> into) {
        for (Group child : group.children) {
            if (child.kind == NODE) {
                if (child.node != null) {
                    into.add(child.node);
                }
            } else {
                collectNodes(child, into);
            }
        }
    }

    // ---- CompositionLocals ----

    public final Object consume(Object local) {
        return locals.get((n0.p0_2) local);
    }

    public final PersistentCompositionLocalMap getCurrentCompositionLocalMap() {
        return locals;
    }

    // CompositionLocalProvider: the content composed between these two calls sees value for local.
    public final void startProvider(n0.p0_2 local, Object value) {
        startGroup(PROVIDER_KEY, GROUP);
        top.savedLocals = locals;
        locals = locals.with(local, value);
    }

    public final void endProvider() {
        end(false);
    }

    // ---- the names callers of androidx.compose.runtime.ComposerImpl use ----

    public final void U(int key) {
        startReplaceableGroup(key);
    }

    public final void t(boolean isNode) {
        end(isNode);
    }

    public final Object K() {
        return rememberedValue();
    }

    public final void f0(Object value) {
        updateRememberedValue(value);
    }
}
