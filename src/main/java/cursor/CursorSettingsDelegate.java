/*
 * Supplies cursor settings for a property lookup. a queries the wrapped getter with the first
 * entry of CursorSettingsDelegates.properties and passes that result to SettingsCache.record. It
 * then returns the shared defaultSettings whatever the getter gave; the property argument is only
 * checked for null.
 */
package cursor;

import app.helpers.ComposeHelpers;
import app.shared.SettingsCache;

public final class CursorSettingsDelegate implements j9.a_2 {

  public final j9.a_2 delegate;

  public CursorSettingsDelegate(CursorLazyGetter delegate) {
    this.delegate = delegate;
  }

  @Override
  public final Object a(n9.h_2 property) {
    j9.a_2 delegate = this.delegate;
    ComposeHelpers.requireParam(delegate, "$span$delegate");
    ComposeHelpers.requireParam(property, "<anonymous parameter 1>");
    SettingsCache.record(delegate.a(CursorSettingsDelegates.properties[0]));
    return CursorSettingsDelegates.defaultSettings;
  }

  /** The callers' name for a. */
  public final Object get(n9.h_2 property) {
    return a(property);
  }
}
