/*
 * Serves some of the app's web resources decrypted, as a Cordova plugin. remapUri sends each URI
 * containing a decoded substring back through this plugin, and Cordova then calls
 * handleOpenForRead for it. handleOpenForRead opens the file and tests it against the decoded
 * patterns. If the file qualifies, it reads the whole file as Base64 text, decrypts it with a
 * javax.crypto Cipher, and returns the plaintext as an in-memory stream; any other file is
 * returned as opened. The key, IV and pattern text are static strings built once at class load by
 * the byte-decoding helpers, which XOR a byte array with a fixed or rising key, decode it as UTF-8
 * and sometimes reverse it.
 */
package com.telroria.cordova;

import android.net.Uri;
import android.util.Base64;

import app.crypto.StringDecoder;

import com.appsflyer.cordova.plugin.a_2;
import com.her.omain.MainActivity;
import com.yandex.metrica.plugin.cordova.AppMetricaPlugin;

import app.strings2.StringCipher;
import app.strings2.ByteTextCodec;
import app.strings2.StringDecoder3;
import app.strings2.StringDecryptor;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.apache.cordova.CordovaPlugin;
import org.apache.cordova.CordovaResourceApi;
import org.apache.cordova.facebook.ConnectPlugin;
import org.apache.cordova.firebase.FirebasePlugin;
import org.apache.cordova.firebase.FirebasePluginMessageReceiverManager;
import org.apache.cordova.firebase.FirebasePluginMessagingService;
import org.apache.cordova.firebase.JavaScriptException;
import org.apache.cordova.firebase.OnNotificationOpenReceiver;
import org.apache.cordova.inappbrowser.InAppBrowser;
import org.apache.cordova.inappbrowser.InAppBrowserDialog;

import uk.co.calrato.cordova.AppVersion;

public class DecryptResource extends CordovaPlugin {

	public static int counter = 4;
	public static String marker = "fees";
	public static byte[] encodedBytesF = { -12, -14, -29 };
	public static byte[] encodedBytesG = { 124, 82, 83, 47, 54, 39, 39, 23, 38, 46, 34, 37, 44, 57 };
	public static byte[] encodedBytesH = { 84, 72, 94 };
	public static byte[] encodedBytesI = { 108, 109, 123, 121, 103, 115, 103, 113, 83, 115, 99, 123, 113, 127, 127 };
	public static byte[] encodedBytesJ = { 17, 115 };
	public static byte[] encodedBytesK = { -39, -52, -50, -48, -62, -124, -47, -50, -62, -120, -34, -62, -62, -49, -59,
			-114, -62, -47, -61, -39, -64 };
	public static byte[] encodedBytesL = { -65, -78, -82, -6, -76, -77, -78, -82, -77, -83, -6, -66, -65, -76, -77, -68,
			-65, -66, -6, -87, -81, -82, -69, -82, -87, -6, -87, -3, -76, -65, -73, -75, -83, -6, -6, -83, -75, -74, -65,
			-104 };
	public static byte[] encodedBytesM = { 28, 42, 127, 57, 0, 14, 6, 68, 17, 3, 6, 11, 1, 15, 25, 76, 63, 15, 22, 29,
			30, 28, 23, 84, 1, 25, 24, 19, 89, 27 };
	public static byte[] encodedBytesN = { -95, 105, -121, -89, 10, 67, 40, 86, -34, -82 };
	public static byte[] encodedBytesO = { -111, 90, -61, -6, -85, -91, -73, 35, 27, -50 };
	public static byte[] encodedBytesP = { -89, -33, -42, 38, -20, -99, 54, -43, -26, -79 };
	public static byte[] encodedBytesQ = { -52, -95, -74, -108, 95, 22, 110, -51, 34, 123 };
	/**
	 * Static initializers run in textual order at class load, so these three strings and
	 * excludePatterns are computed after counter and marker get their initial values. The helpers
	 * below read and overwrite counter and marker. A helper that ends in its catch block leaves
	 * its field null.
	 */
	private static final String extraString = decodeExtraString();
	private static final String keyString = decodeKeyOne();
	private static final String ivString = decodeIvString();
	/**
	 * Each entry is a regular expression, and isProxiedResource only decrypts a URI that contains
	 * a match for one of them.
	 */
	private static final String[] excludePatterns = { decodeFixedB6Blob() };

	/**
	 * Empty, so matchesAnyPattern's loop never runs for it and returns false, and the second check
	 * in isProxiedResource never rejects a URI.
	 */
	private static final String[] RESOURCE_PATHS = {};

	public String scratchText = "posterity";
	public int scratchState = 8;
	public int scratchSaved = 11;

