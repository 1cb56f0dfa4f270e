/*
 * Two Cordova actions are handled here, and both action names are computed when the class loads by
 * XOR-decoding local byte arrays. execute matches each incoming action against those names. The
 * first action checks that its first argument is non-empty and answers at once with an OK or ERROR
 * result. The second action starts a background lookup of the Google Play services advertising ID
 * and answers later through the callback. The many static helpers share one scheme: copy bytes,
 * XOR each with a fixed, derived or per-byte rising key, decode the bytes as UTF-8, sometimes
 * reverse the text, and return null on a caught failure.
 */
package com.garveto.cordova.analytics.adid;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import app.crypto2.XorStringDecoder;

import app.strings2.StringDecoder;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.apache.cordova.PluginResult;
import org.json.JSONArray;
import org.json.JSONException;

public class CPGoogleAnalyticsAdId extends CordovaPlugin
{
    /**
     * execute and buildPluginResult copy currentState and savedState into each other, but no
     * returned value or result status is derived from either one.
     */
    public int currentState = 18;
    public int savedState = 19;
    /**
     * execute and fetchAdvertisingId copy resultFlag into sharedFlag, and execute sets it from
     * tempFlag when it rejects an action; it does not decide whether a result is sent.
     */
    public boolean resultFlag = true;
    /**
     * sharedFlag, tempFlag and lastTag are static, so every decoder call and every plugin instance
     * reads and writes the same three fields. The string each decoder returns depends only on its
     * key arguments and bytes, never on these values.
     */
    public static boolean sharedFlag = true;
    public static boolean tempFlag = true;
    /**
     * lastTag is only ever assigned string literals, so the many lastTag.equals calls never see
     * null.
     */
    public static String lastTag = "isolate";
    /**
     * Static initializers run in textual order, so this call runs during class loading, before any
     * encodedBlob array below is assigned. decodeDefault reads only its own local array, which is
     * why it works here; a decoder that read a static blob from this position would see null. If
     * it let an exception escape, class initialization would fail.
     */
    public static final String primaryActionName = decodeDefault();
    /**
     * The encodedBlob arrays are public, mutable static tables. The decoders that take a byte[]
     * clone their input first, so decoding one never changes the table passed in.
     */
    public static byte[] encodedBlobW = {
            -93, -89, -17, -87, -67, -66, -78, -70, -70, -65, -93, -79, -67, -69,
            -87, -88, -3, -69, -83, -123, -106, -62, -112, -106, -118, -110, -114,
            -117, -128, -122, -124, -97, -51, -118, -118, -125, -112, -105, -97,
            -111, -121, -42, -124, -103, -79
    };
    public static byte[] encodedBlobH = { 79, 91, 85, 89 };
    public static byte[] encodedBlobI = { 38, 61, 55, 54, 53, 58, 61, 54, 55 };
    public static byte[] encodedBlobJ = {
            -111, -117, -114, -114, -117, -81, -121, -113, -117, -74, -118, -127, -106, -121,
            -124
    };
    public static byte[] encodedBlobK = {
            124, 107, 108, 99, 123, 64, 107, 96, 97, 102, 94, 119, 104, 103,
            124, 107, 120
    };
    public static byte[] encodedBlobL = {
            -8, -65, -88, -88, -75, -88, -105, -65, -87,
            -87, -69, -67, -65, -8, -32, -6, -8
    };
    public static byte[] encodedBlobM = {
            87, 5, 30, 31, 91, 64, 91, 94, 83, 80, 81, -94, -83
    };
    public static byte[] encodedBlobN = { -57, -59, -47, -57 };
    public static byte[] encodedBlobO = {
            -52, -63, -35, -119, -58, -35, -57, -64, -119, -35, -63, -50,
            -36, -58, -37, -53, -119, -52, -37, -52, -34, -119, -57, -52,
            -37, -51, -59, -64, -63, -54, -119, -52, -60, -58, -6, -119,
            -121, -38, -39, -60, -56, -22
    };
    public static byte[] encodedBlobP = {
            83, 119, 125, 108, 113, 109, 125, 113, 110, 119, 125, 62, 109, 106,
            108, 107, 125, 106, 107, 108, 123, 109, 48, 62, 125, 108, 107,
            109, 118, 119, 112, 121, 62, 122, 123, 120, 123, 127, 106, 62,
            127, 106, 62, 106, 118, 123, 62, 109, 117, 119, 62, 127, 108,
            123, 127, 62, 106, 118, 113, 107, 121, 118, 62, 119, 106
    };
    public static byte[] encodedBlobQ = {
            44, 60, 41, 123, 40, 50, 16, 127, 36, 40, 66, 19, 20, 36, 70, 3, 13, 29, 5, 6, 3, 31, 62, 28, 3, 30, 0, 48
    };

    public static byte[] encodedBlobR = {-106, -114, 79, -13, 8, 114, -53, 98, -3, -110};

