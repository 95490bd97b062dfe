// Stand-in for the engine's int setting of the browser controls (the top controls' padding).
package unnamed;

public class IntSetting {
    private int mValue;

    public int getValue() {
        return mValue;
    }

    public void setValue(int value) {
        mValue = value;
    }
}
