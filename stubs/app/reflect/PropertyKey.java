// Stand-in for kotlin.reflect.KProperty under a readable name (n9.h_2 extends it).
package app.reflect;

public interface PropertyKey extends reflect.PropertyRef {
}
