/*
 * Checks the preference bridge used by backups, where each value crosses as text together with a
 * kind number: 0 boolean, 1 integer, 2 string, 3 string set as a JSON array. Writes land in
 * BareSharedPrefs, and reads turn the stored value back into text.
 */
package org.chromium.chrome.browser.bare.backup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Set;

import unnamed.BareSharedPrefs;

@RunWith(RobolectricTestRunner.class)
public class BareBackupBridgeTest {
    @Test
    public void eachKindIsWrittenAndReadBackAsText() {
        BareBackupBridge.writePref("b", 0, "true");
        BareBackupBridge.writePref("i", 1, "42");
        BareBackupBridge.writePref("set", 3, "[\"x\",\"y\"]");
        BareBackupBridge.writePref("s", 2, "text");
        assertEquals("true", BareBackupBridge.readPref("b", 0));
        assertEquals("42", BareBackupBridge.readPref("i", 1));
        assertEquals(Set.of("x", "y"), BareSharedPrefs.prefs.getStringSet("set", null));
        // A set reads back as comma-separated text; only the count is checked, since set order is
        // not fixed.
        assertEquals(2, BareBackupBridge.readPref("set", 3).split(",").length);
        assertEquals("text", BareBackupBridge.readPref("s", 2));
        assertTrue(BareBackupBridge.hasPref("s"));
        BareBackupBridge.removePref("s");
        assertFalse(BareBackupBridge.hasPref("s"));
    }

    @Test
    public void edgeCasesOfTheKinds() {
        // Only the exact text "true" is true; a missing boolean reads "false"; another type "".
        BareBackupBridge.writePref("b", 0, "TRUE");
        assertEquals("false", BareBackupBridge.readPref("b", 0));
        assertEquals("false", BareBackupBridge.readPref("missing", 0));
        BareBackupBridge.writePref("s", 2, "text");
        assertEquals("", BareBackupBridge.readPref("s", 0));
        assertEquals("", BareBackupBridge.readPref("s", 1));
        assertEquals("", BareBackupBridge.readPref("missing", 2));
        // Integer text that is not a number makes writePref throw NumberFormatException.
        assertThrows(NumberFormatException.class, () -> BareBackupBridge.writePref("i", 1, "many"));
        // A set whose text is not a valid JSON array leaves nothing stored under the key.
        BareBackupBridge.writePref("set", 3, "[not json");
        assertFalse(BareBackupBridge.hasPref("set"));
    }
}