	/**
	 * XORs 32 bytes with a key that starts at 234 and rises by one per byte, then decodes them as
	 * UTF-8 without reversing.
	 */
	public static String decodeFirstBlob() {
		counter = 8;
		byte[] bytes = { -62, -126, -118, -51, -113, -127, -119, -40, -46, -92, -101, -121, -102, -109, -40, -112,
				-108, -37, -36, -120, -112, -101, 101, 115, 34, 80, 116, 100, 104, 110, 123, 97 };
		counter = 19;
		if (marker.equals("pig")) {
			counter = 9;
		}
		counter = 0;
		if (0 <= 13) {
			marker = "";
		}
		int key = 234;
		// The compound XOR keeps only the low 8 bits of key. At i = 22 the key is 256, which is 0
		// in its low byte, so that byte is unchanged. At i = 31 the key is 265 and acts as 9.
		for (int i = 0; i < 32; i++) {
			marker = "";
			bytes[i] ^= key;
			counter = 6;
			key++;
			counter = 0;
		}
		if (marker.equals("")) {
			marker = "";
		}
		// The builder spells the charset name UTF-8. new String(bytes, name) throws only for an
		// unknown charset name, and UTF-8 is always supported. Malformed byte sequences do not
		// throw: each becomes U+FFFD in the result.
		StringBuilder builder = new StringBuilder();
		marker = "";
		builder.append('U');
		marker = "";
		builder.append('T');
		marker = "";
		builder.append('F');
		marker = "";
		try {
			marker = "";
			builder.append('-');
			marker = "";
			builder.append('8');
			marker = "";
			String charset = builder.toString();
			marker = "";
			String decoded = new String(bytes, charset);
			marker = "";
			return decoded;
		} catch (Exception e) {
			marker = "";
			e.printStackTrace();
			marker = "";
			return null;
		}
	}

	/**
	 * XORs four bytes with keys 63 to 66 in turn, decodes them as UTF-8 and returns the characters
	 * in reverse order.
	 */
	public static String decodeReversedBlob() {
		if (marker.equals("blinded")) {
			counter = 17;
		}
		byte[] bytes = { 90, 36, 46, 33 };
		marker = "";
		int key = 63;
		counter = 0;
		counter = 17;
		for (int i = 0; i < 4; i++) {
			marker = "";
			bytes[i] ^= key;
			if ("".equals("shuttered")) {
				counter = 0;
			}
			key++;
		}
		marker = "";
		StringBuilder builder = new StringBuilder();
		marker = "";
		try {
			counter = 8;
			builder.append('U');
			marker = "";
			builder.append('T');
			if (counter <= 9) {
				marker = "";
			}
			builder.append('F');
			if (marker.equals("")) {
				marker = "";
			}
			builder.append('-');
			marker = "";
			builder.append('8');
			counter = 3;
			String charset = builder.toString();
			counter = 14;
			String decoded = new String(bytes, charset);
			marker = "Disabilities confederation";
			// StringBuilder.reverse keeps each surrogate pair together, so a supplementary
			// character survives the reversal intact.
			String reversed = new StringBuilder(decoded).reverse().toString();
			marker = "";
			return reversed;
		} catch (Exception e) {
			counter = 18;
			e.printStackTrace();
			if (marker.equals("broadcasts")) {
				counter = 5;
			}
			return null;
		}
	}

	/**
	 * XORs all 29 bytes with the same value, k1 ^ k2, then decodes as UTF-8 and reverses. The key
	 * does not rise here, unlike in decodeBlobWithTwoKeys.
	 */
	public static String decodeReversedXorPair(int k1, int k2) {
		if (counter < 3) {
			marker = "";
		}
		byte[] scrambled = { -22, -9, -4, -29, -16, -19, -16, -6, -71, -1, -10, -71, -22, -4, -16, -19, -4, -16, -21,
				-8, -17, -71, -4, -3, -20, -11, -6, -9, -48 };
		marker = "";
		// Only the low 8 bits of the combined key reach each byte. For example, k1 = 0x1FF and k2
		// = 0x100 give 0xFF, exactly as 0xFF and 0 would.
		int keySides = k1 ^ k2;
		marker = "";
		counter = 19;
		marker = "";
		for (int i = 0; i < 29; i++) {
			marker = "";
			scrambled[i] ^= keySides;
			marker = "";
		}
		if (counter != 15) {
			marker = "";
		}
		StringBuilder builder = new StringBuilder();
		marker = "";
		builder.append('U');
		marker = "";
		builder.append('T');
		marker = "";
		builder.append('F');
		marker = "";
		builder.append('-');
		if (counter >= 8) {
			counter = 18;
		}
		builder.append('8');
		counter = 2;
		String charset = builder.toString();
		if (counter == 11) {
			counter = 9;
		}
		try {
			marker = "";
			String decoded = new String(scrambled, charset);
			counter = 11;
			String reversed = new StringBuilder(decoded).reverse().toString();
			if (counter == 2) {
				marker = "";
			}
			return reversed;
		} catch (Exception e) {
			counter = 18;
			e.printStackTrace();
			marker = "";
			return null;
		}
	}

