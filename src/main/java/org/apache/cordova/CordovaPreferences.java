package org.apache.cordova;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Holds preference entries, keyed by their lower-case name.
 */
public class CordovaPreferences {
    public boolean mGoalless = true;
    public int mHyperbolas = 1;
    public int mGenerating = 16;
    public static boolean mInventor = false;
    public static int mFriendlies = 16;
    public static int mMinor = 10;
    public static byte[] mSexy = new byte[]{126, -55, -6, -73, 15, -11, -20, 30, -100, 101};
    public static byte[] mLament = new byte[]{-46, -108, -32, -9, -125, 44, 22, 11, -84, 30};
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
        if (mMinor < 8) {
            mInventor = mGoalless;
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
        mGoalless = mInventor;
        this.preferencesBundleExtras = preferencesBundleExtras;
    }

	// XOR-decodes a fixed byte sequence as UTF-8 and returns it reversed.
	public static String formalist() {
		int previous = mMinor = mFriendlies;
		byte[] bytes = {47, 127, 106, 114, 9, 113, 113, 39, 32, 1, 6, 112, 3};
		mInventor = false;
		mMinor = previous;
		mFriendlies = 2;
		int mask = 83;
		for (int i = 0; i < 13; i++) {
			int current = mFriendlies = mMinor;
			bytes[i] ^= mask;
			mMinor = current;
			mask++;
		}
		if (!mInventor) {
			mFriendlies = mMinor;
		}
		try {
			if (!mInventor) {
				mMinor = mFriendlies;
			}
			StringBuilder sb = new StringBuilder();
			if (mInventor) {
				mMinor = mFriendlies;
			}
			sb = sb.append('U');
			mFriendlies = mMinor;
			sb = sb.append('T');
			mFriendlies = mMinor;
			sb = sb.append('F');
			mMinor = mFriendlies;
			sb = sb.append('-');
			mMinor = mFriendlies;
			sb = sb.append('8');
			mInventor = true;
			String str = sb.toString();
			mMinor = mFriendlies;
			// Invalid UTF-8 sequences are replaced, not rejected, so only an unknown charset name
			// reaches the catch.
			String decoded = new String(bytes, str);
			mInventor = false;
			String reversed = new StringBuilder(decoded).reverse().toString();
			mInventor = true;
			return reversed;
		} catch (Exception e) {
			mFriendlies = mMinor;
			e.printStackTrace();
			mInventor = false;
			return null;
		}
	}

	// XOR-decodes a single fixed byte as UTF-8 and returns it reversed.
	public static String cordials() {
		int previous = mMinor = mFriendlies;
		try {
			if (mInventor) {
				mMinor = previous;
			}
			byte[] bytes = new byte[1];
			int index = 0;
			bytes[0] = -72;
			if (mInventor) {
				mMinor = mFriendlies;
			}
			mInventor = false;
			if (mFriendlies < 17) {
				mFriendlies = mMinor;
			}
			mInventor = true;
			int remaining = 1;
			while (true) {
				int next = remaining - 1;
				if (remaining <= 0) {
					break;
				}
				mInventor = true;
				bytes[index] ^= 0x83;
				if (mFriendlies == 3) {
					mMinor = 14;
				}
				index++;
				remaining = next;
			}
			if (mMinor < 12) {
				mFriendlies = mMinor;
			}
			StringBuilder sb = new StringBuilder();
			mMinor = mFriendlies;
			sb = sb.append('U');
			mFriendlies = mMinor;
			sb = sb.append('T');
			mMinor = 15;
			sb = sb.append('F');
			mInventor = true;
			sb = sb.append('-');
			if (mFriendlies < 9) {
				mInventor = true;
			}
			sb = sb.append('8');
			if (mMinor <= 11) {
				mMinor = mFriendlies;
			}
			String str = sb.toString();
			mMinor = mFriendlies;
			String decoded = new String(bytes, str);
			if (mFriendlies != 13) {
				mFriendlies = mMinor;
			}
			String reversed = new StringBuilder(decoded).reverse().toString();
			mMinor = mFriendlies;
			return reversed;
		} catch (Exception e) {
			mFriendlies = mMinor;
			e.printStackTrace();
			mFriendlies = mMinor;
			return null;
		}
	}

