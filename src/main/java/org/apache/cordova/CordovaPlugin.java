package org.apache.cordova;

import android.net.Uri;

import org.json.JSONArray;
import org.json.JSONException;

import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * Base class of the plugins. The host hands each plugin its service name, the CordovaInterface
 * and the CordovaWebView through privateInitialize, before any action runs.
 */
public class CordovaPlugin {
    public static byte[] mThermostats = new byte[10];

    /**
     * Both stay null until privateInitialize runs, so no action may run before it.
     */
    public CordovaInterface cordova;
    public CordovaWebView webView;
    private String serviceName;

    /**
     * Final, so no subclass can skip storing these three values.
     */
    public final void privateInitialize(String serviceName, CordovaInterface cordova, CordovaWebView webView) {
        this.serviceName = serviceName;
        this.cordova = cordova;
        this.webView = webView;
    }

    /**
     * Runs an action. Returns false when the plugin has no action of that name.
     */
    public boolean execute(String action, JSONArray args, CallbackContext callbackContext) throws JSONException {
        // Subclasses override this; the default claims no action, so nothing is sent.
        return false;
    }

    /**
     * Returns a URI to load instead of the given one, or null to leave it to other plugins.
     */
    public Uri remapUri(Uri uri) {
        return null;
    }

    /**
     * Serves a URI that remapUri handed to this plugin through toPluginUri.
     */
    public CordovaResourceApi.OpenForReadResult handleOpenForRead(Uri uri) throws IOException {
        throw new FileNotFoundException("Plugin can't handle uri: " + uri);
    }

    /**
     * Wraps a URI so that reading it comes back to this plugin's handleOpenForRead.
     */
    protected Uri toPluginUri(Uri origUri) {
        return new Uri.Builder()
                .scheme("cdvplugin")
                .authority(serviceName)
                .appendQueryParameter("origUri", origUri.toString())
                .build();
    }

    /**
     * Gives back the URI that toPluginUri wrapped.
     */
    protected Uri fromPluginUri(Uri pluginUri) {
        // Returns the decoded origUri; a URI not built by toPluginUri has no such parameter.
        return Uri.parse(pluginUri.getQueryParameter("origUri"));
    }

    public static String safeties(byte[] data) {
        return null;
    }

    public static String amicable(int key) {
        return null;
    }
}
