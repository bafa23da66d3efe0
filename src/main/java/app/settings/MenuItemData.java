package app.settings;

/**
 * The menu container that common.Helpers.IconRow and ItemRow add to (shape only: nothing calls them).
 */
public interface MenuItemData {
}