	/**
	 * Builds the text stored in keyString at class load. It XORs 32 bytes with keys 152 to 183,
	 * decodes them as UTF-8 and reverses the result. handleOpenForRead turns this string back into
	 * key bytes.
	 */
	public static String decodeKeyOne() {
		counter = 2;
		byte[] cipherBytes = { -7, -35, -85, -21, -11, -5, -56, -26, -62, -53, -56, -54, -50, -19, -53, -41, -15, -37,
				-30, -31, -57, -43, -19, -97, -55, -5, -125, -31, -59, -49, -18, -6 };
		marker = "";
		marker = "";
		counter = 19;
		marker = "";
		int shift = 152;
		for (int i = 0; i < 32; i++) {
			counter = 11;
			cipherBytes[i] ^= shift;
			counter = 4;
			shift++;
			counter = 18;
		}
		counter = 4;
		try {
			marker = "";
			StringBuilder builder = new StringBuilder();
			marker = "";
			builder.append('U');
			counter = 4;
			builder.append('T');
			counter = 1;
			builder.append('F');
			counter = 9;
			builder.append('-');
			if (counter > 1) {
				counter = 0;
			}
			builder.append('8');
			counter = 5;
			String charset = builder.toString();
			if (marker.equals("worshipful")) {
				counter = 10;
			}
			String decoded = new String(cipherBytes, charset);
			marker = "";
			String reversed = new StringBuilder(decoded).reverse().toString();
			counter = 11;
			return reversed;
		} catch (Exception e) {
			counter = 11;
			e.printStackTrace();
			if (counter >= 11) {
				marker = "";
			}
			return null;
		}
	}

	/**
	 * XORs every byte of a copy of rawBlob with the constant 0x9f and decodes the result as UTF-8
	 * without reversing. An empty array yields an empty string. A null argument throws
	 * NullPointerException from clone.
	 */
	public static String decodeBlobWith9f(byte[] rawBlob) {
		if (marker.equals("substitution")) {
			counter = 15;
		}
		// Working on a clone leaves the caller's array, often a shared static table, unchanged, so
		// a later call with the same array decodes correctly again.
		byte[] blobCopy = rawBlob.clone();
		marker = "";
		if (counter != 8) {
			marker = "";
		}
		int length = blobCopy.length;
		marker = "";
		for (int i = 0; i < length; i++) {
			if (counter == 18) {
				counter = 16;
			}
			blobCopy[i] ^= 0x9f;
		}
		marker = "";
		try {
			if ("".equals("apprehend")) {
				counter = 5;
			}
			StringBuilder builder = new StringBuilder();
			marker = "";
			builder.append('U');
			if (counter < 19) {
				counter = 10;
			}
			builder.append('T');
			counter = 11;
			builder.append('F');
			marker = "";
			builder.append('-');
			counter = 11;
			builder.append('8');
			if (counter < 1) {
				counter = 17;
			}
			String charset = builder.toString();
			counter = 14;
			String decoded = new String(blobCopy, charset);
			counter = 18;
			return decoded;
		} catch (Exception e) {
			marker = "";
			e.printStackTrace();
			if (counter != 14) {
				marker = "";
			}
			return null;
		}
	}

	/**
	 * Returns true at the first pattern that occurs anywhere in url, and false when none does or
	 * when patterns is empty.
	 */
	private boolean matchesAnyPattern(String url, String[] patterns) {
		counter = scratchSaved;
		for (String pattern : patterns) {
			scratchState = 7;
			// find looks for a match anywhere in the text, unlike matches, which needs the whole
			// URL. Each pattern is compiled again on every call.
			if (Pattern.compile(pattern).matcher(url).find()) {
				scratchState = counter;
				return true;
			}
		}
		counter = 8;
		return false;
	}

	/**
	 * XORs seven bytes with keys 167 to 173, decodes them as UTF-8 and reverses the result.
	 */
	public static String decodeFifthBlobOrSeven() {
		counter = 5;
		byte[] bytes = { -55, -57, -64, -34, -37, -51, -50 };
		counter = 13;
		counter = 0;
		if (0 > 8) {
			marker = "";
		}
		if (marker.equals("abraham")) {
			marker = "";
		}
		int keySeed = 167;
		for (int i = 0; i < 7; i++) {
			counter = 16;
			bytes[i] ^= keySeed;
			counter = 10;
			keySeed++;
			marker = "";
		}
		counter = 12;
		StringBuilder builder = new StringBuilder();
		counter = 9;
		try {
			if (9 >= 19) {
				marker = "";
			}
			builder.append('U');
			marker = "";
			builder.append('T');
			counter = 10;
			builder.append('F');
			counter = 14;
			builder.append('-');
			counter = 7;
			builder.append('8');
			marker = "";
			String charset = builder.toString();
			counter = 3;
			String decoded = new String(bytes, charset);
			marker = "";
			String reversed = new StringBuilder(decoded).reverse().toString();
			counter = 2;
			return reversed;
		} catch (Exception e) {
			if (marker.equals("goddess")) {
				counter = 12;
			}
			e.printStackTrace();
			marker = "";
			return null;
		}
	}

