package app.cursor;

/**
 * The toolbar items' names for EditorIcons' icons. The names do not say what the icons show:
 * underlineIcon is the bulleted list, strikethroughIcon the numbered list, sampleLetterIcon
 * strikethrough, clearFormattingIcon and resetFormattingIcon decrease and increase indent.
 */
public final class FormatterControlIcons {
    public static final v0.b_2 boldIcon = EditorIcons.boldIconSet;
    public static final v0.b_2 italicIcon = EditorIcons.italicIconSet;
    public static final v0.b_2 underlineSpanIcon = EditorIcons.underlineIconSet;
    public static final v0.b_2 sampleLetterIcon = EditorIcons.strikethroughIconSet;
    public static final v0.b_2 underlineIcon = EditorIcons.bulletedListIconSet;
    public static final v0.b_2 strikethroughIcon = EditorIcons.numberedListIconSet;
    public static final v0.b_2 clearFormattingIcon = EditorIcons.decreaseIndentIconSet;
    public static final v0.b_2 resetFormattingIcon = EditorIcons.increaseIndentIconSet;

    private FormatterControlIcons() {
    }
}
