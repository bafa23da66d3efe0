package app.text;

import common.ComposeHelpers;

/**
 * Abstract and empty; it carries only the members inherited from ComposeHelpers.
 */
public abstract class AbstractTextUtils extends ComposeHelpers {
}
