package org.apache.cordova;

import org.json.JSONObject;

/**
 * A plugin's answer: its status and its message, kept JSON-encoded for the page.
 */
public class PluginResult {
    public enum Status {
        OK,
        ERROR
    }

    private final Status status;
    private final String encodedMessage;

    public PluginResult(Status status) {
        this(status, (String) null);
    }

    public PluginResult(Status status, String message) {
        this.status = status;
        this.encodedMessage = message == null ? "null" : JSONObject.quote(message);
    }

    public PluginResult(Status status, int i) {
        this.status = status;
        this.encodedMessage = Integer.toString(i);
    }

    public Status getStatus() {
        return status;
    }

    public String getMessage() {
        return encodedMessage;
    }
}
