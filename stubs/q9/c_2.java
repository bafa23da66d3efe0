// Stand-in for a library type under its obfuscated name that the settings tree uses as its path
// (only equals, hashCode and toString are used; nothing builds one). Its package lies between
// kotlin.text and kotlinx.coroutines: a guess is kotlinx.collections.immutable's PersistentList.
package q9;

public interface c_2 {
}
