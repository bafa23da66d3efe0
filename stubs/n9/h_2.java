// Stand-in for kotlin.reflect.KProperty under its obfuscated name; its readable names are its
// supertypes, so that the property arrays can be read into either.
package n9;

public interface h_2 extends reflect.PropertyRef, app.reflect.PropertyKey {
}
