// Stand-in for kotlin.jvm.internal.Reflection under its obfuscated name: a(Class) is
// getOrCreateKotlinClass; the field a stands for the (private) factory and is only null-checked.
package g9;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class u_2 {
    public static final v_2 a = new v_2();

    private u_2() {
    }

    public static KClass a(Class<?> jClass) {
        return Reflection.getOrCreateKotlinClass(jClass);
    }
}
