// Stand-in for androidx.compose.foundation.layout.Arrangement.Vertical under its obfuscated name
// (shape only, for app/layout/ContentLambda).
package z;

public interface g_2 {
}
