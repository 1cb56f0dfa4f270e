/*
 * Answers four Cordova actions with the application's label, package name, version name or version
 * code, each read from Android's PackageManager. execute compares the incoming action with strings
 * returned by helper calls in other classes and replies on the first match. The static decoders
 * each XOR a byte array with either a fixed value, a combined key, or a key that rises by one per
 * byte. Each then builds the charset name UTF-8 one character at a time, makes a String from the
 * bytes and, in some variants, reverses it. Every decoder and execute overwrite the shared static
 * fields token, mode and lastValue, but each returned string depends only on the keys and bytes it
 * is given or embeds.
 */
package uk.co.calrato.cordova;

import app.strings.EncodedStrings;
import extra.common.keys.FallbackKeys;
import app.text.TextDecoder;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.her.omain.StringDecoder;
import com.yandex.metrica.plugin.cordova.AppMetricaPlugin;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.apache.cordova.facebook.ConnectPlugin;
import org.apache.cordova.firebase.FirebasePluginMessagingService;
import org.apache.cordova.inappbrowser.InAppChromeClient;
import org.json.JSONArray;

/**
 * Cordova plugin that reports the application's label, package name, version name and version code.
 */
public class AppVersion extends CordovaPlugin {
    /**
     * Shared public static state. Every decode method and execute overwrite token, mode and
     * lastValue, so calls on different threads or plugin instances see each other's writes. None
     * of the decoded strings is computed from these fields.
     */
    public static String token = "tickler";
    public static int mode = 15;
    public static String lastValue = "";
    /**
     * Public static byte arrays. Within this class only encodedNameB is read, in execute, where it
     * is passed to InAppChromeClient.smell to get the name of the version-code action.
     */
    public static byte[] encodedNameA = new byte[] { (byte) 0xa2, (byte) 0x91, (byte) 0x91, (byte) 0x89, (byte) 0xc7, (byte) 0x9a, (byte) 0x88, (byte) 0x89, (byte) 0x82, (byte) 0x82, (byte) 0x8a, (byte) 0xce, (byte) 0x86, (byte) 0x9e, (byte) 0xd1, (byte) 0x80, (byte) 0x96, (byte) 0x98, (byte) 0x94, (byte) 0x82, (byte) 0x9e, (byte) 0x97, (byte) 0x97, (byte) 0xda, (byte) 0x8f, (byte) 0x93 };
    public static byte[] encodedNameB = new byte[] { (byte) 0xf3, (byte) 0xf2, (byte) 0xf9, (byte) 0xd5, (byte) 0xf8, (byte) 0xf9, (byte) 0xff, (byte) 0xe5, (byte) 0xe4, (byte) 0xf3, (byte) 0xc0, (byte) 0xe2, (byte) 0xf3, (byte) 0xf1 };
    public static byte[] encodedNameC = new byte[] { 0x30, 0x37, 0x75, 0x3b, 0x34, 0x36, 0x75, 0x26, 0x21, 0x3b, 0x34, 0x27, 0x20, 0x34, 0x21, 0x26, 0x30, 0x27, 0x75, 0x3b, 0x34, 0x3c, 0x32, 0x39, 0x30, 0x17, 0x75, 0x31, 0x30, 0x3e, 0x3b, 0x34, 0x27, 0x75, 0x30, 0x3d, 0x21, 0x75, 0x2c, 0x39, 0x34, 0x21, 0x1c };
    public static byte[] keyBytesA = new byte[] { 0x14, 0x05, 0x04 };
    public static byte[] keyBytesB = new byte[] { (byte) 0x87, (byte) 0x8d, (byte) 0x85, (byte) 0x93 };
    public static byte[] keyBytesC = new byte[] { 0x50, 0x4e, 0x50, 0x19 };
    public static byte[] keyBytesD = new byte[] { 0x1d, 0x1e, 0x08 };
    public static byte[] keyBytesE = new byte[] { 0x0f, 0x0c, 0x13, 0x14, 0x1c, 0x07 };
    public static byte[] encodedNameD = new byte[] { (byte) 0xcf, (byte) 0xcd, (byte) 0xd7, (byte) 0xcd, (byte) 0xc3, (byte) 0xcf, (byte) 0xc4, (byte) 0xc9, (byte) 0xdd, (byte) 0xc3, (byte) 0xc4, (byte) 0xc2, (byte) 0xf2, (byte) 0xc8, (byte) 0xc0, (byte) 0xc2, (byte) 0xd4, (byte) 0xd5, (byte) 0xc1, (byte) 0xdb, (byte) 0xc0, (byte) 0xd8, (byte) 0xd3 };
    public static byte[] encodedNameE = new byte[] { (byte) 0xdd, (byte) 0xc9, (byte) 0xdd, (byte) 0xcd, (byte) 0xd6, (byte) 0xfe, (byte) 0xb0, (byte) 0xa8 };
    public static byte[] encodedNameF = new byte[] { 0x3a, 0x1c, 0x15, 0x15, 0x0a, 0x59, 0x1b, 0x1c, 0x0d, 0x0e, 0x1c, 0x1c, 0x17, 0x59, 0x0e, 0x18, 0x0a, 0x0d, 0x1c, 0x59, 0x1f, 0x15, 0x16, 0x18, 0x0d, 0x10, 0x17, 0x1e, 0x59, 0x10, 0x17, 0x59, 0x18, 0x59, 0x0a, 0x10, 0x14, 0x10, 0x15, 0x18, 0x0b, 0x59, 0x15, 0x10, 0x1f, 0x1c, 0x59, 0x1a, 0x00, 0x1a, 0x15, 0x1c, 0x59, 0x10, 0x17 };
    public static byte[] encodedNameG = new byte[] { 0x0b, 0x06, 0x5e, 0x44, 0x4c, 0x5e, 0x4a, 0x41, 0x44, 0x56, 0x40, 0x42, 0x41, 0x42, 0x52, 0x14, 0x46, 0x5f, 0x17, 0x50, 0x4d, 0x48, 0x5a, 0x79, 0x1d, 0x50, 0x50, 0x60, 0x25, 0x27, 0x31, 0x31, 0x36, 0x27, 0x22, 0x25, 0x69, 0x33, 0x27, 0x29, 0x3b, 0x27, 0x3b, 0x33, 0x34, 0x38, 0x31, 0x21, 0x26, 0x76, 0x30, 0x36, 0x30, 0x34, 0x2e, 0x28, 0x7d, 0x1f
    };
    public static byte[] encodedNameH = new byte[] { (byte) 0xff, (byte) 0xeb, (byte) 0xff, (byte) 0xff, (byte) 0xe3, (byte) 0xe6, (byte) 0xd6, (byte) 0xe2, (byte) 0xf0, (byte) 0xf8, (byte) 0xe3 };
    public static byte[] emptyBytes = new byte[] {};
    public static byte[] keyBytesF = new byte[] { 0x0a, 0x18, 0x0c, 0x0a };
    public static byte[] tableA = new byte[] { (byte) 0xed, (byte) 0xc7, (byte) 0x64, (byte) 0xeb, (byte) 0xfe, (byte) 0x34, (byte) 0xdd, (byte) 0x5b, (byte) 0x82, (byte) 0x72 };
    public static byte[] tableB = new byte[] { (byte) 0x16, (byte) 0x08, (byte) 0xa2, (byte) 0xe9, (byte) 0xf1, (byte) 0x52, (byte) 0x70, (byte) 0xd2, (byte) 0xfb, (byte) 0x65 };
    public static byte[] tableC = new byte[] { (byte) 0xf2, (byte) 0xf7, (byte) 0x17, (byte) 0x05, (byte) 0xe3, (byte) 0x58, (byte) 0x2f, (byte) 0x22, (byte) 0x3d, (byte) 0x22 };
    public static byte[] tableD = new byte[] { (byte) 0x85, (byte) 0x2f, (byte) 0x39, (byte) 0xdf, (byte) 0x07, (byte) 0xe4, (byte) 0xa9, (byte) 0xbd, (byte) 0x48, (byte) 0xa0 };
    public static byte[] tableE = new byte[] { (byte) 0x18, (byte) 0x69, (byte) 0x23, (byte) 0x4f, (byte) 0xee, (byte) 0x23, (byte) 0xb8, (byte) 0xfd, (byte) 0x27, (byte) 0x3f };
    public static byte[] tableF = new byte[] { (byte) 0x74, (byte) 0xe0, (byte) 0x78, (byte) 0xe8, (byte) 0xca, (byte) 0x0f, (byte) 0x95, (byte) 0x72, (byte) 0x65, (byte) 0x1b };
    public static byte[] tableG = new byte[] { (byte) 0xf1, (byte) 0x7e, (byte) 0x59, (byte) 0xd6, (byte) 0x0e, (byte) 0x4b, (byte) 0xdc, (byte) 0xbd, (byte) 0x28, (byte) 0x09 };
    public static byte[] tableH = new byte[] { (byte) 0xbc, (byte) 0x13, (byte) 0x11, (byte) 0x22, (byte) 0x99, (byte) 0x52, (byte) 0x83, (byte) 0xf6, (byte) 0x75, (byte) 0x35 };
    /**
     * Per-instance copy of the static mode. execute takes it at several points, and both the
     * package-name branch and the NameNotFoundException handler copy it back into mode after
     * replying.
     */
    public int savedMode = 15;
    /**
     * Instance string that execute moves between token and lastValue. It does not affect which
     * action matches or what value is reported.
     */
    public String versionTag = "specific";

