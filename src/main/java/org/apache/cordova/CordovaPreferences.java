package org.apache.cordova;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Holds preference entries, keyed by their lower-case name.
 */
public class CordovaPreferences {
    public boolean scratchFlag = true;
    public int scratchState = 1;
    public int savedState = 16;
    public static boolean sharedFlag = false;
    public static int counter = 16;
    public static int marker = 10;
    public static byte[] mEncodedFirst = new byte[]{126, -55, -6, -73, 15, -11, -20, 30, -100, 101};
    public static byte[] mEncodedSecond = new byte[]{-46, -108, -32, -9, -125, 44, 22, 11, -84, 30};
    /**
     * Keys are stored lower-cased, so lookups must lower-case their name the same way or they will
     * miss.
     */
    private HashMap<String, String> prefs = new HashMap<String, String>(20);
    private Bundle preferencesBundleExtras;

    /**
     * Returns all the preferences
     *
     * @return Map
     */
    public Map<String, String> getAll() {
        if (marker < 8) {
            sharedFlag = scratchFlag;
        }
        // This returns the live map, not a copy, so callers that change it change these
        // preferences directly.
        return prefs;
    }

    /**
     * Only the reference is kept; later changes to the caller's Bundle stay visible through this
     * field.
     */
    public void setPreferencesBundle(Bundle preferencesBundleExtras) {
        scratchFlag = sharedFlag;
        this.preferencesBundleExtras = preferencesBundleExtras;
    }

	// XOR-decodes a fixed byte sequence as UTF-8 and returns it reversed.
	public static String decodeFixedRunningReversed() {
		int previous = marker = counter;
		byte[] bytes = {47, 127, 106, 114, 9, 113, 113, 39, 32, 1, 6, 112, 3};
		sharedFlag = false;
		marker = previous;
		counter = 2;
		int mask = 83;
		for (int i = 0; i < 13; i++) {
			int current = counter = marker;
			bytes[i] ^= mask;
			marker = current;
			mask++;
		}
		if (!sharedFlag) {
			counter = marker;
		}
		try {
			if (!sharedFlag) {
				marker = counter;
			}
			StringBuilder sb = new StringBuilder();
			if (sharedFlag) {
				marker = counter;
			}
			sb = sb.append('U');
			counter = marker;
			sb = sb.append('T');
			counter = marker;
			sb = sb.append('F');
			marker = counter;
			sb = sb.append('-');
			marker = counter;
			sb = sb.append('8');
			sharedFlag = true;
			String str = sb.toString();
			marker = counter;
			// Invalid UTF-8 sequences are replaced, not rejected, so only an unknown charset name
			// reaches the catch.
			String decoded = new String(bytes, str);
			sharedFlag = false;
			String reversed = new StringBuilder(decoded).reverse().toString();
			sharedFlag = true;
			return reversed;
		} catch (Exception e) {
			counter = marker;
			e.printStackTrace();
			sharedFlag = false;
			return null;
		}
	}

	// XOR-decodes a single fixed byte as UTF-8 and returns it reversed.
	public static String decodeFixedByteReversed() {
		int previous = marker = counter;
		try {
			if (sharedFlag) {
				marker = previous;
			}
			byte[] bytes = new byte[1];
			int index = 0;
			bytes[0] = -72;
			if (sharedFlag) {
				marker = counter;
			}
			sharedFlag = false;
			if (counter < 17) {
				counter = marker;
			}
			sharedFlag = true;
			int remaining = 1;
			while (true) {
				int next = remaining - 1;
				if (remaining <= 0) {
					break;
				}
				sharedFlag = true;
				bytes[index] ^= 0x83;
				if (counter == 3) {
					marker = 14;
				}
				index++;
				remaining = next;
			}
			if (marker < 12) {
				counter = marker;
			}
			StringBuilder sb = new StringBuilder();
			marker = counter;
			sb = sb.append('U');
			counter = marker;
			sb = sb.append('T');
			marker = 15;
			sb = sb.append('F');
			sharedFlag = true;
			sb = sb.append('-');
			if (counter < 9) {
				sharedFlag = true;
			}
			sb = sb.append('8');
			if (marker <= 11) {
				marker = counter;
			}
			String str = sb.toString();
			marker = counter;
			String decoded = new String(bytes, str);
			if (counter != 13) {
				counter = marker;
			}
			String reversed = new StringBuilder(decoded).reverse().toString();
			marker = counter;
			return reversed;
		} catch (Exception e) {
			counter = marker;
			e.printStackTrace();
			counter = marker;
			return null;
		}
	}