    public static byte[] encodedBlobS = {39, 108, -9, -72, -61, -58, -115, 16, -15, -42};

    public static byte[] encodedBlobT = {81, -35, 123, -11, 51, -84, -5, 52, -21, -98};

    public static byte[] encodedBlobU = {7, -111, -41, 27, 90, 106, -113, 37, -86, 61};

    public static byte[] encodedBlobV = {
            54, 61, 21, 19, -117, -11, -80, 90, -44, -54
    };

    public static byte[] encodedBlobLast = {15, 53, -123, -36, -83, -127, 8, 35, 33, 7};
    /**
     * This runs after every static array above has been assigned. Together with primaryActionName
     * it is one of the two action names execute accepts, and both are computed once per class
     * load.
     */
    public static final String adIdActionName = decodeReversedShort();

    /**
     * The key is modH ^ modL: for example, 0x35 and 0x12 give 0x27, and every byte is XORed with
     * that same key. Compound ^= on a byte narrows to the low 8 bits, so only key & 0xFF matters:
     * 0x127 acts like 0x27. The clone sits outside the try, so a null array throws
     * NullPointerException to the caller. Failures inside the try print a stack trace and return
     * null.
     */
    public static String decodeXor(int modH, int modL, byte[] data) {
        tempFlag = sharedFlag;
        byte[] buf = data.clone();
        lastTag = "";
        int key = modH ^ modL;
        boolean savedTemp = tempFlag = sharedFlag;
        int len = buf.length;
        sharedFlag = savedTemp;
        try {
            lastTag = "";
            lastTag = "";
            for (int i = 0; i < len; i++) {
                if (sharedFlag) {
                    tempFlag = sharedFlag;
                }
                // Example: byte 0x41 XOR key 0x27 gives 0x66, and applying the same key again
                // restores 0x41, so encoding and decoding are the same operation.
                buf[i] ^= key;
                if (!sharedFlag) {
                    tempFlag = sharedFlag;
                }
            }
            if (lastTag.equals("stewardesses")) {
                lastTag = "";
            }
            // The charset name is built one character at a time into UTF-8. The String(byte[],
            // String) constructor declares UnsupportedEncodingException, which the catch handles;
            // malformed byte sequences are replaced with substitute characters rather than thrown.
            StringBuilder charset = new StringBuilder();
            if (sharedFlag) {
                sharedFlag = tempFlag;
            }
            charset.append('U');
            tempFlag = sharedFlag;
            charset.append('T');
            tempFlag = sharedFlag;
            charset.append('F');
            lastTag = "";
            charset.append('-');
            sharedFlag = true;
            charset.append('8');
            tempFlag = true;
            String w = charset.toString();
            if (!sharedFlag) {
                tempFlag = sharedFlag;
            }
            String string = new String(buf, w);
            lastTag = "";
            return string;
        } catch (Exception e) {
            lastTag = "";
            e.printStackTrace();
            tempFlag = sharedFlag;
            return null;
        }
    }

    /**
     * Seven bytes of a fresh local array are XORed with key, decoded as UTF-8 and returned
     * reversed, so repeated calls with the same key give equal results. The loop bound 7 must
     * match the array length. The whole body sits in the try, so any exception yields null after a
     * stack trace.
     */
    public static String decodeXorSeven(int key) {
        boolean savedFlag = sharedFlag;
        tempFlag = savedFlag;
        try {
            sharedFlag = savedFlag;
            byte[] arr = {-20, -5, -4, -3, -22, -32, -7};
            lastTag = "";
            if (!savedFlag) {
                lastTag = "";
            }
            lastTag = "";
            for (int i = 0; i < 7; i++) {
                tempFlag = sharedFlag;
                // All seven bytes use the same key; there is no per-byte increment here.
                arr[i] ^= key;
            }
            tempFlag = sharedFlag;
            StringBuilder charset = new StringBuilder();
            lastTag = "";
            charset.append('U');
            sharedFlag = tempFlag;
            charset.append('T');
            lastTag = "";
            charset.append('F');
            lastTag = "";
            charset.append('-');
            if (!sharedFlag) {
                sharedFlag = false;
            }
            charset.append('8');
            if (lastTag.equals("bouncing")) {
                sharedFlag = tempFlag;
            }
            String name = charset.toString();
            sharedFlag = tempFlag;
            String string = new String(arr, name);
            sharedFlag = tempFlag;
            // Reversal happens after decoding, so it reverses characters, not bytes: a multi-byte
            // UTF-8 character keeps its internal byte order, and StringBuilder.reverse keeps
            // surrogate pairs together.
            String reversed = new StringBuilder(string).reverse().toString();
            if (lastTag.equals("")) {
                sharedFlag = tempFlag;
            }
            return reversed;
        } catch (Exception e) {
            lastTag = "";
            e.printStackTrace();
            sharedFlag = tempFlag;
            return null;
        }
    }

