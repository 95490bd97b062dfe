package unnamed;

import android.app.Application;

public final class CreationKeyDescriber implements ExtrasKey {
    public final byte mode;

    public CreationKeyDescriber(byte b) {
        this.mode = b;
    }

    @Override
    public final String toString() {
        // Hash code 255 gives "CreationExtras.Key@ff<...>". Mode 0 names Application inside the
        // brackets and other modes name String.
        switch (this.mode) {
            case 0:
                int hashCode = hashCode();
                RadixCheck.check(16);
                return TextConcat.join("CreationExtras.Key@", Integer.toString(hashCode, 16), "<",
                        ClassRefs.of(Application.class).name(), ">");
            default:
                int hashCode2 = hashCode();
                RadixCheck.check(16);
                return TextConcat.join("CreationExtras.Key@", Integer.toString(hashCode2, 16), "<",
                        ClassRefs.of(String.class).name(), ">");
        }
    }
}
