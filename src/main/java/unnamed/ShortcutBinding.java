/*
 * Registers itself in static shortcut tables when constructed. KeyboardShortcuts.b maps the key's
 * code to this binding, and KeyboardShortcuts.c maps that code and every alias code to the
 * command. A later binding with the same code replaces the earlier entry; the four-argument
 * constructor registers no aliases.
 */
package unnamed;

import java.util.AbstractMap;

import org.chromium.chrome.browser.KeyboardShortcuts;

/** Registers a key binding and its aliases for a command in the shortcut tables. */
public final class ShortcutBinding {
  public final KeyDef key;
  public final int modifiers;
  public final int keyCode;

  public ShortcutBinding(int command, KeyDef key, int modifiers, int keyCode) {
    this(command, key, modifiers, keyCode, new KeyDef[0]);
  }

  public ShortcutBinding(
      int command, KeyDef key, int modifiers, int keyCode, KeyDef[] aliases) {
    this.key = key;
    this.modifiers = modifiers;
    this.keyCode = keyCode;
    AbstractMap commandKeys = KeyboardShortcuts.b;
    int keyCodeValue = key.code;
    commandKeys.put(keyCodeValue, this);
    KeyboardShortcuts.c.put(keyCodeValue, command);
    for (KeyDef alias : aliases) {
      KeyboardShortcuts.c.put(alias.code, command);
    }
  }
}
