// Stand-in for androidx.compose.foundation.gestures.FlingBehavior under its obfuscated name (shape
// only, for app/layout/ContentLambda).
package x;

public interface b1_2 {
}
