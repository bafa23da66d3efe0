// Stand-in for androidx.navigation.compose.ComposeNavigator's navigator state under its obfuscated
// name (shape only, for DispatchLambda selector 15): e pops an entry.
package g4;

public abstract class m_2 {
    public abstract void e(f4.i_2 entry, boolean saveState);
}