    // XORs every byte with keyA ^ keyB ^ keyC, decodes as UTF-8 and reverses the result.
    public static String xorDecodeWithKey(int keyA, int keyB, int keyC, byte[] encodedBytes) {
        mode = 6;
        // Works on a clone, so the caller's array is left unchanged. The clone happens before the
        // try block, so a null array throws NullPointerException to the caller instead of
        // returning null.
        byte[] resultBytes = encodedBytes.clone();
        lastValue = AppVersion.token;
        // The three keys fold into one int. The compound ^= on a byte keeps only the low 8 bits,
        // so keys 0x100, 0x0F and 0x30 give 0x13F, which changes each byte as 0x3F would.
        int keyBase = keyA ^ keyB ^ keyC;
        mode = 14;
        int length = resultBytes.length;
        lastValue = "";
        try {
            lastValue = "";
            int i = 0;
            while (i < length) {
                lastValue = AppVersion.token;
                resultBytes[i] ^= keyBase;
                i++;
            }
            if (mode > 13) {
                mode = 18;
            }
            // The charset name is assembled one character at a time into UTF-8, a charset every
            // Java platform must support. The same assembly is repeated in every decoder below.
            StringBuilder sb = new StringBuilder();
            token = lastValue;
            StringBuilder charsetPart = sb.append('U');
            mode = 11;
            charsetPart = charsetPart.append('T').append('F');
            if (lastValue.equals(""))
                mode = 11;
            charsetPart = charsetPart.append('-');
            lastValue = "";
            lastValue = AppVersion.token;
            charsetPart = charsetPart.append('8');
            token = "";
            String charsetName = charsetPart.toString();
            mode = 9;
            // This String constructor replaces malformed UTF-8 sequences with the replacement
            // character instead of throwing, so bad keys yield garbled text rather than null.
            String firstPass = new String(resultBytes, charsetName);
            lastValue = AppVersion.token;
            // StringBuilder.reverse flips the text but keeps surrogate pairs in order, so bytes
            // that decode to abc are returned as cba.
            firstPass = new StringBuilder(firstPass).reverse().toString();
            lastValue = AppVersion.token;
            return firstPass;
        } catch (Exception exception) {
            lastValue = AppVersion.token;
            exception.printStackTrace();
            if (mode > 4) {
                mode = 10;
            }
            return null;
        }
    }

