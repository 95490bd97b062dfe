/*
 * Supplies the preferences file from a wrapped supplier, but only when its name ends in the
 * preferences_pb extension. For example, "settings.preferences_pb" has its dot at index 8 and
 * yields "preferences_pb", giving the absolute file. Names such as "a.preferences_pb.bak", or
 * names with no dot, fail the check: they are reported through Assertions.reportError and give
 * null.
 */
package unnamed;

import java.io.File;

public final class PreferencesFileSupplier implements ThrowableSupplier {
    public ThrowableSupplier fileSupplier;

    @Override
    public final Object get() {
        File file;
        File fileObject = (File) this.fileSupplier.get();
        String fileName = fileObject.getName();
        // 46 is the character '.', searched backwards from the last character, so only the final
        // extension counts.
        int lastDotIndex = fileName.lastIndexOf(46, fileName.length() - 1);
        String extension;
        if (lastDotIndex == -1) {
            extension = "";
        } else {
            extension = fileName.substring(lastDotIndex + 1, fileName.length());
        }
        if (extension.equals("preferences_pb")) {
            file = fileObject.getAbsoluteFile();
        } else {
            Assertions.reportError("File extension for file: ", fileObject,
                    " does not match required extension for Preferences file: preferences_pb");
            file = null;
        }
        return file;
    }

}
