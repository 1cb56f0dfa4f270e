package com.yandex.watchdog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

@RunWith(RobolectricTestRunner.class)
public class WatchDogTest {
    private final AtomicInteger hangs = new AtomicInteger();
    private final AtomicLong hangAt = new AtomicLong();
    /**
     * Records the time of the latest report so the first test can check when the hang was seen.
     */
    private final WatchDog watchDog = new WatchDog(new WatchDog.TimeoutListener() {
        @Override
        public void onHang() {
            hangs.incrementAndGet();
            hangAt.set(System.nanoTime());
        }
    });

    @After
    public void stopWatchDogs() {
        // Interrupts every thread with this name so a watchdog started in one test cannot count
        // hangs during the next.
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (thread.getName().equals("CR-WatchDog")) {
                thread.interrupt();
            }
        }
    }

    @Test
    public void aMainLooperThatNeverRunsIsReportedOnceAfterFourSeconds() throws InterruptedException {
        long start = System.nanoTime();
        watchDog.start();
        // Nothing idles the Robolectric main looper here, so it never answers; 6.5 s leaves room
        // for one report near 4 s and the assertion fails if a second report comes.
        Thread.sleep(6500);
        assertEquals(1, hangs.get());
        long millis = (hangAt.get() - start) / 1_000_000;
        assertTrue("reported after " + millis + " ms", millis >= 3900 && millis < 5500);
    }

    @Test
    public void aMainLooperThatRunsIsNotReported() throws InterruptedException {
        watchDog.start();
        long end = System.currentTimeMillis() + 5500;
        while (System.currentTimeMillis() < end) {
            // Running the tasks posted to the main looper every 50 ms lets the main thread answer
            // the watchdog.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertEquals(0, hangs.get());
    }
}