    // XORs every byte with keyA ^ keyB, decodes as UTF-8 and reverses the result.
    public static String xorDecodeTable(int keyA, int keyB, byte[] encodedBytes) {
        if (lastValue.equals("pin")) {
            token = lastValue;
        }
        try {
            lastValue = token;
            // Unlike xorDecodeWithKey, the clone is inside the try block. A null array is
            // therefore caught, its stack trace printed, and null returned.
            byte[] resultBytes = encodedBytes.clone();
            if (token.equals("")) {
                lastValue = AppVersion.token;
            }
            // Only two keys are folded here. As in the three-key variant, only the low 8 bits of
            // keyA ^ keyB change each byte; keys 5 and 3 give 6.
            int keyBase = keyA ^ keyB;
            if (lastValue.equals("quoits")) {
                lastValue = token;
            }
            int length = resultBytes.length;
            token = "";
            token = AppVersion.lastValue;
            int i = 0;
            while (i < length) {
                lastValue = AppVersion.token;
                resultBytes[i] ^= keyBase;
                lastValue = token;
                i++;
            }
            mode = 2;
            StringBuilder sb = new StringBuilder();
            String firstPass = lastValue;
            token = firstPass;
            StringBuilder charsetPart = sb.append('U');
            mode = 15;
            charsetPart = charsetPart.append('T');
            mode = 1;
            charsetPart = charsetPart.append('F');
            token = AppVersion.lastValue;
            charsetPart = charsetPart.append('-');
            mode = 3;
            charsetPart = charsetPart.append('8');
            lastValue = AppVersion.token;
            String charsetName = charsetPart.toString();
            lastValue = token;
            firstPass = new String(resultBytes, charsetName);
            mode = 19;
            // The decoded text is reversed before being returned, the same as in xorDecodeWithKey.
            firstPass = new StringBuilder(firstPass).reverse().toString();
            if (mode >= 11) {
                lastValue = "";
            }
            return firstPass;
        } catch (Exception exception) {
            AppVersion.mode = 0;
            exception.printStackTrace();
            token = "";
            return null;
        }
    }