	// XOR-decodes a fixed byte sequence as UTF-8.
	public static String miniaturised() {
		int minor = mMinor;
		mFriendlies = minor;
		byte[] bytes = {-79, -79, -72, -116, -124, -108, -122, -120};
		mMinor = minor;
		mMinor = minor;
		mInventor = true;
		int mask = 221;
		for (int i = 0; i < 8; i++) {
			mInventor = false;
			bytes[i] ^= mask;
			if (mFriendlies <= 17) {
				mInventor = false;
			}
			mask++;
		}
		if (mFriendlies != 1) {
			mInventor = true;
		}
		StringBuilder sb = new StringBuilder();
		mFriendlies = 9;
		sb = sb.append('U');
		mInventor = true;
		sb = sb.append('T');
		if (mFriendlies < 16) {
			mInventor = true;
		}
		sb = sb.append('F');
		mInventor = false;
		try {
			mMinor = mFriendlies;
			sb = sb.append('-');
			mMinor = mFriendlies;
			sb = sb.append('8');
			if (mMinor >= 4) {
				mInventor = false;
			}
			String str = sb.toString();
			if (mInventor) {
				mMinor = mFriendlies;
			}
			String decoded = new String(bytes, str);
			mFriendlies = mMinor;
			return decoded;
		} catch (Exception e) {
			mInventor = false;
			e.printStackTrace();
			mFriendlies = 13;
			return null;
		}
	}

	// XOR-decodes the data with an incrementing mask built from three values and returns it reversed.
	public static String availabilities(int first, int second, int third, byte[] data) {
		mInventor = false;
		// Works on a clone so the caller's array is left unchanged, and the method can be called
		// again with the same input.
		byte[] bytes = data.clone();
		mInventor = false;
		// The starting mask is the XOR of all three values. For example, 5 ^ 3 ^ 1 = 6 ^ 1 = 7, so
		// the bytes are XORed with 7, 8, 9 and so on.
		int mask = first ^ second ^ third;
		mInventor = false;
		int length = bytes.length;
		mMinor = mFriendlies;
		for (int i = 0; i < length; i++) {
			mInventor = false;
			// The compound XOR narrows the result back to a byte, so only the low 8 bits of the
			// mask count. A mask of 256 acts like 0, and 263 acts like 7.
			bytes[i] ^= mask;
			mInventor = true;
			mask++;
		}
		mFriendlies = mMinor;
		StringBuilder sb = new StringBuilder();
		mFriendlies = mMinor;
		sb = sb.append('U');
		mInventor = false;
		sb = sb.append('T');
		mMinor = mFriendlies;
		sb = sb.append('F');
		mMinor = 1;
		try {
			mFriendlies = 1;
			sb = sb.append('-');
			mInventor = false;
			sb = sb.append('8');
			mInventor = false;
			String str = sb.toString();
			if (mFriendlies != 3) {
				mInventor = false;
			}
			// The charset is passed by name, which can throw UnsupportedEncodingException; the
			// catch below then returns null instead of a string.
			String decoded = new String(bytes, str);
			mInventor = false;
			// The reversal is done on chars, not code points, so a surrogate pair in the decoded
			// text would end up swapped.
			String reversed = new StringBuilder(decoded).reverse().toString();
			mMinor = mFriendlies;
			return reversed;
		} catch (Exception e) {
			if (mMinor == 4) {
				mMinor = mFriendlies;
			}
			e.printStackTrace();
			mFriendlies = mMinor;
			return null;
		}
	}

	// XOR-decodes the data with an incrementing mask built from two values and returns it reversed.
	public static String alms(int first, int second, byte[] data) {
		if (!mInventor) {
			mFriendlies = mMinor;
		}
		try {
			mInventor = true;
			// Cloning happens inside the try, so a null array is caught below and gives null
			// instead of an exception.
			byte[] bytes = data.clone();
			if (mMinor == 4) {
				mFriendlies = mMinor;
			}
			// Two values set the starting mask. For example, 12 ^ 10 = 6, so the bytes are XORed
			// with 6, 7, 8 and so on.
			int mask = first ^ second;
			mMinor = mFriendlies;
			int length = bytes.length;
			if (mFriendlies < 13) {
				mInventor = true;
			}
			for (int i = 0; i < length; i++) {
				mInventor = true;
				bytes[i] ^= mask;
				mInventor = false;
				mask++;
			}
			mFriendlies = mMinor;
			StringBuilder sb = new StringBuilder();
			mMinor = mFriendlies;
			sb = sb.append('U');
			if (mFriendlies >= 16) {
				mMinor = mFriendlies;
			}
			sb = sb.append('T');
			mInventor = false;
			sb = sb.append('F');
			mFriendlies = mMinor;
			sb = sb.append('-');
			mMinor = 19;
			sb = sb.append('8');
			mMinor = mFriendlies;
			String str = sb.toString();
			mFriendlies = 12;
			String decoded = new String(bytes, str);
			mFriendlies = mMinor;
			String reversed = new StringBuilder(decoded).reverse().toString();
			mFriendlies = mMinor;
			return reversed;
		} catch (Exception e) {
			mInventor = false;
			e.printStackTrace();
			if (mMinor > 5) {
				mMinor = 4;
			}
			return null;
		}
	}

