// Stand-in for the block type of MainThreadRunner.runOnMain under its obfuscated name (shape only:
// nothing calls runOnMain): a Function0, whose c() the main thread runs.
package f0;

public interface d0_2 extends f9.a_2 {
}
