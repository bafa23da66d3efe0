/*
 * Pairs a fixed key with ERROR_ICON, which draws the error icon with its label.
 */
package app.settings;

public abstract class ErrorBindingHolder {
   public static final v0.b_2 ERROR_BINDING_ENTRY = new v0.b_2(-623207092, ActionContent.ERROR_ICON, false);
}