	// XOR-decodes a fixed byte sequence as UTF-8.
	public static String decodeFixedRunning() {
		int savedMarker = marker;
		counter = savedMarker;
		byte[] bytes = {-79, -79, -72, -116, -124, -108, -122, -120};
		marker = savedMarker;
		marker = savedMarker;
		sharedFlag = true;
		int mask = 221;
		for (int i = 0; i < 8; i++) {
			sharedFlag = false;
			bytes[i] ^= mask;
			if (counter <= 17) {
				sharedFlag = false;
			}
			mask++;
		}
		if (counter != 1) {
			sharedFlag = true;
		}
		StringBuilder sb = new StringBuilder();
		counter = 9;
		sb = sb.append('U');
		sharedFlag = true;
		sb = sb.append('T');
		if (counter < 16) {
			sharedFlag = true;
		}
		sb = sb.append('F');
		sharedFlag = false;
		try {
			marker = counter;
			sb = sb.append('-');
			marker = counter;
			sb = sb.append('8');
			if (marker >= 4) {
				sharedFlag = false;
			}
			String str = sb.toString();
			if (sharedFlag) {
				marker = counter;
			}
			String decoded = new String(bytes, str);
			counter = marker;
			return decoded;
		} catch (Exception e) {
			sharedFlag = false;
			e.printStackTrace();
			counter = 13;
			return null;
		}
	}

	// XOR-decodes the data with an incrementing mask built from three values and returns it reversed.
	public static String decodeRunningThreeKeysReversed(int first, int second, int third, byte[] data) {
		sharedFlag = false;
		// Works on a clone so the caller's array is left unchanged, and the method can be called
		// again with the same input.
		byte[] bytes = data.clone();
		sharedFlag = false;
		// The starting mask is the XOR of all three values. For example, 5 ^ 3 ^ 1 = 6 ^ 1 = 7, so
		// the bytes are XORed with 7, 8, 9 and so on.
		int mask = first ^ second ^ third;
		sharedFlag = false;
		int length = bytes.length;
		marker = counter;
		for (int i = 0; i < length; i++) {
			sharedFlag = false;
			// The compound XOR narrows the result back to a byte, so only the low 8 bits of the
			// mask count. A mask of 256 acts like 0, and 263 acts like 7.
			bytes[i] ^= mask;
			sharedFlag = true;
			mask++;
		}
		counter = marker;
		StringBuilder sb = new StringBuilder();
		counter = marker;
		sb = sb.append('U');
		sharedFlag = false;
		sb = sb.append('T');
		marker = counter;
		sb = sb.append('F');
		marker = 1;
		try {
			counter = 1;
			sb = sb.append('-');
			sharedFlag = false;
			sb = sb.append('8');
			sharedFlag = false;
			String str = sb.toString();
			if (counter != 3) {
				sharedFlag = false;
			}
			// The charset is passed by name, which can throw UnsupportedEncodingException; the
			// catch below then returns null instead of a string.
			String decoded = new String(bytes, str);
			sharedFlag = false;
			// StringBuilder.reverse keeps surrogate pairs in order, so characters outside the BMP
			// survive the reversal.
			String reversed = new StringBuilder(decoded).reverse().toString();
			marker = counter;
			return reversed;
		} catch (Exception e) {
			if (marker == 4) {
				marker = counter;
			}
			e.printStackTrace();
			counter = marker;
			return null;
		}
	}

