package app.fade;

/**
 * The fade target AnimationUpdateListener takes: a FadeController.
 */
public class FadeHandle extends FadeController {
}
