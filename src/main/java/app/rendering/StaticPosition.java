/*
 * Singleton modifier marking the children that ContainerNode sizes itself from.
 */
package app.rendering;

import app.modifier.RendererModifiers;

public final class StaticPosition extends RendererModifiers {
  public static final StaticPosition INSTANCE = new StaticPosition();

  @Override public String toString() {
    return "StaticPosition";
  }
}
