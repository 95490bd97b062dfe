/*
 * Orders strings by the values LocaleUtils.b returns for them, not by the raw strings.
 */
package unnamed;

import java.util.Comparator;

import org.chromium.base.LocaleUtils;

public final class LocaleNameComparator implements Comparator {
    @Override
    public final int compare(Object o1, Object o2) {
        var str1 = LocaleUtils.b((String) o1);
        var str2 = LocaleUtils.b((String) o2);
        return str1.compareTo(str2);
    }
}
