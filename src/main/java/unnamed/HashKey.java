/*
 * Key whose hashCode mixes code, second and first through combineHash; weight and items play no
 * part in the hash.
 */
package unnamed;

import java.util.ArrayList;

/**
 * Key whose hash combines a character and two strings.
 */
public final class HashKey {
    public double weight;
    public char code;
    public String first;
    public String second;
    public ArrayList items;

    public static int combineHash(char c, String str1, String str2) {
        // Example: c = 'A' (65), str1 = "a" (97), str2 = "b" (98) gives (97 + 2015) * 31 + 98 =
        // 65570.
        return (str1.hashCode() + c * 31) * 31 + str2.hashCode();
    }

    @Override
    public final int hashCode() {
        return combineHash(code, second, first);
    }
}
