package com.velvenia.neets;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/**
 * The README's start command: starts the backend stand-in and the app under Robolectric from the
 * manifest's launcher, lets the app run its own flow (each activity that the one in front starts
 * comes to the front), prints which activity is in front and saves a screenshot of it as
 * target/screenshot.png. Not a test: run it with
 * {@code mvn -B test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false}.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @BeforeClass
    public static void startBackend() {
        TestSupport.backend();
    }

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // a user who allows what the app asks for
        shadowOf(app).grantPermissions(app.getPackageManager().getPackageInfo(app.getPackageName(),
                PackageManager.GET_PERMISSIONS).requestedPermissions);
        // The launcher activity named in the manifest.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity front = open(launch);
        long seconds = Long.getLong("start.seconds", 10);
        // Each step runs 250 ms of main-looper time, so start.seconds (default 10) gives 40 steps.
        for (long step = 0; step < seconds * 4; step++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            // A real pause, so network work on other threads can finish before the looper runs
            // again.
            Thread.sleep(50);
            Intent next = shadowOf(app).getNextStartedActivity();
            // Implicit intents, which carry no component, are not opened.
            if (next != null && next.getComponent() != null) {
                // Only one started activity is taken per step; the one it replaces stays created
                // and is not finished.
                front = open(next);
            }
            // and who skips the first launch's guide pages
            View skip = front.findViewById(R.id.guide_skip);
            if (skip != null && skip.isShown()) {
                skip.performClick();
            }
        }
        System.out.println("In front: " + front.getClass().getName());
        View root = front.getWindow().getDecorView();
        // A view not yet laid out measures 0, which createBitmap rejects, so each side is at least
        // 1 pixel.
        Bitmap shot = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(shot));
        File file = new File("target/screenshot.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality of 100 has no effect on it.
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + file.getAbsolutePath());
    }

    @SuppressWarnings("unchecked")
    private static Activity open(Intent intent) throws ClassNotFoundException {
        // The component must name an Activity subclass on the test classpath, or forName or
        // buildActivity throws.
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        System.out.println("Starting " + type.getName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }
}
