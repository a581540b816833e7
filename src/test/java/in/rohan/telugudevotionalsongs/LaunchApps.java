package in.rohan.telugudevotionalsongs;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the apps in their host, Robolectric, as Android's launcher does: each launcher activity
 * that the manifest declares is started, and its label and the words on its first screen are
 * printed. Not part of the tests: run it with `mvn -q test -Dtest=LaunchApps`.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchApps {

    @Test
    public void launch() throws Exception {
        PackageManager packageManager = RuntimeEnvironment.getApplication().getPackageManager();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        // One pass for each launcher activity the manifest declares; if none is declared, nothing
        // is printed.
        for (ResolveInfo app : packageManager.queryIntentActivities(launcher, 0)) {
            // NEW_TASK is added as the launcher adds it.
            Intent intent = new Intent(launcher).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .setClassName(app.activityInfo.packageName, app.activityInfo.name);
            // The class must be on the test classpath; setup runs create, start and resume, so the
            // first screen is laid out.
            Activity activity = Robolectric.buildActivity(
                    Class.forName(app.activityInfo.name).asSubclass(Activity.class), intent).setup().get();
            StringBuilder words = new StringBuilder();
            collectWords(activity.getWindow().getDecorView(), words);
            System.out.println(app.loadLabel(packageManager) + " (" + app.activityInfo.name + "):" + words);
        }
    }

    private static void collectWords(View view, StringBuilder words) {
        // isShown checks every ancestor, so text under a hidden parent is left out too.
        if (view instanceof TextView && view.isShown()) {
            words.append(" [").append(((TextView) view).getText()).append(']');
        }
        if (view instanceof ViewGroup) {
            // Depth first in child order, so words print in layout order.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectWords(((ViewGroup) view).getChildAt(i), words);
            }
        }
    }
}
