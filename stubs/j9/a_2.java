// Stand-in for kotlin.properties.ReadOnlyProperty (its one-argument form) under its obfuscated
// name: a(property) is getValue, which the readable callers name.
package j9;

public interface a_2 {
    Object a(n9.h_2 property);

    default Object getValue(reflect.PropertyRef property) {
        return a((n9.h_2) property);
    }
}
