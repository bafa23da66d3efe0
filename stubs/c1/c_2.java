// Stand-in for a Compose UI focus/input node under its obfuscated name (shape only, for
// DispatchLambda selector 7): A the callback it hands a c1.d_2 to.
package c1;

public class c_2 {
    public f9.c_2 A;
}
