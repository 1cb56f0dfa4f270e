package example;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.garveto.cordova.analytics.adid.CPGoogleAnalyticsAdId;
import com.telroria.cordova.DecryptResource;
import com.yandex.metrica.attributes.AttributeFactory;
import com.yandex.metrica.attributes.GenderAttribute;
import com.yandex.metrica.attributes.ProfileUpdate;
import com.yandex.metrica.attributes.UserProfile;
import com.yandex.metrica.impl.ob.wf;
import com.yandex.watchdog.WatchDog;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaInterfaceImpl;
import org.apache.cordova.CordovaPreferences;
import org.apache.cordova.CordovaWebViewImpl;
import org.apache.cordova.LOG;
import org.apache.cordova.engine.SystemWebView;
import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import uk.co.calrato.cordova.AppVersion;

/**
 * Does Cordova's part for the plugins and shows the library jobs, printing what each one gives.
 * Run it with: mvn test -Dtest=AppExample
 */
@RunWith(RobolectricTestRunner.class)
public class AppExample {
    private SystemWebView systemWebView;

    /**
     * Robolectric does not run tasks posted to the main looper until idle(), so without it the
     * callback script is not yet evaluated; only the last script is printed.
     */
    private void printPage(String what) {
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println(what + ": " + shadowOf(systemWebView).getLastEvaluatedJavascript());
    }

    @Test
    public void run() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CordovaInterfaceImpl cordova = new CordovaInterfaceImpl(activity);
        systemWebView = new SystemWebView(activity);
        CordovaWebViewImpl webView = new CordovaWebViewImpl(systemWebView);
        // Wires each plugin to the Cordova interface and web view as Cordova does before calling
        // execute.
        new AppVersion().privateInitialize("AppVersion", cordova, webView);
        new DecryptResource().privateInitialize("DecryptResource", cordova, webView);
        CPGoogleAnalyticsAdId adId = new CPGoogleAnalyticsAdId();
        adId.privateInitialize("CPGoogleAnalyticsAdId", cordova, webView);

        adId.execute(CPGoogleAnalyticsAdId.primaryActionName, new JSONArray().put("UA-12345-1"),
                new CallbackContext("AdId1", webView));
        printPage("primary action with an id");
        adId.execute(CPGoogleAnalyticsAdId.primaryActionName, new JSONArray().put(""),
                new CallbackContext("AdId2", webView));
        printPage("primary action with an empty id");
        adId.execute(CPGoogleAnalyticsAdId.adIdActionName, new JSONArray(), new CallbackContext("AdId3", webView));
        // The stub advertising id client throws on the main thread. Shutting the pool and waiting
        // up to 5 s lets queued work finish before the page is read; the pool takes no tasks after
        // this.
        cordova.getThreadPool().shutdown();
        cordova.getThreadPool().awaitTermination(5, TimeUnit.SECONDS);
        printPage("advertising id action");

        // Sends Android log output to stdout so the warning below is visible.
        ShadowLog.stream = System.out;
        LOG.setLogLevel(LOG.WARN);
        System.out.println("log level WARN, isLoggable(INFO) = " + LOG.isLoggable(LOG.INFO));
        LOG.i("AppExample", "this info line is below the level and does not show");
        LOG.w("AppExample", "this warning shows: %d plugins started", 3);

        // Preference keys ignore case, so FULLSCREEN and backgroundcolor read what was set as
        // Fullscreen and BackgroundColor; 0xFF00FF00 is read as hex and printed as ff00ff00.
        CordovaPreferences preferences = new CordovaPreferences();
        preferences.set("Fullscreen", "true");
        preferences.set("BackgroundColor", "0xFF00FF00");
        preferences.set("BackgroundAlpha", 0.75);
        System.out.println("preferences " + preferences.getAll() + ": fullscreen "
                + preferences.getBoolean("FULLSCREEN", false) + ", color "
                + Integer.toHexString(preferences.getInteger("backgroundcolor", 0)) + ", alpha "
                + preferences.getDouble("BackgroundAlpha", 1));

        UserProfile profile = UserProfile.builder()
                .add(AttributeFactory.nameAttribute().value("Ann"))
                .add(AttributeFactory.genderAttribute().withGender(GenderAttribute.Gender.FEMALE))
                .add(AttributeFactory.birthDateAttribute().birthMonth(1990, 2))
                .add(AttributeFactory.numericAttribute("level").value(12))
                .add(AttributeFactory.booleanAttribute("premium").reset())
                .build();
        for (ProfileUpdate<? extends wf> update : profile.getAttributes()) {
            wf value = update.getValue();
            StringBuilder line = new StringBuilder("profile update " + value.getClass().getSimpleName());
            // getFields lists only public fields, inherited ones included; values other than
            // strings, numbers and booleans print as their class name.
            for (Field field : value.getClass().getFields()) {
                Object held = field.get(value);
                boolean plain = held instanceof String || held instanceof Number || held instanceof Boolean;
                line.append(' ').append(field.getName()).append('=')
                        .append(plain ? held : held.getClass().getSimpleName());
            }
            System.out.println(line);
        }

        final CountDownLatch hang = new CountDownLatch(1);
        new WatchDog(new WatchDog.TimeoutListener() {
            @Override
            public void onHang() {
                System.out.println("watchdog: the main thread has not answered for four seconds");
                hang.countDown();
            }
        }).start();
        // The main looper is not idled, so the watchdog reports; the 8 s wait bounds the run
        // whether or not it does.
        hang.await(8, TimeUnit.SECONDS);
    }
}