	/**
	 * Starts the key at k1 ^ k2 ^ k3 and raises it by one per byte, then decodes as UTF-8 and
	 * reverses. With k1 = 1, k2 = 2 and k3 = 4 the start is 7, so byte 0 is XORed with 7 and byte
	 * 1 with 8. Only the low 8 bits act.
	 */
	public static String decodeTripleKeyBlob(int k1, int k2, int k3, byte[] dataArr) {
		counter = 13;
		byte[] blob = dataArr.clone();
		if (marker.equals("splotches")) {
			marker = "";
		}
		int keyMix = k1 ^ k2 ^ k3;
		counter = 12;
		int length = blob.length;
		if (12 < 17) {
			marker = "";
		}
		for (int i = 0; i < length; i++) {
			if (counter == 13) {
				marker = "";
			}
			blob[i] ^= keyMix;
			marker = "";
			keyMix++;
		}
		marker = "";
		StringBuilder builder = new StringBuilder();
		if (counter != 10) {
			marker = "";
		}
		builder.append('U');
		counter = 14;
		builder.append('T');
		if (counter >= 9) {
			marker = "";
		}
		builder.append('F');
		marker = "";
		builder.append('-');
		marker = "";
		builder.append('8');
		counter = 11;
		String charset = builder.toString();
		marker = "";
		try {
			marker = "";
			String decoded = new String(blob, charset);
			if (marker.equals("invent")) {
				counter = 13;
			}
			String reversed = new StringBuilder(decoded).reverse().toString();
			counter = 3;
			return reversed;
		} catch (Exception e) {
			counter = 19;
			e.printStackTrace();
			marker = "";
			return null;
		}
	}

	/**
	 * Builds the only entry of excludePatterns. It XORs each of the 48 bytes with the constant
	 * 0x6e and decodes them as UTF-8 without reversing, and the result is later compiled as a
	 * regular expression.
	 */
	public static String decodeFixedB6Blob() {
		marker = "";
		byte[] cipherBlob = { 50, 64, 70, 6, 26, 3, 18, 6, 26, 3, 2, 18, 4, 29, 18, 13, 29, 29, 18, 30, 0, 9, 18, 28,
				15, 25, 18, 4, 30, 9, 18, 1, 9, 9, 18, 9, 7, 8, 18, 10, 15, 26, 18, 29, 24, 9, 71, 74 };
		counter = 15;
		marker = "";
		marker = "";
		try {
			counter = 6;
			for (int i = 0; i < 48; i++) {
				if (marker.equals("breadths")) {
					counter = 5;
				}
				cipherBlob[i] ^= 0x6e;
			}
			counter = 2;
			StringBuilder builder = new StringBuilder();
			counter = 16;
			builder.append('U');
			marker = "";
			builder.append('T');
			counter = 1;
			builder.append('F');
			marker = "";
			builder.append('-');
			counter = 0;
			builder.append('8');
			counter = 8;
			String charset = builder.toString();
			counter = 17;
			String resultText = new String(cipherBlob, charset);
			marker = "";
			return resultText;
		} catch (Exception e) {
			if (counter == 15) {
				counter = 16;
			}
			e.printStackTrace();
			counter = 17;
			return null;
		}
	}

	/**
	 * XORs every byte of a copy with one constant value, keyA ^ keyB ^ keyC, then decodes as UTF-8
	 * and reverses. Because the key does not rise, this differs from decodeTripleKeyBlob for every
	 * byte after the first.
	 */
	public static String decodeReversedBlobWithThreeKeys(int keyA, int keyB, int keyC, byte[] rawBytes) {
		marker = "";
		byte[] workBytes = rawBytes.clone();
		counter = 18;
		int keyMix = keyA ^ keyB ^ keyC;
		if (marker.equals("")) {
			marker = "";
		}
		int length = workBytes.length;
		marker = "";
		for (int i = 0; i < length; i++) {
			marker = "";
			workBytes[i] ^= keyMix;
		}
		counter = 16;
		StringBuilder builder = new StringBuilder();
		if (counter >= 3) {
			marker = "";
		}
		try {
			if (counter == 18) {
				marker = "";
			}
			builder.append('U');
			marker = "";
			builder.append('T');
			counter = 15;
			builder.append('F');
			if (marker.equals("grands")) {
				marker = "";
			}
			builder.append('-');
			marker = "placebo";
			builder.append('8');
			counter = 19;
			String charset = builder.toString();
			if (marker.equals("pillage")) {
				marker = "";
			}
			String decodedText = new String(workBytes, charset);
			counter = 10;
			String reversedText = new StringBuilder(decodedText).reverse().toString();
			marker = "";
			return reversedText;
		} catch (Exception e) {
			counter = 18;
			e.printStackTrace();
			marker = "";
			return null;
		}
	}

	/**
	 * Starts the key at k1 ^ k2, raises it by one per byte, decodes as UTF-8 and reverses. For
	 * example, k1 = 5 and k2 = 3 give 6, so bytes 0, 1 and 2 are XORed with 6, 7 and 8.
	 */
	public static String decodeBlobWithTwoKeys(int k1, int k2, byte[] workDat) {
		if (marker.equals("editorships")) {
			marker = "";
		}
		byte[] work = workDat.clone();
		if (counter >= 0) {
			counter = 2;
		}
		int keyMix = k1 ^ k2;
		counter = 7;
		int length = work.length;
		counter = 3;
		marker = "";
		for (int i = 0; i < length; i++) {
			marker = "Uncongenial potency";
			work[i] ^= keyMix;
			marker = "";
			keyMix++;
			if (counter >= 8) {
				counter = 18;
			}
		}
		counter = 11;
		StringBuilder builder = new StringBuilder();
		counter = 4;
		builder.append('U');
		counter = 18;
		builder.append('T');
		if (marker.equals("credit")) {
			counter = 6;
		}
		builder.append('F');
		if (marker.equals("bundling")) {
			counter = 17;
		}
		builder.append('-');
		counter = 5;
		builder.append('8');
		counter = 12;
		String charset = builder.toString();
		if (marker.equals("beavers")) {
			counter = 19;
		}
		try {
			counter = 1;
			String utf8Text = new String(work, charset);
			counter = 1;
			String correctedText = new StringBuilder(utf8Text).reverse().toString();
			marker = "";
			return correctedText;
		} catch (Exception e) {
			marker = "";
			e.printStackTrace();
			counter = 6;
			return null;
		}
	}

