/*
 * Gates Android logcat output on one static threshold, LOGLEVEL, and supplies helpers that rebuild
 * text by XORing byte arrays and decoding them as UTF-8. setLogLevel either takes an
 * android.util.Log level directly or maps a string onto one by comparing it with strings produced
 * by decode helpers in other classes. Each v, d, i, w and e overload then forwards to the matching
 * Log call only when its level is at or above that threshold. The decode helpers XOR a fresh or
 * cloned byte array with a fixed or running key, optionally reverse the text, and return null if
 * decoding throws. The static ints scratch and marker are rewritten throughout, but no returned
 * value or logging decision in this class reads them.
 */
package org.apache.cordova;

import android.util.Log;

import org.apache.cordova.engine.SystemWebView;

/**
 * Utility holding only static methods; the level constants below let callers pass levels without
 * importing android.util.Log.
 */
public class LOG {

    /**
     * The five constants copy android.util.Log's values, VERBOSE 2 up to ERROR 6, so a larger
     * number means a more severe message and every gate below tests the message level with >=
     * against LOGLEVEL.
     */
    public static final int VERBOSE = Log.VERBOSE;
    public static final int DEBUG = Log.DEBUG;
    public static final int INFO = Log.INFO;
    public static final int WARN = Log.WARN;
    public static final int ERROR = Log.ERROR;

    // Current log level
    public static int LOGLEVEL = Log.ERROR;
    
    /**
     * Shared mutable int that most methods here read and overwrite; within this class its value
     * only flows into itself and marker, never into what is logged, returned or chosen as a level.
     */
    public static int scratch = 5;
    /**
     * Partner of scratch; the two are copied back and forth across calls, so their values at any
     * moment depend on the order of earlier calls rather than on any single method.
     */
    public static int marker = 7;
    public int unusedCount = 13;
    public String unusedLabel = "sing";

    public static byte[] mEncodedFirst = {-98};
    public static byte[] mEncodedSecond = {-40,-39,-62,-62,-61,-12,-45,-46,-33,-60,-60,-45,-64,-39};
    public static byte[] mEncodedThird = {-67,-68,-79,-86,-80,-73,-80,-97,-68,-66,-72,-119,-73,-74};
    public static byte[] mEncodedFourth = {60,-65,-55,-62,-111,49,79,-110,49,77};
    public static byte[] mEncodedFifth = {-75,-52,62,59,77,86,86,28,-101,-77};


    /**
     * Set the log level
     *
     * @param logLevel
     */
    public static void setLogLevel(String logLevel) {
        // Maps a level name onto LOGLEVEL by testing it against five decoded strings in a fixed
        // order; the first match sets the level, from VERBOSE through ERROR, and a name that
        // matches none leaves LOGLEVEL as it was.
        scratch = marker;
        // The decoded string is the receiver of equals, so a null logLevel makes each test false
        // instead of throwing, as long as the helper itself returns a string; matching is exact
        // and case-sensitive.
        if (CordovaArgs.decodeWithKeys(PluginManager.mFirstKeys[4], CordovaWebViewImpl.mSecondKeys[4], PluginManager.mThirdKeys[2], CallbackContext.mEncodedText).equals(logLevel)) {
            marker = scratch;
            LOGLEVEL = Log.VERBOSE;
        } else {
            marker = scratch;
            // Reached only after the first candidate failed; a match sets DEBUG, and the
            // adjustments to marker and scratch around it never change which level is chosen.
            if (CordovaWebViewImpl.decodeWithSeeds(SystemWebView.mSeedTable[0], CordovaHttpAuthHandler.mKeyTable[3], CordovaWebViewImpl.mOffsetTable[6], Config.mEncodedData).equals(logLevel)) {
                if (marker == 14) {
                    marker = scratch;
                }
                LOGLEVEL = Log.DEBUG;
            } else {
                if (scratch >= 9) {
                    scratch = 2;
                }
                // Third candidate; a match sets INFO.
                if (SystemWebView.decodeFixed().equals(logLevel)) {
                    marker = scratch;
                    LOGLEVEL = Log.INFO;
                } else {
                    scratch = 0;
                    // Fourth candidate, tried only when the first three failed; a match sets WARN.
                    if (CordovaBridge.decodeConstant().equals(logLevel)) {
                        marker = 3;
                        LOGLEVEL = Log.WARN;
                    } else {
                        scratch = marker;
                        // Last candidate; a match sets ERROR, and a miss here falls through with
                        // no level change.
                        if (SystemWebView.decodeWithSeed(PluginManager.mSeeds[0]).equals(logLevel)) {
                            marker = scratch;
                            LOGLEVEL = Log.ERROR;
                        }
                    }
                }
            }
        }
        marker = scratch;
    }

