// Stand-in for a Compose UI modifier-node type that DispatchLambda selector 0 names unqualified
// (shape only: nothing creates DispatchLambda with selector 0).
package app.dispatch;

public class z0_2 {
}