    // XORs a fixed 8-byte block with a key that starts at keyA ^ keyB ^ keyC and grows per byte.
    public static String xorDecodeByKey(int keyA, int keyB, int keyC) {
        mode = 5;
        int length;
        int i;
        try {
            String firstPass;
            StringBuilder sb;
            StringBuilder charsetPart;
            String charsetName;
            lastValue = token;
            // The input is this embedded 8-byte block, so the result depends only on the three
            // keys. There is no array argument that could be null.
            byte[] resultBytes = new byte[]{(byte) 0xd7, (byte) 0xdb, (byte) 0xdf, (byte) 0xd1, (byte) 0xfb, (byte) 0xd7, (byte) 0xda, (byte) 0xdd};
            lastValue = "";
            // salt is the key for byte 0 and rises by one per byte. With keys 1, 2 and 4 the salt
            // is 7, so bytes 0 to 7 are XORed with 7 through 14, each truncated to 8 bits.
            int salt = keyA ^ keyB ^ keyC;
            mode = 2;
            lastValue = AppVersion.token;
            length = resultBytes.length;
            i = 0;
            while (i < length) {
                lastValue = AppVersion.token;
                resultBytes[i] ^= salt;
                salt++;
                i++;
                mode = 14;
            }
            if (lastValue.equals("assessable")) {
                mode = 1;
            }
            sb = new StringBuilder();
            mode = 2;
            charsetPart = sb.append('U');
            mode = 1;
            charsetPart = charsetPart.append('T');
            lastValue = AppVersion.token;
            charsetPart = charsetPart.append('F');
            if (mode > 17) {
                token = lastValue;
            }
            charsetPart = charsetPart.append('-');
            lastValue = AppVersion.token;
            charsetPart = charsetPart.append('8');
            if (mode != 13) {
                mode = 9;
            }
            charsetName = charsetPart.toString();
            AppVersion.token = lastValue;
            // This variant does not reverse, so the text comes back in decoded order.
            firstPass = new String(resultBytes, charsetName);
            mode = 12;
            return firstPass;
        } catch (Exception exception) {
            AppVersion.lastValue = AppVersion.token;
            exception.printStackTrace();
            AppVersion.lastValue = AppVersion.token;
            return null;
        }
    }

    // Decodes an empty byte array as UTF-8 and reverses it.
    public static String xorDecodeDefault() {
        if (token.equals("persian")) {
            token = lastValue;
        }
        // The array is empty and no key is applied, so on the normal path the result is an empty
        // string. The charset assembly and reversal still run.
        byte[] resultBytes = new byte[0];
        token = lastValue;
        lastValue = "";
        token = "";
        try {
            lastValue = "";
            mode = 15;
            lastValue = "";
            StringBuilder sb = new StringBuilder();
            lastValue = AppVersion.token;
            StringBuilder charsetPart = sb.append('U');
            token = lastValue;
            charsetPart = charsetPart.append('T');
            lastValue = AppVersion.token;
            charsetPart = charsetPart.append('F');
            if (lastValue.equals("bastard")) {
                lastValue = AppVersion.token;
            }
            charsetPart = charsetPart.append('-');
            if (lastValue.equals("segmented")) {
                lastValue = AppVersion.token;
            }
            charsetPart = charsetPart.append('8');
            lastValue = AppVersion.token;
            String charsetName = charsetPart.toString();
            if (AppVersion.token.equals("torment")) {
                mode = 7;
            }
            String firstPass = new String(resultBytes, charsetName);
            token = "";
            firstPass = new StringBuilder(firstPass).reverse().toString();
            lastValue = AppVersion.token;
            return firstPass;
        } catch (Exception exception) {
            mode = 3;
            exception.printStackTrace();
            lastValue = AppVersion.token;
            return null;
        }
    }

