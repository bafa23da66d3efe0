/*
 * Bundles one small action into an object: the selector picks a branch, and each branch casts the
 * untyped context and subject fields to the types it needs. execute() runs the branches that only
 * have side effects. c() returns a value of its own for selectors 1, 3, 4, 19, 20 and 27, and for
 * every other selector it calls execute() and returns v8.m_2.a. The three fields are assigned only
 * in the constructors, so running the same instance twice acts on the same targets. Nothing checks
 * that the field types match the selector, so a mismatch shows up only as a ClassCastException
 * when the branch runs.
 */
package app.dispatch

import android.app.Activity
import java.util.LinkedList
import app.text.Affinity
import app.text.EditableText2
import app.text.TextDirection
import app.text.TextIndex
import cursor.SelectionUtils
import text.span.MarkSpan
import text.span.TextDirectionSpan

/**
 * Runs one of several lambda bodies, chosen by [selector].
 */
public class DispatchLambda : g9.h_2, f9.a_2 {
    /**
     * Cast differently in each branch; for selector 10 it is the holder whose l slot receives and
     * passes along the configuration built during the walk.
     */
    public val context: Any?
    public val subject: Any?
    public val selector: Int

    /**
     * Fixes the selector at 10, so an instance built this way always runs the node walk of
     * execute() over subject.
     */
    public constructor(subject: androidx.compose.ui.node.a_2, context: g9.t_2<Any?>) : super(0) {
        this.selector = 10
        this.subject = subject
        this.context = context
    }

    /**
     * Accepts any selector; the caller must supply context and subject of the types that the
     * chosen branch casts to.
     */
    public constructor(context: Any?, selector: Int, subject: Any?) : super(0) {
        this.selector = selector
        this.context = context
        this.subject = subject
    }

