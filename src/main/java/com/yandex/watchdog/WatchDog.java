/*
 * Detects a stalled Android main thread. A background thread posts pingTask to the main looper,
 * sleeps one second, then checks the shared responded flag that pingTask sets. When enough checks
 * in a row go unanswered, it calls the listener's onHang on that background thread, not on the
 * main thread. start() can be called only once, because a Thread cannot be restarted.
 */
package com.yandex.watchdog;

import android.os.Debug;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public class WatchDog {
    private final static long checkIntervalMs = TimeUnit.SECONDS.toMillis(1);
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Thread watchDogThread = new WatchDogThread();
    private final TimeoutListener listener;
    /**
     * Set by pingTask on the main thread, and cleared and read by the watchdog thread, hence
     * atomic.
     */
    private final AtomicBoolean responded = new AtomicBoolean();
    private final Runnable pingTask = new Runnable() {
        @Override
        public void run() {
            responded.set(true);
        }
    };

    public WatchDog(final TimeoutListener listener) {
        this.listener = listener;
    }

    public void start() {
        try {
            watchDogThread.setName("CR-WatchDog");
        } catch (SecurityException e) {
            // ignore
        }
        watchDogThread.start();
    }

    public void reportHang() {
        listener.onHang();
    }

    public interface TimeoutListener {
        void onHang();
    }

    private class WatchDogThread extends Thread {
        // Pings the main thread every interval; while it stays silent no new ping is sent
        // and a hang is reported once on the fourth missed check.
        @Override
        public void run() {
            boolean ping = true;
            int numAnrs = 0;
            while (!isInterrupted()) {
                if (ping) {
                    responded.set(false);
                    mainHandler.post(pingTask);
                    // The miss count restarts only when a new ping is posted, that is, after the
                    // previous ping was answered.
                    numAnrs = 0;
                }
                try {
                    Thread.sleep(checkIntervalMs);
                } catch (InterruptedException e) {
                    return;
                }
                if (!responded.get()) {
                    numAnrs += 1;
                    // If a debugger is attached at the fourth miss, that stall is never reported,
                    // because the count then moves past 4.
                    if (numAnrs == 4 && !Debug.isDebuggerConnected()) {
                        reportHang();
                    }
                    ping = false;
                } else {
                    ping = true;
                }
            }
        }
    }
}