    // Decodes an empty byte array as UTF-8.
    public static String xorDecodeEmpty() {
        mode = 13;
        try {
            String current = lastValue = token;
            // Same empty input as xorDecodeDefault but without the reversal, which changes nothing
            // for zero bytes. The two methods differ only in the static fields they write.
            byte[] resultBytes = new byte[0];
            if (current.equals("manipulated")) {
                token = lastValue;
            }
            mode = 0;
            lastValue = token = lastValue;
            mode = 16;
            StringBuilder sb = new StringBuilder();
            mode = 14;
            StringBuilder charsetPart = sb.append('U');
            if (mode <= 0) {
                lastValue = token;
            }
            charsetPart = charsetPart.append('T');
            token = lastValue;
            charsetPart = charsetPart.append('F');
            token = "";
            charsetPart = charsetPart.append('-');
            mode = 7;
            charsetPart = charsetPart.append('8');
            token = lastValue;
            String charsetName = charsetPart.toString();
            if (mode < 16) {
                token = lastValue;
            }
            String firstPass = new String(resultBytes, charsetName);
            token = "";
            return firstPass;
        } catch (Exception exception) {
            if (lastValue.equals("")) {
                lastValue = token;
            }
            exception.printStackTrace();
            if (mode != 4) {
                lastValue = token;
            }
            return null;
        }
    }

    // XORs with a key starting at 244 and growing per byte, decodes as UTF-8 and reverses.
    public static String xorDecodeAscending(byte[] encodedBytes) {
        if (token.equals("ailing")) {
            token = lastValue;
        }
        // The clone is outside any try block, so a null array throws NullPointerException.
        byte[] resultBytes = encodedBytes.clone();
        mode = 2;
        int keyBase = 244;
        String current = lastValue = token;
        int length = resultBytes.length;
        token = current;
        mode = 13;
        int i = 0;
        // length counts down to zero while i counts up, so each byte is visited exactly once. An
        // empty array skips the loop and decodes to an empty string.
        while (true) {
            int remaining = length - 1;
            if (length <= 0) {
                break;
            }
            token = "";
            // The key for byte i is (244 + i) truncated to 8 bits. Bytes 0 to 11 use 244 to 255,
            // byte 12 uses 0 and is left unchanged, and byte 13 uses 1.
            resultBytes[i] ^= keyBase;
            mode = 8;
            keyBase++;
            token = lastValue;
            i++;
            length = remaining;
        }
        mode = 8;
        StringBuilder sb = new StringBuilder();
        lastValue = token;
        StringBuilder charsetPart = sb.append('U');
        mode = 16;
        charsetPart = charsetPart.append('T');
        if (lastValue.equals("")) {
            token = lastValue;
        }
        charsetPart = charsetPart.append('F');
        mode = 13;
        // Only the end of the charset assembly and the String construction are guarded. A failure
        // there prints the stack trace and returns null.
        try {
            lastValue = token;
            charsetPart = charsetPart.append('-');
            lastValue = token;
            charsetPart = charsetPart.append('8');
            mode = 7;
            String charsetName = charsetPart.toString();
            mode = 13;
            String firstPass = new String(resultBytes, charsetName);
            mode = 19;
            String firstPass2 = new StringBuilder(firstPass).reverse().toString();
            mode = 3;
            return firstPass2;
        } catch (Exception exception) {
            token = lastValue;
            exception.printStackTrace();
            if (token.equals("simmering")) {
                token = lastValue;
            }
            return null;
        }
    }

    // XORs with a key starting at 95 and growing per byte, decodes as UTF-8 and reverses.
    public static String xorDecode95(byte[] encodedBytes) {
        lastValue = AppVersion.token;
        try {
            mode = 13;
            // The clone is inside the try block, so a null array is caught and null is returned.
            byte[] resultBytes = encodedBytes.clone();
            lastValue = AppVersion.token;
            int keyBase = 95;
            lastValue = AppVersion.token;
            int length = resultBytes.length;
            mode = 13;
            // The key starts at 95 and rises per byte, wrapping in the low 8 bits. Byte 161 is the
            // first XORed with 0, since 95 + 161 = 256.
            for (int i = 0; i < length; i++) {
                mode = 18;
                resultBytes[i] ^= keyBase;
                lastValue = token;
                keyBase++;
            }
            mode = 9;
            StringBuilder charsetPart = new StringBuilder().append('U');
            lastValue = "";
            charsetPart = charsetPart.append('T');
            lastValue = AppVersion.token;
            charsetPart = charsetPart.append('F');
            lastValue = AppVersion.token;
            charsetPart = charsetPart.append('-');
            mode = 17;
            if (mode <= 0) {
                token = AppVersion.lastValue;
            }
            String charsetName = charsetPart.append('8').toString();
            token = lastValue;
            String firstPass = new String(resultBytes, charsetName);
            if (lastValue.equals("wildernesses")) {
                lastValue = AppVersion.token;
            }
            if (token.equals("wicketkeepers")) {
                lastValue = AppVersion.token;
            }
            // The result is reversed, like the output of xorDecodeAscending.
            firstPass = new StringBuilder(firstPass).reverse().toString();
            lastValue = AppVersion.token;
            return firstPass;
        } catch (Exception exception) {
            if (AppVersion.token.equals("moralism")) {
                mode = 13;
            }
            exception.printStackTrace();
            token = lastValue;
            return null;
        }
    }