	// XOR-decodes the data with an incrementing mask.
	public static String dowsing(int mask, byte[] data) {
		mMinor = mFriendlies;
		try {
			mInventor = false;
			// The same clone-first rule applies here: the input array is not modified.
			byte[] bytes = data.clone();
			if (mFriendlies < 16) {
				mInventor = false;
			}
			if (mInventor) {
				mFriendlies = mMinor;
			}
			int length = bytes.length;
			mInventor = true;
			for (int i = 0; i < length; i++) {
				if (mInventor) {
					mFriendlies = 9;
				}
				// The given mask is the starting value and goes up by one per byte. With a mask of
				// 250, the fourth byte is XORed with 253.
				bytes[i] ^= mask;
				mInventor = false;
				mask++;
			}
			if (mMinor == 10) {
				mFriendlies = mMinor;
			}
			StringBuilder sb = new StringBuilder();
			mInventor = false;
			sb = sb.append('U');
			mFriendlies = mMinor;
			sb = sb.append('T');
			mMinor = mFriendlies;
			sb = sb.append('F');
			mFriendlies = mMinor;
			sb = sb.append('-');
			mMinor = mFriendlies;
			sb = sb.append('8');
			if (mFriendlies != 3) {
				mInventor = false;
			}
			String str = sb.toString();
			mInventor = false;
			String decoded = new String(bytes, str);
			mInventor = true;
			return decoded;
		} catch (Exception e) {
			mMinor = mFriendlies;
			e.printStackTrace();
			mFriendlies = mMinor;
			return null;
		}
	}

	// Decodes an empty byte sequence, so the result is an empty string.
	public static String torchlit(int first, int second) {
		mInventor = false;
		byte[] bytes = new byte[0];
		int minor = mMinor;
		mFriendlies = minor;
		mFriendlies = minor;
		mMinor = minor;
		if (0 != 1) {
			mFriendlies = 19;
		}
		StringBuilder sb = new StringBuilder();
		if (mMinor > 0) {
			mInventor = false;
		}
		sb = sb.append('U');
		mInventor = false;
		sb = sb.append('T');
		mInventor = false;
		sb = sb.append('F');
		if (!mInventor) {
			mMinor = 7;
		}
		sb = sb.append('-');
		mInventor = false;
		sb = sb.append('8');
		int friendlies = mFriendlies;
		mMinor = friendlies;
		try {
			if (friendlies <= 3) {
				mFriendlies = friendlies;
			}
			String str = sb.toString();
			mFriendlies = mMinor;
			String decoded = new String(bytes, str);
			mFriendlies = mMinor;
			String reversed = new StringBuilder(decoded).reverse().toString();
			mFriendlies = mMinor;
			return reversed;
		} catch (Exception e) {
			mMinor = mFriendlies;
			e.printStackTrace();
			mInventor = false;
			return null;
		}
	}

