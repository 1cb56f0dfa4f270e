package org.apache.cordova;

/**
 * The web view as the plugins see it: its resource loader, and the way results reach JavaScript.
 */
public interface CordovaWebView {
    CordovaResourceApi getResourceApi();

    void sendPluginResult(PluginResult result, String callbackId);
}
