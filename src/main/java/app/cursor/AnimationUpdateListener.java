/*
 * Animator listener whose kind picks the per-frame behaviour: kind 0 sets the target
 * CursorDrawer's suppressed flag, kind 1 clears it, and any other kind treats the target as a
 * FadeHandle and copies the animator's current value into that handle's view alpha.
 */
package app.cursor;

import android.animation.ValueAnimator;

import app.fade.FadeController;
import app.fade.FadeHandle;
import w6.d_2;

public final class AnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final Object target;

    public AnimationUpdateListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                CursorDrawer cursorDrawer = (CursorDrawer) obj;
                d_2.Y(cursorDrawer, "this$0");
                d_2.Y(valueAnimator, "it");
                cursorDrawer.suppressed = true;
                return;
            case 1:
                CursorDrawer cursorDrawer2 = (CursorDrawer) obj;
                d_2.Y(cursorDrawer2, "this$0");
                d_2.Y(valueAnimator, "it");
                cursorDrawer2.suppressed = false;
                return;
            default:
                FadeController fadeController = (FadeHandle) obj;
                Object animatedValue = valueAnimator.getAnimatedValue();
                // The animated value must be a Float, so this branch only fits a float animator;
                // for example, a value of 0.25 leaves the view a quarter opaque.
                fadeController.view.setAlpha(((Float) animatedValue).floatValue());
                return;
        }
    }
}