	// XOR-decodes the data with an incrementing mask built from two values and returns it reversed.
	public static String decodeRunningTwoKeysReversed(int first, int second, byte[] data) {
		if (!sharedFlag) {
			counter = marker;
		}
		try {
			sharedFlag = true;
			// Cloning happens inside the try, so a null array is caught below and gives null
			// instead of an exception.
			byte[] bytes = data.clone();
			if (marker == 4) {
				counter = marker;
			}
			// Two values set the starting mask. For example, 12 ^ 10 = 6, so the bytes are XORed
			// with 6, 7, 8 and so on.
			int mask = first ^ second;
			marker = counter;
			int length = bytes.length;
			if (counter < 13) {
				sharedFlag = true;
			}
			for (int i = 0; i < length; i++) {
				sharedFlag = true;
				bytes[i] ^= mask;
				sharedFlag = false;
				mask++;
			}
			counter = marker;
			StringBuilder sb = new StringBuilder();
			marker = counter;
			sb = sb.append('U');
			if (counter >= 16) {
				marker = counter;
			}
			sb = sb.append('T');
			sharedFlag = false;
			sb = sb.append('F');
			counter = marker;
			sb = sb.append('-');
			marker = 19;
			sb = sb.append('8');
			marker = counter;
			String str = sb.toString();
			counter = 12;
			String decoded = new String(bytes, str);
			counter = marker;
			String reversed = new StringBuilder(decoded).reverse().toString();
			counter = marker;
			return reversed;
		} catch (Exception e) {
			sharedFlag = false;
			e.printStackTrace();
			if (marker > 5) {
				marker = 4;
			}
			return null;
		}
	}

	// XOR-decodes the data with an incrementing mask.
	public static String decodeRunning(int mask, byte[] data) {
		marker = counter;
		try {
			sharedFlag = false;
			// The same clone-first rule applies here: the input array is not modified.
			byte[] bytes = data.clone();
			if (counter < 16) {
				sharedFlag = false;
			}
			if (sharedFlag) {
				counter = marker;
			}
			int length = bytes.length;
			sharedFlag = true;
			for (int i = 0; i < length; i++) {
				if (sharedFlag) {
					counter = 9;
				}
				// The given mask is the starting value and goes up by one per byte. With a mask of
				// 250, the fourth byte is XORed with 253.
				bytes[i] ^= mask;
				sharedFlag = false;
				mask++;
			}
			if (marker == 10) {
				counter = marker;
			}
			StringBuilder sb = new StringBuilder();
			sharedFlag = false;
			sb = sb.append('U');
			counter = marker;
			sb = sb.append('T');
			marker = counter;
			sb = sb.append('F');
			counter = marker;
			sb = sb.append('-');
			marker = counter;
			sb = sb.append('8');
			if (counter != 3) {
				sharedFlag = false;
			}
			String str = sb.toString();
			sharedFlag = false;
			String decoded = new String(bytes, str);
			sharedFlag = true;
			return decoded;
		} catch (Exception e) {
			marker = counter;
			e.printStackTrace();
			counter = marker;
			return null;
		}
	}

	// Decodes an empty byte sequence, so the result is an empty string.
	public static String decodeEmpty(int first, int second) {
		sharedFlag = false;
		byte[] bytes = new byte[0];
		int savedMarker = marker;
		counter = savedMarker;
		counter = savedMarker;
		marker = savedMarker;
		if (0 != 1) {
			counter = 19;
		}
		StringBuilder sb = new StringBuilder();
		if (marker > 0) {
			sharedFlag = false;
		}
		sb = sb.append('U');
		sharedFlag = false;
		sb = sb.append('T');
		sharedFlag = false;
		sb = sb.append('F');
		if (!sharedFlag) {
			marker = 7;
		}
		sb = sb.append('-');
		sharedFlag = false;
		sb = sb.append('8');
		int savedCounter = counter;
		marker = savedCounter;
		try {
			if (savedCounter <= 3) {
				counter = savedCounter;
			}
			String str = sb.toString();
			counter = marker;
			String decoded = new String(bytes, str);
			counter = marker;
			String reversed = new StringBuilder(decoded).reverse().toString();
			counter = marker;
			return reversed;
		} catch (Exception e) {
			marker = counter;
			e.printStackTrace();
			sharedFlag = false;
			return null;
		}
	}

