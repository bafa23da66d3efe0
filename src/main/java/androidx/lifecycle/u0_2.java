package androidx.lifecycle;

import app.text.SpanCharSequence;
import app.text.SpanEvent;
import java.util.ArrayList;
import java.util.Iterator;
import kotlin.jvm.functions.Function4;
import kotlin.sequences.SequencesKt;
import text.span.BaseSpan;

/**
 * App helpers that R8 merged into one class; each part adds its own section.
 */
public final class u0_2 {

    private u0_2() {
    }

    // app/text helpers

    /** Same characters, and the same spans with the same ranges and flags, in the same order. */
    public static boolean O(SpanCharSequence a, SpanCharSequence b) {
        if (!a.toString().equals(b.toString())) return false;
        Iterator first = a.spansOfAll().iterator();
        Iterator second = b.spansOfAll().iterator();
        while (first.hasNext() && second.hasNext()) {
            SpanEvent x = (SpanEvent) first.next();
            SpanEvent y = (SpanEvent) second.next();
            if (!x.getSpan().equals(y.getSpan()) || x.getStart() != y.getStart() || x.getEnd() != y.getEnd()
                    || x.getFlags() != y.getFlags()) {
                return false;
            }
        }
        return !first.hasNext() && !second.hasNext();
    }

    /**
     * Hands each span of type in src[start, end] to fn with its range clipped to that window and
     * moved to destOffset in dest, and its flags: fn(span, start, end, flags).
     */
    public static void r(SpanCharSequence src, int start, int end, Class type, Object dest, int destOffset,
            Function4<? super BaseSpan, ? super Integer, ? super Integer, ? super Integer, ?> fn) {
        ArrayList<SpanEvent> records = new ArrayList<>();
        for (Object record : SequencesKt.asIterable(src.iterateSpans(start, end, type))) {
            records.add((SpanEvent) record);
        }
        for (SpanEvent record : records) {
            int from = Math.max(record.getStart(), start) - start + destOffset;
            int to = Math.min(record.getEnd(), end) - start + destOffset;
            fn.invoke(record.getSpan(), from, to, record.getFlags());
        }
    }

    /** The spans of type in text[start, end]. */
    public static Iterable C(SpanCharSequence text, int start, int end, Class type) {
        return SequencesKt.asIterable(text.getSpans(start, end, type));
    }

    public static String f0(int start, int end, CharSequence text) {
        return new StringBuilder(end - start).append(text, start, end).toString();
    }

    /** Whether a change of this span with these flags changes the document: it isn't silent. */
    public static boolean K(BaseSpan span, int flags) {
        return (flags & 0x40) == 0;
    }

    /** Whether a span with these flags grows over text inserted at its start. */
    public static boolean P(int flags) {
        switch (flags & 0xf) {
            case 1: case 2: case 5: case 6: case 7: case 8:
                return true;
            default:
                return false;
        }
    }

    /**
     * Whether a span with this range and flags grows over text inserted at its end; paragraph,
     * section and document spans do only at the end of the text.
     */
    public static boolean M(int start, int end, int flags, CharSequence text) {
        switch (flags & 0xf) {
            case 2: case 4: case 9:
                return true;
            case 5: case 6: case 7:
                return end == text.length();
            default:
                return false;
        }
    }

    public static boolean Q(SpanEvent event) {
        return P(event.getFlags());
    }

    public static boolean N(SpanEvent event) {
        return M(event.getStart(), event.getEnd(), event.getFlags(), event.getOwner());
    }

    /**
     * Whether a span may have this range: type 3 and 0x200 (non-empty) spans can't be empty, and
     * 0x100 (empty) ones must be.
     */
    public static boolean R(int start, int end, int flags) {
        if (start == end && ((flags & 0xf) == 3 || (flags & 0x200) != 0)) {
            return false;
        }
        return start == end || (flags & 0x100) == 0;
    }

