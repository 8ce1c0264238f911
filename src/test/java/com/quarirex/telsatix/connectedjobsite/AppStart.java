/*
 * Starts the cloud server and one StandInAp, points ServerSetting's system property at the cloud,
 * binds AppService, then steps through at most five activities starting from the manifest's
 * launcher entry. Each step builds and sets up the activity, drains the main looper, records its
 * visible text and picture, advances the clock, and takes the next started activity. A null next
 * activity ends the run early.
 */
package com.quarirex.telsatix.connectedjobsite;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quarirex.telsatix.connectedjobsite.core.ServerSetting;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import standin.cloud.CloudServer;
import stubs.ap.StandInAp;

/**
 * The start, not a test (surefire's default includes skip this name; the README gives its
 * command): with the stand-in cloud and AP up and the server setting pointing at the cloud, it
 * launches the manifest's launcher activity, lets each screen run past the splash's delay and
 * follows the activities started, printing each screen's text and writing its picture to
 * target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        try (CloudServer cloud = new CloudServer(0); StandInAp ap = new StandInAp("CJSAP-DCT100-10001", "admin-pass")) {
            ap.listen();
            ap.discover();
            System.setProperty(ServerSetting.PROPERTY, cloud.address());
            Application app = RuntimeEnvironment.getApplication();
            AppHost.bindAppService();
            System.out.println("Application: " + app.getClass().getName());
            Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
            // Takes the first activity matching MAIN plus LAUNCHER in the app's package. If none
            // matches, get(0) throws IndexOutOfBoundsException.
            ResolveInfo found = app.getPackageManager().queryIntentActivities(launcher, 0).get(0);
            Intent next = new Intent(launcher).setClassName(app, found.activityInfo.name);
            File dir = new File("target/screens");
            dir.mkdirs();
            // Stops after the fifth screen, or as soon as no activity was started, so a cycle of
            // activities cannot run forever.
            for (int n = 1; next != null && n <= 5; n++) {
                Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                Activity activity = Robolectric.buildActivity(type, next).setup().get();
                shadowOf(Looper.getMainLooper()).idle();
                // The name pairs the step number with the class, so step 2 of an activity class
                // named X is saved as target/screens/2-X.png.
                String name = n + "-" + type.getSimpleName();
                StringBuilder text = new StringBuilder();
                collectText(activity.getWindow().getDecorView(), text);
                System.out.println("Screen " + name + ":" + text);
                View root = activity.getWindow().getDecorView();
                Bitmap picture = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
                root.draw(new Canvas(picture));
                try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
                    picture.compress(Bitmap.CompressFormat.PNG, 100, out);
                }
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600));
                // Returns null when the screen started no activity during the elapsed time, which
                // ends the loop.
                next = shadowOf(app).getNextStartedActivity();
            }
        }
    }

    /**
     * Walks the view tree depth first, in child order. A view that is not VISIBLE is skipped
     * together with its whole subtree. Each non-empty TextView appends a new line indented by two
     * spaces, so the printout reads "Screen 1-X:" followed by one text per line.
     */
    private static void collectText(View view, StringBuilder text) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            text.append("\n  ").append(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectText(((ViewGroup) view).getChildAt(i), text);
            }
        }
    }
}
