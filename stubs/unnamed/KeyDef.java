// Stand-in for the engine's key of a keyboard shortcut: its code (key code and modifiers, as the
// shortcut tables key it).
package unnamed;

public final class KeyDef {
    public final int code;

    public KeyDef(int code) {
        this.code = code;
    }
}
