// Stand-in for the mojo String16 struct: UTF-16 code units.
package unnamed;

public class Utf16Text {
    public short[] data;

    public Utf16Text(int version) {}
}