    // XORs every byte with 49 and decodes as UTF-8.
    public static String xorDecode49(byte[] encodedBytes) {
        mode = 4;
        // The clone is outside the try block, so a null array throws NullPointerException.
        byte[] resultBytes = encodedBytes.clone();
        int index = 0;
        mode = 0;
        String current = lastValue = token;
        int length = resultBytes.length;
        if (0 == 18) {
            token = current;
        }
        // The key is a constant 49 (0x31), so equal encoded bytes always give equal decoded bytes;
        // for example, encoded 0x50 becomes 0x61.
        for (; index < length; index++) {
            lastValue = "onesidedly";
            resultBytes[index] ^= 49;
        }
        lastValue = AppVersion.token;
        StringBuilder charsetPart = new StringBuilder();
        if (lastValue.equals("depots")) {
            token = AppVersion.lastValue;
        }
        try {
            token = lastValue;
            charsetPart = charsetPart.append('U');
            mode = 11;
            charsetPart = charsetPart.append('T');
            mode = 2;
            charsetPart = charsetPart.append('F');
            lastValue = token;
            charsetPart = charsetPart.append('-');
            mode = 15;
            charsetPart = charsetPart.append('8');
            lastValue = "";
            String charsetName = charsetPart.toString();
            token = lastValue;
            // No reversal is done in this variant.
            String charsetPart2 = new String(resultBytes, charsetName);
            lastValue = token;
            return charsetPart2;
        } catch (Exception exception) {
            lastValue = AppVersion.token;
            exception.printStackTrace();
            lastValue = "";
            return null;
        }
    }

    // XORs every byte with 117, decodes as UTF-8 and reverses.
    public static String xorDecode117(byte[] encodedBytes) {
        byte[] resultBytes;
        token = lastValue;
        // The clone is outside the try block, so a null array throws NullPointerException.
        resultBytes = encodedBytes.clone();
        if (mode == 0) {
            mode = 2;
        }
        mode = 0;
        int length = resultBytes.length;
        lastValue = AppVersion.token;
        mode = 17;
        int i = 0;
        // This is the same count-down loop as xorDecodeAscending, but with a fixed key 117 (0x75);
        // encoded 0x14 becomes 0x61.
        while (true) {
            int remaining = length - 1;
            if (length <= 0) {
                break;
            }
            mode = 14;
            resultBytes[i] ^= 117;
            mode = 19;
            i++;
            length = remaining;
        }
        token = lastValue;
        StringBuilder sb = new StringBuilder();
        if (mode <= 7) {
            mode = 0;
        }
        StringBuilder charsetPart = sb.append('U');
        token = "";
        charsetPart = charsetPart.append('T');
        token = "";
        charsetPart = charsetPart.append('F');
        token = "";
        charsetPart = charsetPart.append('-');
        if (lastValue.equals("overdressed")) {
            lastValue = token;
        }
        charsetPart = charsetPart.append('8');
        if (token.equals("dustman")) {
            lastValue = AppVersion.token;
        }
        String charsetName = charsetPart.toString();
        String current = token = lastValue;
        // Only decoding and reversal are guarded. The output is reversed, so it reads in the
        // opposite order to xorDecode49's style of output.
        try {
            lastValue = current;
            String charsetPart2 = new String(resultBytes, charsetName);
            lastValue = "";
            charsetPart2 = new StringBuilder(charsetPart2).reverse().toString();
            mode = 7;
            return charsetPart2;
        } catch (Exception exception) {
            lastValue = AppVersion.token;
            exception.printStackTrace();
            if (mode < 13) {
                mode = 4;
            }
            return null;
        }
    }