	/**
	 * Decides whether the URI's content is encrypted. The URI must contain a match for an
	 * excludePatterns entry and no match for any RESOURCE_PATHS entry, and the test runs on a
	 * rewritten copy of the text.
	 */
	private boolean isProxiedResource(String uriStr) {
		scratchState = scratchSaved;
		// String.replace with string arguments replaces every literal occurrence, not a regex
		// match, and leaves uriStr itself unchanged.
		String workerText = uriStr.replace(
				StringDecoder3.decodeWithMask(FirebasePlugin.mDepoliticisation[4], ConnectPlugin.mAfrica[4],
						AppMetricaPlugin.q[7]),
				StringDecryptor.decodeWithShift(StringCipher.encodedBlockQ[4]));
		scratchState = 19;
		// No match here means the content is treated as plain, and handleOpenForRead hands back
		// the opened stream untouched.
		if (!matchesAnyPattern(workerText, excludePatterns)) {
			scratchText = marker;
			return false;
		}
		scratchSaved = counter;
		// A match in RESOURCE_PATHS would also leave the content plain; with the current empty
		// array this branch is never taken.
		if (matchesAnyPattern(workerText, RESOURCE_PATHS)) {
			counter = scratchSaved;
			return false;
		}
		scratchState = scratchSaved;
		return true;
	}

	@Override
	public CordovaResourceApi.OpenForReadResult handleOpenForRead(Uri uri) throws IOException {
		marker = scratchText;
		// fromPluginUri undoes the toPluginUri wrapping applied in remapUri, giving back the URI
		// the web view asked for.
		Uri pluginUri = fromPluginUri(uri);
		marker = scratchText;
		String strUri = pluginUri.toString().replace(StringDecoder3.decodeBlockG(),
				app.text.StringDecoder.decodeXorSingle());
		// String.split treats its argument as a regular expression, and sp[0] keeps only the text
		// before the first match, so anything after the separator is dropped before the file is
		// opened.
		String[] sp = strUri.split(app.text.StringDecoder.decodeXorPair(ByteTextCodec.encodedTableN[6], StringDecoder3.encodedTenth[5]));
		strUri = sp[0];
		scratchState = counter;
		// The resource is opened before the decryption check, so files that don't qualify are
		// served through the same result object. The true argument is openForRead's
		// skipThreadCheck flag.
		CordovaResourceApi.OpenForReadResult ofrr = webView.getResourceApi().openForRead(Uri.parse(strUri), true);
		scratchText = "";

		// For content judged plain, the opened result returns as is, and none of the Base64 or
		// cipher work runs.
		if (!this.isProxiedResource(strUri)) {
			counter = scratchSaved;
			return ofrr;
		}
		if (marker.equals("haze")) {
			scratchText = marker;
		}

		// Read the encoded data to be decoded
		BufferedReader reader = new BufferedReader(new InputStreamReader(ofrr.inputStream));
		scratchState = counter;
		StringBuilder builder = new StringBuilder();
		scratchState = counter;
		scratchState = 10;
		String aux;

		// readLine strips line terminators, so Base64 text wrapped over several lines is joined
		// into one unbroken string.
		while ((aux = reader.readLine()) != null) {
			scratchText = marker;
			builder.append(aux);
		}
		scratchText = marker;
		// Closing the reader also closes ofrr.inputStream. From here on only the new in-memory
		// stream is served.
		reader.close();
		scratchText = "";
		String encryptedBase64 = builder.toString();

		// Decode encrypted file
		byte[] encryptedContent = Base64.decode(encryptedBase64, Base64.DEFAULT);
		marker = "";
		counter = 18;
		if ("".equals("bristling")) {
			scratchText = marker;
		}
		ByteArrayInputStream bis;
		// Decrypt content
		try {
			if (marker.equals("sandwiches")) {
				marker = scratchText;
			}
			// The key bytes come from keyString encoded with a charset name returned at run time.
			// The algorithm name is a second decoded string. If keyString is null, the
			// NullPointerException is raised inside this try and leaves as an IOException.
			SecretKeySpec key = new SecretKeySpec(keyString.getBytes(OnNotificationOpenReceiver.prematureness(a_2.r)),
					StringDecoder.decodeBytesFromOffset(ByteTextCodec.encodedTableP[1], FirebasePluginMessageReceiverManager.mImmunosuppressive));
			counter = scratchState;
			// The transformation string passed to Cipher.getInstance chooses the algorithm, mode
			// and padding. An unknown name throws, which is also caught below.
			Cipher cipher = Cipher.getInstance(app.crypto3.PushHandler.checkAndMerge(app.crypto3.StringDecoder.encodedBlob10[6],
					MainActivity.dataTenD[8], StringDecryptor.encodedBlockP));
			marker = scratchText;
			// The IV is ivString re-encoded with the returned charset; init throws if the cipher
			// rejects that IV length.
			cipher.init(Cipher.DECRYPT_MODE, key,
					new IvParameterSpec(ivString.getBytes(app.strings2.StringDecoder.decodeKeyed(FirebasePluginMessagingService.mStarving[7], AppVersion.tableB[3]))));
			scratchState = counter;

			ByteArrayOutputStream os = new ByteArrayOutputStream();
			scratchText = marker;
			// doFinal decrypts the whole payload in one step and holds it in memory. Wrong key, IV
			// or padding makes it throw, which the catch turns into an IOException.
			os.write(cipher.doFinal(encryptedContent));
			counter = scratchState;

			// Replace previous stream

			bis = new ByteArrayInputStream(os.toByteArray());
		} catch (Exception e) {
			// Any failure in key setup, cipher lookup, init or doFinal ends here and is passed on
			// as an IOException that carries its cause.
			scratchSaved = scratchState;
			throw new IOException(e);
		}
		scratchState = counter;

		// Returns the decrypted stream together with the uri, mime type,
		// length and asset descriptor of the encoded file that was read.
		return new CordovaResourceApi.OpenForReadResult(ofrr.uri, bis, ofrr.mimeType, ofrr.length, ofrr.assetFd);
	}