    /**
     * Runs the side-effect branch for the selector; c() calls it for every selector that has no
     * result of its own.
     */
    public fun execute() {
        when (this.selector) {
            0 -> {
                (this.context as g9.t_2<Any?>).l = t1.g_2.p(this.subject as z0_2, r1.v0_2.a)
            }
            2 -> {
                val value = this.context as g2.a0_2
                val state = this.subject as n0.e1_2
                // The state is replaced only when b differs according to a2.c0_2.a or c differs,
                // so an equal value leaves the stored one in place.
                if (!a2.c0_2.a(value.b, (state.value as g2.a0_2).b) || value.c != (state.value as g2.a0_2).c) {
                    state.value = value
                }
            }
            5 -> {
                n0.q_2.b(this.context as n0.q_2, null, null)
            }
            6 -> {
                val set = this.context as p0.d_2<*>
                val observer = this.subject as n0.e0_2
                val values = set.m
                val size = set.l
                // The loop is bounded by set.l rather than by the length of m, so only the first l
                // entries are handed to z.
                var i = 0
                while (i < size) {
                    (observer as n0.x_2).z(values[i] as Any)
                    ++i
                }
            }
            7 -> {
                (this.context as c1.c_2).A.n(this.subject as c1.d_2)
            }
            8 -> {
                (this.context as g9.t_2<Any?>).l = (this.subject as d1.p_2).u0()
            }
            10 -> {
                val nodes = (this.subject as androidx.compose.ui.node.a_2).H
                val configRef = this.context as g9.t_2<Any?>
                // The walk runs only when bit 8 is set in nodes.e.o; it then follows p links from
                // nodes.d and descends only into nodes whose n has bit 8.
                if ((nodes.e.o and 8) != 0) {
                    var node: z0.p_2? = nodes.d
                    while (node != null) {
                        if ((node.n and 8) != 0) {
                            var current: z0.p_2? = node
                            var stack: p0.i_2<z0.p_2>? = null
                            // Walks depth-first without recursion: a node with one flagged child
                            // moves straight to that child, and when there are several they go
                            // onto the stack, from which t1.g_2.f supplies the next current.
                            while (current != null) {
                                if (current is t1.t1_2) {
                                    // When T() is true a fresh y1.i_2 with n set replaces the one
                                    // in configRef, and later nodes write into it; otherwise
                                    // configRef.l must already hold a y1.i_2, because both casts
                                    // reject null.
                                    if (current.T()) {
                                        val config = y1.i_2()
                                        configRef.l = config
                                        config.n = true
                                    }
                                    if (current.W()) {
                                        (configRef.l as y1.i_2).m = true
                                    }
                                    current.C(configRef.l as y1.i_2)
                                } else if ((current.n and 8) != 0 && current is t1.o_2) {
                                    var child = current.z
                                    var count = 0
                                    while (child != null) {
                                        if ((child.n and 8) != 0) {
                                            // The first flagged child becomes current directly, so
                                            // a chain with one flagged child per level never
                                            // allocates a stack.
                                            if (++count == 1) {
                                                current = child
                                            } else {
                                                // The 16-slot stack is created on the second flagged
                                                // child, and the first child, still held in current,
                                                // is pushed then so it is not lost.
                                                if (stack == null) {
                                                    stack = p0.i_2(arrayOfNulls<z0.p_2>(16))
                                                }
                                                if (current != null) {
                                                    stack.b(current)
                                                    current = null
                                                }
                                                stack.b(child)
                                            }
                                        }
                                        child = child.q
                                    }
                                    // With exactly one flagged child the walk continues from that
                                    // child; with none or several, the next node comes from the
                                    // stack.
                                    if (count == 1) {
                                        continue
                                    }
                                }
                                current = t1.g_2.f(stack)
                            }
                        }
                        node = node.p
                    }
                }
            }
            11 -> {
                val delegate = this.context as t1.o0_2
                val wrapper = delegate.a().v
                // The placement scope comes from the wrapper's s when present, otherwise from the
                // placementScope of the u1.x_2 returned by t1.g_2.z; the placeable then goes to M,
                // N, and layerBlock is passed only when L is set.
                var scope: r1.w0_2? = wrapper?.s
                if (scope == null) {
                    scope = (t1.g_2.z(delegate.a) as u1.x_2).placementScope
                }
                val placeable = this.subject as t1.m0_2
                val layerBlock = placeable.L
                val coordinator = delegate.a()
                if (layerBlock == null) {
                    r1.w0_2.e(scope, coordinator, placeable.M, placeable.N)
                } else {
                    r1.w0_2.k(scope, coordinator, placeable.M, placeable.N, layerBlock)
                }
            }
            12 -> {
                val coordinator = this.context as t1.d1_2
                val canvas = this.subject as f1.p_2
                coordinator.s0(canvas)
            }
            13 -> {
                val owner = this.context as u1.x_2
                val holder = this.subject as o2.h_2
                // The holder is taken out of the views handler first; removing it from
                // holderToLayoutNode returns the layout node, which is the key needed to clear the
                // reverse map.
                owner.`getAndroidViewsHandler$ui_release`().removeViewInLayout(holder)
                val layoutNodeToHolder = owner.`getAndroidViewsHandler$ui_release`().layoutNodeToHolder
                val layoutNode = owner.`getAndroidViewsHandler$ui_release`().holderToLayoutNode.remove(holder)
                (layoutNodeToHolder as MutableMap<Any?, Any?>).remove(layoutNode)
                m3.e0_2.s(holder, 0)
            }
            14 -> {
                val scrollState = this.context as u1.q2_2
                val horizontal = scrollState.p
                val vertical = scrollState.q
                val oldX = scrollState.n
                val oldY = scrollState.o
                // A missing axis or a missing last value counts as no movement; for example, a
                // horizontal reading of 120f against an oldX of 100f gives a deltaX of 20f, while
                // 100f against 100f gives 0f.
                val deltaX = if (horizontal != null && oldX != null) {
                    (horizontal.a.c() as Number).toFloat() - oldX
                } else {
                    0f
                }
                val deltaY = if (vertical != null && oldY != null) {
                    (vertical.a.c() as Number).toFloat() - oldY
                } else {
                    0f
                }
                // Only when something moved are the focused node's screen bounds refreshed,
                // delegate.o invalidated, the axes stored under the virtual id and the layout node
                // passed to I.
                if (deltaX != 0f || deltaY != 0f) {
                    val delegate = this.subject as u1.p0_2
                    val virtualId = delegate.M(scrollState.l)
                    val focused = delegate.z().get(delegate.x) as u1.r2_2?
                    if (focused != null) {
                        // An IllegalStateException from setting the bounds is swallowed, so the
                        // invalidation and the bookkeeping below still run.
                        try {
                            val nodeInfo = delegate.y
                            if (nodeInfo != null) {
                                nodeInfo.setBoundsInScreen(delegate.r(focused))
                            }
                        } catch (ignored: IllegalStateException) {
                        }
                    }
                    delegate.o.invalidate()
                    val nodeHolder = delegate.z().get(virtualId) as u1.r2_2?
                    if (nodeHolder != null) {
                        val semanticsNode = nodeHolder.a
                        if (semanticsNode != null) {
                            val layoutNode = semanticsNode.c
                            if (layoutNode != null) {
                                if (horizontal != null) {
                                    delegate.A.put(virtualId, horizontal)
                                }
                                if (vertical != null) {
                                    delegate.B.put(virtualId, vertical)
                                }
                                delegate.I(layoutNode)
                            }
                        }
                    }
                }
                // The last values are stored even when nothing moved, so the next call measures
                // its deltas from this reading.
                if (horizontal != null) {
                    scrollState.n = horizontal.a.c() as Float
                }
                if (vertical != null) {
                    scrollState.o = vertical.a.c() as Float
                }
            }
            15 -> {
                (this.context as g4.m_2).e(this.subject as f4.i_2, false)
            }
            16 -> {
                val tracker = (this.context as d5.d_2).a
                val listener = this.subject as d5.b_2
                // tracker.d() runs only when this call actually removed the listener and left the
                // set empty, all under the lock on tracker.c; removing an absent listener, or one
                // of several, triggers nothing.
                synchronized(tracker.c) {
                    if (tracker.d.remove(listener) && tracker.d.isEmpty()) {
                        tracker.d()
                    }
                }
            }
            17 -> {
                (this.context as app.subscription.SubscriptionViewModel).selectedPeriod.j(app.subscription.SubscriptionPeriod.MONTHLY)
                (this.subject as app.settings.ScreenActions).a(true)
            }
            18 -> {
                (this.context as app.subscription.SubscriptionViewModel).startPurchase(this.subject as Activity)
            }
            21 -> {
                (this.context as t5.l0_2).s0(t5.a_2(this.subject as r5.a_2))
            }
            22 -> {
                val watcher = this.context as cursor.CursorSettingsSpan
                val selectionStart = watcher.cursor.startPosition
                // The watcher span is moved to the cursor's start and end indexes with flags 0; if
                // either position is null, nothing is updated.
                if (selectionStart != null) {
                    val start = app.text.TextIndex.getIndex(selectionStart.index)
                    val selectionEnd = watcher.cursor.endPosition
                    if (selectionEnd != null) {
                        val end = app.text.TextIndex.getIndex(selectionEnd.index)
                        (this.subject as app.text.SpanDispatcher).update(watcher, start, end, 0)
                    }
                }
            }
            23 -> {
                val text = this.context as app.text.EditableText
                // Inserts subject at the caret: CursorRangeAction runs over each span line first,
                // then the bidi run around the Cursor2 start offset decides whether the insertion
                // point must move.
                SelectionUtils.forEachSpanLine(text, cursor.CursorRangeAction(text, 1))
                val spannable = text as EditableText2
                val caret = spannable.getSpanValue(spannable.length, cursor.Cursor2::class.java) as cursor.Cursor2?
                if (caret != null) {
                    var position = caret.startOffset
                    val bidi = androidx.lifecycle.u0_2.z(text, position)
                    val run = bidi.findRun(position)
                    val runStart = bidi.runStart(run)
                    val runEnd = bidi.runEnd(run)
                    val runRtl = bidi.isRtlAt(run)
                    val inserted = this.subject as CharSequence
                    // prefix is the inserted text up to its first paragraph end, found by
                    // paragraphEnd from 0, and its leading direction is compared with the caret's
                    // run.
                    val prefix = EditableText2(inserted.subSequence(0, app.text.ChangeIds.paragraphEnd(0, inserted)))
                    if (prefix.getSpanValue(prefix.length, TextDirectionSpan::class.java) == null) {
                        val direction = if (bidi.isLtr()) TextDirection.LEFT_TO_RIGHT else TextDirection.RIGHT_TO_LEFT
                        // A direction span is added to the inserted prefix only when it has none.
                        // It is taken from bidi.isLtr().
                        prefix.move(TextDirectionSpan(direction), 0)
                    }
                    // The position moves only when the prefix direction differs from the run and
                    // the offset is not strictly inside the run; for a run from 5 to 10, offset 7
                    // stays put and offset 5 is adjusted.
                    if (app.text.BidiRun(prefix, 0, prefix.length).isRtlAt(0) != runRtl) {
                        val offset = TextIndex.getIndex(position)
                        if (runStart + 1 > offset || offset >= runEnd) {
                            val neighbor: Int
                            // At the run start, if the run is the boundary run these checks select
                            // (lastIndex() or 0), the caret goes to runEnd UPSTREAM only when the
                            // run and paragraph directions differ; otherwise it moves to the
                            // facing edge of the neighbouring run.
                            if (TextIndex.getIndex(position) == runStart) {
                                if (if (runRtl) run == (if (!bidi.isRtl()) bidi.lastIndex() else 0) else run == (if (!bidi.isLtr()) bidi.lastIndex() else 0)) {
                                    if (runRtl != bidi.isRtl()) {
                                        position = TextIndex.encode(runEnd, Affinity.UPSTREAM)
                                    }
                                } else {
                                    neighbor = if (runRtl) bidi.rightRun(run) else bidi.leftRun(run)
                                    position = if (runRtl) bidi.endEdge(neighbor) else bidi.startEdge(neighbor)
                                }
                            } else {
                                // The mirror case requires the caret to sit exactly at runEnd; any
                                // other offset raises AssertionError.
                                if (TextIndex.getIndex(position) != runEnd) {
                                    throw AssertionError()
                                }
                                if (if (runRtl) run == (if (!bidi.isLtr()) bidi.lastIndex() else 0) else run == (if (!bidi.isRtl()) bidi.lastIndex() else 0)) {
                                    if (runRtl != bidi.isRtl()) {
                                        position = TextIndex.encode(runStart, Affinity.DOWNSTREAM)
                                    }
                                } else {
                                    neighbor = if (runRtl) bidi.leftRun(run) else bidi.rightRun(run)
                                    position = if (!runRtl) bidi.endEdge(neighbor) else bidi.startEdge(neighbor)
                                }
                            }
                        }
                    }
                    // A zero-width MarkSpan with flags 66 marks the insertion point, and after the
                    // replacement its end gives the caret position just past the inserted text;
                    // the marker is removed once it has been read.
                    val marker = MarkSpan()
                    spannable.update(marker, TextIndex.getIndex(position), TextIndex.getIndex(position), 66)
                    val insertAt = TextIndex.getIndex(position)
                    spannable.replaceInternal(insertAt, insertAt, inserted, inserted.length)
                    val spanEnd = spannable.getSpanEnd(marker)
                    spannable.remove(marker)
                    // The caret is placed at the marker's end with UPSTREAM affinity.
                    SelectionUtils.setCursorFrom(text, TextIndex(TextIndex.encode(spanEnd, Affinity.UPSTREAM)))
                }
            }
            24 -> {
                (this.context as app.text.SpanDispatcher).remove(this.subject as text.span.BidiSpan)
            }
            25 -> {
                (this.context as app.text.SpanDispatcher).remove(this.subject as text.span.LineSpan)
            }
            26 -> {
                val editable = this.context as app.text.SpanDispatcher
                val span = this.subject as text.span.ItemSpan
                // span.item is removed only when the editable no longer contains span.
                if (!editable.containsSpan(span)) {
                    editable.remove(span.item)
                }
            }
            28 -> {
                val editable = this.context as app.text.SpanDispatcher
                val span = this.subject as text.span.Anchor
                // Acts only when the Anchor has left the editable; every AnchorSpan kept by s1
                // with o1.o0_2(24, span) and then w1 is removed, one at a time.
                if (!editable.containsSpan(span)) {
                    val iterator = o9.n_2.w1(o9.n_2.s1(editable.getSpansOfType(text.span.AnchorSpan::class.java), o1.o0_2(24, span))).iterator()
                    while (iterator.hasNext()) {
                        editable.remove(iterator.next() as text.span.AnchorSpan)
                    }
                }
            }
            else -> {
                // Reached by every selector not listed above, such as 9 or values above 28;
                // subject must be both an AnchorSpan and an ImageSpan.
                val editable = this.context as app.text.SpanDispatcher
                val span = this.subject as text.span.AnchorSpan
                val owner = span as text.span.ImageSpan
                // When the editable has lost owner.anchor but span is still attached (start not
                // -1), the anchor is put back as a zero-width span at that start with flags 0.
                if (!editable.containsSpan(owner.anchor)) {
                    val spanStart = editable.getSpanStart(span)
                    if (spanStart != -1) {
                        editable.update(owner.anchor, spanStart, spanStart, 0)
                    }
                }
            }
        }
    }

