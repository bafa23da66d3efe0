// Stand-in for kotlin.reflect.KProperty under its obfuscated name; its readable names
// (app.reflect.PropertyKey, reflect.PropertyRef) are its supertypes, so that the property arrays
// can be read into either.
package n9;

public interface h_2 extends app.reflect.PropertyKey {
}
