/*
 * Packs many one-argument callbacks into a single function object, choosing the behaviour by the
 * integer kind and reading its inputs from the captured primary and secondary values. invoke casts
 * its argument to the type that branch expects. Several pairs of kinds go through a shared public
 * method, such as matches, runStatement, onEffect, onTextSizeSelected or onChecked, which checks
 * kind again to pick a private overload. The only state is the three constructor fields. The types
 * of primary, secondary and the argument must fit the kind, or a cast throws ClassCastException.
 */
package app.editor2

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import androidx.lifecycle.LifecycleOwner
import app.filebrowser.FileItem
import app.filebrowser.FilesViewModel
import app.text.EditableText
import app.text.EditableText2
import app.text.SpanDispatcher
import app.text.SpanEvent
import com.daltalin.writer.R
import cursor.Cursor2 as Cursor
import app.editor2.i_2
import java.io.File
import java.io.IOException
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import n0.e1_2
import n0.i3_2
import n0.n0_2
import n0.o0_2
import text.span.CharSpan
import text.span.ListItemSpan
import text.span.SizeSpan
import text.span.SpanFormatter
import style.SpanStyleBuilder as TextAttributes
import app.graphics.TextBuilder
import units.Axis as SizeUnit
import units.Coord as TextSize
import v.q0_2

/**
 * Lambda<Any?>(1) gives an arity of one. The kind is fixed at construction, so one instance always
 * takes the same branch.
 */
