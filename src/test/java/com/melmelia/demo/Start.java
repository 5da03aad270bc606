/*
 * Boots the app under Robolectric the way a home-screen tap would: splash grants the permissions
 * and runs the splash until it hands over, and launch turns the activity that the splash started
 * into a controller that AppTest sets up. The start test prints the main screen's buttons.
 */
package com.melmelia.demo;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** Starts the app under Robolectric as Android would and prints what it shows: mvn -q test -Dtest=Start */
@RunWith(RobolectricTestRunner.class)
public class Start {

    /** The manifest's Application, both permissions granted, and the launcher splash let to end. */
    static Activity splash() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity splash = Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
        // Running the main looper a second ahead lets the splash's delayed hand-over run, which
        // records the started activity.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        return splash;
    }

    /**
     * Boots a fresh splash on each call; the controller comes back unstarted, so a test can choose
     * create or setup.
     */
    static ActivityController<MainActivity> launch() {
        return launch(splash());
    }

    /** The screen that the splash started. */
    static ActivityController<MainActivity> launch(Activity splash) {
        // getNextStartedActivity takes the intent off the splash's list, so a second call for the
        // same splash gets null.
        return Robolectric.buildActivity(MainActivity.class, shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void start() {
        Activity shown = launch().setup().get();
        System.out.println("Showing " + shown.getClass().getName() + " with the buttons:");
        ViewGroup layout = (ViewGroup) ((ViewGroup) shown.findViewById(android.R.id.content)).getChildAt(0);
        for (int i = 0; i < layout.getChildCount(); i++) {
            if (layout.getChildAt(i) instanceof Button) {
                System.out.println("  " + ((Button) layout.getChildAt(i)).getText());
            }
        }
    }
}