    /** Appends name and ", " when flag is set in ref, and clears it there. */
    public static void D(StringBuilder builder, g9.r_2 ref, int flag, String name) {
        if ((ref.l & flag) != 0) {
            builder.append(name).append(", ");
            ref.l &= ~flag;
        }
    }

    // text/span helpers

    /** Whether the text is the editable document text. */
    public static boolean G(Object chars) {
        return chars instanceof app.text.EditableText2;
    }

    /**
     * Runs block(start, end) once edits are allowed again. On an editable text a mark of type flags
     * keeps the range meanwhile; a later X or Y under the same key takes this one's place.
     */
    public static void X(app.text.SpanDispatcher dispatcher, String key, int start, int end, int flags,
            kotlin.jvm.functions.Function2 block) {
        text.span.MarkSpan mark = null;
        if (dispatcher instanceof app.text.EditableText) {
            mark = new text.span.MarkSpan();
            dispatcher.update(mark, start, end, flags | 0x40);
        }
        defer(dispatcher, key, new app.text.SpanRunData(start, end, mark, (from, to) -> block.invoke(from, to)));
    }

    /** Runs action once edits are allowed again; a later X or Y under the same key takes its place. */
    public static void Y(app.text.SpanDispatcher dispatcher, Object key, kotlin.jvm.functions.Function0 action) {
        defer(dispatcher, key, new app.text.SpanRunData(0, 0, null, (from, to) -> action.invoke()));
    }

    private static void defer(app.text.SpanDispatcher dispatcher, Object key, app.text.SpanRunData run) {
        java.util.Map runs = app.util.ComposeHelpers.getSpanExtras(dispatcher);
        app.text.SpanRunData previous = (app.text.SpanRunData) runs.put(key, run);
        if (previous == null) {
            dispatcher.setOnDetached(() -> {
                runDeferred(dispatcher, runs, key);
                return kotlin.Unit.INSTANCE;
            });
        } else if (previous.mark != null) {
            dispatcher.remove(previous.mark);
        }
    }

    /** The run under key, over its mark's range then; a run whose mark was removed is dropped. */
    private static void runDeferred(app.text.SpanDispatcher dispatcher, java.util.Map runs, Object key) {
        app.text.SpanRunData run = (app.text.SpanRunData) runs.remove(key);
        if (run == null) return;
        int start = run.start;
        int end = run.end;
        if (run.mark != null) {
            app.text.SpanRecordView record = dispatcher.getSpanFlags(run.mark);
            if (record == null) return;
            start = record.getStart();
            end = record.getEnd();
            dispatcher.remove(run.mark);
        }
        run.block.j(start, end);
    }

    /** Runs block(start, end) once edits are allowed again, over the range a mark keeps meanwhile. */
    public static void Z(app.text.SpanDispatcher dispatcher, int start, int end, kotlin.jvm.functions.Function2 block) {
        text.span.MarkSpan mark = new text.span.MarkSpan();
        dispatcher.update(mark, start, end, 0x42);
        dispatcher.setOnDetached(() -> {
            app.text.SpanRecordView record = dispatcher.getSpanFlags(mark);
            if (record != null) {
                int markStart = record.getStart();
                int markEnd = record.getEnd();
                dispatcher.remove(mark);
                block.invoke(markStart, markEnd);
            }
            return kotlin.Unit.INSTANCE;
        });
    }

    /**
     * Takes the spans of type off start..end: a span reaching out of the range keeps its outside
     * part, one reaching out on both sides is split in two.
     */
    public static void U(app.text.SpanDispatcher dispatcher, Class type, int start, int end) {
        for (Object item : SequencesKt.toList(dispatcher.findSpans(start, end, type))) {
            SpanEvent record = (SpanEvent) item;
            BaseSpan span = record.getSpan();
            int spanStart = record.getStart();
            int spanEnd = record.getEnd();
            int flags = record.getFlags();
            if (spanStart < start && spanEnd > end) {
                dispatcher.update(span, spanStart, start, flags);
                dispatcher.update(((text.span.FormatSpan) span).copySpan(), end, spanEnd, flags);
            } else if (spanStart < start) {
                dispatcher.update(span, spanStart, start, flags);
            } else if (spanEnd > end) {
                dispatcher.update(span, end, spanEnd, flags);
            } else {
                dispatcher.remove(span);
            }
        }
    }

