package com.garveto.cordova.analytics.adid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaInterfaceImpl;
import org.apache.cordova.CordovaWebViewImpl;
import org.apache.cordova.engine.SystemWebView;
import org.json.JSONArray;
import org.json.JSONException;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class CPGoogleAnalyticsAdIdTest {
    private Activity activity;
    private CordovaInterfaceImpl cordova;
    private SystemWebView systemWebView;
    private CPGoogleAnalyticsAdId plugin;
    private CallbackContext callbackContext;

    @Before
    public void setUp() {
        // setup() drives the Activity through create, start and resume, giving a usable Context.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        cordova = new CordovaInterfaceImpl(activity);
        systemWebView = new SystemWebView(activity);
        CordovaWebViewImpl webView = new CordovaWebViewImpl(systemWebView);
        plugin = new CPGoogleAnalyticsAdId();
        // Must run before execute, or the plugin's cordova and webView fields stay null.
        plugin.privateInitialize("CPGoogleAnalyticsAdId", cordova, webView);
        // Every expected script below starts with this callback id.
        callbackContext = new CallbackContext("CPGoogleAnalyticsAdId1", webView);
    }

    private String javascriptSent() {
        // Results are posted to the main looper; idling it runs them, so evaluateJavascript has
        // been called.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(systemWebView).getLastEvaluatedJavascript();
    }

    @Test
    public void primaryActionAnswersOkForAnId() throws JSONException {
        assertTrue(plugin.execute(CPGoogleAnalyticsAdId.primaryActionName, new JSONArray().put("UA-12345-1"), callbackContext));
        assertEquals("cordova.callbackFromNative(\"CPGoogleAnalyticsAdId1\",true,1,[null],false);", javascriptSent());
    }

    @Test
    public void primaryActionAnswersErrorForAnEmptyId() throws JSONException {
        assertTrue(plugin.execute(CPGoogleAnalyticsAdId.primaryActionName, new JSONArray().put(""), callbackContext));
        // An empty id is answered with status 9 and a null message.
        assertEquals("cordova.callbackFromNative(\"CPGoogleAnalyticsAdId1\",false,9,[null],false);", javascriptSent());
    }

    @Test(expected = JSONException.class)
    public void primaryActionWithoutArgumentsThrows() throws JSONException {
        plugin.execute(CPGoogleAnalyticsAdId.primaryActionName, new JSONArray(), callbackContext);
    }

    @Test
    public void adIdActionAnswersLaterFromThePool() throws Exception {
        assertTrue(plugin.execute(CPGoogleAnalyticsAdId.adIdActionName, new JSONArray(), callbackContext));
        // Shutdown plus awaitTermination waits for the pooled lookup, which has then posted its
        // result.
        cordova.getThreadPool().shutdown();
        assertTrue(cordova.getThreadPool().awaitTermination(5, TimeUnit.SECONDS));
        // Fetched off the main thread, because the advertising id call refuses to run there.
        String id = Executors.newSingleThreadExecutor()
                .submit(() -> AdvertisingIdClient.getAdvertisingIdInfo(activity).getId()).get();
        assertEquals("cordova.callbackFromNative(\"CPGoogleAnalyticsAdId1\",true,1,[\"" + id + "\"],false);",
                javascriptSent());
    }

    @Test
    public void otherActionsReturnFalseAndSendNothing() throws JSONException {
        // Joining both names gives a string equal to neither action.
        String other = CPGoogleAnalyticsAdId.primaryActionName + CPGoogleAnalyticsAdId.adIdActionName;
        assertFalse(plugin.execute(other, new JSONArray().put("UA-12345-1"), callbackContext));
        // Null means no script was evaluated, so no result was sent.
        assertNull(javascriptSent());
    }
}
