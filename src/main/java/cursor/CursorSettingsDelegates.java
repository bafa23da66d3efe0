/*
 * Builds settings delegates for a span dispatcher and holds the state they share: the one-entry
 * properties array and a single default CursorSettings instance. createSettings wraps the
 * dispatcher in a CursorLazyGetter and that getter in a CursorSettingsDelegate.
 */
package cursor;

import app.helpers.ComposeHelpers;
import app.text.SpanDispatcher;

public abstract class CursorSettingsDelegates {

  public static final n9.h_2[] properties;
  public static final CursorSettings defaultSettings = new CursorSettings();

  // Reflection metadata for the local delegated property "span".
  static {
    g9.u_2.a.getClass();
    properties =
        new n9.h_2[] {
          new g9.m_2(
              g9.a_2.l,
              CursorSettingsDelegates.class,
              "span",
              "<v#0>",
              1)
        };
  }

  public static final CursorSettingsDelegate createSettings(SpanDispatcher spanDispatcher) {
    ComposeHelpers.requireParam(spanDispatcher, "<this>");
    return new CursorSettingsDelegate(new CursorLazyGetter(new g9.t_2(), spanDispatcher, 2));
  }
}