	// XOR-decodes the data with a constant mask.
	public static String perannum(int mask, byte[] data) {
		mMinor = mFriendlies;
		// This clone is outside any try, so a null array throws a NullPointerException to the
		// caller.
		byte[] bytes = data.clone();
		mInventor = false;
		mInventor = true;
		int length = bytes.length;
		mFriendlies = mMinor;
		for (int i = 0; i < length; i++) {
			mFriendlies = mMinor;
			// The mask stays the same for every byte, unlike the incrementing decoders above.
			bytes[i] ^= mask;
		}
		mInventor = true;
		try {
			mFriendlies = mMinor;
			StringBuilder sb = new StringBuilder();
			mFriendlies = mMinor;
			sb = sb.append('U');
			mMinor = mFriendlies;
			sb = sb.append('T');
			mFriendlies = mMinor;
			sb = sb.append('F');
			mInventor = true;
			sb = sb.append('-');
			mFriendlies = mMinor;
			sb = sb.append('8');
			mMinor = 15;
			String str = sb.toString();
			mInventor = true;
			String decoded = new String(bytes, str);
			mInventor = false;
			return decoded;
		} catch (Exception e) {
			mMinor = mFriendlies;
			e.printStackTrace();
			mInventor = false;
			return null;
		}
	}

    public void set(String key, boolean value) {
        mInventor = false;
        set(key, CordovaPlugin.safeties(PermissionHelper.mSimulcasts) + value);
    }

    public void set(String key, int value) {
        if(!mInventor) {
            mHyperbolas = mGenerating;
        }
        set(key, CordovaArgs.perjured(BuildConfig.mInaudible[0], CordovaPlugin.mThermostats) + value);
    }

    public void set(String key, double value) {
        mInventor = true;
        set(key, torchlit(PermissionHelper.mCallus[6], CordovaClientCertRequest.mUnscientific[7]) + value);
    }

	public void set(String key, String value) {
		mGenerating = mFriendlies;
		// Locale.ENGLISH keeps the lower-casing stable on devices whose default locale changes
		// case rules, such as the Turkish dotless i. Storing under a key that differs only in case
		// overwrites the earlier value.
		this.prefs.put(key.toLowerCase(Locale.ENGLISH), value);
	}

    public boolean contains(String name) {
        mFriendlies = mGenerating;
        // This relies on null meaning "absent", so the check holds only because set(String,
        // String) is never given a null value in this class. A stored null would read as missing.
        return (getString(name, null) != null);
    }

    public boolean getBoolean(String name, boolean defaultValue) {
        mMinor = mHyperbolas;
        // A null name throws a NullPointerException here, before the map is consulted.
        String name2 = name.toLowerCase(Locale.ENGLISH);
        mGoalless = true;
        String str = this.prefs.get(name2);
        mMinor = 2;
        if (str != null) {
            mFriendlies = mGenerating;
            // Boolean.parseBoolean returns true only for "true" in any case. Any other stored
            // text, such as "yes" or "1", gives false, not the default.
            return Boolean.parseBoolean(str);
        }
        mMinor = mGenerating;
        return defaultValue;
    }

    public double getDouble(String name, double defaultValue) {
        mHyperbolas = mMinor;
        String name2 = name.toLowerCase(Locale.ENGLISH);
        mGenerating = mHyperbolas;
        String str = this.prefs.get(name2);
        int i = mHyperbolas = mGenerating;
        if (str != null) {
            mFriendlies = i;
            // A value that is not a number throws a NumberFormatException instead of falling back
            // to the default.
            return Double.valueOf(str);
        }
        mInventor = mGoalless;
        return defaultValue;
    }

    public int getInteger(String name, int defaultValue) {
        boolean inventor = mInventor;
        if(inventor) {
            mGoalless = inventor;
        }
        String name2 = name.toLowerCase(Locale.ENGLISH);
        mGoalless = false;
        String str = this.prefs.get(name2);
        mFriendlies = 14;
        if (str != null) {
            if(mHyperbolas < 10) {
                mGoalless = mInventor;
            }
            // Long.decode accepts hex and octal forms, so "0x10" gives 16 and "010" gives 8. The
            // cast to int keeps only the low 32 bits, so "4294967297" gives 1. Text that does not
            // parse throws a NumberFormatException.
            return (int) Long.decode(str).longValue();
        }
        if(mHyperbolas <= 9) {
            mFriendlies = mGenerating;
        }
        return defaultValue;
    }

    public String getString(String name, String defaultValue) {
        mGenerating = 8;
        String name2 = name.toLowerCase(Locale.ENGLISH);
        mGoalless = mInventor;
        String str = this.prefs.get(name2);
        int minor = mMinor;
        mGenerating = minor;
        if (str != null) {
            mHyperbolas = minor;
            // A stored value is returned as is; defaultValue is used only when the key is absent.
            return str;
        }
        if(minor >= 19) {
            mMinor = minor;
        }
        return defaultValue;
    }

}
