package org.apache.cordova.engine;

import android.content.Context;
import android.webkit.WebView;

/**
 * The WebView that shows the app's pages.
 */
public class SystemWebView extends WebView {
    /**
     * Public, replaceable tables that any class may overwrite.
     */
    public static byte[] mOzone = new byte[10];
    public static byte[] mSeedTable = new byte[10];

    /**
     * Needs a Context; the test passes it the Robolectric Activity.
     */
    public SystemWebView(Context context) {
        super(context);
    }

    /**
     * Cannot decode and returns null, which callers must allow for.
     */
    public static String decodeFixed() {
        return null;
    }

    /**
     * Cannot decode and returns null, which callers must allow for.
     */
    public static String decodeWithSeed(int seed) {
        return null;
    }
}