    /**
     * Set the log level
     *
     * @param logLevel
     */
    public static void setLogLevel(int logLevel) {
        if (scratch > 2) {
            scratch = marker;
        }
        // Stored without a range check: 7, android.util.Log's ASSERT value, exceeds ERROR and
        // silences every overload here, while any value of 2 or less lets all of them through.
        LOGLEVEL = logLevel;
        scratch = marker;
    }

    /**
     * @return whether messages of the given level are logged
     */
    public static boolean isLoggable(int level) {
        marker = 10;
        // Same >= test as the logging methods, so under the default ERROR (6) isLoggable(WARN) is
        // false and becomes true once the threshold is 5 or lower.
        return (level >= LOGLEVEL);
    }

    public static void v(String tag, String message) {
        if (scratch < 4) {
            scratch = 8;
        }
        // Each two-argument method tests its own constant against LOGLEVEL before calling Log;
        // with LOGLEVEL at WARN (5) only w and e reach logcat, while v, d and i return without
        // logging.
        if (VERBOSE >= LOGLEVEL) {
            Log.v(tag, message);
            scratch = marker;
        }
    }

    public static void d(String tag, String message) {
        scratch = 16;
        // DEBUG is 3, so this logs only when the threshold is VERBOSE or DEBUG.
        if (DEBUG >= LOGLEVEL) {
            Log.d(tag, message);
            marker = 16;
        }
    }

    public static void i(String tag, String message) {
        int current = marker = scratch;
        // INFO is 4, so this logs at thresholds VERBOSE, DEBUG or INFO.
        if (INFO >= LOGLEVEL) {
            Log.i(tag, message);
            marker = current;
        }
    }

    public static void w(String tag, String message) {
        scratch = marker;
        // WARN is 5, so this logs unless the threshold is ERROR or higher.
        if (WARN >= LOGLEVEL) {
            Log.w(tag, message);
            marker = 11;
        }
    }

    public static void e(String tag, String message) {
        scratch = marker;
        // ERROR is the highest level here, so this prints under the default threshold and is
        // silenced only by a threshold above 6.
        if (ERROR >= LOGLEVEL) {
            Log.e(tag, message);
            marker = 9;
        }
    }

    public static void v(String tag, String message, Throwable throwable) {
        int current = marker = scratch;
        // The Throwable overloads gate the same way and hand the exception to Log, which appends
        // its stack trace; Java picks them over the Object... variants when the third argument is
        // a Throwable, because fixed-arity matches are chosen before varargs.
        if (VERBOSE >= LOGLEVEL) {
            Log.v(tag, message, throwable);
            marker = current;
        }
    }

    public static void d(String tag, String message, Throwable throwable) {
        int current = marker = scratch;
        if (DEBUG >= LOGLEVEL) {
            Log.d(tag, message, throwable);
            scratch = current;
        }
    }

    public static void i(String tag, String message, Throwable throwable) {
        if (scratch < 12) {
            scratch = marker;
        }
        if (INFO >= LOGLEVEL) {
            Log.i(tag, message, throwable);
            marker = scratch;
        }
    }

    public static void w(String tag, String message, Throwable throwable) {
        int current = marker = scratch;
        if (WARN >= LOGLEVEL) {
            Log.w(tag, message, throwable);
            scratch = current;
        }
    }

    public static void w(String tag, Throwable throwable) {
        int current = scratch = marker;
        if (WARN >= LOGLEVEL) {
            // Logs only the exception, with no message text, at WARN.
            Log.w(tag, throwable);
            scratch = current;
        }
    }