    /** The length in pixels. */
    public static float g0(units.Coord length, app.rendering.TextLayoutHost host) {
        return host.convertFloatToPx(length.value, length.unit, units.Axis.PX);
    }

    /** An unchangeable copy of the characters and their spans. */
    public static SpanCharSequence h0(CharSequence chars) {
        return new app.text.ImmutableSpannedText(chars);
    }

    /** Runs task with the pending operations of every text in queue held back until it ends. */
    public static Object j0(java.util.LinkedList queue, f9.a_2 task) {
        if (queue.isEmpty()) return task.c();
        app.text.SpanDispatcher first = (app.text.SpanDispatcher) queue.removeFirst();
        return first.computeIfAbsent(() -> j0(queue, task));
    }

    /** Whether text inserted at the span's end stays out of it. */
    public static boolean L(SpanEvent event) {
        return !N(event);
    }

    /**
     * Whether the span lies within start..end of a span with these flags; an empty span on an edge
     * only when the container grows over text inserted there.
     */
    public static boolean I(SpanEvent event, int start, int end, int flags) {
        int spanStart = event.getStart();
        int spanEnd = event.getEnd();
        if (spanStart < start || spanEnd > end) return false;
        if (spanStart == spanEnd && start < end) {
            if (spanStart == start) return P(flags);
            if (spanEnd == end) return M(start, end, flags, event.getOwner());
        }
        return true;
    }

    // settings screen

    /** The settings screen: a top bar with back (onBack) and the title, then the settings tree. */
    public static void f(f9.a_2 onBack, n0.m_2 composer, int changed) {
        n0.q_2 c = (n0.q_2) composer;
        c.V(-1372349651);
        l0.u5_2.b(null, g5.f_2.T(c, 1551209466, (f9.e_2) (bar, barChanged) -> {
            l0.a1_2.b(g5.f_2.T(c, -1939577262, (f9.e_2) (title, titleChanged) -> {
                l0.y6_2.b(o1.s_2.Z(com.daltalin.writer.R.string.title_settings, c), null, 0L, 0L, null, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, null, c, 0, 0, 131070);
                return v8.m_2.a;
            }), null, g5.f_2.T(c, 1066592432, (f9.e_2) (navigation, navigationChanged) -> {
                g9.g_2.d(onBack, null, false, null, null, app.backup.BackupScreenSingletons.j, c, 0, 30);
                return v8.m_2.a;
            }), null, null, null, c, 390, 122);
            return v8.m_2.a;
        }), null, null, null, 0, 0L, 0L, null, g5.f_2.T(c, -1126340582, (f9.f_2) (padding, content, contentChanged) -> {
            settingsTree((z.r0_2) padding, c);
            return v8.m_2.a;
        }), c, 805306416, 509);
        c.v().d = (f9.e_2) (restart, ignored) -> {
            f(onBack, (n0.m_2) restart, n0.s_2.n(changed | 1));
            return v8.m_2.a;
        };
    }

