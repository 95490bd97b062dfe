/*
 * Builds a debug string for a CreationExtras key as "CreationExtras.Key@", the hash in
 * hexadecimal, then the name ClassRefs gives inside angle brackets. That name is for Application
 * in mode 0 and for String in any other mode; a hash of 255 gives "ff".
 */
package unnamed;

import android.app.Application;

import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.text.CharsKt;

public final class CreationKeyDescriber implements CreationExtras.Key {
    public final byte mode;

    public CreationKeyDescriber(byte b) {
        this.mode = b;
    }

    @Override
    public final String toString() {
        switch (this.mode) {
            case 0:
                int hashCode = hashCode();
                // checkRadix throws if 16 were outside the radix range that Integer.toString
                // accepts.
                CharsKt.checkRadix(16);
                return TextConcat.join("CreationExtras.Key@", Integer.toString(hashCode, 16), "<",
                        ClassRefs.of(Application.class).name(), ">");
            default:
                int hashCode2 = hashCode();
                CharsKt.checkRadix(16);
                return TextConcat.join("CreationExtras.Key@", Integer.toString(hashCode2, 16), "<",
                        ClassRefs.of(String.class).name(), ">");
        }
    }
}
