// Stand-in for kotlin.collections.builders.ListBuilder under its obfuscated name (a type only).
package x8;

public interface a_2<E> extends java.util.List<E> {
}
