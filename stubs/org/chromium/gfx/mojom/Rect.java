// Stand-in for the mojo gfx Rect struct: x (b), y (c), width (d) and height (e).
package org.chromium.gfx.mojom;

public class Rect {
    public int b;
    public int c;
    public int d;
    public int e;

    public Rect(int version) {}
}
