/*
 * Connects an Android input method to the EditableText editor, with EmptySpan marking the
 * composing region and Cursor2 spans marking the selection. When Cursor2 spans are inserted,
 * changed or removed, the span callbacks send the new selection and composing bounds to the
 * InputMethodManager, plus cursor anchor info while monitoring is on. IME calls that edit text are
 * refused in read mode and otherwise run as editor tasks. Batch edits count their nesting depth.
 * Selection changes made by deleteSurroundingText or setSelection inside a batch are held back and
 * reported once, when the outermost endBatchEdit brings the depth back to zero.
 */
package app.cursor

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.KeyEvent
import android.view.inputmethod.CompletionInfo
import android.view.inputmethod.CorrectionInfo
import android.view.inputmethod.CursorAnchorInfo
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.ExtractedText
import android.view.inputmethod.ExtractedTextRequest
import android.view.inputmethod.InputConnection
import android.view.inputmethod.InputContentInfo
import android.view.inputmethod.InputMethodManager
import actions.IndexedAction
import androidx.lifecycle.u0_2
import cursor.Cursor2
import cursor.getSelectionEnd
import cursor.getSelectionStart
import cursor.getSpans
import cursor.setSelection
import cursor.toCursor
import edit.DeleteSurroundingTask
import common.ComposeHelpers.toKeyInput
import range.after
import text.span.BaseSpan
import text.span.EmptySpan.INSTANCE as EmptySpan
import text.span.SpanMarker2
import text.span.SpanWatcher
import app.text.Affinity
import app.text.EditableText
import app.text.SpanDispatcher
import app.text.TextIndex
import text.encode

class EditorInputConnection(@JvmField val editor: EditableText, @JvmField val view: EditorView, info: EditorInfo) : BaseSpan(), InputConnection, SpanWatcher, SpanMarker2 {
	override fun getSpanFlags() = 71

	/**
	 * Every selection and cursor anchor update to the IME goes through this manager.
	 */
	@JvmField val inputMethodManager = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

	/** If zero, we are not in a batch edit. If greater than zero, then we are and the value indicates how many times we have nested. */
	@JvmField var batchEditDepth: Int = 0

	/** Set to true if we should call InputMethodManager.updateCursorAnchorInfo() to update the IME. */
	var monitorCursor = false

	/** Set to true if a selection change has happened since we've been in a batch edit. In this case, we need to tell
	 * the IME about it later when we've finished the batch edit. */
	@JvmField var selectionChangedWhileBatching = false

	init {
		// Each initial selection field falls back to -1 when the editor has no matching selection
		// end or start.
		info.initialSelStart = editor.getSelectionEnd()?.let { TextIndex.getIndex(it.index) } ?: -1
		info.initialSelEnd = editor.getSelectionStart()?.let { TextIndex.getIndex(it.index) } ?: -1

		// Paired with editor.remove(this) in closeConnection.
		editor.move(this, 0)
	}

	override fun beginBatchEdit(): Boolean {
		batchEditDepth++
		return true
	}

	override fun clearMetaKeyStates(states: Int): Boolean {
		return true
	}

	override fun closeConnection() {
		// Resetting the depth means later selection changes are reported at once instead of
		// waiting for an endBatchEdit that will never come.
		batchEditDepth = 0
		editor.remove(this)
	}

	override fun commitCompletion(text: CompletionInfo): Boolean {
		return false
	}

	override fun commitContent(inputContentInfo: InputContentInfo, flags: Int, opts: Bundle?): Boolean {
		if (view.readMode) return false
		return false
	}

	override fun commitCorrection(correctionInfo: CorrectionInfo): Boolean {
		return false
	}

	override fun commitText(text: CharSequence, newCursorPosition: Int): Boolean {
		if (view.readMode) return false

		// A commit is a compose followed by finishing it: the text first replaces the composing
		// region, then EmptySpan is dropped so the text stays as plain content.
		setComposingText(text, newCursorPosition)
		finishComposingText()
		return true
	}