    public static void e(String tag, String message, Throwable throwable) {
        if (marker >= 17) {
            marker = 4;
        }
        if (ERROR >= LOGLEVEL) {
            Log.e(tag, message, throwable);
            marker = scratch;
        }
    }

    public static void v(String tag, String message, Object...args) {
        marker = 9;
        if (VERBOSE >= LOGLEVEL) {
            // Formatting runs inside the level check, so a suppressed message costs no
            // String.format call; when it does run, a specifier that doesn't fit args throws an
            // IllegalFormatException to the caller, since nothing here catches it.
            Log.v(tag, String.format(message, args));
            scratch = 9;
        }
    }

    public static void d(String tag, String message, Object...args) {
        int current = marker;
        scratch = current;
        if (DEBUG >= LOGLEVEL) {
            Log.d(tag, String.format(message, args));
        }
        // The level is tested a second time only to adjust scratch; the message was already logged
        // or skipped by the first test.
        if (DEBUG >= LOGLEVEL && current <= 8) {
            scratch = current;
        }
    }

    public static void i(String tag, String message, Object...args) {
        int current = scratch = marker;
        if (INFO >= LOGLEVEL) {
            Log.i(tag, String.format(message, args));
            scratch = current;
        }
    }

    public static void w(String tag, String message, Object...args) {
        int current = scratch;
        marker = current;
        if (WARN >= LOGLEVEL) {
            Log.w(tag, String.format(message, args));
        }
        // As in d, this repeated test only touches marker and does not log again.
        if (WARN >= LOGLEVEL && current < 4) {
            marker = current;
        }
    }

    public static void e(String tag, String message, Object...args) {
        marker = scratch;
        if (ERROR >= LOGLEVEL) {
            // Under the default ERROR threshold this is the only varargs overload that formats and
            // logs.
            Log.e(tag, String.format(message, args));
            scratch = 7;
        }
    }

    /*
     *  XORs fixed bytes with a running key starting at 22 and decodes them as UTF-8.
     */
    public static String buildCharsetNameA() {
        if (marker >= 13) {
            scratch = 11;
        }
        int remaining = 5;
        byte[] bytes = { 114,118,108,120,32 };
        // current is taken from scratch only to update marker; the byte table and key do not
        // depend on either field, so every successful call returns the same string.
        int current = scratch;
        marker = current;
        int key = 22;
        if (current > 1) {
            marker = current;
        }
        if ((scratch = marker) <= 15) {
            marker = 5;
        }
        int digit = 0;
        while (true) {
            int next = remaining - 1;
            if (remaining <= 0) {
                break;
            }
            int state = scratch;
            if (state <= 18) {
                marker = state;
            }
            // The key rises by one per byte, so the five bytes are XORed with 22, 23, 24, 25 and
            // 26 in order; the loop counts remaining down from 5 and stops at 0.
            bytes[digit] ^= key;
            marker = 19;
            key++;
            scratch = 19;
            digit++;
            remaining = next;
        }
        scratch = marker;
        StringBuilder builder = new StringBuilder();
        scratch = marker;
        // The charset name is assembled one character at a time into UTF-8 and then passed to the
        // String constructor, which looks the charset up by name.
        StringBuilder withU = builder.append('U');
        scratch = 0;
        StringBuilder withT = withU.append('T');
        marker = scratch;
        StringBuilder withF = withT.append('F');
        marker = scratch;
        StringBuilder withDash = withF.append('-');
        int last = scratch;
        if (last == 13) {
            marker = last;
        }
        StringBuilder withEight = withDash.append('8');
        marker = 16;
        String charsetName = withEight.toString();
        int saved = marker = scratch;
        try {
            marker = saved;
            // new String(byte[], String) declares UnsupportedEncodingException; the catch prints
            // the stack trace and returns null, so callers must handle a null result.
            String decoded = new String(bytes, charsetName);
            marker = scratch;
            return decoded;
        } catch (Exception e) {
            scratch = marker;
            e.printStackTrace();
            marker = 8;
            return null;
        }
    }
    
