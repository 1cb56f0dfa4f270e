package org.apache.cordova;

/**
 * Answers one JavaScript call: each result goes to the web view under the call's callback id.
 */
public class CallbackContext {
    public static byte[] mEncodedText = new byte[10];

    private final String callbackId;
    private final CordovaWebView webView;

    public CallbackContext(String callbackId, CordovaWebView webView) {
        this.callbackId = callbackId;
        this.webView = webView;
    }

    /**
     * Each call sends one result; nothing here stops the same call from being answered twice.
     */
    public void sendPluginResult(PluginResult pluginResult) {
        webView.sendPluginResult(pluginResult, callbackId);
    }

    public void success(String message) {
        sendPluginResult(new PluginResult(PluginResult.Status.OK, message));
    }

    /**
     * Sent as a bare JSON number, so 7 reaches the page as [7].
     */
    public void success(int message) {
        sendPluginResult(new PluginResult(PluginResult.Status.OK, message));
    }

    /**
     * A null message is sent as JSON null, as in the test's [null].
     */
    public void error(String message) {
        sendPluginResult(new PluginResult(PluginResult.Status.ERROR, message));
    }

    /**
     * Cannot decode and returns null, which callers must allow for.
     */
    public static String metastability(int key, byte[] data) {
        return null;
    }

    /**
     * Cannot decode and returns null, which callers must allow for.
     */
    public static String quails(int first, int second) {
        return null;
    }
}
