// Stand-in for kotlin.jvm.internal.ReflectionFactory under its obfuscated name: a(lambda) is
// Reflection.renderLambdaToString.
package g9;

import kotlin.jvm.internal.FunctionBase;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.ReflectionFactory;

public class v_2 extends ReflectionFactory {
    public static String a(FunctionBase<?> lambda) {
        return Reflection.renderLambdaToString(lambda);
    }
}