    /**
     * Returns the selector's own value where one exists; every other selector runs execute() and
     * yields v8.m_2.a.
     */
    override fun c(): Any? {
        when (this.selector) {
            1 -> {
                val bounds = this.context as e1.d_2?
                var result: Any? = null
                // A non-null context is returned as it is; otherwise the result is built from
                // e1.c_2.b and the size of subject's coordinates, and it stays null when u0()
                // returns none.
                if (bounds == null) {
                    val coordinates = (this.subject as c0.g_2).u0()
                    if (coordinates != null) {
                        val size = o1.s_2.b0(coordinates.x())
                        result = g5.f_2.n(e1.c_2.b, size)
                    }
                } else {
                    result = bounds
                }
                return result
            }
            3 -> {
                val keyboardActions = (this.context as f0.d2_2).u
                val imeAction = (this.subject as g2.p_2).e
                // Wraps subject's e in g2.o_2, passes it to n on context's u and always returns
                // true.
                keyboardActions.n(g2.o_2(imeAction))
                return true
            }
            4 -> {
                val manager = this.context as h0.u0_2
                val magnifierSize = ((this.subject as n0.e1_2).value as m2.k_2).a
                val dragPosition = manager.i()
                // The result stays e1.c_2.d unless there is a drag position, the text is non-empty
                // and the handle maps to a case other than -1.
                var position = e1.c_2.d
                if (dragPosition != null) {
                    val text = manager.d?.a?.a
                    if (text != null && text.l.length != 0) {
                        val handle = manager.n.value as f0.n0_2?
                        val mapped = if (handle == null) -1 else h0.x0_2.`$SwitchMap$f0$n0_2`[handle.ordinal]
                        if (mapped != -1) {
                            val selection = manager.k().b
                            // selection packs two ints into one Long: cases 1 and 2 take the high
                            // 32 bits and case 3 the low 32 bits, so 0x0000000500000009 gives 5 or
                            // 9.
                            val offset = when (mapped) {
                                1, 2 -> (selection shr 32).toInt()
                                3 -> (selection and 0xffffffffL).toInt()
                                else -> throw v8.l_2()
                            }
                            val layoutResult = manager.d?.d()
                            if (layoutResult != null) {
                                val annotated = manager.d?.a?.a
                                if (annotated != null) {
                                    val transformed = c7.a_2.g0(manager.b.b(offset), 0, annotated.l.length)
                                    val dragX = e1.c_2.d(layoutResult.d(dragPosition.a))
                                    val paragraph = layoutResult.a
                                    val line = paragraph.f(transformed)
                                    val lineLeft = paragraph.h(line)
                                    val lineRight = paragraph.i(line)
                                    // The line edges are ordered with min and max before f0 is
                                    // applied to dragX, because lineLeft and lineRight may come in
                                    // either order.
                                    val x = c7.a_2.f0(dragX, Math.min(lineLeft, lineRight), Math.max(lineLeft, lineRight))
                                    // The position is kept only when dragX lies within half the
                                    // magnifier width of x, the width being the high 32 bits of
                                    // magnifierSize; a width of 200 allows 100, and y is the
                                    // middle of the line.
                                    if (!(Math.abs(dragX - x) > (magnifierSize shr 32).toInt() / 2)) {
                                        val top = paragraph.k(line)
                                        position = v9.a0_2.h(x, (paragraph.d(line) - top) / 2 + top)
                                    }
                                }
                            }
                        }
                    }
                }
                return e1.c_2(position)
            }
            // Selectors 12 to 16 have no result of their own; they run execute() and return
            // v8.m_2.a.
            16 -> {
                this.execute()
                return v8.m_2.a
            }
            15 -> {
                this.execute()
                return v8.m_2.a
            }
            12 -> {
                this.execute()
                return v8.m_2.a
            }
            13 -> {
                this.execute()
                return v8.m_2.a
            }
            14 -> {
                this.execute()
                return v8.m_2.a
            }
            19 -> {
                return androidx.lifecycle.u0_2.j0(this.context as LinkedList<Any?>, this.subject as f9.a_2)
            }
            20 -> {
                // The same three cleanup calls on subject run whether n returns or throws, and
                // only afterwards is the result returned or the error rethrown.
                val result = try {
                    (this.context as f9.c_2).n(this.subject as n5.p0_2)
                } catch (e: Throwable) {
                    // Errors raised during cleanup on the failure path are swallowed, so the
                    // exception from n is the one that propagates.
                    try {
                        androidx.lifecycle.u0_2.c0(this.subject as n5.p0_2, false)
                        (this.subject as n5.p0_2).k(n5.b1_2.o)
                        (this.subject as n5.p0_2).k(n5.a1_2.o)
                    } catch (ignored: Throwable) {
                    }
                    throw e
                }
                val editable = this.subject as n5.p0_2
                androidx.lifecycle.u0_2.c0(editable, false)
                editable.k(n5.b1_2.o)
                editable.k(n5.a1_2.o)
                return result
            }
            27 -> {
                val span = this.context as text.span.NumberSpan
                val text = this.subject as app.text.SpanDispatcher
                // The span must be in the text, otherwise an IllegalStateException is thrown; the
                // result of span.format.n is then converted to Int.
                if (!text.containsSpan(span)) {
                    throw IllegalStateException("the text doesn't contain this span")
                }
                return (span.format.n(text) as Number).toInt()
            }
            0, 2, 5, 6, 7, 8, 10, 11, 17, 18, 21, 22, 23, 24, 25, 26, 28 -> {
                this.execute()
                return v8.m_2.a
            }
            else -> {
                // Any selector not handled above, including 9 and negative values, reaches
                // execute()'s else branch and therefore needs SpanDispatcher and ImageSpan fields.
                this.execute()
                return v8.m_2.a
            }
        }
    }
}
