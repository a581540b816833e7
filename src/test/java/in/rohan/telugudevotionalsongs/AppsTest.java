/*
 * Runs each test once per app package from apps(), loading that app's SplashActivity, MainActivity
 * and Constants by name, so both apps share one set of checks. Expected urls and titles are read
 * from public static Constants fields rather than copied into the test. A typical check taps a
 * view, then uses assertOpened to take the next start-for-result from the activity's shadow, and
 * then uses returnFrom to feed a cancelled result back and resume the screen. View ids come from
 * this package's R, so both apps' layouts must expose the same ids.
 */
package in.rohan.telugudevotionalsongs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/**
 * The jobs of both apps, each run through that app's own SplashActivity, MainActivity and
 * Constants; the ad stand-in always has an ad ready, and closes it as soon as it is shown.
 */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class AppsTest {

    /**
     * Button n sits at index n - 1, so the loop in homeButtonsOpenTheirPages depends on this
     * order.
     */
    private static final int[] BUTTONS = {R.id.button_1, R.id.button_2, R.id.button_3, R.id.button_4,
            R.id.button_5, R.id.button_6, R.id.button_7, R.id.button_8};

    @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
    public static List<Object[]> apps() {
        // Each row holds one value, which becomes the constructor argument; the name pattern puts
        // the package in each test's name.
        return Arrays.asList(new Object[][]{{"in.rohan.telugudevotionalsongs"}, {"in.rohan.telugudjsongs"}});
    }

    private final String app;

    public AppsTest(String app) {
        this.app = app;
    }

    private Field constant(String name) throws Exception {
        // getField finds only public fields, and value() reads them with a null target, so each
        // constant must be public and static.
        return Class.forName(app + ".Constants").getField(name);
    }

    private String value(String constant) throws Exception {
        return (String) constant(constant).get(null);
    }

    private ActivityController<? extends Activity> start(String activity) throws Exception {
        // setup() takes the activity through create, start and resume, so its views and click
        // listeners are ready when the method returns.
        return Robolectric.buildActivity(Class.forName(app + "." + activity).asSubclass(Activity.class)).setup();
    }

    /**
     * Asserts that the activity has started WebActivity for result 100 with this url and title.
     */
    private static Intent assertOpened(Activity activity, String url, String title) {
        // This call removes the entry it returns, so a second call checks a second start; if
        // nothing was started it returns null, and the next line throws.
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(WebActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(100, started.requestCode);
        assertEquals(url, started.intent.getStringExtra("url"));
        assertEquals(title, started.intent.getStringExtra("title"));
        return started.intent;
    }

    /**
     * Back from the page: its result reaches the screen, which resumes and shows its return ad;
     * that ad's close opens nothing.
     */
    private static void returnFrom(Intent page, ActivityController<? extends Activity> controller) {
        controller.pause();
        // Cancelled is the result that Back gives, and passing the started intent lets the shadow
        // match it to request code 100.
        shadowOf(controller.get()).receiveResult(page, Activity.RESULT_CANCELED, null);
        controller.resume();
        // A null here means closing the return ad on resume did not open another page.
        assertNull(shadowOf(controller.get()).getNextStartedActivityForResult());
    }

    @Test
    public void enterOpensSplashPageInWebViewEachTime() throws Exception {
        ActivityController<? extends Activity> splash = start("SplashActivity");
        View enter = splash.get().findViewById(R.id.enter_btn);
        enter.performClick();
        returnFrom(assertOpened(splash.get(), value("SPLASH_URL"), value("APP_TITLE")), splash);
        // A second tap proves that the enter button still opens the page after a return.
        enter.performClick();
        Intent page = assertOpened(splash.get(), value("SPLASH_URL"), value("APP_TITLE"));

        AppCompatActivity web = Robolectric.buildActivity(WebActivity.class, page).setup().get();
        // The content frame's first child is the WebView that WebActivity passed to
        // setContentView.
        WebView webView = (WebView) ((ViewGroup) web.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(value("SPLASH_URL"), shadowOf(webView).getLastLoadedUrl());
        assertEquals(value("APP_TITLE"), web.getSupportActionBar().getTitle().toString());
    }

    @Test
    public void emptySplashUrlStartsHome() throws Exception {
        Object splashUrl = value("SPLASH_URL");
        // Setting a static field through reflection needs it not to be final; if it is final, this
        // line throws IllegalAccessException.
        constant("SPLASH_URL").set(null, "");
        try {
            Activity splash = start("SplashActivity").get();
            assertEquals(app + ".MainActivity", shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
            assertTrue(splash.isFinishing());
        } finally {
            // This restores the original value even when an assertion fails, so later tests see
            // the real url.
            constant("SPLASH_URL").set(null, splashUrl);
        }
    }

    @Test
    public void homeButtonsOpenTheirPages() throws Exception {
        ActivityController<? extends Activity> home = start("MainActivity");
        // For n = 3, this taps BUTTONS[2] and expects the BUTTON_3_URL value and the BUTTON_3
        // title.
        for (int n = 1; n <= 8; n++) {
            home.get().findViewById(BUTTONS[n - 1]).performClick();
            returnFrom(assertOpened(home.get(), value("BUTTON_" + n + "_URL"), value("BUTTON_" + n)), home);
        }
    }

    @Test
    public void homeResumeBeforeAnyTapOpensNothing() throws Exception {
        ActivityController<? extends Activity> home = start("MainActivity");
        home.pause().resume();
        assertNull(shadowOf(home.get()).getNextStartedActivity());
    }

    @Test
    public void offlineShowsNoNetworkAndOpensNothing() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // With no active network, Connectivity.isConnected returns false for both screens.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);

        Activity splash = start("SplashActivity").get();
        splash.findViewById(R.id.enter_btn).performClick();
        Activity home = start("MainActivity").get();
        home.findViewById(R.id.button_1).performClick();

        // Two toasts are expected, one for the splash tap and one for the home tap.
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals(context.getString(R.string.no_network), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertNull(shadowOf(home).getNextStartedActivity());
    }
}