    // XORs every byte with keyA ^ keyB and decodes as UTF-8.
    public static String xorDecodeSimple(int keyA, int keyB, byte[] encodedBytes) {
        token = "";
        // The clone is outside the try block, so a null array throws NullPointerException.
        byte[] resultBytes = encodedBytes.clone();
        mode = 19;
        // The key folding matches xorDecodeTable, but no reversal follows. For the same keys and
        // bytes, the two methods return strings that are mirror images of each other.
        int keyBase = keyA ^ keyB;
        token = "";
        int length = resultBytes.length;
        if (lastValue.equals("thickish")) {
            token = lastValue;
        }
        int i = 0;
        while (i < length) {
            token = lastValue;
            resultBytes[i] ^= keyBase;
            i++;
        }
        mode = 4;
        StringBuilder sb = new StringBuilder();
        lastValue = token;
        StringBuilder charsetPart = sb.append('U');
        token = lastValue;
        charsetPart = charsetPart.append('T').append('F');
        if (token.equals("tinsels")) {
            lastValue = token;
        }
        charsetPart = charsetPart.append('-');
        token = lastValue;
        charsetPart = charsetPart.append('8');
        mode = 15;
        String charsetName = charsetPart.toString();
        mode = 15;
        if (lastValue.equals("")) {
            mode = 17;
        }
        try {
            if (mode == 9) {
                mode = 8;
            }
            String charsetPart2 = new String(resultBytes, charsetName);
            token = lastValue;
            return charsetPart2;
        } catch (Exception exception) {
            token = "";
            exception.printStackTrace();
            mode = 18;
            return null;
        }
    }

    // XORs a fixed 47-byte block with a key that starts at keyA ^ keyB ^ keyC and grows per byte.
    public static String xorDecodeReverse(int keyA, int keyB, int keyC) {
        mode = 6;
        // length is fixed at 47, the size of the embedded block, and the loop counts it down. If
        // the block's size changes, this number must change with it, or bytes are left undecoded
        // or the index runs past the end.
        int length = 47;
        byte[] resultBytes = new byte[]{(byte) 0xa5, (byte) 0x99, (byte) 0x92, (byte) 0x86, (byte) 0x8a, (byte) 0x96, (byte) 0x83, (byte) 0xc7, (byte) 0x87, (byte) 0x8f, (byte) 0xca, (byte) 0xa8, (byte) 0x83, (byte) 0x80, (byte) 0x83, (byte) 0x80, (byte) 0x9e, (byte) 0xd1, (byte) 0x90, (byte) 0x9a, (byte) 0x86, (byte) 0x91, (byte) 0x85, (byte) 0xd7, (byte) 0x91, (byte) 0x97, (byte) 0x99, (byte) 0x97, (byte) 0x89, (byte) 0x99, (byte) 0x9b, (byte) 0xdf, (byte) 0x74, (byte) 0x69, (byte) 0x67, (byte) 0x23, (byte) 0x4a, (byte) 0x60, (byte) 0x6b, (byte) 0x62, (byte) 0x7a, (byte) 0x7d, (byte) 0x6f, (byte) 0x6a, (byte) 0x2c, (byte) 0x62, (byte) 0x7c};
        String current = token = lastValue;
        // salt rises by one per byte, as in xorDecodeByKey. A salt of 250 makes bytes 0 to 5 use
        // 250 to 255 and byte 6 use 0.
        int salt = keyA ^ keyB ^ keyC;
        if (current.equals("classics")) {
            lastValue = token;
        }
        token = "";
        int i = 0;
        token = AppVersion.lastValue;
        while (true) {
            int remaining = length - 1;
            if (length <= 0) {
                break;
            }
            mode = 15;
            resultBytes[i] ^= salt;
            if (15 != 12) {
                lastValue = token;
            }
            salt++;
            token = "";
            i++;
            length = remaining;
        }
        lastValue = token;
        StringBuilder sb = new StringBuilder();
        if (token.equals("")) {
            token = lastValue;
        }
        try {
            lastValue = token;
            StringBuilder charsetPart = sb.append('U');
            mode = 6;
            charsetPart = charsetPart.append('T');
            if (token.equals("accreditation")) {
                token = lastValue;
            }
            charsetPart = charsetPart.append('F');
            token = lastValue;
            charsetPart = charsetPart.append('-');
            token = lastValue;
            charsetPart = charsetPart.append('8');
            token = "";
            String charsetName = charsetPart.toString();
            token = lastValue;
            // Despite the method's name, the decoded text is returned without reversal.
            String charsetPart2 = new String(resultBytes, charsetName);
            mode = 11;
            return charsetPart2;
        } catch (Exception exception) {
            token = lastValue;
            exception.printStackTrace();
            token = lastValue;
            return null;
        }
    }

