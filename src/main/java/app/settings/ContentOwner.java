package app.settings;

/**
 * The owner that ComposableFunctions.NavigationContent is drawn for (shape only: nothing draws it).
 */
public interface ContentOwner {
}
