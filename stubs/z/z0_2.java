// Stand-in for androidx.compose.foundation.layout.RowScope under its obfuscated name (the receiver
// of Button content); androidx.compose.foundation.layout.RowScopeInstance is the object passed.
package z;

public interface z0_2 {
}