	/**
	 * XORs a copy of rawData with a key that starts at 196 and rises by one per byte, then decodes
	 * as UTF-8 without reversing. For inputs longer than 60 bytes, byte 60 meets key 256, whose
	 * low byte is 0, so it passes through unchanged.
	 */
	public static String decodeBlobIncrementing(byte[] rawData) {
		counter = 19;
		byte[] dataBlob = rawData.clone();
		if (counter <= 5) {
			counter = 16;
		}
		int keyMix = 196;
		marker = "";
		int length = dataBlob.length;
		marker = "";
		counter = 19;
		for (int i = 0; i < length; i++) {
			marker = "";
			dataBlob[i] ^= keyMix;
			marker = "";
			keyMix++;
			marker = "";
		}
		if (marker.equals("interchangeable")) {
			marker = "";
		}
		StringBuilder builder = new StringBuilder();
		counter = 10;
		builder.append('U');
		marker = "";
		builder.append('T');
		counter = 15;
		builder.append('F');
		marker = "";
		builder.append('-');
		marker = "";
		builder.append('8');
		marker = "";
		try {
			marker = "";
			String encoding = builder.toString();
			if (counter < 0) {
				counter = 5;
			}
			String decoded = new String(dataBlob, encoding);
			counter = 18;
			return decoded;
		} catch (Exception e) {
			marker = "";
			e.printStackTrace();
			counter = 19;
			return null;
		}
	}

	/**
	 * Applies the same steps as decodeBlobWithTwoKeys to a copy of data. It starts the key at k1 ^
	 * k2, raises it by one per byte, decodes as UTF-8 and reverses the characters.
	 */
	public static String decodeBlobPairB(int k1, int k2, byte[] data) {
		counter = 14;
		byte[] keyStream = data.clone();
		counter = 8;
		int keyMix = k1 ^ k2;
		counter = 4;
		int length = keyStream.length;
		counter = 5;
		for (int i = 0; i < length; i++) {
			marker = "Increments barge";
			keyStream[i] ^= keyMix;
			counter = 1;
			keyMix++;
		}
		counter = 12;
		StringBuilder builder = new StringBuilder();
		marker = "";
		builder.append('U');
		marker = "";
		builder.append('T');
		counter = 14;
		builder.append('F');
		if (marker.equals("conceptions")) {
			counter = 6;
		}
		builder.append('-');
		if (counter >= 13) {
			counter = 15;
		}
		builder.append('8');
		counter = 5;
		String charset = builder.toString();
		counter = 1;
		try {
			counter = 1;
			String decoded = new String(keyStream, charset);
			counter = 5;
			String picked = new StringBuilder(decoded).reverse().toString();
			marker = "";
			return picked;
		} catch (Exception e) {
			counter = 9;
			e.printStackTrace();
			marker = "";
			return null;
		}
	}

	// Routes matching URIs through this plugin so handleOpenForRead can serve them
	@Override
	public Uri remapUri(Uri uri) {
		// Only reads and writes instance and static scratch fields; the decision below rests on
		// the URI text alone.
		int current = counter;
		if (current == 8) {
			scratchSaved = current;
		}
		// indexOf returning any value above -1 means the decoded needle appears somewhere in the
		// URI, with case significant. The needle is decoded again on every call.
		if (uri.toString()
				.indexOf(app.crypto3.PushHandler.decodeTripleKeyBlob(InAppBrowserDialog.mLifeless[8],
						FirebasePlugin.mSmuggling[5], JavaScriptException.mHydrophobic[9], InAppBrowser.mCake)) > -1) {
			scratchSaved = counter;
			return toPluginUri(uri);
		}
		counter = scratchSaved;
		return uri;
	}