	override fun deleteSurroundingText(beforeLength: Int, afterLength: Int): Boolean {
		if (view.readMode) return false

		// The deletion runs as an editor task, and the selection it leaves is reported below.
		u0_2.l0(editor, DeleteSurroundingTask(afterLength, beforeLength, this))

		// Update IME.
		val end = editor.getSelectionEnd()?.let { TextIndex.getIndex(it.index) } ?: return true
		val start = editor.getSelectionStart()?.let { TextIndex.getIndex(it.index) } ?: return true

		if (batchEditDepth == 0) {
			inputMethodManager.updateSelection(view, end, start, editor.getSpanStart(EmptySpan), editor.getSpanEnd(EmptySpan))
		} else {
			selectionChangedWhileBatching = true
		}
		return true
	}

	override fun deleteSurroundingTextInCodePoints(beforeLength: Int, afterLength: Int): Boolean {
		return false
	}

	override fun endBatchEdit(): Boolean {
		// An unbalanced call with no open batch returns false and changes nothing.
		if (batchEditDepth == 0) return false
		batchEditDepth--
		if (batchEditDepth == 0) {
			if (selectionChangedWhileBatching) {
				val end = editor.getSelectionEnd()?.let { TextIndex.getIndex(it.index) }
				val start = editor.getSelectionStart()?.let { TextIndex.getIndex(it.index) }
				if (end != null && start != null) {
					inputMethodManager.updateSelection(view, end, start, editor.getSpanStart(EmptySpan), editor.getSpanEnd(EmptySpan))
				}
			}
		} else {
			// Returns true while still nested and false once the outermost batch closes. For
			// example, begin, begin, end gives true at depth 1, and the next end flushes at depth
			// 0 and returns false.
			return true
		}
		return false
	}

	override fun finishComposingText(): Boolean {
		// Removing the composing marker ends composition and keeps the text.
		editor.remove(EmptySpan)
		return true
	}

	override fun getCursorCapsMode(reqModes: Int): Int {
		// Returns no caps mode when the editor has no cursor.
		val cursor = editor.toCursor() ?: return 0
		return TextUtils.getCapsMode(editor, TextIndex.getIndex(cursor.index), reqModes)
	}

	override fun getExtractedText(request: ExtractedTextRequest, flags: Int): ExtractedText? {
		return null
	}

	override fun getHandler(): Handler? {
		return null
	}

	override fun getSelectedText(flags: Int): CharSequence {
		// Joins the text of every range from getSpans in order, or returns "" when there are none.
		// For example, selections "ab" and "cd" give "abcd".
		return editor.getSpans().map { editor.subSequence(it.start, it.after) }.reduceOrNull { acc, s -> "$acc$s" } ?: ""
	}

	override fun getTextAfterCursor(length: Int, flags: Int): CharSequence {
		val iStart = editor.getSelectionStart()?.let { TextIndex.getIndex(it.index) } ?: return ""
		// Clamped to the text end. With length 10, start 8 and a request of 5, this returns the
		// range 8..10.
		return editor.substring(iStart, minOf(iStart + length, editor.length))
	}

	override fun getTextBeforeCursor(length: Int, flags: Int): CharSequence {
		val iEnd = editor.getSelectionEnd()?.let { TextIndex.getIndex(it.index) } ?: return ""
		// Clamped at zero. With end 3 and a request of 5, this returns the range 0..3.
		return editor.substring(maxOf(iEnd - length, 0), iEnd)
	}

	override fun onEditEnd(text: SpanDispatcher, flag: Boolean) {}

	override fun onEditStart(text: SpanDispatcher, flag: Boolean) {}

	override fun onSpanChanged(text: SpanDispatcher, what: BaseSpan, strt: Int, end: Int, eflags: Int, iStart: Int, iEnd: Int, sflags: Int, flag: Boolean) {
		// Only cursor spans matter here. Unlike setSelection, this report is sent even during a
		// batch edit.
		if (what is Cursor2) {
			inputMethodManager.updateSelection(view, iStart, iEnd, text.getSpanStart(EmptySpan), text.getSpanEnd(EmptySpan))
			if (monitorCursor) {
				sendCursorAnchorInfo()
			}
		}
	}

	override fun onSpanInserted(text: SpanDispatcher, what: BaseSpan, start: Int, end: Int, flags: Int, flag: Boolean) {
		if (what is Cursor2) {
			inputMethodManager.updateSelection(view, start, end, text.getSpanStart(EmptySpan), text.getSpanEnd(EmptySpan))
			if (monitorCursor) {
				sendCursorAnchorInfo()
			}
		}
	}