    // The categories 1 to 4 of SettingsPage add their nodes to one tree; a scrolling column draws
    // the tree's nodes in their order, each category's header before its settings.
    private static void settingsTree(z.r0_2 padding, n0.q_2 c) {
        android.content.Context context = (android.content.Context) c.m(u1.y0_2.b);
        c.U(-492369756);
        Object root = c.K();
        if (root == n0.l_2.l) {
            root = new app.settings.PathNodesHolder(new app.files.FilePath(null, ""), new app.nodes.NodeList());
            c.f0(root);
        }
        c.t(false);
        app.settings.PathNodesHolder tree = (app.settings.PathNodesHolder) root;
        int[] titles = {com.daltalin.writer.R.string.category_appearance, com.daltalin.writer.R.string.category_editor,
                com.daltalin.writer.R.string.category_about, com.daltalin.writer.R.string.category_app_lock};
        for (int id = 1; id <= titles.length; id++) {
            app.filebrowser.SettingsPage page = new app.filebrowser.SettingsPage(context, id);
            app.ui.ComposeHelpers.ItemContent(tree, o1.s_2.Z(titles[id - 1], c), 0, page::invoke, c, 0, 0);
        }
        ArrayList<app.settings.MenuNode> nodes = new ArrayList<>();
        for (Object node : tree.nodes) {
            nodes.add((app.settings.MenuNode) node);
        }
        nodes.sort(null);
        Object modifier = androidx.compose.foundation.a_2.j(androidx.compose.foundation.layout.b_2.i(
                androidx.compose.foundation.layout.c_2.c, padding), androidx.compose.foundation.a_2.h(c));
        settingsColumn(c, -483455358, modifier, () -> {
            for (app.settings.MenuNode node : nodes) {
                if (node.getPath().equals(tree.path)) {
                    settingsNode(node, nodes, c);
                }
            }
        });
    }

    private static void settingsNode(app.settings.MenuNode node, ArrayList<app.settings.MenuNode> nodes, n0.q_2 c) {
        c.U(Long.hashCode(node.sortId));
        if (node instanceof app.settings.CategoryNode) {
            app.settings.CategoryNode category = (app.settings.CategoryNode) node;
            l0.y6_2.b(category.name, androidx.compose.foundation.layout.b_2.m(z0.n_2.b, 16f, 16f, 16f, 4f),
                    ((l0.m1_2) c.m(l0.o1_2.a)).a, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c,
                    0, 0, 131064);
            app.files.FilePath path = new app.files.FilePath((app.files.FilePath) category.path, category.name);
            for (app.settings.MenuNode child : nodes) {
                if (child.getPath().equals(path)) {
                    settingsNode(child, nodes, c);
                }
            }
        } else if (node instanceof app.settings.SettingNode) {
            app.settings.SettingNode setting = (app.settings.SettingNode) node;
            app.ui.ComposeHelpers.SwitchContent(true, setting.onClick, null, (f9.f_2) (row, rowComposer, rowChanged) -> {
                settingsColumn(c, 1, layoututil.LayoutFunctions.weight(z0.n_2.b, 1f), () -> {
                    setting.title.j(c, 0);
                    if (setting.subtitle != null) {
                        setting.subtitle.j(c, 0);
                    }
                });
                if (setting.badge != null) {
                    setting.badge.j(c, 0);
                }
                return v8.m_2.a;
            }, c, 0, 4);
        }
        c.t(false);
    }

    /**
     * The order of menu entries (MenuGroup, MenuItem2): by order as MenuNode orders its nodes
     * (positives ascending, then 0, then negatives ascending), then by title, ignoring case.
     */
    public static int q(app.settings.OrderedEntry entry, app.settings.OrderedEntry other) {
        int order = entry.getOrder();
        int otherOrder = other.getOrder();
        if (order != otherOrder) {
            return order == 0 || otherOrder == 0 || order > 0 != otherOrder > 0
                    ? -Integer.compare(order, otherOrder) : Integer.compare(order, otherOrder);
        }
        return String.CASE_INSENSITIVE_ORDER.compare(entry.getTitle(), other.getTitle());
    }

    // An inlined Column(modifier) { content }.
    private static void settingsColumn(n0.q_2 c, int key, Object modifier, Runnable content) {
        layoututil.LayoutFunctions.layout(c, key, z.t_2.a(z.i_2.c, z0.b_2.s, c), modifier, content);
    }

    // document format helpers

