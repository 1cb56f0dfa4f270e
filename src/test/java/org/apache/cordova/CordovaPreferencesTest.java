package org.apache.cordova;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.Map;

public class CordovaPreferencesTest {
    /**
     * A new instance per test, so values set in one test are absent in the others.
     */
    private final CordovaPreferences preferences = new CordovaPreferences();

    @Test
    public void valuesSetAreReadBackThroughTheirGetters() {
        preferences.set("Orientation", "portrait");
        preferences.set("LoadUrlTimeoutValue", "20000");
        preferences.set("BackgroundAlpha", 0.5);
        assertEquals("portrait", preferences.getString("Orientation", null));
        assertEquals(20000, preferences.getInteger("LoadUrlTimeoutValue", 0));
        assertEquals(0.5, preferences.getDouble("BackgroundAlpha", 0), 0);
        // getAll returns lowercased keys, and the double 0.5 is kept as the string "0.5".
        assertEquals(Map.of("orientation", "portrait", "loadurltimeoutvalue", "20000", "backgroundalpha", "0.5"),
                preferences.getAll());
    }

    @Test
    public void keysIgnoreCase() {
        preferences.set("Fullscreen", "false");
        // A later set under another case overwrites the same entry instead of adding one.
        preferences.set("FULLSCREEN", "true");
        assertTrue(preferences.contains("fullScreen"));
        assertTrue(preferences.getBoolean("fullscreen", false));
        assertEquals(1, preferences.getAll().size());
    }

    @Test
    public void getIntegerReadsHexAndOctal() {
        preferences.set("BackgroundColor", "0xFF000000");
        preferences.set("Mode", "010");
        // "0xFF000000" is above Integer.MAX_VALUE but is read with its sign wrapped, giving
        // -16777216, which equals the int literal.
        assertEquals(0xFF000000, preferences.getInteger("BackgroundColor", 0));
        // A leading zero means octal: "010" is 8.
        assertEquals(8, preferences.getInteger("Mode", 0));
    }

    @Test
    public void getBooleanIsTrueOnlyForTrue() {
        preferences.set("A", "yes");
        preferences.set("B", "1");
        // Only "true" reads as true; "yes" and "1" give false even with a true default.
        assertFalse(preferences.getBoolean("A", true));
        assertFalse(preferences.getBoolean("B", true));
    }

    @Test
    public void absentKeysGiveTheDefaults() {
        assertFalse(preferences.contains("Missing"));
        assertNull(preferences.getString("Missing", null));
        assertEquals(7, preferences.getInteger("Missing", 7));
        assertEquals(1.5, preferences.getDouble("Missing", 1.5), 0);
        assertTrue(preferences.getBoolean("Missing", true));
    }
}