	override fun onSpanRemoved(text: SpanDispatcher, what: BaseSpan, start: Int, end: Int, flags: Int, flag: Boolean) {
		if (what is Cursor2) {
			// A removed cursor is reported as -1, -1, meaning no selection.
			inputMethodManager.updateSelection(view, -1, -1, text.getSpanStart(EmptySpan), text.getSpanEnd(EmptySpan))
			if (monitorCursor) {
				sendCursorAnchorInfo()
			}
		}
	}

	override fun performContextMenuAction(id: Int): Boolean {
		return true
	}

	override fun performEditorAction(actionCode: Int): Boolean {
		if (view.readMode) return false

		// Every action code is handled the same way, because actionCode is not passed on.
		u0_2.l0(editor, IndexedAction(18, this))
		return true
	}

	override fun performPrivateCommand(action: String, data: Bundle?): Boolean {
		return false
	}

	override fun reportFullscreenMode(enabled: Boolean): Boolean {
		return true
	}

	override fun requestCursorUpdates(cursorUpdateMode: Int): Boolean {
		// Only the monitor flag is kept. Any request also gets one anchor update right away.
		monitorCursor = (cursorUpdateMode and InputConnection.CURSOR_UPDATE_MONITOR) != 0
		sendCursorAnchorInfo()
		return true
	}

	override fun sendKeyEvent(event: KeyEvent): Boolean {
		// Key events skip the read-mode check and go straight to the view's engine.
		return view.engine.handleKeyEvent(toKeyInput(event))
	}

	override fun setComposingRegion(start: Int, end: Int): Boolean {
		if (view.readMode) return false
		// Reversed ranges are put in order and then clamped. For example, (12, 4) on a text of
		// length 10 becomes 4..10.
		val iStart = minOf(start, end).coerceIn(0, editor.length)
		val iEnd = maxOf(start, end).coerceIn(0, editor.length)

		editor.update(EmptySpan, iStart, iEnd, 0)
		return true
	}

	override fun setComposingText(text: CharSequence, newCursorPosition: Int): Boolean {
		if (view.readMode) return false
		// The insertion runs as a TextRunTask built with the cursor position the IME asked for.
		editor.computeIfAbsent(TextRunTask(text, this, newCursorPosition, 2))
		return true
	}

	override fun setSelection(start: Int, end: Int): Boolean {
		val iStart = minOf(start, end).coerceIn(0, editor.length)
		val iEnd = maxOf(start, end).coerceIn(0, editor.length)
		// Both ends are encoded with downstream affinity before the editor's selection is set.
		editor.setSelection(iStart.encode(Affinity.DOWNSTREAM), iEnd.encode(Affinity.DOWNSTREAM), true)

		// Same deferral as in deleteSurroundingText: inside a batch, only a flag is set, and
		// endBatchEdit reads it.
		if (batchEditDepth == 0) {
			inputMethodManager.updateSelection(view, iStart, iEnd, editor.getSpanStart(EmptySpan), editor.getSpanEnd(EmptySpan))
		} else {
			selectionChangedWhileBatching = true
		}
		return true
	}

	/**
	 * Sends the selection only when both ends are known, and the composing text with its start
	 * only when EmptySpan is present. No character bounds or transformation matrix are set. Called
	 * from requestCursorUpdates and, while monitoring, from the cursor span callbacks.
	 */
	fun sendCursorAnchorInfo() {
		val cursorEnd = editor.getSelectionEnd()?.let { TextIndex.getIndex(it.index) }
		val cursorStart = editor.getSelectionStart()?.let { TextIndex.getIndex(it.index) }

		val builder = CursorAnchorInfo.Builder()
		if (cursorEnd != null && cursorStart != null) {
			builder.setSelectionRange(cursorEnd, cursorStart)
		}
		if (editor.hasSpan(EmptySpan)) {
			val start = editor.getSpanStart(EmptySpan)
			val end = editor.getSpanEnd(EmptySpan)
			builder.setComposingText(start, editor.substring(start, end))
		}
		val info = builder.build()
		inputMethodManager.updateCursorAnchorInfo(view, info)
	}
}
