/*
 * Resolves the launcher activity through the package manager, then builds each screen in turn. It
 * follows the intent each screen starts until that screen is TitleActivity, with one deadline for
 * the whole walk.
 */
package com.dordabex.fnffunkinmod;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;

import com.dordabex.fnffunkinmod.screens.TitleActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app as Android does, from the manifest's launcher activity, and prints each screen up
 * to the title screen.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void startsAtTheLauncherAndReachesTheTitleScreen() throws Exception {
        FunkinApp app = (FunkinApp) RuntimeEnvironment.getApplication();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        // The intent is limited to the app's own package, so only its launcher entry can match.
        ResolveInfo launcher = app.getPackageManager().resolveActivity(launch, 0);
        Class<? extends Activity> screen = Class.forName(launcher.activityInfo.name).asSubclass(Activity.class);
        Intent intent = launch.setClassName(app, screen.getName());
        // A single 10-second budget covers every screen, not each one.
        long deadline = System.currentTimeMillis() + 10000;
        while (true) {
            Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
            System.out.println("screen: " + activity.getClass().getSimpleName());
            if (screen == TitleActivity.class) {
                break;
            }
            // The looper is idled and the thread sleeps, so both main-thread posts and background
            // work get a chance to start the next screen.
            while ((intent = shadowOf(activity).getNextStartedActivity()) == null && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }
            // If the deadline passed with no start, intent is null and this line throws, failing
            // the test.
            screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        }
        assertEquals(TitleActivity.class, screen);
    }
}