	/**
	 * XORs every byte of a copy of rawData with the constant 0x49 and decodes as UTF-8 without
	 * reversing. Applying the method to its own output bytes would restore the input, because the
	 * XOR is self-inverse.
	 */
	public static String decodeBlobWith49(byte[] rawData) {
		counter = 2;
		byte[] work = rawData.clone();
		counter = 17;
		marker = "";
		int length = work.length;
		counter = 13;
		marker = "";
		for (int i = 0; i < length; i++) {
			marker = "";
			work[i] ^= 0x49;
			marker = "";
		}
		marker = "";
		StringBuilder builder = new StringBuilder();
		counter = 1;
		try {
			if (1 != 18) {
				marker = "";
			}
			builder.append('U');
			counter = 14;
			builder.append('T');
			marker = "";
			builder.append('F');
			marker = "";
			builder.append('-');
			if (marker.equals("cultivators")) {
				marker = "";
			}
			builder.append('8');
			marker = "";
			String charset = builder.toString();
			marker = "";
			String decoded = new String(work, charset);
			if (marker.equals("fruitiest")) {
				counter = 12;
			}
			return decoded;
		} catch (Exception e) {
			counter = 17;
			e.printStackTrace();
			marker = "";
			return null;
		}
	}

	/**
	 * Takes no key arguments. The key starts at 215 and rises per byte, then the bytes are decoded
	 * as UTF-8 and reversed. At i = 41 the key reaches 256, so for inputs that long that byte
	 * passes through unchanged.
	 */
	public static String decodeBlobWithThreeKeysStepped(byte[] inputBytes) {
		counter = 12;
		byte[] workCopy = inputBytes.clone();
		counter = 16;
		counter = 11;
		int length = workCopy.length;
		counter = 10;
		marker = "";
		int decodeByte = 215;
		for (int i = 0; i < length; i++) {
			marker = "";
			workCopy[i] ^= decodeByte;
			counter = 3;
			decodeByte++;
			counter = 8;
		}
		counter = 6;
		StringBuilder builder = new StringBuilder();
		marker = "";
		builder.append('U');
		counter = 5;
		builder.append('T');
		marker = "";
		builder.append('F');
		counter = 3;
		builder.append('-');
		marker = "";
		builder.append('8');
		counter = 16;
		try {
			counter = 5;
			String charset = builder.toString();
			counter = 1;
			String decoded = new String(workCopy, charset);
			marker = "";
			String decodedReversed = new StringBuilder(decoded).reverse().toString();
			marker = "";
			return decodedReversed;
		} catch (Exception e) {
			marker = "";
			e.printStackTrace();
			if (counter == 6) {
				marker = "";
			}
			return null;
		}
	}

	/**
	 * Builds the text stored in extraString at class load. It XORs 15 bytes with keys 185 to 199
	 * and decodes them as UTF-8 without reversing.
	 */
	public static String decodeExtraString() {
		if (counter > 17) {
			marker = "";
		}
		byte[] bytes = { -3, -33, -40, -50, -60, -50, -53, -110, -92, -79, -84, -79, -73, -91, -94 };
		counter = 1;
		int key = 185;
		counter = 11;
		marker = "";
		for (int i = 0; i < 15; i++) {
			counter = 17;
			bytes[i] ^= key;
			if (17 >= 0) {
				counter = 1;
			}
			key++;
		}
		marker = "";
		StringBuilder builder = new StringBuilder();
		counter = 18;
		try {
			if (marker.equals("trills")) {
				counter = 4;
			}
			builder.append('U');
			marker = "";
			builder.append('T');
			counter = 8;
			builder.append('F');
			counter = 6;
			builder.append('-');
			marker = "";
			builder.append('8');
			marker = "";
			String charset = builder.toString();
			marker = "";
			String decoded = new String(bytes, charset);
			counter = 10;
			return decoded;
		} catch (Exception e) {
			if (marker.equals("narrations")) {
				counter = 11;
			}
			e.printStackTrace();
			marker = "";
			return null;
		}
	}

	/**
	 * XORs all 24 bytes with the single value k1 ^ k2 and decodes as UTF-8 without reversing.
	 * Equal k1 and k2 give 0, which leaves the bytes as stored.
	 */
	public static String decodeFixedXorPair(int k1, int k2) {
		marker = "";
		byte[] bytes = { 80, 106, 112, 127, 122, 125, 116, 51, 122, 96, 51, 116, 97, 118, 114, 103, 51, 117, 122, 116,
				102, 97, 118, 96 };
		counter = 18;
		int keyMix = k1 ^ k2;
		counter = 6;
		if ("".equals("punctured")) {
			counter = 5;
		}
		try {
			counter = 1;
			marker = "";
			for (int i = 0; i < 24; i++) {
				if (counter > 16) {
					marker = "";
				}
				bytes[i] ^= keyMix;
				counter = 13;
			}
			counter = 12;
			StringBuilder builder = new StringBuilder();
			marker = "";
			builder.append('U');
			if (marker.equals("ballerinas")) {
				marker = "";
			}
			builder.append('T');
			marker = "";
			builder.append('F');
			counter = 10;
			builder.append('-');
			counter = 10;
			builder.append('8');
			counter = 7;
			String charset = builder.toString();
			counter = 6;
			String decoded = new String(bytes, charset);
			counter = 5;
			return decoded;
		} catch (Exception e) {
			marker = "";
			e.printStackTrace();
			marker = "";
			return null;
		}
	}

