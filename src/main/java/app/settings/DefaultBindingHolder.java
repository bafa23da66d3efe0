/*
 * Pairs a fixed key with DEFAULT_CONTENT, which draws the c7.a_2.C0() icon.
 */
package app.settings;

public abstract class DefaultBindingHolder {
   public static final v0.b_2 DEFAULT_BINDING_ENTRY = new v0.b_2(2021462986, ActionContent.DEFAULT_CONTENT, false);
}
