// Stand-in for kotlin.sequences.Sequence under its obfuscated name.
package o9;

public interface h_2 extends kotlin.sequences.Sequence<Object> {
}
