// Stand-in for androidx.compose.animation.AnimatedContentScope: the receiver of a NavHost
// destination's content (nothing is animated here).
package androidx.compose.animation;

public interface AnimatedContentScope {
}
