/*
 * Holds one v0.b_2 wrapper per formatting icon, all built once in the static initializer when the
 * class is first used. Each wrapper pairs a fixed int key with the FormatIcon instance of the same
 * name and false.
 */
package app.cursor;

public abstract class EditorIcons {
    public static final v0.b_2 boldIconSet;
    public static final v0.b_2 italicIconSet;
    public static final v0.b_2 underlineIconSet;
    public static final v0.b_2 strikethroughIconSet;
    public static final v0.b_2 bulletedListIconSet;
    public static final v0.b_2 numberedListIconSet;
    public static final v0.b_2 decreaseIndentIconSet;
    public static final v0.b_2 increaseIndentIconSet;


    static {
        // The eight keys all differ. The icon variable is reused for every assignment, so each
        // constructor call must stay paired with the line just above it.
        FormatIcon icon = FormatIcon.boldIcon;
        boldIconSet = new v0.b_2( -452119910, icon, false );
        icon = FormatIcon.italicIcon;
        italicIconSet = new v0.b_2( 2105544432, icon, false );
        icon = FormatIcon.underlineIcon;
        underlineIconSet = new v0.b_2( 1812138080, icon, false );
        icon = FormatIcon.strikethroughIcon;
        strikethroughIconSet = new v0.b_2( -306900032, icon, false );
        icon = FormatIcon.bulletedListIcon;
        bulletedListIconSet = new v0.b_2( -593706176, icon, false );
        icon = FormatIcon.numberedListIcon;
        numberedListIconSet = new v0.b_2( -1582608633, icon, false );
        icon = FormatIcon.decreaseIndentIcon;
        decreaseIndentIconSet = new v0.b_2( -845473195, icon, false );
        icon = FormatIcon.increaseIndentIcon;
        increaseIndentIconSet = new v0.b_2( 418552313, icon, false );
    }

}
