package org.apache.cordova;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.Uri;
import android.os.Looper;

import org.apache.cordova.engine.SystemWebView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class CordovaPluginTest {
    /**
     * JUnit makes a new instance per test, so each test gets its own activity and web view.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final SystemWebView systemWebView = new SystemWebView(activity);
    private final CordovaWebViewImpl webView = new CordovaWebViewImpl(systemWebView);

    @Test
    public void resultsReachThePageJsonEncoded() {
        CallbackContext callbackContext = new CallbackContext("Plugin7", webView);
        // The string is JSON-encoded in the script: quotes and the newline come out escaped inside
        // the argument array.
        callbackContext.success("say \"hi\"\n");
        // The script is evaluated through the main looper, so it must be idled before reading it.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("cordova.callbackFromNative(\"Plugin7\",true,1,[\"say \\\"hi\\\"\\n\"],false);",
                shadowOf(systemWebView).getLastEvaluatedJavascript());
        // A number is sent bare, without quotes.
        callbackContext.success(42);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("cordova.callbackFromNative(\"Plugin7\",true,1,[42],false);",
                shadowOf(systemWebView).getLastEvaluatedJavascript());
    }

    @Test
    public void aPluginUriLeadsBackToTheFileItWraps() throws Exception {
        File file = File.createTempFile("page", ".html");
        Files.write(file.toPath(), "<p>a&b</p>".getBytes(StandardCharsets.UTF_8));
        CordovaPlugin plugin = new CordovaPlugin();
        plugin.privateInitialize("Decrypt", new CordovaInterfaceImpl(activity), webView);
        // The query holds '&' to check that it survives the round trip through the plugin URI
        // unchanged.
        Uri original = Uri.fromFile(file).buildUpon().query("v=1&w=2").build();
        Uri pluginUri = plugin.toPluginUri(original);
        assertEquals("cdvplugin", pluginUri.getScheme());
        assertEquals("Decrypt", pluginUri.getAuthority());
        assertEquals(original, plugin.fromPluginUri(pluginUri));

        CordovaResourceApi.OpenForReadResult result = webView.getResourceApi().openForRead(original, true);
        assertEquals("text/html", result.mimeType);
        // 10 is the UTF-8 byte count of "<p>a&b</p>", all ASCII; the MIME type follows from the
        // .html extension.
        assertEquals(10, result.length);
        assertEquals("<p>a&b</p>", new String(result.inputStream.readAllBytes(), StandardCharsets.UTF_8));
    }
}