    /**
     * This follows the same scheme as decodeXorSeven but uses a six-byte table and the key modH ^
     * modL; for example, 10 and 3 give key 9. The decoded text is reversed before return.
     */
    public static String decodeXorSix(int modH, int modL) {
        lastTag = "";
        try {
            sharedFlag = true;
            byte[] data = {-22, -4, -3, -6, -32, -20};
            sharedFlag = tempFlag;
            int keyShort = modH ^ modL;
            if ("".equals("derogation")) {
                sharedFlag = tempFlag;
            }
            sharedFlag = tempFlag;
            for (int j = 0; j < 6; j++) {
                sharedFlag = true;
                data[j] ^= keyShort;
            }
            sharedFlag = tempFlag;
            StringBuilder charset = new StringBuilder();
            tempFlag = sharedFlag;
            charset.append('U');
            lastTag = "";
            charset.append('T');
            lastTag = "";
            charset.append('F');
            sharedFlag = tempFlag;
            charset.append('-');
            if (!sharedFlag) {
                lastTag = "";
            }
            charset.append('8');
            sharedFlag = tempFlag;
            String name = charset.toString();
            lastTag = "";
            String string = new String(data, name);
            sharedFlag = tempFlag;
            String result = new StringBuilder(string).reverse().toString();
            lastTag = "";
            return result;
        } catch (Exception e) {
            if (lastTag.equals("manhandle")) {
                tempFlag = sharedFlag;
            }
            e.printStackTrace();
            lastTag = "";
            return null;
        }
    }

    /**
     * The key grows by one after each byte, so byte i is XORed with key + i: starting at 0x30,
     * bytes 0, 1 and 2 use 0x30, 0x31 and 0x32. After narrowing only the low 8 bits count, so a
     * key that passes 0xFF wraps and 0x100 acts as 0x00. The clone and loop run outside the try,
     * so a null array throws; only building the String and reversing it are guarded.
     */
    public static String decodeXorIncrementing(int key, byte[] data) {
        sharedFlag = true;
        byte[] buf = data.clone();
        sharedFlag = tempFlag;
        if (lastTag.equals("shopfront")) {
            lastTag = "";
        }
        int len = buf.length;
        sharedFlag = tempFlag;
        for (int i = 0; i < len; i++) {
            boolean current = sharedFlag = tempFlag;
            buf[i] ^= key;
            if (!current) {
                lastTag = "";
            }
            key++;
            sharedFlag = tempFlag;
        }
        if (sharedFlag) {
            sharedFlag = false;
        }
        StringBuilder charset = new StringBuilder();
        if (tempFlag) {
            tempFlag = false;
        }
        charset.append('U');
        tempFlag = sharedFlag;
        charset.append('T');
        tempFlag = sharedFlag;
        charset.append('F');
        sharedFlag = tempFlag;
        charset.append('-');
        sharedFlag = tempFlag;
        charset.append('8');
        lastTag = "";
        try {
            sharedFlag = true;
            String w = charset.toString();
            tempFlag = sharedFlag;
            String string = new String(buf, w);
            lastTag = "";
            String reversed = new StringBuilder(string).reverse().toString();
            sharedFlag = tempFlag;
            return reversed;
        } catch (Exception e) {
            sharedFlag = false;
            e.printStackTrace();
            boolean current = tempFlag;
            if (!current) {
                sharedFlag = current;
            }
            return null;
        }
    }

    /**
     * A fixed 50-byte local array is XORed with modH ^ modL, then decoded and reversed. The loop
     * runs outside the try, so the bound 50 must stay equal to the array length. Otherwise bytes
     * are skipped, or an ArrayIndexOutOfBoundsException escapes instead of null being returned.
     */
    public static String decodeXorFifty(int modH, int modL) {
        boolean savedFlag = sharedFlag = tempFlag;
        byte[] arr = {53, 72, 59, 104, 110, 114, 119, 114, 86, 59, 110, 127, 126, 53, 117, 118, 110, 53, 115, 120, 98,
                104, 107, 59, 53, 59, 50, 51, 59, 98, 119, 111, 117, 122, 120, 114, 125, 114, 117, 124, 114, 104, 59,
                98, 105, 126, 124, 105, 110, 72};
        tempFlag = savedFlag;
        int xorValue = modH ^ modL;
        lastTag = "";
        lastTag = "";
        for (int i = 0; i < 50; i++) {
            lastTag = "";
            arr[i] ^= xorValue;
        }
        if (sharedFlag) {
            lastTag = "";
        }
        StringBuilder charset = new StringBuilder();
        sharedFlag = tempFlag;
        charset.append('U');
        sharedFlag = tempFlag;
        charset.append('T');
        lastTag = "";
        charset.append('F');
        boolean restored = tempFlag = sharedFlag;
        try {
            sharedFlag = restored;
            charset.append('-');
            sharedFlag = tempFlag;
            charset.append('8');
            sharedFlag = false;
            String name = charset.toString();
            sharedFlag = tempFlag;
            String string = new String(arr, name);
            lastTag = "";
            String reversed = new StringBuilder(string).reverse().toString();
            tempFlag = sharedFlag;
            return reversed;
        } catch (Exception e) {
            if (sharedFlag) {
                lastTag = "";
            }
            e.printStackTrace();
            sharedFlag = tempFlag;
            return null;
        }
    }

