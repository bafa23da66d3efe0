package text.span;

import app.editor.TextCount;
import app.editor.ViewModelHolder;
import app.text.ChangeIds;
import app.text.EditableText;
import app.text.SpanDispatcher;
import compose.helpers.ComposeHelpers;
import java.text.BreakIterator;
import java.text.CharacterIterator;
import java.util.ArrayList;

public final class CountingSpan extends BaseSpan implements TextChangeListener, SpanMarker2 {
    public boolean attached;
    public int baseCharacterCount;
    public int baseSentenceCount;
    public int baseWordCount;
    public final BreakIterator charBreaker;
    public final ArrayList listeners;
    public final BreakIterator wordBreaker;
    public final int typeId = 838860807;
    public int characterCount = -1;
    public int wordCount = -1;
    public int lineCount = -1;

    public CountingSpan() {
        this.charBreaker = BreakIterator.getCharacterInstance();
        this.wordBreaker = BreakIterator.getWordInstance();
        this.listeners = new ArrayList();
        this.baseCharacterCount = -1;
        this.baseWordCount = -1;
        this.baseSentenceCount = -1;
    }

    public static int countSentences(int i, int i2, CharSequence charSequence) {
        int startBoundary = ChangeIds.startBoundary(i, charSequence);
        int endBoundary = ChangeIds.endBoundary(i2, charSequence);
        ChangeIds.checkRange(startBoundary, endBoundary, charSequence);
        int endBoundary2 = ChangeIds.endBoundary(startBoundary, charSequence);
        if (startBoundary == endBoundary || endBoundary2 > endBoundary) {
            return 1;
        }
        int i3 = 0;
        while (true) {
            i3++;
            int endBoundary3 = ChangeIds.endBoundary(endBoundary2, charSequence);
            int i4 = i3 + 1;
            if (endBoundary2 + 1 <= endBoundary && endBoundary < endBoundary3) {
                return i4;
            }
            if (endBoundary2 == endBoundary) {
                if (ChangeIds.startBoundary(endBoundary3, charSequence) != endBoundary2 || endBoundary2 != endBoundary3 || endBoundary3 != charSequence.length()) {
                    i4 = i3;
                }
                return i4;
            }
            endBoundary2 = endBoundary3;
        }
    }

    @Override
    public final void onEditEnd(EditableText editableText) {
    }

    @Override
    public final void onEditStart(EditableText editableText, int i, int i2, int i3) {
        ComposeHelpers.checkParameter(editableText, "text");
        int i4 = i2 + i;
        this.baseCharacterCount = countCharacters(i, i4, editableText);
        this.baseWordCount = countWords(i, i4, editableText);
        this.baseSentenceCount = countSentences(i, i4, editableText);
    }

    @Override
    public final int getSpanFlags() {
        return this.typeId;
    }

    @Override
    public final void onAttached(SpanDispatcher spanDispatcher, int i, int i2) {
        ComposeHelpers.checkParameter(spanDispatcher, "text");
        if (!this.attached) {
            this.attached = true;
            CharacterIterator characterIterator = ComposeHelpers.toCharacterIterator(spanDispatcher);
            BreakIterator breakIterator = this.charBreaker;
            breakIterator.setText(characterIterator);
            this.characterCount = countCharacters(0, spanDispatcher.length(), spanDispatcher);
            CharacterIterator characterIterator2 = ComposeHelpers.toCharacterIterator(spanDispatcher);
            BreakIterator breakIterator2 = this.wordBreaker;
            breakIterator2.setText(characterIterator2);
            this.wordCount = countWords(0, spanDispatcher.length(), spanDispatcher);
            int i3 = 1;
            for (int i4 = 0, length = spanDispatcher.length(); i4 < length; i4++) {
                char charAt = spanDispatcher.charAt(i4);
                if (charAt == '\n' || charAt == '\u000b') {
                    i3++;
                }
            }
            this.lineCount = i3;
            notifyCounts(-1, -1, -1);
            return;
        }
        throw new IllegalStateException("this span has already been used");
    }

    @Override
    public final void onTextChanged(EditableText editableText, int i, int i2, int i3) {
        int i4 = i3 + i;
        int i5 = this.characterCount;
        int i6 = this.wordCount;
        int i7 = this.lineCount;
        this.characterCount = (i5 - this.baseCharacterCount) + countCharacters(i, i4, editableText);
        this.wordCount = (this.wordCount - this.baseWordCount) + countWords(i, i4, editableText);
        this.lineCount = (this.lineCount - this.baseSentenceCount) + countSentences(i, i4, editableText);
        notifyCounts(i5, i6, i7);
    }

