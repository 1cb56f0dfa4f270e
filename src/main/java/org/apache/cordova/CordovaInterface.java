package org.apache.cordova;

import android.app.Activity;

import java.util.concurrent.ExecutorService;

/**
 * What the host gives a plugin: its Activity and a thread pool for blocking work.
 */
public interface CordovaInterface {
    /**
     * Both getters hand out shared objects, not new ones per call.
     */
    Activity getActivity();

    ExecutorService getThreadPool();
}