class MultiActionLambda(
    @JvmField val primary: Any?,
    @JvmField val kind: Int,
    @JvmField val secondary: Any?
) : Lambda<Any?>(1), (Any?) -> Any? {
    /**
     * Kinds are paired per intermediate method; for example 0 and 1 both reach onEffect, which
     * then runs observeOwner for 0 and builds a q0_2 for 1.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> onEffect(p1 as o0_2)
        1 -> onEffect(p1 as o0_2)
        2 -> runStatement(p1 as p4.b_2)
        3 -> runStatement(p1 as p4.b_2)
        4 -> matches(p1 as SpanEvent)
        5 -> onTextSizeSelected((p1 as Number).toInt())
        // A new CursorLambda is built from the captured values on every call, and the argument is
        // handed to it.
        6 -> cursor.CursorLambda(primary as Cursor, 6, secondary as ArrayList<SpanEvent>).invoke(p1)
        7 -> {
            p1 as TextBuilder

            p1.append(
                primary as String,
                secondary as TextAttributes
            )
            // Returns Unit so the callback's result does not depend on what append returns.
            Unit
        }
        8 -> matches(p1 as SpanEvent)
        9 -> {
            val text = primary as EditableText
            val span = secondary as CharSpan

            // A start of -1 is taken to mean the span is no longer in the text, so nothing is
            // deleted.
            val spanStart = (text as EditableText2).getSpanStart(span)
            // Deletes the single character the span is attached to
            if (spanStart != -1) {
                text.delete(spanStart, spanStart + 1)
            }
            Unit
        }
        10 -> onChecked(p1 as Boolean)
        11 -> {
            val value = p1 as g2.a0_2

            (primary as e1_2).setValue(value)
            (secondary as e1_2).setValue(null)
        }
        12 -> onChecked(p1 as Boolean)
        13 -> onTextSizeSelected((p1 as Number).toInt())
        14 -> (primary as w9.c_2).n.removeCallbacks(secondary as Runnable)
        else -> {
            (primary as ca.d_2).e(secondary)
            Unit
        }
    }

    /**
     * Kind 4 tests whether one range lies inside another; kind 8 compares list items.
     */
    fun matches(event: SpanEvent): Boolean = when (kind) {
        4 -> matches(primary as Ref.IntRef, secondary as Ref.IntRef, event)
        else -> matches(primary as ListItemSpan, secondary as SpanEvent, event)
    }

    fun runStatement(db: p4.b_2): Any? = when (kind) {
        2 -> runStatement(primary as String, secondary as Array<Any?>, db)
        else -> runStatement(primary as l4.c_2, db)
    }

    fun onEffect(scope: o0_2): n0_2 = when (kind) {
        0 -> observeOwner(primary as f4.z_2, secondary as LifecycleOwner)
        else -> q0_2(primary as i3_2, 10, secondary as i_2)
    }

    /**
     * index selects from the captured size list; an index outside the list throws
     * IndexOutOfBoundsException before anything is saved or applied.
     */
    fun onTextSizeSelected(index: Int) {
        when (kind) {
            5 -> applyTextSize(primary as SpanFormatter, secondary as List<Number>, index)
            else -> saveTextSize(primary as Context, secondary as List<Number>, index)
        }
    }

    fun onChecked(checked: Boolean) {
        when (kind) {
            10 -> shareOrMoveNode(primary as Context, secondary as File)
            else -> shareOrMoveNode(primary as FilesViewModel, secondary as FileItem, checked)
        }
    }

    private fun observeOwner(
        navController: f4.n_2,
        owner: LifecycleOwner
    ): n0_2 {
        // The observer moves only when the owner changes, so passing the current owner again does
        // not register the same observer twice.
        if (owner != navController.o) {
            val lastOwner = navController.o
            val observer = navController.s

            lastOwner?.lifecycle?.removeObserver(observer)

            navController.o = owner

            owner.lifecycle.addObserver(observer)
        }

        return f0.q_2()
    }

    private fun matches(
        start: Ref.IntRef,
        end: Ref.IntRef,
        event: SpanEvent
    ): Boolean {
        // Bounds are inclusive: start 5 and end 8 inside an event of 3 to 10 gives true, while an
        // event of 6 to 10 gives false.
        return event.start <= start.element && end.element <= event.end
    }

    private fun runStatement(sql: String, bindArgs: Array<Any?>, db: p4.b_2): Any? {
        db.y(sql, bindArgs)
        return null
    }

    // Always ends in a NullPointerException
    private fun runStatement(statement: l4.c_2, db: p4.b_2): Any? {
        db.B(null)
        throw NullPointerException()
    }

    private fun saveTextSize(
        context: Context,
        sizes: List<Number>,
        result: Int
    ) {
        // With sizes [10, 12, 14] and result 1, the value 12 is stored; toInt drops any fraction.
        val size = sizes[result].toInt()
        val preferences: SharedPreferences = w6.d_2.B0(context)
        val editor = preferences.edit()
        editor.putInt("com.daltalin.writer.pref.text_size", size)
        editor.apply()
    }

    private fun applyTextSize(
        formatter: SpanFormatter,
        sizes: List<Number>,
        result: Int
    ) {
        // A size of 12.5 becomes 12, then 12.0 points.
        val size = TextSize(sizes[result].toInt().toFloat(), SizeUnit.PT)
        formatter.addSpan(SizeSpan(size), true)
    }

    private fun matches(
        item: ListItemSpan,
        other: SpanEvent,
        range: SpanEvent
    ): Boolean {
        // Throws ClassCastException if the event's span is not a list item. True only for a
        // different item of the same list that ends at or before other starts, for example end 20
        // against start 25.
        val span = range.span as ListItemSpan
        return (item !== span
            && span.listId == item.listId
            && range.end <= other.start)
    }

    // Builds a content URI from the longest configured root that contains the file
    private fun shareOrMoveNode(
        context: Context,
        file: File
    ) {
        val pathStrategy = a3.l_2.b(0, context, "com.daltalin.writer.FileProvider")
        val canonicalPath = try {
            file.canonicalPath
        } catch (_: IOException) {
            // The IOException is rethrown as IllegalArgumentException, so callers see a single
            // exception type.
            throw IllegalArgumentException("Failed to resolve canonical path for $file")
        }

        // For roots /data/files and /data/files/docs and the file /data/files/docs/a.txt, both
        // roots match and the longer one wins.
        val (name, rootPath) = pathStrategy.b.entries
            .filter { pathEntry -> canonicalPath.startsWith(pathEntry.value.path) }
            .maxByOrNull { pathEntry -> pathEntry.value.path.length }
            ?: throw IllegalArgumentException("Failed to find configured root that contains $canonicalPath")

        // Skips the separator unless the root already ends in a slash: a root of length 16 gives
        // 17, which leaves "a.txt".
        val rootPathLength = rootPath.path.let { path ->
            if (path.endsWith("/")) {
                path.length
            } else {
                path.length + 1
            }
        }
        // The root name is encoded in full, while the rest keeps its slashes, as in "docs/a.txt".
        val path = "${Uri.encode(name)}/${Uri.encode(canonicalPath.substring(rootPathLength), "/")}"
        val shareUri = Uri.Builder()
            .scheme("content")
            .authority(pathStrategy.a)
            .encodedPath(path)
            .build()
        val shareIntent = Intent(Intent.ACTION_SEND).apply {
            type = "*/*"
            putExtra(Intent.EXTRA_STREAM, shareUri)
        }
        context.startActivity(
            Intent.createChooser(
                shareIntent,
                context.getString(R.string.action_send)
            )
        )
    }

    private fun shareOrMoveNode(
        viewModel: FilesViewModel,
        file: FileItem,
        selectedNodes: Boolean
    ) {
        // Checking adds the file only if it is absent, and a null list counts as empty; unchecking
        // calls removeNode.
        if (selectedNodes) {
            val nodesState = viewModel.nodesState
            val nodes = nodesState.d().let { it ?: listOf() }

            if (!nodes.contains(file)) {
                // A new list with the file appended is passed on, and the old list is left
                // unchanged.
                nodesState.j(nodes + file)
            }
        } else {
            viewModel.removeNode(file)
        }
    }
}
