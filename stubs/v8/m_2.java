// Stand-in for kotlin.Unit under its obfuscated name: a is Unit.INSTANCE.
package v8;

public final class m_2 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;

    private m_2() {
    }
}
