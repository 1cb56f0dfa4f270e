package org.apache.cordova;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Opens the files that the web view loads: the app's assets and files on the device.
 */
public class CordovaResourceApi {
    private static final String ASSET_PREFIX = "/android_asset/";

    private final AssetManager assetManager;

    public CordovaResourceApi(Context context) {
        this.assetManager = context.getAssets();
    }

    /**
     * Reads file:///android_asset/ URIs from the app's assets and other file: URIs from the
     * file system. Cordova's check that this runs off the main thread is not made here, so
     * skipThreadCheck changes nothing.
     */
    public OpenForReadResult openForRead(Uri uri, boolean skipThreadCheck) throws IOException {
        // The URI must have a path; only the path is checked, never the scheme.
        String path = uri.getPath();
        String mimeType = MimeTypeMap.getSingleton()
                .getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(uri.toString()));
        // For /android_asset/www/index.html the asset name read is www/index.html.
        if (path.startsWith(ASSET_PREFIX)) {
            InputStream inputStream = assetManager.open(path.substring(ASSET_PREFIX.length()));
            // Asset length is -1, meaning unknown; assetFd is null on both branches.
            return new OpenForReadResult(uri, inputStream, mimeType, -1, null);
        }
        File file = new File(path);
        // The stream opens before length is read, so a missing file throws FileNotFoundException
        // first. The caller must close the stream.
        return new OpenForReadResult(uri, new FileInputStream(file), mimeType, file.length(), null);
    }

    public static final class OpenForReadResult {
        public final Uri uri;
        public final InputStream inputStream;
        public final String mimeType;
        public final long length;
        public final AssetFileDescriptor assetFd;

        public OpenForReadResult(Uri uri, InputStream inputStream, String mimeType, long length,
                                 AssetFileDescriptor assetFd) {
            this.uri = uri;
            this.inputStream = inputStream;
            this.mimeType = mimeType;
            this.length = length;
            this.assetFd = assetFd;
        }
    }
}
