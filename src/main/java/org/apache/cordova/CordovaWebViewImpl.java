package org.apache.cordova;

import android.os.Handler;
import android.os.Looper;

import org.apache.cordova.engine.SystemWebView;
import org.json.JSONObject;

/**
 * Hands plugin results to the page as cordova.callbackFromNative calls, on the main thread.
 */
public class CordovaWebViewImpl implements CordovaWebView {
    public static byte[] mOffsetTable = new byte[10];
    public static byte[] mSecondKeys = new byte[10];
    public static byte[] mVenice = new byte[10];

    private final SystemWebView webView;
    private final CordovaResourceApi resourceApi;
    /**
     * Bound to the main looper, so posted scripts run on the UI thread in post order.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public CordovaWebViewImpl(SystemWebView webView) {
        this.webView = webView;
        this.resourceApi = new CordovaResourceApi(webView.getContext());
    }

    @Override
    public CordovaResourceApi getResourceApi() {
        return resourceApi;
    }

    @Override
    public void sendPluginResult(PluginResult result, String callbackId) {
        // For id X1, status OK and message "a" this builds
        // cordova.callbackFromNative("X1",true,1,["a"],false); the message goes in unescaped, so
        // it must already be JSON.
        final String js = "cordova.callbackFromNative(" + JSONObject.quote(callbackId) + ","
                + (result.getStatus() == PluginResult.Status.OK) + "," + result.getStatus().number
                + ",[" + result.getMessage() + "],false);";
        // Plugins may answer from a pool thread, and the web view must be used on the main thread.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                webView.evaluateJavascript(js, null);
            }
        });
    }

    /**
     * Cannot decode and returns null, which callers must allow for.
     */
    public static String decodeWithSeeds(int first, int second, int third, byte[] data) {
        return null;
    }
}