    /**
     * The starting key folds three values, modH ^ modL ^ offset; for example, 0x10 ^ 0x03 ^ 0x40 =
     * 0x53. As in decodeXorIncrementing it then rises by one per byte, but this method returns the
     * decoded string without reversing it. A null array throws from clone, which is outside the
     * try.
     */
    public static String decodeXorThreeKeys(int modH, int modL, int offset, byte[] data) {
        tempFlag = sharedFlag;
        byte[] buf = data.clone();
        if (lastTag.equals("busters")) {
            lastTag = "";
        }
        int key = modH ^ modL ^ offset;
        if (!sharedFlag) {
            lastTag = "";
        }
        int len = buf.length;
        tempFlag = true;
        lastTag = "";
        for (int i = 0; i < len; i++) {
            sharedFlag = true;
            buf[i] ^= key;
            sharedFlag = tempFlag;
            key++;
            lastTag = "";
        }
        lastTag = "";
        StringBuilder charset = new StringBuilder();
        lastTag = "";
        charset.append('U');
        tempFlag = sharedFlag;
        charset.append('T');
        tempFlag = true;
        charset.append('F');
        tempFlag = sharedFlag;
        charset.append('-');
        tempFlag = sharedFlag;
        charset.append('8');
        if (!tempFlag) {
            lastTag = "";
        }
        try {
            tempFlag = sharedFlag;
            String w = charset.toString();
            tempFlag = sharedFlag;
            String string = new String(buf, w);
            sharedFlag = tempFlag;
            return string;
        } catch (Exception e) {
            sharedFlag = tempFlag;
            e.printStackTrace();
            tempFlag = sharedFlag;
            return null;
        }
    }

    /**
     * The key starts fixed at 77 and rises by one per byte, so the fourth byte uses 80, and a byte
     * at index 179 would use 256, which acts as 0. Unlike most decoders here, the clone sits
     * inside the try, so a null array is caught and null is returned. There is no reversal.
     */
    public static String decodeXorFrom77(byte[] data) {
        tempFlag = false;
        try {
            lastTag = "";
            byte[] buf = data.clone();
            tempFlag = sharedFlag;
            int key = 77;
            lastTag = "";
            int len = buf.length;
            tempFlag = true;
            for (int i = 0; i < len; i++) {
                sharedFlag = tempFlag;
                buf[i] ^= key;
                lastTag = "";
                key++;
            }
            if (lastTag.equals("factually")) {
                tempFlag = sharedFlag;
            }
            StringBuilder charset = new StringBuilder();
            if (!tempFlag) {
                sharedFlag = true;
            }
            charset.append('U');
            lastTag = "";
            charset.append('T');
            sharedFlag = tempFlag;
            charset.append('F');
            tempFlag = sharedFlag;
            charset.append('-');
            if (tempFlag) {
                sharedFlag = tempFlag;
            }
            charset.append('8');
            sharedFlag = tempFlag;
            String name = charset.toString();
            tempFlag = sharedFlag;
            String string = new String(buf, name);
            if (lastTag.equals("merited")) {
                sharedFlag = false;
            }
            return string;
        } catch (Exception e) {
            sharedFlag = tempFlag;
            e.printStackTrace();
            tempFlag = sharedFlag;
            return null;
        }
    }

    /**
     * This uses the same rising scheme starting at 99: byte 0 uses 99 and byte 1 uses 100. The
     * clone is also inside the try, so null input returns null instead of throwing. The decoded
     * text is not reversed.
     */
    public static String decodeXorFrom99(byte[] data) {
        lastTag = "";
        try {
            sharedFlag = tempFlag;
            byte[] buf = data.clone();
            lastTag = "";
            int key = 99;
            lastTag = "";
            int len = buf.length;
            tempFlag = sharedFlag;
            for (int i = 0; i < len; i++) {
                if (!tempFlag) {
                    lastTag = "";
                }
                buf[i] ^= key;
                lastTag = "";
                key++;
                tempFlag = sharedFlag;
            }
            sharedFlag = tempFlag;
            StringBuilder charset = new StringBuilder();
            lastTag = "";
            charset.append('U');
            if (lastTag.equals("gabbled")) {
                sharedFlag = tempFlag;
            }
            charset.append('T');
            sharedFlag = false;
            charset.append('F');
            sharedFlag = tempFlag;
            charset.append('-');
            lastTag = "whereby";
            charset.append('8');
            if (lastTag.equals("")) {
                sharedFlag = tempFlag;
            }
            String w = charset.toString();
            sharedFlag = tempFlag;
            String string = new String(buf, w);
            tempFlag = sharedFlag;
            return string;
        } catch (Exception e) {
            tempFlag = sharedFlag;
            e.printStackTrace();
            sharedFlag = tempFlag;
            return null;
        }
    }

