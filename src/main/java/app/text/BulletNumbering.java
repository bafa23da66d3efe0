/*
 * Numbering style of kind 0 that ignores the order and always yields a bullet.
 */
package app.text;

public final class BulletNumbering extends NumberingStyle {

    @Override
    public int getKind() {
        return 0;
    }

    @Override
    public CharSequence format(int order) {
        return "●";
    }

}
