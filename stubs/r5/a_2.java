// Stand-in for a type under its obfuscated name that only DispatchLambda selector 21 names (shape
// only).
package r5;

public class a_2 {
}