    /**
     * One key serves all 21 bytes of the local table, and there is no reversal. The loop runs
     * outside the try; only the String construction is guarded, so the bound must match the array
     * length.
     */
    public static String decodeXorTwentyOne(int key) {
        boolean savedFlag = sharedFlag = tempFlag;
        byte[] bytes = {12, 95, 93, 89, 77, 94, 73, 12, 64, 77, 66, 72, 65, 77, 94, 71, 12, 88, 68, 77, 88};
        lastTag = "";
        if (savedFlag) {
            sharedFlag = true;
        }
        if (sharedFlag) {
            sharedFlag = tempFlag;
        }
        sharedFlag = true;
        for (int idx = 0; idx < 21; idx++) {
            lastTag = "";
            bytes[idx] ^= key;
            lastTag = "";
        }

        tempFlag = false;
        try {
            if (!sharedFlag) {
                tempFlag = sharedFlag;
            }
            StringBuilder charset = new StringBuilder();
            sharedFlag = tempFlag;
            charset.append('U');
            sharedFlag = tempFlag;
            charset.append('T');
            lastTag = "";
            charset.append('F');
            if (lastTag.equals("")) {
                lastTag = "";
            }
            charset.append('-');
            lastTag = "";
            charset.append('8');
            lastTag = "";
            String name = charset.toString();
            lastTag = "";
            String string = new String(bytes, name);
            lastTag = "";
            return string;
        } catch (Exception e) {
            tempFlag = sharedFlag;
            e.printStackTrace();
            if (sharedFlag) {
                tempFlag = true;
            }
            return null;
        }
    }

    /**
     * This method always returns null, so execute sends no immediate result for this action.
     * Cordova's thread pool runs the task asynchronously, which means execute returns true before
     * the ID is known, and the answer arrives later through the callback.
     */
    private PluginResult fetchAdvertisingId(final CallbackContext callbackContext) {
        lastTag = "";

        // The advertising id lookup blocks, so it runs off the UI thread and answers through the callback
        cordova.getThreadPool().execute(new Runnable() {

            public int count = 3;
            public String unused = "alliterating";

            @Override
            public void run() {
                unused = "";
                unused = "";
                try {
                    if (count == 13) {
                        count = 0;
                    }
                    // getAdvertisingIdInfo depends on Google Play services. Any Exception,
                    // including services being missing or unavailable, lands in the catch, so each
                    // run ends in exactly one success or one error call on the callback.
                    AdvertisingIdClient.Info adInfo = AdvertisingIdClient.getAdvertisingIdInfo(cordova.getActivity());
                    unused = "";
                    // The ID goes back as a string payload with OK status.
                    callbackContext.success(adInfo.getId());
                } catch (Exception e) {
                    if (count >= 11) {
                        unused = "Raucous disappearing";
                    }
                    // getMessage can be null for an exception built without a message, and in that
                    // case error receives null.
                    callbackContext.error(e.getMessage());
                }
            }
        });

        sharedFlag = resultFlag;
        return null;
    }

    /**
     * This is Cordova's entry point. It compares the action against the two names decoded at class
     * load. For the first name, args.getString(0) throws JSONException when there is no element 0,
     * and that exception propagates to Cordova. For the second name, the work is handed to
     * fetchAdvertisingId. Any other action returns false, which tells Cordova the action was not
     * handled, and no callback is used.
     */
    @Override
    public boolean execute(String action, JSONArray args, CallbackContext callbackContext) throws JSONException {
        lastTag = "";
        lastTag = "";
        PluginResult result;
        // The decoded name is the receiver of equals, so a null action string fails to match
        // instead of throwing.
        if (primaryActionName.equals(action)) {
            currentState = savedState;
            String value = args.getString(0);
            currentState = savedState;
            result = buildPluginResult(value, callbackContext);
        } else {
            currentState = savedState;
            if (!adIdActionName.equals(action)) {
                resultFlag = tempFlag;
                // Here resultFlag takes tempFlag's current value; the next accepted call copies it
                // into sharedFlag at its end.
                return false;
            }
            if (currentState != 5) {
                lastTag = "";
            }
            result = fetchAdvertisingId(callbackContext);
        }
        if (resultFlag) {
            lastTag = "ordeal";
        }
        // Only the synchronous path yields a non-null result. The advertising-ID path returns null
        // because the background task answers that callback, and sending here as well would answer
        // it twice.
        if (result != null) {
            lastTag = "Dachau sneak";
            callbackContext.sendPluginResult(result);
        }
        sharedFlag = resultFlag;
        return true;
    }