    /** The value of a required attribute of the element being read. */
    public static String W(app.span.handlers.ElementReader reader, String key) {
        String value = reader.getAttribute(key);
        if (value == null) {
            // Unchecked here, as the Kotlin handlers throw it.
            throw u0_2.<RuntimeException>sneakyThrow(
                    new app.span.handlers.SpanParseException("An attribute with the key '" + key + "' was not found"));
        }
        return value;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // Subscription pages
    private static j1.e_2 arrowBack;

    // The subscription pages' toolbar: a back button that goes up a page, or leaves the pages from
    // the first one.
    public static void i(app.settings.ScreenActions navigator, n0.m_2 composer, int changed) {
        app.settings.ScreenNavigator screens = (app.settings.ScreenNavigator) navigator;
        if (arrowBack == null) {
            arrowBack = new j1.d_2("AutoMirrored.Filled.ArrowBack", true).b();
        }
        f9.a_2 back = () -> {
            if (!screens.navigation.navigateUp()) {
                screens.host.close();
            }
            return v8.m_2.a;
        };
        c7.a_2.b(arrowBack, null, null, null, null, back, composer, 0, 28);
    }

    // Dead code (DispatchLambda selector 20, which nothing creates): the end of a batch edit.
    public static void c0(n5.p0_2 text, boolean notify) {
        throw new UnsupportedOperationException();
    }

    // rendering helpers

    /** The bidi runs of the paragraph around index. */
    public static app.text.BidiRun y(CharSequence text, int index) {
        return new app.text.BidiRun(text, app.text.ChangeIds.paragraphStart(index, text),
                app.text.ChangeIds.paragraphEnd(index, text));
    }

    /** The bidi runs of the paragraph around an encoded TextIndex. */
    public static app.text.BidiRun z(CharSequence text, int position) {
        return y(text, app.text.TextIndex.getIndex(position));
    }

    /** Runs block on the text as one user edit (its pending operations held back) and returns its result. */
    public static Object l0(app.text.SpanDispatcher text, f9.c_2 block) {
        return text.computeIfAbsent(() -> block.n(text));
    }

    /** View pixels to content units: the editor draws its content at 0.7 scale. */
    public static int a0(int pixels) {
        return Math.round(pixels / 0.7f);
    }

    /** Content units to view pixels. */
    public static int k0(int units) {
        return Math.round(units * 0.7f);
    }

    // app/cursor

    /**
     * A dialog listing items with the checked one marked (-1: none); a choice is handed to
     * onChoice as its index and closes the dialog.
     */
    public static void e0(android.content.Context context, java.util.List<String> items, int checked,
            kotlin.jvm.functions.Function1 onChoice) {
        new android.app.AlertDialog.Builder(context)
                .setSingleChoiceItems(items.toArray(new String[0]), checked, (dialog, which) -> {
                    onChoice.invoke(which);
                    dialog.dismiss();
                })
                .show();
    }

    // editor screen

    /**
     * Whether a document has nothing to keep: no characters and no image. Its saver then deletes
     * its file instead of writing it.
     */
    public static boolean H(SpanCharSequence text) {
        return text.length() == 0 && text.getLastSpan(text.span.AnchorSpan.class) == null;
    }

    /**
     * The editor screen: a top bar (back, the document's name, u/h_2.kt's actions: Edit in read
     * mode, else undo, redo and the Add menu; the overflow menu) over the body (g), and the rename
     * dialog (l) while it is open. An image picked from the Add menu goes in at the start.
     */
    public static void e(app.editor.EditorViewModel vm, f9.a_2 onBack, n0.m_2 composer, int changed) {
        n0.q_2 c = (n0.q_2) composer;
        c.V(-1000784539);
        android.content.Context context = (android.content.Context) c.m(u1.y0_2.b);
        b.m_2 images = y4.h0_2.p(new e.d_2(), (kotlin.jvm.functions.Function1<Object, Object>) result -> {
            android.content.Intent data = ((d.b_2) result).m;
            return new app.editor.DocumentEditActions(vm, context, 1).invoke(data == null ? null : data.getData());
        }, c, 8);
        c.U(-492369756);
        Object slot = c.K();
        if (slot == n0.l_2.l) {
            slot = g5.f_2.B0(Boolean.FALSE, n0.l3_2.a);
            c.f0(slot);
        }
        c.t(false);
        n0.e1_2 renaming = (n0.e1_2) slot;
        n0.e1_2 readMode = v9.a0_2.Y(vm.readMode, c);
        String name = documentName((java.io.File) v9.a0_2.Y(vm.file, c).getValue());
        f9.a_2 rename = () -> {
            renaming.setValue(Boolean.TRUE);
            return v8.m_2.a;
        };
        l0.u5_2.b(null, g5.f_2.T(c, -1474407214, (f9.e_2) (bar, barChanged) -> {
            l0.a1_2.b(g5.f_2.T(c, 1889512270, (f9.e_2) (title, titleChanged) -> {
                l0.y6_2.b(name, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c, 0, 0,
                        131070);
                return v8.m_2.a;
            }), null, g5.f_2.T(c, 404402216, (f9.e_2) (navigation, navigationChanged) -> {
                g9.g_2.d(onBack, null, false, null, null, app.editor.EditorComposables.toolbarIcon, c, 0, 30);
                return v8.m_2.a;
            }), g5.f_2.T(c, -1102458470, new u.h_2(readMode, vm, images, rename, 3)), null, null, c, 390, 114);
            return v8.m_2.a;
        }), null, null, null, 0, 0L, 0L, null, g5.f_2.T(c, 1617305934, new app.editor.EditorScreenContent(vm, 0)), c,
                805306416, 509);
        c.U(1220165937);
        if ((Boolean) renaming.getValue()) {
            l(vm, () -> {
                renaming.setValue(Boolean.FALSE);
                return v8.m_2.a;
            }, c, 8);
        }
        c.t(false);
        c.v().d = new app.editor.ContentWrapper(vm, onBack, changed, 0);
    }

    /** A document's name: its file's name without ".atf". */
    private static String documentName(java.io.File file) {
        String name = file.getName();
        return name.endsWith(".atf") ? name.substring(0, name.length() - 4) : name;
    }

    /**
     * The rename dialog: a field with the document's name; OK renames it (ContentActionRunner,
     * which closes the dialog once renamed), Cancel and back close it (onDismiss).
     */
    public static void l(app.editor.EditorViewModel vm, f9.a_2 onDismiss, n0.m_2 composer, int changed) {
        n0.q_2 c = (n0.q_2) composer;
        c.V(1937512410);
        android.content.Context context = (android.content.Context) c.m(u1.y0_2.b);
        c.U(-492369756);
        Object slot = c.K();
        if (slot == n0.l_2.l) {
            slot = g5.f_2.B0(documentName((java.io.File) vm.file.d()), n0.l3_2.a);
            c.f0(slot);
        }
        c.t(false);
        n0.e1_2 name = (n0.e1_2) slot;
        app.editor.ContentActionRunner confirm = new app.editor.ContentActionRunner(vm, onDismiss, context, name, 0);
        l0.m0_2.a(onDismiss, g5.f_2.T(c, -1584163286, (f9.e_2) (button, buttonChanged) -> {
            v9.a0_2.b(confirm, null, false, null, null, null, null, null, null, app.editor.EditorComposables.confirmButton,
                    c, 0, 510);
            return v8.m_2.a;
        }), null, g5.f_2.T(c, 1307384108, (f9.e_2) (button, buttonChanged) -> {
            v9.a0_2.b(onDismiss, null, false, null, null, null, null, null, null,
                    app.editor.EditorComposables.dismissButton, c, 0, 510);
            return v8.m_2.a;
        }), null, app.editor.EditorComposables.dialogTitle, g5.f_2.T(c, -171398165, (f9.e_2) (text, textChanged) -> {
            app.editor.EditorComposables.textField.j(c, 0);
            androidx.compose.ui.viewinterop.AndroidViewKt.AndroidView(
                    (kotlin.jvm.functions.Function1<Object, Object>) fieldContext -> {
                        android.widget.EditText field = new android.widget.EditText((android.content.Context) fieldContext);
                        field.setSingleLine(true);
                        field.setText((String) name.getValue());
                        field.addTextChangedListener(new android.text.TextWatcher() {
                            @Override
                            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                            }

                            @Override
                            public void onTextChanged(CharSequence s, int start, int before, int count) {
                            }

                            @Override
                            public void afterTextChanged(android.text.Editable s) {
                                name.setValue(s.toString());
                            }
                        });
                        return field;
                    }, androidx.compose.foundation.layout.c_2.a, null, c);
            return v8.m_2.a;
        }), null, 0L, 0L, 0L, 0L, 0f, null, c, 0, 0, 16276);
        c.v().d = new app.editor.ContentWrapper(vm, onDismiss, changed, 1);
    }

