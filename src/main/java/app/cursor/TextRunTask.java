/*
 * Deferred action whose kind decides what running it does: kinds 0 and 1 open the text colour
 * picker for a SpanFormatter, routing the picked colour to a background (kind 0) or text colour
 * (kind 1) span, and any other kind replaces the editor's marked range with the input text and
 * moves the caret. Construction only stores the arguments; all work happens when invoke calls run,
 * which returns Unit for every kind.
 */
package app.cursor;

import app.text.Affinity;
import app.text.EditableText;
import app.text.EditableText2;
import app.text.SpannableBuilder;
import app.text.SpannedText;
import app.text.TextIndex;
import app.ui.SpanReplaceAction;
import cursor.SelectionUtils;
import z3.t_2;
import kotlin.Unit;
import functions.Function0;
import internal.ContinuationBase;
import text.span.BaseSpan;
import text.span.EmptySpan;
import text.span.SpanFormatter;

public final class TextRunTask extends ContinuationBase implements Function0 {
    // 0 and 1: colour picker callbacks, otherwise: span replace
    public final int kind;

    public final Object input;
    public final BaseSpan target;
    public final int offset;

    public TextRunTask(Object obj, BaseSpan baseSpan, int i, int i2) {
        super(0);
        this.kind = i2;
        this.input = obj;
        this.target = baseSpan;
        this.offset = i;
    }

    public void run() {
        switch (kind) {
            case 0:
                // The casts throw ClassCastException if input or target do not match what the kind
                // expects.
                TextFormatterControls.showTextColorPicker((t_2) input, ((SpanFormatter) target).text, offset, new IntCallback((SpanFormatter) target, 0));
                break;

            case 1:
                TextFormatterControls.showTextColorPicker((t_2) input, ((SpanFormatter) target).text, offset, new IntCallback((SpanFormatter) target, 1));
                break;

            default:
                // Replaces the marked range with the input text, then repositions the cursor.
                CharSequence spanInput = (CharSequence) input;
                w6.d_2.Y(spanInput, "<this>");
                SpannedText spannedTextObj = new SpannedText(spanInput);
                EditorInputConnection editor = (EditorInputConnection) target;
                EditableText textObj = editor.editor;
                EmptySpan marker = EmptySpan.INSTANCE;
                // getSpanStart returns -1 when EmptySpan is absent; the selection is then used,
                // its end becoming the start and its start the end, or 0 without a selection.
                int existingStart = ((EditableText2) textObj).getSpanStart(marker);
                if (existingStart == -1) {
                    TextIndex idx = SelectionUtils.getSelectionEnd(textObj);
                    existingStart = idx != null ? TextIndex.getIndex(idx.index) : 0;
                }
                int existingEnd = ((EditableText2) textObj).getSpanEnd(marker);
                if (existingEnd == -1) {
                    TextIndex idx = SelectionUtils.getSelectionStart(textObj);
                    existingEnd = idx != null ? TextIndex.getIndex(idx.index) : 0;
                }
                // One boundary goes into the document at the replace start and one at the very end
                // of the incoming text, so that after the action their positions are read back
                // from the document rather than computed from lengths.
                BoundaryMarker startBound = new BoundaryMarker();
                BoundaryMarker endBound = new BoundaryMarker();
                ((EditableText2) textObj).update(startBound, existingStart, existingStart, 65);
                SpannedText spanned = spannedTextObj;
                SpannableBuilder buf = spanned.buffer;
                spanned.update(endBound, buf.textLength(), buf.textLength(), 65);
                // SpanReplaceAction takes existingEnd before existingStart; keep that argument
                // order when changing either value.
                androidx.lifecycle.u0_2.l0(textObj, new SpanReplaceAction(spanned, existingEnd, existingStart, editor));

                int finalStart = ((EditableText2) textObj).getSpanStart(startBound);
                int finalEnd = ((EditableText2) textObj).getSpanEnd(endBound);
                ((EditableText2) textObj).remove(startBound);
                ((EditableText2) textObj).remove(endBound);
                ((EditableText2) textObj).update(marker, finalStart, finalEnd, 0);
                // A positive offset counts from the last inserted character, otherwise from the
                // start: with finalStart 10 and finalEnd 15, offset 2 gives 16, offset 0 gives 10
                // and offset -3 gives 7.
                int target = finalStart + offset;
                if (offset > 0) {
                    target = (finalEnd - 1) + offset;
                }
                // h0 gets the target and a range from 0 to the document length; its result is the
                // caret index given to the cursor and the input method.
                int clamped = c7.a_2.h0(target, new m9.d_2(0, ((EditableText2) textObj).store.textLength(), 1));
                int encoded = TextIndex.encode(clamped, Affinity.DOWNSTREAM);
                w6.d_2.Y(textObj, "$this$cursor");
                SelectionUtils.setCursor(textObj, encoded);
                // Outside a batch edit the input method is told at once, with selection and
                // composing bounds all at the caret; inside a batch only the flag is set.
                if (editor.batchEditDepth == 0) {
                    editor.inputMethodManager.updateSelection(editor.view, clamped, clamped, clamped, clamped);
                } else {
                    editor.selectionChangedWhileBatching = true;
                }
                break;
        }
    }

    @Override
    public Object invoke() {
        Unit unit = Unit.INSTANCE;
        // Every kind calls the same run(), so the switch changes nothing about the result.
        switch (kind) {
            case 0:
                run();
                return unit;
            case 1:
                run();
                return unit;
            default:
                run();
                return unit;
        }
    }
}
