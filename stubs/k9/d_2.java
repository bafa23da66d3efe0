// Stand-in for kotlin.random.Random's default under its obfuscated name: l is Random.Default, m the
// platform random, whose a() (getImpl) is the JDK's ThreadLocalRandom, as Kotlin's on JDK 8+.
package k9;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

public final class d_2 {
    public static final kotlin.random.Random.Default l = kotlin.random.Random.Default;
    public static final d_2 m = new d_2();

    private d_2() {
    }

    public Random a() {
        return ThreadLocalRandom.current();
    }
}