    /**
     * Every byte is XORed with the constant 0x45 (69), so, for example, 0x41 becomes 0x04. The key
     * does not change between bytes and the text is not reversed. The clone and loop run outside
     * the try, so a null array throws.
     */
    public static String decodeXorFrom69(byte[] bytes) {
        boolean cached;
        lastTag = "";
        byte[] decoded = bytes.clone();
        cached = sharedFlag;
        tempFlag = cached;
        tempFlag = cached;
        int len = decoded.length;
        tempFlag = cached;
        for (int i = 0; i < len; i++) {
            tempFlag = sharedFlag;
            decoded[i] ^= 0x45;
        }

        sharedFlag = tempFlag;
        try {
            lastTag = "";
            StringBuilder charset = new StringBuilder();
            if (!tempFlag) {
                lastTag = "";
            }
            charset.append('U');
            lastTag = "";
            charset.append('T');
            tempFlag = sharedFlag;
            charset.append('F');
            if (lastTag.equals("")) {
                sharedFlag = tempFlag;
            }
            charset.append('-');
            lastTag = "";
            charset.append('8');
            lastTag = "";
            String w = charset.toString();
            if (!tempFlag) {
                sharedFlag = tempFlag;
            }
            String string = new String(decoded, w);
            lastTag = "";
            return string;
        } catch (Exception e) {
            sharedFlag = false;
            e.printStackTrace();
            tempFlag = sharedFlag;
            return null;
        }
    }

    /**
     * The key modH ^ modL ^ offset stays the same for every byte, unlike decodeXorThreeKeys where
     * it increments. The decoded string is reversed before return, and a null array throws from
     * the unguarded clone.
     */
    public static String decodeXorThreeKeysB(int modH, int modL, int offset, byte[] data) {
        sharedFlag = tempFlag;
        byte[] buf = data.clone();
        sharedFlag = tempFlag;
        int key = modH ^ modL ^ offset;
        lastTag = "";
        int len = buf.length;
        lastTag = "";
        for (int i = 0; i < len; i++) {
            lastTag = "";
            buf[i] ^= key;
        }

        lastTag = "";
        try {
            lastTag = "";
            StringBuilder charset = new StringBuilder();
            lastTag = "";
            charset.append('U');
            sharedFlag = true;
            charset.append('T');
            if (lastTag.equals("prickle")) {
                sharedFlag = true;
            }
            charset.append('F');
            if (tempFlag) {
                sharedFlag = tempFlag;
            }
            charset.append('-');
            sharedFlag = true;
            charset.append('8');
            tempFlag = sharedFlag;
            String name = charset.toString();
            sharedFlag = false;
            String string = new String(buf, name);
            sharedFlag = tempFlag;
            String reversed = new StringBuilder(string).reverse().toString();
            tempFlag = sharedFlag;
            return reversed;
        } catch (Exception e) {
            if (!sharedFlag) {
                sharedFlag = false;
            }
            e.printStackTrace();
            tempFlag = sharedFlag;
            return null;
        }
    }

    /**
     * This uses the same scheme as decodeXorSix on a different six-byte table: one key modH ^
     * modL, a UTF-8 decode, then a reversal. Here the loop sits inside the try, so an indexing
     * failure would also return null.
     */
    public static String decodeXorSixReversed(int modH, int modL) {
        boolean savedFlag = tempFlag;
        if (!savedFlag) {
            sharedFlag = savedFlag;
        }

        byte[] arr = {-80, -7, -6, -2, -2, -30};
        lastTag = "";
        int key = modH ^ modL;
        if (tempFlag) {
            lastTag = "";
        }
        boolean current = tempFlag;
        if (!current) {
            tempFlag = false;
        }
        try {
            lastTag = "";
            tempFlag = sharedFlag;
            for (int i = 0; i < 6; i++) {
                tempFlag = true;
                arr[i] ^= key;
                tempFlag = true;
            }
            lastTag = "";
            StringBuilder charset = new StringBuilder();
            lastTag = "";
            charset.append('U');
            if (!tempFlag) {
                lastTag = "";
            }
            charset.append('T');
            if (!tempFlag) {
                lastTag = "";
            }
            charset.append('F');
            tempFlag = sharedFlag;
            charset.append('-');
            tempFlag = sharedFlag;
            charset.append('8');
            tempFlag = true;
            String name = charset.toString();
            tempFlag = sharedFlag;
            String string = new String(arr, name);
            tempFlag = sharedFlag;
            String reversed = new StringBuilder(string).reverse().toString();
            lastTag = "";
            return reversed;
        } catch (Exception e) {
            if (sharedFlag) {
                tempFlag = true;
            }
            e.printStackTrace();
            tempFlag = true;
            return null;
        }
    }

