package org.apache.cordova;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.util.Log;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LOGTest {
    private static final String TAG = "LOGTest";

    @After
    public void restoreLevel() {
        LOG.setLogLevel(LOG.ERROR);
    }

    private static List<String> logged() {
        List<String> lines = new ArrayList<String>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(TAG)) {
            // Each line is the Android priority followed by the message, matching the Log
            // constants in the expected lists.
            lines.add(item.type + " " + item.msg);
        }
        return lines;
    }

    @Test
    public void onlyMessagesAtOrAboveTheLevelReachTheAndroidLog() {
        LOG.setLogLevel(LOG.WARN);
        LOG.d(TAG, "debug");
        // Below WARN, so this message is dropped and never reaches the Android log.
        LOG.i(TAG, "info %d", 1);
        LOG.w(TAG, "warn %d of %s", 2, "three");
        LOG.e(TAG, "error");
        assertEquals(List.of(Log.WARN + " warn 2 of three", Log.ERROR + " error"), logged());
    }

    @Test
    public void isLoggableHoldsAtAndAboveTheThreshold() {
        LOG.setLogLevel(LOG.INFO);
        assertFalse(LOG.isLoggable(LOG.DEBUG));
        assertTrue(LOG.isLoggable(LOG.INFO));
        assertTrue(LOG.isLoggable(LOG.ERROR));
        // A level above ERROR turns all logging off.
        LOG.setLogLevel(LOG.ERROR + 1);
        assertFalse(LOG.isLoggable(LOG.ERROR));
    }

    @Test
    public void everyOverloadLogsAtItsOwnLevel() {
        LOG.setLogLevel(LOG.VERBOSE);
        Throwable cause = new IllegalStateException("cause");
        LOG.v(TAG, "v");
        LOG.v(TAG, "v", cause);
        LOG.v(TAG, "v%s", "!");
        LOG.d(TAG, "d");
        LOG.d(TAG, "d", cause);
        LOG.d(TAG, "d%s", "!");
        LOG.i(TAG, "i");
        LOG.i(TAG, "i", cause);
        LOG.i(TAG, "i%s", "!");
        LOG.w(TAG, "w");
        LOG.w(TAG, "w", cause);
        LOG.w(TAG, "w%s", "!");
        // The throwable-only overload logs the message "null".
        LOG.w(TAG, cause);
        LOG.e(TAG, "e");
        LOG.e(TAG, "e", cause);
        LOG.e(TAG, "e%s", "!");
        assertEquals(List.of(
                Log.VERBOSE + " v", Log.VERBOSE + " v", Log.VERBOSE + " v!",
                Log.DEBUG + " d", Log.DEBUG + " d", Log.DEBUG + " d!",
                Log.INFO + " i", Log.INFO + " i", Log.INFO + " i!",
                Log.WARN + " w", Log.WARN + " w", Log.WARN + " w!", Log.WARN + " null",
                Log.ERROR + " e", Log.ERROR + " e", Log.ERROR + " e!"), logged());
        // Index 12 counts from 0: three lines each for v, d, i and w fill 0 to 11, so 12 is the
        // w(TAG, cause) entry.
        assertSame(cause, ShadowLog.getLogsForTag(TAG).get(12).throwable);
    }
}