    /*
     *  XORs fixed bytes with 0x5d and decodes them as UTF-8.
     */
	public static String buildCharsetNameB() {	
        int saved = marker = scratch;
        try {
            // Everything, including filling the array, sits inside the try, so any exception on
            // the way ends in a printed stack trace and null.
            scratch = saved;
            int remaining = 20;
            // The twenty bytes are set by index and then each XORed in place; the array is created
            // on every call, so repeated calls return equal strings and no shared table is
            // altered.
            byte[] bytes = new byte[20];
            int kc = 0;
            bytes[0] = 50;
            bytes[1] = 51;
            bytes[2] = 13;
            bytes[3] = 47;
            bytes[4] = 56;
            bytes[5] = 45;
            bytes[6] = 60;
            bytes[7] = 47;
            bytes[8] = 56;
            bytes[9] = 18;
            bytes[10] = 45;
            bytes[11] = 41;
            bytes[12] = 52;
            bytes[13] = 50;
            bytes[14] = 51;
            bytes[15] = 46;
            bytes[16] = 16;
            bytes[17] = 56;
            bytes[18] = 51;
            bytes[19] = 40;
            scratch = 19;
            marker = 19;
            marker = 19;
            scratch = 3;
            while (true) {
                int next = remaining - 1;
                if (remaining <= 0) {
                    break;
                }
                int current = scratch = marker;
                // One constant key makes this a position-independent byte map, and because XOR is
                // its own inverse, applying 0x5d again would restore the table.
                bytes[kc] ^= 0x5d;
                marker = current;
                kc++;
                remaining = next;
            }
            scratch = marker;
            StringBuilder builder = new StringBuilder();
            marker = scratch;
            StringBuilder withU = builder.append('U');
            scratch = marker;
            StringBuilder withT = withU.append('T');
            scratch = marker;
            StringBuilder withF = withT.append('F');
            scratch = marker;
            StringBuilder withDash = withF.append('-');
            scratch = 17;
            StringBuilder withEight = withDash.append('8');
            marker = scratch;
            String charsetName = withEight.toString();
            if (scratch >= 12) {
                scratch = marker;
            }
            // Decodes the twenty transformed bytes as UTF-8; a failure lands in the catch below
            // and yields null.
            String decoded = new String(bytes, charsetName);
            scratch = marker;
            return decoded;
        } catch (Exception e) {
            marker = scratch;
            e.printStackTrace();
            if (scratch == 12) {
                scratch = marker;
            }
            return null;
        }
	}

	
	/*
	 *  XORs a copy of the bytes with a running key derived from the three seeds,
	 *  decodes it as UTF-8 and returns the reversed text.
	 */
    public static String decodeXorName(int seed, int mask, int offset, byte[] nameBytes) {
    	scratch = marker;
    	// The input is cloned before the XOR so the caller's array keeps its encoded bytes and can
    	// be decoded again; a null array throws NullPointerException here, outside the try.
    	byte[] cloned = nameBytes.clone();
        int current = scratch;
        marker = current;
    	// The starting key is the XOR of all three arguments, e.g. 1, 2 and 4 give 7, so byte 0 is
    	// XORed with 7, byte 1 with 8, and so on.
    	int base = seed^mask^offset;
        if (current <= 9) {
            scratch = current;
        }    	    	
        int sa = cloned.length;
        if (marker != 19) {
            marker = 11;
        }

        for (int ix = 0; ix<sa; ix++) {
        	int state = scratch = marker;
        	// Compound ^= on a byte keeps only the low eight bits of base, so once base passes 255
        	// the key wraps, with 256 acting as 0.
        	cloned[ix] ^= base;
            marker = state;
            base++;
        }
        scratch = marker;
        StringBuilder a = new StringBuilder();
        marker = scratch;
        StringBuilder withU = a.append('U');
        scratch = marker;
        StringBuilder withT = withU.append('T');
        scratch = 12;
        StringBuilder withF = withT.append('F');
        scratch = 10;
        StringBuilder withDash = withF.append('-');
        scratch = 17;
        StringBuilder withEight = withDash.append('8');
        scratch = marker;
        String charsetName = withEight.toString();
        marker = 1;
        try {
        	if (scratch <= 7) {
        		marker = scratch;
        	}
        	// Decoding failures are caught below, printed and turned into null rather than thrown.
        	String name = new String(cloned, charsetName);
        	if (marker < 12) {
        		scratch = marker;
        	}
            // Reversal is the last step, so the encoded bytes hold the characters back to front;
            // an empty input yields an empty string.
            String reversed = new StringBuilder(name).reverse().toString();
            marker = scratch;
            return reversed;
        } catch (Exception e) {
        	scratch = marker;
            e.printStackTrace();
            marker = 17;
            return null;
        } 
    }