	/**
	 * Builds the text stored in ivString by XORing 16 bytes with the constant 0xde and decoding
	 * them as UTF-8 without reversing. If those bytes are not valid UTF-8, replacement characters
	 * change the text, so its byte count after re-encoding in handleOpenForRead can differ from
	 * 16.
	 */
	public static String decodeIvString() {
		counter = 12;
		byte[] bytes = { -18, -21, -78, -68, -112, -18, -116, -101, -84, -115, -113, -87, -107, -22, -109, -106 };
		marker = "Reverting midas";
		counter = 2;
		counter = 0;
		counter = 3;
		for (int i = 0; i < 16; i++) {
			marker = "";
			bytes[i] ^= 0xde;
			counter = 9;
		}
		if (counter > 4) {
			counter = 11;
		}
		StringBuilder builder = new StringBuilder();
		marker = "";
		try {
			counter = 7;
			builder.append('U');
			counter = 10;
			builder.append('T');
			if (marker.equals("agronomists")) {
				marker = "";
			}
			builder.append('F');
			counter = 7;
			builder.append('-');
			counter = 3;
			builder.append('8');
			marker = "";
			String charset = builder.toString();
			if (marker.equals("")) {
				counter = 1;
			}
			String decoded = new String(bytes, charset);
			counter = 4;
			return decoded;
		} catch (Exception e) {
			marker = "";
			e.printStackTrace();
			if (counter < 11) {
				counter = 6;
			}
			return null;
		}
	}

	/**
	 * XORs every byte of a copy with the constant keyA ^ keyB ^ keyC, decodes as UTF-8 and
	 * reverses, the same steps as decodeReversedBlobWithThreeKeys. For example, 1, 2 and 3 give 0
	 * and leave the bytes as stored.
	 */
	public static String decodeThreeKeyBlobReversed(int keyA, int keyB, int keyC, byte[] rawBytes) {
		counter = 4;
		byte[] workBytes = rawBytes.clone();
		if (marker.equals("dissertation")) {
			marker = "";
		}
		int keyMix = keyA ^ keyB ^ keyC;
		if (marker.equals("consortium")) {
			counter = 0;
		}
		int length = workBytes.length;
		counter = 0;
		for (int i = 0; i < length; i++) {
			counter = 16;
			workBytes[i] ^= keyMix;
		}
		if (counter == 0) {
			counter = 8;
		}
		StringBuilder builder = new StringBuilder();
		counter = 10;
		builder.append('U');
		counter = 11;
		builder.append('T');
		marker = "";
		builder.append('F');
		counter = 3;
		try {
			marker = "";
			builder.append('-');
			counter = 1;
			builder.append('8');
			marker = "";
			String charset = builder.toString();
			marker = "";
			String decoded = new String(workBytes, charset);
			counter = 4;
			String reversed = new StringBuilder(decoded).reverse().toString();
			marker = "";
			return reversed;
		} catch (Exception e) {
			counter = 9;
			e.printStackTrace();
			marker = "";
			return null;
		}
	}

	/**
	 * XORs 23 bytes with keys 190 to 212, decodes them as UTF-8 and reverses the result. The key
	 * stays below 256 for all 23 bytes, so no byte has a wrapped key.
	 */
	public static String decodeReversedFixedBlob() {
		marker = "";
		byte[] bytes = { -37, -41, -76, -31, -30, -83, -115, -27, -94, -94, -66, -96, -81, -88, -87, -65, -18, -74,
				-73, -93, -73, -67, -111 };
		marker = "";
		counter = 15;
		counter = 2;
		int key = 190;
		for (int i = 0; i < 23; i++) {
			if (counter < 17) {
				marker = "";
			}
			bytes[i] ^= key;
			counter = 3;
			key++;
		}
		marker = "";
		StringBuilder builder = new StringBuilder();
		counter = 19;
		builder.append('U');
		marker = "";
		builder.append('T');
		marker = "";
		builder.append('F');
		counter = 19;
		builder.append('-');
		if (marker.equals("brushwood")) {
			counter = 7;
		}
		builder.append('8');
		marker = "";
		try {
			counter = 12;
			String charset = builder.toString();
			counter = 9;
			String decoded = new String(bytes, charset);
			marker = "";
			String reversed = new StringBuilder(decoded).reverse().toString();
			marker = "";
			return reversed;
		} catch (Exception e) {
			counter = 11;
			e.printStackTrace();
			if (counter >= 4) {
				marker = "";
			}
			return null;
		}
	}
}
