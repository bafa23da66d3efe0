// Stand-in for androidx.compose.runtime.collection.IdentityArraySet under its obfuscated name
// (shape only, for DispatchLambda selector 6): m the values, l the size.
package p0;

public final class d_2<T> {
    public Object[] m = new Object[0];
    public int l;
}