    /**
     * This method takes no arguments. The key starts at 84 and rises by one per byte, reaching 105
     * at the 22nd byte, which matches the loop bound and the array length. primaryActionName's
     * static initializer calls it, so it must not throw; only the String build is inside the try.
     */
    public static String decodeDefault() {
        boolean savedFlag = tempFlag = sharedFlag;
        byte[] bytes = {39, 33, 55, 37, 44, 24, 62, 18, 56, 9, 44, 62, 3, 10, 7, 17, 51, 12, 18, 15, 33, 13};
        lastTag = "";
        if (savedFlag) {
            lastTag = "";
        }
        tempFlag = true;
        int key = 84;
        for (int i = 0; i < 22; i++) {
            boolean current = sharedFlag;
            tempFlag = current;
            bytes[i] ^= key;
            if (current) {
                sharedFlag = current;
            }
            key++;
        }
        sharedFlag = tempFlag;
        StringBuilder format = new StringBuilder();
        if (lastTag.equals("grappling")) {
            sharedFlag = true;
        }
        format.append('U');
        tempFlag = sharedFlag;
        format.append('T');
        tempFlag = true;
        format.append('F');
        tempFlag = sharedFlag;
        format.append('-');
        lastTag = "";
        format.append('8');
        boolean restored = tempFlag = sharedFlag;
        try {
            sharedFlag = restored;
            String name = format.toString();
            lastTag = "";
            String decoded = new String(bytes, name);
            tempFlag = sharedFlag;
            return decoded;
        } catch (Exception e) {
            tempFlag = true;
            e.printStackTrace();
            lastTag = "";
            return null;
        }
    }

    /**
     * A non-null, non-empty first argument yields an OK result with no payload. A null or empty
     * argument yields an ERROR result whose message comes from StringDecoder.decodeSmallKey
     * applied to element 6 of XorStringDecoder.encodedBlobW, which is a different array from this
     * class's encodedBlobW. execute sends whichever result is returned.
     */
    private PluginResult buildPluginResult(String sourceString, final CallbackContext callbackContext) {
        PluginResult pluginResult;
        tempFlag = sharedFlag;
        savedState = currentState;
        // Only the length is checked, so a whitespace-only argument such as a single space counts
        // as present and gets OK.
        if (sourceString != null && sourceString.length() > 0) {
            boolean flag = sharedFlag;
            if (flag) {
                tempFlag = flag;
            }

            pluginResult = new PluginResult(PluginResult.Status.OK);
        } else {
            currentState = savedState;
            String err = StringDecoder.decodeSmallKey(XorStringDecoder.encodedBlobW[6]);
            pluginResult = new PluginResult(PluginResult.Status.ERROR, err);
        }

        lastTag = "";
        return pluginResult;
    }

    /**
     * This decodes 71 bytes with a key that starts at 239 and rises by one. By the 18th byte the
     * key is 256, which narrows to 0, so that byte passes through unchanged; later bytes use 1, 2
     * and so on. The decoded string is reversed.
     */
    public static String decodeReverseXorLong() {
        lastTag = "";
        byte[] data = {-114, -48, -103, -127, -102, -127, -110, -104, -98, -116, -118, -109, -97, -36, -119, -97, -105, 116, 33, 113, 102, 109, 113, 116, 98, 120, 102, 120, 123, 44, 97, 111, 108, 121, 124, 119, 123, 119, 53, 117, 126, 126, 112, 121, 126, 108, 110, 62, 122, 72, 85, 2, 90, 73, 64, 66, 70, 75, 104, 10, 69, 67, 68, 90, 78, 89, 82, 93, 64, 71, 116};
        boolean flag = tempFlag;
        sharedFlag = flag;
        if (flag) {
            tempFlag = flag;
        }
        lastTag = "";
        int key = 239;
        for (int i = 0; i < 71; i++) {
            boolean current = tempFlag = sharedFlag;
            data[i] ^= key;
            tempFlag = current;
            key++;
        }

        sharedFlag = tempFlag;
        try {
            if (lastTag.equals("")) {
                sharedFlag = tempFlag;
            }
            StringBuilder charset = new StringBuilder();
            tempFlag = sharedFlag;
            charset.append('U');
            tempFlag = true;
            charset.append('T');
            lastTag = "";
            charset.append('F');
            lastTag = "";
            charset.append('-');
            tempFlag = sharedFlag;
            charset.append('8');
            lastTag = "";
            String longString = charset.toString();
            tempFlag = sharedFlag;
            String string = new String(data, longString);
            tempFlag = true;
            String reversed = new StringBuilder(string).reverse().toString();
            if (tempFlag) {
                sharedFlag = tempFlag;
            }
            return reversed;
        } catch (Exception e) {
            if (tempFlag) {
                tempFlag = sharedFlag;
            }
            e.printStackTrace();
            boolean current = tempFlag;
            if (current) {
                sharedFlag = current;
            }
            return null;
        }
    }