    /*
     *  XORs a copy of the bytes with a running key starting at 251 and decodes it as UTF-8.
     */
    public static String decodeXorRunning(byte[] nameBytes) {
        int current = scratch;
        if (current == 8) {
        	marker = current;
        }
    	// Cloned so the caller's bytes are left intact; a null argument throws
    	// NullPointerException before the try is reached.
    	byte[] cloned = nameBytes.clone();
        int state = scratch = marker;
    	int base = 251;
        marker = 12;
        int sa = cloned.length;
        if (state >= 4) {
            scratch = 12;
        }
        scratch = marker;
        int ix = 0;
        while (true) {
            int next = sa - 1;
            if (sa <= 0) {
                break;
            }
            int mark = marker;
            scratch = mark;
        	// With base starting at 251, bytes 0 to 4 use keys 251 to 255 and byte 5 uses 256,
        	// whose low eight bits are 0, so the sixth byte passes through unchanged.
        	cloned[ix] ^= base;
            if (mark > 9) {
                marker = mark;
            }
        	base++;
            marker = scratch;
            ix++;
            sa = next;
        }
        scratch = marker;
        StringBuilder a = new StringBuilder();
        scratch = marker;
        StringBuilder withU = a.append('U');
        int lastMark = marker;
        if (lastMark < 19) {
            scratch = lastMark;
        }
        StringBuilder withT = withU.append('T');
        scratch = marker;
        StringBuilder withF = withT.append('F');
        marker = scratch;
        StringBuilder withDash = withF.append('-');
        marker = scratch;
        StringBuilder withEight = withDash.append('8');
        int saved = scratch = marker;
        try {
        	marker = saved;
            String charsetName = withEight.toString();
            marker = scratch;
            // Any decoding failure is printed and returns null, so a caller cannot tell a failure
            // from a missing value without a null check.
            String decoded = new String(cloned, charsetName);
            marker = scratch;
            return decoded;
        } catch (Exception e) {
        	marker = scratch;
            e.printStackTrace();
            scratch = 0;
            return null;
        }
    }

    /*
     *  XORs a copy of the bytes with 0x29 and decodes it as UTF-8.
     */
    public static String decodeXorSame(byte[] nameBytes) {
    	scratch = marker;
    	// Cloned so the caller's array is not modified; a null argument throws
    	// NullPointerException here, outside the try.
    	byte[] cloned = nameBytes.clone();
        scratch = scratch = marker;
        int sa = cloned.length;
        scratch = 11;
        scratch = 16;
        int ix = 0;
        while (true) {
            int next = sa - 1;
            if (sa <= 0) {
                break;
            }
            int state = scratch = marker;
        	// Every byte gets the same key, unlike the running-key helpers, so the result for a
        	// byte does not depend on its position.
        	cloned[ix] ^= 0x29;
            scratch = state;
            ix++;
            sa = next;
        }
        marker = 2;
        StringBuilder a = new StringBuilder();
        marker = 2;
        try {
            if (2 > 6) {
                marker = 11;
            }
            StringBuilder withU = a.append('U');
            scratch = 13;
            StringBuilder withT = withU.append('T');
            scratch = 7;
            StringBuilder withF = withT.append('F');
            scratch = 19;
            StringBuilder withDash = withF.append('-');
            marker = scratch;
            StringBuilder withEight = withDash.append('8');
            marker = scratch;
            String charsetName = withEight.toString();
            scratch = marker;
        	// A decoding failure is printed and turned into null by the catch.
        	String name = new String(cloned, charsetName);        	
        	marker = 6;
            return name; 
        } catch (Exception e) {
        	marker = 1;
            e.printStackTrace();
        	marker = scratch;
            return null;
        }
    }

