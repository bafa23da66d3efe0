package app.settings;

/**
 * A screen controller; ActionDispatcher kind 3 runs its callback (shape only: nothing makes one).
 */
public interface ScreenController {
}