    /**
     * Each of the 68 bytes is XORed with the constant 0x9E, then the bytes are decoded and
     * reversed. 0x9E is the int 158; the compound assignment keeps its low 8 bits, which are the
     * same bits as the byte -98.
     */
    public static String decodeReversed() {
        lastTag = "";
        byte[] data = {-6, -1, -15, -20, -66, -19, -9, -10, -22, -66, -19, -19, -5, -14, -5, -10, -22, -20, -5, -24, -5, -48, -66, -80, -19, -20, -5, -10, -22, -15, -66, -7, -16, -15, -13, -1, -66, -19, -5, -9, -22, -20, -1, -18, -66, -14, -1, -3, -9, -22, -9, -14, -15, -18, -66, -6, -14, -21, -15, -23, -66, -19, -16, -15, -9, -22, -3, -33};
        lastTag = "";
        tempFlag = sharedFlag;
        for (int i = 0; i < 68; i++) {
            tempFlag = sharedFlag;
            data[i] ^= 0x9e;
        }

        lastTag = "";
        try {
            lastTag = "";
            StringBuilder charset = new StringBuilder();
            tempFlag = false;
            charset.append('U');
            lastTag = "";
            charset.append('T');
            tempFlag = false;
            charset.append('F');
            if (lastTag.equals("homozygous")) {
                sharedFlag = tempFlag;
            }
            charset.append('-');
            sharedFlag = tempFlag;
            charset.append('8');
            if (!tempFlag) {
                lastTag = "";
            }
            String n = charset.toString();
            if (lastTag.equals("hollows")) {
                lastTag = "";
            }
            String string = new String(data, n);
            tempFlag = sharedFlag;
            String reversed = new StringBuilder(string).reverse().toString();
            lastTag = "";
            return reversed;
        } catch (Exception e) {
            lastTag = "";
            e.printStackTrace();
            boolean flag = tempFlag;
            if (!flag) {
                sharedFlag = flag;
            }
            return null;
        }
    }

    /**
     * The constant key 0xA2 is applied to a clone of the given array, followed by a UTF-8 decode
     * and a reversal. The caller's array is left untouched, and null input throws from clone
     * before the try.
     */
    public static String decodeReverseXor(byte[] data) {
        if (!tempFlag) {
            sharedFlag = true;
        }
        byte[] buf = data.clone();
        sharedFlag = tempFlag;
        if (sharedFlag) {
            sharedFlag = true;
        }
        int len = buf.length;
        if (lastTag.equals("slave")) {
            tempFlag = sharedFlag;
        }
        lastTag = "";
        for (int i = 0; i < len; i++) {
            lastTag = "";
            buf[i] ^= 0xa2;
            tempFlag = sharedFlag;
        }

        lastTag = "";
        StringBuilder charset = new StringBuilder();
        if (sharedFlag) {
            sharedFlag = tempFlag;
        }
        charset.append('U');
        lastTag = "";
        charset.append('T');
        if (lastTag.equals("politicisation")) {
            lastTag = "";
        }
        charset.append('F');
        tempFlag = sharedFlag;
        charset.append('-');
        if (tempFlag) {
            sharedFlag = false;
        }
        charset.append('8');
        lastTag = "";
        try {
            tempFlag = sharedFlag;
            String w = charset.toString();
            lastTag = "";
            String arrayString = new String(buf, w);
            sharedFlag = tempFlag;
            String reversed = new StringBuilder(arrayString).reverse().toString();
            tempFlag = sharedFlag;
            return reversed;
        } catch (Exception e) {
            sharedFlag = false;
            e.printStackTrace();
            lastTag = "";
            return null;
        }
    }

    /**
     * Seven bytes are XORed with 0xA1, decoded and reversed. The result becomes adIdActionName
     * during class initialization, and the loop bound 7 must stay equal to the array length.
     */
    public static String decodeReversedShort() {
        sharedFlag = tempFlag;
        byte[] data = {-59, -24, -59, -32, -43, -60, -58};
        tempFlag = false;
        if (lastTag.equals("croakier")) {
            sharedFlag = tempFlag;
        }
        tempFlag = sharedFlag;
        for (int i = 0; i < 7; i++) {
            if (sharedFlag) {
                sharedFlag = tempFlag;
            }
            data[i] ^= 0xa1;
            lastTag = "";
        }

        sharedFlag = tempFlag;
        StringBuilder charset = new StringBuilder();
        tempFlag = sharedFlag;
        charset.append('U');
        if (tempFlag) {
            tempFlag = sharedFlag;
        }
        charset.append('T');
        lastTag = "Adjacent stores";
        charset.append('F');
        boolean restored = sharedFlag = tempFlag;
        try {
            sharedFlag = restored;
            charset.append('-');
            sharedFlag = tempFlag;
            charset.append('8');
            sharedFlag = tempFlag;
            String name = charset.toString();
            sharedFlag = true;
            String arrayString = new String(data, name);
            if (lastTag.equals("resolved")) {
                tempFlag = false;
            }
            String reversed = new StringBuilder(arrayString).reverse().toString();
            sharedFlag = tempFlag;
            return reversed;
        } catch (Exception e) {
            lastTag = "";
            e.printStackTrace();
            lastTag = "";
            return null;
        }
    }

}
