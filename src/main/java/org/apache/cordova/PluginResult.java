package org.apache.cordova;

import org.json.JSONObject;

/**
 * A plugin's answer: its status and its message, kept JSON-encoded for the page.
 */
public class PluginResult {
    /** Each status with the number that the page's cordova.js knows it by. */
    public enum Status {
        /**
         * These numbers become the third argument of callbackFromNative.
         */
        OK(1),
        ERROR(9);

        public final int number;

        Status(int number) {
            this.number = number;
        }
    }

    private final Status status;
    private final String encodedMessage;

    public PluginResult(Status status) {
        this(status, null);
    }

    public PluginResult(Status status, String message) {
        this.status = status;
        // Null becomes the JSON literal null, not a quoted string; other text is quoted and
        // escaped.
        this.encodedMessage = message == null ? "null" : JSONObject.quote(message);
    }

    public PluginResult(Status status, int i) {
        this.status = status;
        // Sent as a bare number, so 42 stays 42.
        this.encodedMessage = Integer.toString(i);
    }

    public Status getStatus() {
        return status;
    }

    public String getMessage() {
        return encodedMessage;
    }
}
