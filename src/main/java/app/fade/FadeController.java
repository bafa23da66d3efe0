package app.fade;

import android.view.View;

/**
 * A view whose alpha an animator drives (AnimationUpdateListener's kinds from 2 on).
 */
public class FadeController {
    public View view;
}
