// Stand-in for kotlin.random.Random's default under a readable name (delegates to k9.d_2): monitor
// is Random.Default, random.current() the platform random's java.util.Random.
package app.util;

public final class RandomHolder {
    public static final kotlin.random.Random.Default monitor = k9.d_2.l;
    public static final RandomHolder random = new RandomHolder();

    private RandomHolder() {
    }

    public java.util.Random current() {
        return k9.d_2.m.a();
    }
}
