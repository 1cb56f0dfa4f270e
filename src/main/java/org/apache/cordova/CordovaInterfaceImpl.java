package org.apache.cordova;

import android.app.Activity;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Gives plugins the Activity and one cached thread pool per instance.
 */
public class CordovaInterfaceImpl implements CordovaInterface {
    public static byte[] mSophistication = new byte[10];

    private final Activity activity;
    /**
     * Threads start on demand, and nothing in this class ever shuts the pool down.
     */
    private final ExecutorService threadPool = Executors.newCachedThreadPool();

    public CordovaInterfaceImpl(Activity activity) {
        this.activity = activity;
    }

    @Override
    public Activity getActivity() {
        return activity;
    }

    @Override
    public ExecutorService getThreadPool() {
        return threadPool;
    }

    /**
     * Cannot decode and returns null, which callers must allow for.
     */
    public static String errata(int first, int second, byte[] data) {
        return null;
    }
}