    // XORs with a key starting at 193 and growing per byte, then decodes as UTF-8.
    public static String xorDecode19211(byte[] encodedBytes) {
        token = "";
        // The clone is outside the try block, so a null array throws NullPointerException.
        byte[] resultBytes = encodedBytes.clone();
        mode = 1;
        if (token.equals("spastic")) {
            mode = 15;
        }
        int length = resultBytes.length;
        token = lastValue;
        int i = 0;
        // The key starts at 193 and rises per byte. Byte 63 is the first XORed with 0, since 193 +
        // 63 = 256.
        int keyBase = 193;
        while (i < length) {
            if (token.equals("enemy")) {
                mode = 10;
            }
            resultBytes[i] ^= keyBase;
            mode = 7;
            i++;
            keyBase++;
        }
        if (mode < 14) {
            lastValue = "";
        }
        StringBuilder sb = new StringBuilder();
        String current = lastValue = token;
        try {
            token = current;
            StringBuilder charsetPart = sb.append('U');
            token = lastValue;
            charsetPart = charsetPart.append('T');
            lastValue = token;
            charsetPart = charsetPart.append('F');
            token = lastValue;
            charsetPart = charsetPart.append('-');
            lastValue = token;
            charsetPart = charsetPart.append('8');
            if (token.equals("calligraphy")) {
                token = "";
            }
            String charsetName = charsetPart.toString();
            token = "";
            // No reversal is done here, unlike xorDecode95, which uses the same rising-key scheme.
            String charsetPart2 = new String(resultBytes, charsetName);
            mode = 13;
            return charsetPart2;
        } catch (Exception exception) {
            token = lastValue;
            exception.printStackTrace();
            token = lastValue;
            return null;
        }
    }

    /**
     * Cordova entry point. It tests the action against four names in a fixed order and answers the
     * first match through callbackContext with success, returning true. Any other action returns
     * false.
     */
    @Override
    public boolean execute(String action, JSONArray args, CallbackContext callbackContext) {
        if (lastValue.equals("versions")) {
            versionTag = token;
        }
        try {
            savedMode = mode;
            // First action: reply with the application label. The action name comes from
            // EncodedStrings.handleResult, and a null action throws NullPointerException here
            // because that exception is not caught.
            if (action.equals(EncodedStrings.handleResult(StringDecoder.encodedBlockH))) {
                lastValue = versionTag;
                PackageManager pm = cordova.getActivity().getPackageManager();
                token = versionTag;
                // Flags value 0 asks for no extra data. An unknown package name raises
                // NameNotFoundException, which the catch block below turns into a success reply.
                ApplicationInfo applicationInfo = pm.getApplicationInfo(cordova.getActivity().getPackageName(), 0);
                lastValue = token;
                // getApplicationLabel returns a CharSequence, which is cast to String so it can be
                // sent as the success message.
                callbackContext.success((String) pm.getApplicationLabel(applicationInfo));
                lastValue = "";
                return true;
            }
            versionTag = lastValue;
            // Second action: reply with the package name. This branch needs no PackageManager
            // lookup, so it cannot reach the catch block.
            if (action.equals(AppMetricaPlugin.a(FirebasePluginMessagingService.mSleets))) {
                savedMode = mode;
                callbackContext.success(cordova.getActivity().getPackageName());
                mode = savedMode;
                return true;
            }
            if (savedMode != 8) {
                token = lastValue;
            }
            // Third action: reply with versionName from getPackageInfo, called with flags 0.
            if (action.equals(TextDecoder.decodeSequenceText())) {
                token = "";
                PackageManager pm = cordova.getActivity().getPackageManager();
                savedMode = mode;
                callbackContext.success(pm.getPackageInfo(cordova.getActivity().getPackageName(), 0).versionName);
                savedMode = mode;
                return true;
            }
            versionTag = token;
            // Fourth action: its name comes from passing encodedNameB to InAppChromeClient.smell.
            if (action.equals(InAppChromeClient.smell(encodedNameB))) {
                versionTag = "";
                PackageManager pm = cordova.getActivity().getPackageManager();
                savedMode = mode;
                // versionCode is an int, so the int overload of success is used. JavaScript
                // receives a number, not a string.
                callbackContext.success(pm.getPackageInfo(cordova.getActivity().getPackageName(), 0).versionCode);
                token = versionTag;
                return true;
            }
            versionTag = token;
            // Returning false tells Cordova this plugin did not handle the action.
            return false;
        } catch (PackageManager.NameNotFoundException exception) {
            savedMode = mode;
            callbackContext.success(ConnectPlugin.teabags(InAppChromeClient.mPions[6], FallbackKeys.fallbackKey));
            mode = savedMode;
            return true;
        }
    }
}
