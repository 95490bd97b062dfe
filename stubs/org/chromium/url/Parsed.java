// Stand-in for the engine's parsed parts of a URL: the start and length of the user name (c, d)
// and of the password (e, f); a missing part has length -1.
package org.chromium.url;

public class Parsed {
    public int c;
    public int d = -1;
    public int e;
    public int f = -1;
}
