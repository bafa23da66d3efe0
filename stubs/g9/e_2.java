// Stand-in for kotlin.jvm.internal.FunctionBase under its obfuscated name: e() is getArity().
package g9;

import kotlin.jvm.internal.FunctionBase;

public interface e_2 extends FunctionBase<Object> {
    int e();

    @Override
    default int getArity() {
        return e();
    }
}
