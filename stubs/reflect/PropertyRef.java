// Stand-in for kotlin.reflect.KProperty under a readable name (n9.h_2 extends it).
package reflect;

@SuppressWarnings("rawtypes")
public interface PropertyRef extends kotlin.reflect.KProperty {
}
