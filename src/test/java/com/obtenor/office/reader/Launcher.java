/*
 * Runs inside a Robolectric test and walks the app's screens one after another. launch builds each
 * activity from the intent the previous one started. It advances the main looper in 100 ms steps
 * while giving background threads real time, and calls show once per screen. show renders the
 * decor view and calls collect to gather the visible texts.
 */
package com.obtenor.office.reader;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;

import static org.robolectric.Shadows.shadowOf;

/**
 * The device launcher's part, run only by the README's start command: it starts the activity
 * the manifest marks MAIN/LAUNCHER with the launcher's intent (after granting all-files access,
 * unless -Dlaunch.noaccess=true), lets the app run, follows each activity it starts, and for each
 * screen prints its class, title and visible texts and writes a PNG to target/screens/.
 * -Dlaunch.storage=DIR makes DIR the device's external storage.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launcher {

    @Test
    public void launch() throws Exception {
        android.app.Application context = RuntimeEnvironment.getApplication();
        if (System.getProperty("launch.storage") != null) {
            ShadowEnvironment.setExternalStorageDirectory(new File(System.getProperty("launch.storage")).getAbsoluteFile().toPath());
        }
        // Boolean.getBoolean is false when the property is absent, so access is granted by
        // default.
        Host.setAllFilesAccess(!Boolean.getBoolean("launch.noaccess"));
        Host.startProcess();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        File screens = new File("target/screens");
        screens.mkdirs();
        Activity activity = null;
        // A null launch intent skips this loop entirely; otherwise at most 8 screens are followed,
        // so an app that keeps starting activities still ends.
        for (int screen = 1; intent != null && screen <= 8; screen++) {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            activity = Robolectric.buildActivity(type, intent).setup().get();
            intent = null;
            // Each screen gets up to 100 steps of 100 ms looper time, each with a 20 ms real sleep
            // so background work can progress; the loop stops at the first activity this one
            // starts.
            for (int step = 0; step < 100 && intent == null; step++) {
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
                Thread.sleep(20);
                // The picture is taken after six steps, 600 ms of looper time; a screen that
                // starts its successor sooner is never drawn or printed.
                if (step == 5) {
                    show(activity, screen, screens);
                }
                intent = shadowOf(context).getNextStartedActivity();
            }
            // An intent without a component, such as an implicit one, names no class to build, so
            // following ends here.
            if (intent != null && intent.getComponent() == null) {
                System.out.println("-> leaves the app: " + intent);
                intent = null;
            }
        }
    }

    private static void show(Activity activity, int screen, File dir) throws Exception {
        View root = activity.getWindow().getDecorView();
        // Exact 1080x1920 specs make the laid-out window match the bitmap drawn below, whatever
        // the test display's size.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        String name = activity.getClass().getSimpleName();
        File png = new File(dir, screen + "-" + name + ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        StringBuilder texts = new StringBuilder();
        collect(root, texts);
        System.out.println("== " + activity.getClass().getName() + " \"" + activity.getTitle() + "\" -> " + png);
        System.out.println(texts);
    }

    private static void collect(View view, StringBuilder texts) {
        // A view that is not VISIBLE is skipped together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Non-empty TextViews, including subclasses such as buttons and edit fields, add one
        // indented line each, in depth-first child order.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append("   ").append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
