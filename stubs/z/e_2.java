// Stand-in for androidx.compose.foundation.layout.Arrangement.Horizontal under its obfuscated name
// (shape only, for app/layout/ContentLambda).
package z;

public interface e_2 {
}