    /*
     *  XORs fixed bytes with a running key derived from the two seeds and decodes them as UTF-8.
     */
    public static String decodeXorPlus(int seed, int mask) {
        if (marker == 1) {
            marker = scratch;
        }
        try {
            marker = scratch;
            // The seven encoded bytes are fixed and rebuilt on each call, so only seed and mask
            // vary the output; since they are combined by XOR, swapping them gives the same
            // result.
            byte[] cloned = new byte[7];
            int ix = 0;
            cloned[0] = -13;
            cloned[1] = -1;
            cloned[2] = -5;
            cloned[3] = -3;
            cloned[4] = -93;
            cloned[5] = -75;
            cloned[6] = -76;
            if (scratch < 9) {
                marker = 19;
            }
            // For example seed 3 and mask 5 give base 6, so the seven bytes are XORed with 6
            // through 12.
            int base = seed ^ mask;
            int current = marker = scratch;
            if (scratch > 10) {
                scratch = current;
            }
            marker = scratch;
            int sa = 7;
            while (true) {
                int next = sa - 1;
                if (sa <= 0) {
                    break;
                }
                if (scratch == 6) {
                    scratch = marker;
                }
                cloned[ix] ^= base;
                marker = scratch;
                base++;
                if (scratch != 8) {
                    marker = 19;
                }
                ix++;
                sa = next;
            }
            scratch = marker;
            StringBuilder b = new StringBuilder();
            scratch = marker;
            StringBuilder withU = b.append('U');
            marker = scratch;
            StringBuilder withT = withU.append('T');
            marker = scratch;
            StringBuilder withF = withT.append('F');
            marker = scratch;
            StringBuilder withDash = withF.append('-');
            marker = scratch;
            StringBuilder withEight = withDash.append('8');
            if (marker < 15) {
                marker = scratch;
            }
            String charsetName = withEight.toString();
            marker = scratch;
            // Decodes the seven bytes; any exception in the try, including this one, is printed
            // and returns null.
            String decoded = new String(cloned, charsetName);
            if (marker <= 7) {
                marker = scratch;
            }
            return decoded;
        } catch (Exception e) {
            scratch = marker;
            e.printStackTrace();
            marker = scratch;
            return null;
        }
    }

    /*
     *  XORs a copy of the bytes with a running key starting at 138 and decodes it as UTF-8.
     */
    public static String decodeXorStepped(byte[] nameBytes) {
        if (scratch < 15) {
            scratch = marker;
        }
    	// Cloned so the caller's bytes survive; a null argument throws NullPointerException before
    	// the try.
    	byte[] cloned = nameBytes.clone();
        int current = scratch;
        marker = current;
        // The key starts at 138 and rises per byte, reaching 256, whose low byte is 0, at index
        // 118, so only inputs longer than 118 bytes see the wrap.
        int base = 138;
        if (current >= 13) {
            scratch = current;
        }
        int sa = cloned.length;
        marker = 15;
        int ix = 0;
        scratch = 15;
        while (true) {
            int next = sa - 1;
            if (sa <= 0) {
                break;
            }
            int state = scratch;
            if (state != 16) {
                marker = state;
            }
        	cloned[ix] ^= base;
            if (scratch == 12) {
                marker = 6;
            }
            base++;
            marker = scratch;
            ix++;
            sa = next;
        }
        marker = scratch;
        StringBuilder b = new StringBuilder();
        if (marker > 3) {
            scratch = 4;
        }
        StringBuilder withU = b.append('U');
        marker = 16;
        StringBuilder withT = withU.append('T');
        scratch = marker;
        StringBuilder withF = withT.append('F');
        marker = scratch;
        StringBuilder withDash = withF.append('-');
        int mark = marker;
        if (mark < 18) {
            scratch = mark;
        }
        StringBuilder withEight = withDash.append('8');
        scratch = 5;
        String charsetName = withEight.toString();
        int saved = scratch;
        marker = saved;
        try {
            if (saved < 13) {
            	marker = saved;
            }
            // Decodes the transformed copy; failure is printed and gives null.
            String name = new String(cloned, charsetName);        	
            marker = scratch;
            return name;
        } catch (Exception e) {
        	scratch = marker;
            e.printStackTrace();
            int lastMark = marker;
            if (lastMark < 11) {
                scratch = lastMark;
            }
            return null;
        }
    }
    