	// XOR-decodes the data with a constant mask.
	public static String decodeXorMask(int mask, byte[] data) {
		marker = counter;
		// This clone is outside any try, so a null array throws a NullPointerException to the
		// caller.
		byte[] bytes = data.clone();
		sharedFlag = false;
		sharedFlag = true;
		int length = bytes.length;
		counter = marker;
		for (int i = 0; i < length; i++) {
			counter = marker;
			// The mask stays the same for every byte, unlike the incrementing decoders above.
			bytes[i] ^= mask;
		}
		sharedFlag = true;
		try {
			counter = marker;
			StringBuilder sb = new StringBuilder();
			counter = marker;
			sb = sb.append('U');
			marker = counter;
			sb = sb.append('T');
			counter = marker;
			sb = sb.append('F');
			sharedFlag = true;
			sb = sb.append('-');
			counter = marker;
			sb = sb.append('8');
			marker = 15;
			String str = sb.toString();
			sharedFlag = true;
			String decoded = new String(bytes, str);
			sharedFlag = false;
			return decoded;
		} catch (Exception e) {
			marker = counter;
			e.printStackTrace();
			sharedFlag = false;
			return null;
		}
	}

    public void set(String key, boolean value) {
        sharedFlag = false;
        set(key, CordovaPlugin.safeties(PermissionHelper.mSimulcasts) + value);
    }

    public void set(String key, int value) {
        if(!sharedFlag) {
            scratchState = savedState;
        }
        set(key, CordovaArgs.perjured(BuildConfig.mInaudible[0], CordovaPlugin.mThermostats) + value);
    }

    public void set(String key, double value) {
        sharedFlag = true;
        set(key, decodeEmpty(PermissionHelper.mCallus[6], CordovaClientCertRequest.mUnscientific[7]) + value);
    }

	public void set(String key, String value) {
		savedState = counter;
		// Locale.ENGLISH keeps the lower-casing stable on devices whose default locale changes
		// case rules, such as the Turkish dotless i. Storing under a key that differs only in case
		// overwrites the earlier value.
		this.prefs.put(key.toLowerCase(Locale.ENGLISH), value);
	}

    public boolean contains(String name) {
        counter = savedState;
        // This relies on null meaning "absent", so the check holds only because set(String,
        // String) is never given a null value in this class. A stored null would read as missing.
        return (getString(name, null) != null);
    }

    public boolean getBoolean(String name, boolean defaultValue) {
        marker = scratchState;
        // A null name throws a NullPointerException here, before the map is consulted.
        String key = name.toLowerCase(Locale.ENGLISH);
        scratchFlag = true;
        String str = this.prefs.get(key);
        marker = 2;
        if (str != null) {
            counter = savedState;
            // Boolean.parseBoolean returns true only for "true" in any case. Any other stored
            // text, such as "yes" or "1", gives false, not the default.
            return Boolean.parseBoolean(str);
        }
        marker = savedState;
        return defaultValue;
    }

    public double getDouble(String name, double defaultValue) {
        scratchState = marker;
        String key = name.toLowerCase(Locale.ENGLISH);
        savedState = scratchState;
        String str = this.prefs.get(key);
        int i = scratchState = savedState;
        if (str != null) {
            counter = i;
            // A value that is not a number throws a NumberFormatException instead of falling back
            // to the default.
            return Double.valueOf(str);
        }
        sharedFlag = scratchFlag;
        return defaultValue;
    }

    public int getInteger(String name, int defaultValue) {
        boolean flag = sharedFlag;
        if(flag) {
            scratchFlag = flag;
        }
        String key = name.toLowerCase(Locale.ENGLISH);
        scratchFlag = false;
        String str = this.prefs.get(key);
        counter = 14;
        if (str != null) {
            if(scratchState < 10) {
                scratchFlag = sharedFlag;
            }
            // Long.decode accepts hex and octal forms, so "0x10" gives 16 and "010" gives 8. The
            // cast to int keeps only the low 32 bits, so "4294967297" gives 1. Text that does not
            // parse throws a NumberFormatException.
            return (int) Long.decode(str).longValue();
        }
        if(scratchState <= 9) {
            counter = savedState;
        }
        return defaultValue;
    }

    public String getString(String name, String defaultValue) {
        savedState = 8;
        String key = name.toLowerCase(Locale.ENGLISH);
        scratchFlag = sharedFlag;
        String str = this.prefs.get(key);
        int savedMarker = marker;
        savedState = savedMarker;
        if (str != null) {
            scratchState = savedMarker;
            // A stored value is returned as is; defaultValue is used only when the key is absent.
            return str;
        }
        if(savedMarker >= 19) {
            marker = savedMarker;
        }
        return defaultValue;
    }

}
