/*
 * Resolves the launcher activity from the manifest with getLaunchIntentForPackage, builds the
 * class named in that intent with the intent itself, then prints the screen by walking its content
 * view and reports the first service start the application recorded.
 */
package com.valnofen.zekakupu;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's start on its host, Robolectric: launches the activity that the manifest names as the
 * launcher, as Android does, and prints what its screen shows and which service it started.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Null when the manifest declares no launcher activity.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity screen = Robolectric.buildActivity(launcher, launch).setup().get();

        System.out.println("Started " + launcher.getSimpleName() + ", title: " + screen.getTitle());
        print((ViewGroup) screen.findViewById(android.R.id.content));
        // Reads the first service start recorded during setup.
        System.out.println("Service started: " + shadowOf(app).getNextStartedService().getComponent().getShortClassName());
    }

    /**
     * Depth-first: buttons print their entry name and text, other groups are searched, so nested
     * buttons appear in layout order and plain views are skipped.
     */
    private static void print(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof Button) {
                System.out.println("  button " + child.getResources().getResourceEntryName(child.getId())
                        + ": " + ((Button) child).getText());
            } else if (child instanceof ViewGroup) {
                print((ViewGroup) child);
            }
        }
    }
}
