/*
 * Immutable key-input record with value-style equals, hashCode and toString over key, character,
 * action and modifiers.
 */
package app.text;

import java.util.List;

/**
 * Describes a key input: the key, the typed character, the action and the active modifiers.
 */
public final class KeyEventData {

  public KeyEventData(KeyCode key, Character character, Direction action, x8.a_2 modifiers) {
    w6.d_2.Y(modifiers, "modifiers");
    this.key = key;
    this.character = character;
    this.action = action;
    this.modifiers = modifiers;
  }

  public final KeyCode key;

  public final Character character;

  public final Direction action;

  /**
   * hashCode uses this list's own hashCode, so its result depends on the list implementation
   * passed in.
   */
  public final List modifiers;

  @Override public final boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof KeyEventData)) return false;
    KeyEventData that = (KeyEventData) other;
    // key and action are compared by reference with != rather than with equals.
    if (this.key != that.key) return false;
    if (!w6.d_2.O(this.character, that.character)) return false;
    if (this.action != that.action) return false;
    if (!w6.d_2.O(this.modifiers, that.modifiers)) return false;
    return true;
  }

  @Override public final int hashCode() {
    KeyCode key1 = this.key;
    // key and character may be null and then hash as 0. action and modifiers are dereferenced
    // directly, so a null in either makes hashCode throw NullPointerException.
    int result = (key1 == null ? 0 : key1.hashCode()) * 31;
    Character character1 = this.character;
    result = (result + (character1 != null ? character1.hashCode() : 0)) * 31;
    result = (this.action.hashCode() + result) * 31;
    return this.modifiers.hashCode() + result;
  }

  @Override public final String toString() {
    return "KeyEvent(key=" + this.key + ", char=" + this.character + ", action=" + this.action + ", modifiers=" + this.modifiers + ")";
  }
}