    @Override
    public final void onRemoved(SpanDispatcher spanDispatcher, boolean z) {
        ComposeHelpers.checkParameter(spanDispatcher, "text");
        this.characterCount = -1;
        this.wordCount = -1;
        this.lineCount = -1;
    }

    public final int countCharacters(int i, int i2, CharSequence charSequence) {
        int startBoundary = ChangeIds.startBoundary(i, charSequence);
        int endBoundary = ChangeIds.endBoundary(i2, charSequence);
        CharacterIterator characterIterator = ComposeHelpers.toCharacterIterator(charSequence);
        BreakIterator breakIterator = this.charBreaker;
        breakIterator.setText(characterIterator);
        ComposeHelpers.checkNotNullExpressionValue(breakIterator, "charIterator");
        int i3 = breakIterator.following(startBoundary);
        int i4 = 0;
        int i5 = 1;
        if (startBoundary == endBoundary || i3 == -1 || i3 > endBoundary) {
            if (endBoundary - startBoundary == 1 && ChangeIds.isSurrogatePair(startBoundary, charSequence)) {
                return 0;
            }
            return startBoundary < endBoundary ? 1 : 0;
        }
        int i6 = 0;
        int i7 = startBoundary;
        while (true) {
            // A lone half of a surrogate pair is not counted
            if ((i3 - i7 == i5 && ChangeIds.isSurrogatePair(i7, charSequence)) || i7 >= i3) {
                i4 = i6;
            } else {
                i4 = i6 + 1;
            }
            int next = breakIterator.next();
            if (next <= endBoundary) {
                if (next == -1) {
                    return i4;
                }
                i6 = i4;
                i7 = i3;
                i3 = next;
                i5 = 1;
            } else {
                if (i3 < endBoundary && i3 < next && ((endBoundary - i3 != 1 || !ChangeIds.isSurrogatePair(i3, charSequence)) && i3 < endBoundary)) {
                    i4++;
                }
                return i4;
            }
        }
    }

    public final int countWords(int i, int i2, CharSequence charSequence) {
        int startBoundary = ChangeIds.startBoundary(i, charSequence);
        int endBoundary = ChangeIds.endBoundary(i2, charSequence);
        CharacterIterator characterIterator = ComposeHelpers.toCharacterIterator(charSequence);
        BreakIterator breakIterator = this.wordBreaker;
        breakIterator.setText(characterIterator);
        ComposeHelpers.checkNotNullExpressionValue(breakIterator, "wordIterator");
        int i3 = breakIterator.following(startBoundary);
        int i4 = 0;
        int i5 = 0;
        if (startBoundary == endBoundary || i3 == -1 || i3 > endBoundary) {
            if (startBoundary != endBoundary && Character.isLetterOrDigit(charSequence.charAt(startBoundary))) {
                i5 = 1;
            }
            return i5;
        }
        int i6 = startBoundary;
        while (true) {
            // Only segments starting with a letter or digit count as words
            if (i6 != i3 && Character.isLetterOrDigit(charSequence.charAt(i6))) {
                i4++;
            }
            int next = breakIterator.next();
            if (next <= endBoundary) {
                if (next == -1) {
                    return i4;
                }
                i6 = i3;
                i3 = next;
            } else {
                int i7 = i3;
                if (i7 < endBoundary && i7 < next && i7 != endBoundary && Character.isLetterOrDigit(charSequence.charAt(i7))) {
                    i4++;
                }
                return i4;
            }
        }
    }

    public final void notifyCounts(int i, int i2, int i3) {
        if (this.characterCount == i && this.wordCount == i2 && this.lineCount == i3) {
            return;
        }
        for (ViewModelHolder viewModelHolder : (ArrayList<ViewModelHolder>) this.listeners) {
            viewModelHolder.editorViewModel.counts.setValue(new TextCount(this.characterCount, this.wordCount, this.lineCount));
        }
    }

    @Override // java.lang.Object
    public final boolean equals(Object object) {
        return object == this;
    }

    @Override // java.lang.Object
    public final String toString() {
        return "Counter";
    }

    @Override // java.lang.Object
    public final int hashCode() {
        long id = getId();
        return (int) (id ^ (id >>> 32));
    }
}