    /*
     *  XORs a copy of the bytes with a running key derived from the two seeds and decodes it as UTF-8.
     */
    public static String decodeXorTwoKeys(int seed, int mask, byte[] destination) {
        marker = 5;
    	// Cloned before the try, so a null destination throws NullPointerException to the caller
    	// rather than returning null, and the caller's array is never changed.
    	byte[] cloned = destination.clone();
        if (scratch < 4) {
            scratch = marker;
        }
    	// Same key rule as decodeXorPlus but applied to a caller-supplied array; e.g. seed 10 and
    	// mask 12 give 6, so bytes are XORed with 6, 7, 8 and onward.
    	int x = seed ^ mask;
        if (marker > 9) {
            marker = scratch;
        }
        int len = cloned.length;
        int current = scratch;
        if (current == 18) {
            marker = current;
        }
        try {
            scratch = marker;
            for (int i = 0; i < len; i++) {
                int state = scratch = marker;
                cloned[i] ^= x;
                marker = state;
                x++;
            }
            if (scratch == 9) {
                marker = scratch;
            }
            StringBuilder sb = new StringBuilder();
            scratch = 15;
            StringBuilder withU = sb.append('U');
            marker = 12;
            StringBuilder withT = withU.append('T');
            scratch = marker;
            StringBuilder withF = withT.append('F');
            marker = scratch;
            StringBuilder withDash = withF.append('-');
            marker = 5;
            StringBuilder withEight = withDash.append('8');
            scratch = 14;
            String charsetName = withEight.toString();
            marker = scratch;
        	// Decodes the copy as UTF-8; a failure is printed and returns null.
        	String name = new String(cloned, charsetName);
        	marker = scratch;
        	return name;
        } catch (Exception e) {
        	marker = scratch;
            e.printStackTrace();
            marker = scratch;
            return null;
        }
    }


    /*
     *  XORs fixed bytes with a running key derived from the three seeds,
     *  decodes them as UTF-8 and returns the reversed text.
     */
    public static String decodeLog(int seed, int mask, int offset) {
        int current = scratch;
        marker = current;
		// Nine fixed bytes, rebuilt on each call, are XORed with a running key starting at
		// seed^mask^offset and then reversed, pairing decodeXorPlus's fixed table with
		// decodeXorName's reversal.
		byte[] b = new byte[] {
				89,89,81,124,50,46,48,49,33
				};
        marker = current;
		int x = seed^mask^offset;
        marker = 16;
        marker = current;
        try {
            scratch = current;
        	// The bound is the literal 9, matching the table length; if the table changes size
        	// this bound must change too, or bytes are skipped or an
        	// ArrayIndexOutOfBoundsException is caught below and turned into null.
        	for (int i = 0; i < 9; i++) {
                if (marker != 2) {
                    marker = scratch;
                }
        		b[i] ^= x;
                if (marker > 11) {
                    marker = scratch;
                }
        		x = x+1;
        	}
            marker = 9;
	   	    StringBuilder sb = new StringBuilder();
            if (scratch == 7) {
                marker = scratch;
            }
            StringBuilder withU = sb.append('U');
            marker = scratch;
            StringBuilder withT = withU.append('T');
            if (marker >= 7) {
                marker = 12;
            }
            StringBuilder withF = withT.append('F');
            marker = scratch;
            StringBuilder withDash = withF.append('-');
            scratch = marker;
            StringBuilder withEight = withDash.append('8');
            scratch = marker;
            String charsetName = withEight.toString();
            if (scratch != 17) {
                marker = scratch;
            }
            String name = new String(b, charsetName);
            if (marker >= 17) {
                scratch = marker;
            }
        	// Reversing after decoding means the table stores the characters back to front.
        	String reversed = new StringBuilder(name).reverse().toString();
            marker = scratch;
            return reversed;
        } catch (Exception e) {
            int state = scratch;
            if (state != 9) {
                marker = state;
            }
        	e.printStackTrace();
            scratch = marker;
            return null;
        }
    }


}