    /** The editor's body: the shown content (EditorScreenContent kind 1) once there is one. */
    public static void g(app.editor.EditorViewModel vm, n0.m_2 composer, int changed) {
        n0.q_2 c = (n0.q_2) composer;
        c.V(-1749125311);
        Object top = c7.a_2.F0((model.EditorSnapshot) v9.a0_2.Y(vm.content, c).getValue());
        c.U(-1311047563);
        if (top != null) {
            new app.editor.EditorScreenContent(vm, 1).i(top, c, 8);
        }
        c.t(false);
        c.v().d = (f9.e_2) (restart, ignored) -> {
            g(vm, (n0.m_2) restart, n0.s_2.n(changed | 1));
            return v8.m_2.a;
        };
    }

    /**
     * The editor view of a text, kept across passes (AndroidView); every pass pushes the settings
     * (text size, word wrap, dark theme, line numbers) and read mode onto it (EditorViewUpdater).
     * Its focus is the view model's focused flag.
     */
    public static void j(app.editor.EditorViewModel vm, app.text.EditableText text, n0.m_2 composer, int changed) {
        n0.q_2 c = (n0.q_2) composer;
        c.V(-1393284772);
        int textSize = app.state.StateFactory.rememberTextSize(c);
        boolean wrap = app.state.StateFactory.rememberWordWrap(c);
        boolean lineNumbers = app.state.StateFactory.rememberLineNumbers(c);
        // Whether the app shows itself dark (the settings' name for it is rememberCanSubscribe).
        boolean dark = app.state.StateFactory.rememberCanSubscribe(c);
        l0.m1_2 colors = (l0.m1_2) c.m(l0.o1_2.a);
        int primary = androidx.compose.ui.graphics.a_2.toArgb(colors.a);
        int background = androidx.compose.ui.graphics.a_2.toArgb(colors.surface);
        n0.e1_2 readMode = v9.a0_2.Y(vm.readMode, c);
        androidx.compose.ui.viewinterop.AndroidViewKt.AndroidView((kotlin.jvm.functions.Function1<Object, Object>) context -> {
            app.cursor.EditorView view = new app.cursor.EditorView((android.content.Context) context, primary, text);
            view.setOnFocusChangeListener((focused, hasFocus) -> vm.focused.j(hasFocus));
            return view;
        }, androidx.compose.foundation.layout.c_2.c,
                new app.editor.EditorViewUpdater(textSize, wrap, dark, text, background, lineNumbers, readMode), c);
        c.v().d = (f9.e_2) (restart, ignored) -> {
            j(vm, text, (n0.m_2) restart, n0.s_2.n(changed | 1));
            return v8.m_2.a;
        };
    }

    // leftovers (app.text.NoOpSpanWatcher, ContentLambda; nothing makes either yet)

    private static final java.util.WeakHashMap<Object, Integer> changeCounts = new java.util.WeakHashMap<>();

    /** The change counter of a text, 0 until one is stored. */
    public static int F(Object text) {
        Integer count = changeCounts.get(text);
        return count == null ? 0 : count;
    }

    /** Stores the change counter of a text. */
    public static void d0(Object text, int count) {
        changeCounts.put(text, count);
    }

    /** A button that calls onClick (shape only: what it shows is not known). */
    public static void m(f9.a_2 onClick, n0.m_2 composer, int changed) {
    }
}
