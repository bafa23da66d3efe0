package app.settings;

/**
 * The owner kind 0 of ContentWrapper draws NavigationContent for (shape only).
 */
public interface ContentProvider extends ContentOwner {
}
