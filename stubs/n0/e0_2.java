// Stand-in for a Compose runtime snapshot observer type under its obfuscated name (shape only,
// for DispatchLambda selector 6).
package n0;

public interface e0_2 {
}
