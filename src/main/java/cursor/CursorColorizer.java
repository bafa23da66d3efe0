/*
 * Colors a cursor's selection: as a drawing span it sets the text's foreground and background, and
 * as a layout applier it sets three colors to one value. Both paths read cursor settings through a
 * delegate built from the cursor's text at construction, passing the single entry of the static
 * properties array. Both use computeCursorColor for the background color. That method prefers the
 * settings' selection background and otherwise derives a color from the engine's preferredWidth
 * value.
 */
package cursor;

import app.helpers.ComposeHelpers;
import app.rendering.RenderingEngine;
import app.rendering.TextLayoutHost;
import app.text.SpanDispatcher;
import app.text.SpanCharSequence;

import style.LayoutBuilder;
import style.SpanStyleBuilder;
import style.TextDecoration;

import text.span.BaseSpan;
import text.span.SpanApplier;
import text.span.SpanDrawer;
import text.span.SpanMarker2;

public final class CursorColorizer extends BaseSpan implements SpanDrawer, SpanApplier, SpanMarker2 {

  public static final n9.h_2[] properties;
  public final CursorSettingsDelegate settingsDelegate;
  /**
   * Fixed at construction and returned unchanged as the span flags.
   */
  public final int alphaMask;
  public final Cursor2 cursor;

  public CursorColorizer(Cursor2 cursor) {
    ComposeHelpers.requireParam(cursor, "cursor");
    this.cursor = cursor;
    this.alphaMask = 16777216;
    CursorSettingsDelegate createSettings =
        CursorSettingsDelegates.createSettings(this.cursor.text);
    this.settingsDelegate = createSettings;
  }

  @Override
  public final int getSpanFlags() {
    return this.alphaMask;
  }

  @Override
  public final void draw(TextLayoutHost view, SpanCharSequence text, SpanStyleBuilder rules) {
    ComposeHelpers.requireParam(view, "context");
    ComposeHelpers.requireParam(text, "text");

    n9.h_2 property = CursorColorizer.properties[0];
    CursorSettingsDelegate settings = this.settingsDelegate;
    // Only a set selection foreground overrides the text color; otherwise rules.color is left as
    // it was, while the background is always overwritten.
    CursorSettings value = (CursorSettings) settings.a(property);
    TextDecoration selectionForeground = value.selectionForeground;
    if (selectionForeground != null) {
      rules.color = selectionForeground.value;
    }
    int bgColor = computeCursorColor(view);
    rules.background = bgColor;
  }

  @Override
  public final void apply(TextLayoutHost view, SpanDispatcher text, LayoutBuilder colorSet) {
    ComposeHelpers.requireParam(view, "context");
    ComposeHelpers.requireParam(text, "text");

    // primary, secondary and tertiary all receive the same computed color.
    int color = computeCursorColor(view);
    colorSet.primary = color;
    colorSet.secondary = color;
    colorSet.tertiary = color;
  }

  public final int computeCursorColor(TextLayoutHost context) {
    n9.h_2 property = CursorColorizer.properties[0];
    CursorSettings value = (CursorSettings) this.settingsDelegate.a(property);
    TextDecoration bg = value.selectionBackground;
    if (bg != null) {
      int color = bg.value;
      return color;
    }

    // With no selection background, the color comes from the engine: its channels are passed
    // through TextDecoration.channel when enabled and lightened otherwise.
    RenderingEngine settings = context.engine;
    int preferredWidth;
    if (settings.enabled) {
      int basePref = settings.preferredWidth;
      // The unsigned shift keeps alpha in 0..255 even when the top bit is set, and the other
      // channels are masked with 0xFF because the signed shifts would otherwise carry sign bits.
      preferredWidth = (basePref >>> 24);
      preferredWidth =
          TextDecoration.argb(
              preferredWidth,
              TextDecoration.channel(basePref >> 16 & 0xFF),
              TextDecoration.channel(basePref >> 8 & 0xFF),
              TextDecoration.channel(basePref & 0xFF));

    } else {
      // Blend each channel 70% towards white.
      int base = settings.preferredWidth;
      int alpha = (base >>> 24);
      int r = base >> 16 & 255;
      int g = base >> 8 & 255;
      int b = base & 255;
      double lum = 0.7;
      // Example: r = 100 gives 155 * 0.7 + 100, about 208.5, truncated to 208; r = 255 stays 255;
      // alpha is kept as it was.
      int newR = (int) ((255 - r) * lum + r);
      int newG = (int) ((255 - g) * lum + g);
      int newB = (int) ((255 - b) * lum + b);
      preferredWidth = TextDecoration.argb(alpha, newR, newG, newB);
    }
    return preferredWidth;
  }

  static {
    g9.u_2.a.getClass();
    properties =
        new n9.h_2[] {
          new g9.n_2(CursorColorizer.class, "settings", "getSettings()Lcom/daltalin/text/cursor/CursorSettings;", 0)
        };
  }
}
