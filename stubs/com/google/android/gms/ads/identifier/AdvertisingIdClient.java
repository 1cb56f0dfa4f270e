/*
 * Stand-in for Google Play services' AdvertisingIdClient, which answers only with Google-signed
 * Play services on the device. Like the real client it refuses the main thread; its id is one
 * random UUID per process.
 */
package com.google.android.gms.ads.identifier;

import android.content.Context;
import android.os.Looper;

import java.util.UUID;

public class AdvertisingIdClient {
    private static final String ID = UUID.randomUUID().toString();

    /**
     * Unlike the Play services method, this declares no checked exceptions and never fails when
     * services are missing or unreachable.
     */
    public static Info getAdvertisingIdInfo(Context context) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException("getAdvertisingIdInfo blocks and must not run on the main thread");
        }
        return new Info(ID);
    }

    public static final class Info {
        private final String id;

        Info(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }
    }
}
