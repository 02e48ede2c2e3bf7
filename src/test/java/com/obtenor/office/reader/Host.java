/*
 * Static helpers that play the device's part for the tests: they set up external storage and the
 * all-files permission, write files there, run the app's storage scan, drive the main looper and
 * lay out or tap views. Paths are resolved against Environment's external storage directory when
 * called, so freshStorage or freshDevice comes before putFile and putPdf, and files go in before
 * scan. Several helpers touch static state that outlives an activity: FileCache.files, the
 * DocUtils browsing fields and the shadowed Environment.
 */
package com.obtenor.office.reader;

import android.app.AppOpsManager;
import android.app.Application;
import android.content.Context;
import android.os.Environment;
import android.os.Process;

import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/**
 * What the device does for the app under Robolectric: the user's answer on the all-files access
 * screen.
 */
public final class Host {
    private Host() {
    }

    /** Creates the process-lifecycle provider, as the device does when the app's process starts. */
    public static void startProcess() {
        org.robolectric.Robolectric.setupContentProvider(androidx.lifecycle.ProcessLifecycleOwnerInitializer.class,
                RuntimeEnvironment.getApplication().getPackageName() + ".lifecycle-process");
    }

    /** Runs the main looper, with background tasks and timers going on, until done holds. */
    public static void waitFor(java.util.function.BooleanSupplier done) {
        // The deadline is ten seconds of real time. Each round moves the looper's clock 50 ms, so
        // posted delays and timers fire, and then sleeps 20 ms so background threads get real time
        // to finish.
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Runs the app's storage scan, as the splash screen does, and waits for it. */
    public static void scan() {
        // A one-element array is used because the callback can only change state reached through
        // an effectively final variable.
        boolean[] done = new boolean[1];
        new unnamed.SearchTask(new unnamed.SearchCallback() {
            @Override
            public void onSearchStart() {
                // Clears the static cache at the start, so a second scan replaces the first one's
                // results instead of adding to them.
                unnamed.FileCache.files.clear();
            }

            @Override
            public void onSearchComplete(java.util.ArrayList<unnamed.FileItem> result) {
                done[0] = true;
            }
        }, RuntimeEnvironment.getApplication(), "", false, "splash_loading").execute();
        // Returns only after the completion callback has run.
        waitFor(() -> done[0]);
    }

    /** Lays out a list so that its rows exist, as the screen does when it is drawn. */
    public static void layOut(android.view.View view) {
        // The list is measured exactly 1080 wide and at most 1920 tall; a list needs this pass
        // before it creates view holders for its visible rows.
        view.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.AT_MOST));
        view.layout(0, 0, 1080, 1920);
    }

    /**
     * Taps the view as a user does: lays its window out at 1080x1920 (a dialog at 1000 wide),
     * checks that the view shows there at a size, and sends a press and release at its centre to
     * the window, which hands them to whatever view lies on top at that point.
     */
    public static void tap(android.view.View view) {
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        android.view.View root = view.getRootView();
        // A window of any type other than the base application one counts as a dialog, and is
        // measured to wrap its height rather than fill 1920.
        boolean dialog = root.getLayoutParams() instanceof android.view.WindowManager.LayoutParams
                && ((android.view.WindowManager.LayoutParams) root.getLayoutParams()).type != android.view.WindowManager.LayoutParams.TYPE_BASE_APPLICATION;
        int width = dialog ? 1000 : 1080;
        root.measure(android.view.View.MeasureSpec.makeMeasureSpec(width, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(1920, dialog ? android.view.View.MeasureSpec.AT_MOST : android.view.View.MeasureSpec.EXACTLY));
        root.layout(0, 0, width, root.getMeasuredHeight());
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // Fails if the view is hidden or has no size, or if its centre lies outside the laid-out
        // window, for example a row at y 2000 in a screen 1920 tall.
        org.junit.Assert.assertTrue("not shown: " + view, view.isShown() && view.getWidth() > 0 && view.getHeight() > 0
                && at[0] + view.getWidth() / 2 < width && at[1] + view.getHeight() / 2 < root.getHeight());
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long now = android.os.SystemClock.uptimeMillis();
        // A down and an up at one point, 50 ms apart, make a click; the view posts its click, so
        // the looper is idled afterwards.
        root.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /**
     * Gives the device an empty external storage at a fixed place for the test. The place stays the
     * same from test to test, as a device's does.
     */
    public static void freshStorage() throws java.io.IOException {
        // The same absolute path is used for every test, relative to the working directory.
        java.io.File storage = new java.io.File("target/device-storage").getAbsoluteFile();
        if (storage.exists()) {
            try (java.util.stream.Stream<java.nio.file.Path> files = java.nio.file.Files.walk(storage.toPath())) {
                // Reverse path order visits children before their folder, so each folder is empty
                // when it is deleted.
                files.sorted(java.util.Comparator.reverseOrder()).map(java.nio.file.Path::toFile).forEach(java.io.File::delete);
            }
        }
        storage.mkdirs();
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageDirectory(storage.toPath());
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // Registers block counts for this path so that free-space queries on the storage get
        // figures.
        org.robolectric.shadows.ShadowStatFs.registerStats(storage, 1 << 20, 1 << 19, 1 << 19);
    }

    /** Fresh storage, all-files access granted, and the file browser back at its start. */
    public static void freshDevice() throws java.io.IOException {
        freshStorage();
        setAllFilesAccess(true);
        // These fields are static, so they are reset here; otherwise they would carry the previous
        // test's folder into the next test.
        unnamed.DocUtils.currentPath = "START";
        unnamed.DocUtils.currentName = "";
    }

    /** Writes a PDF with one page a text, protected by password unless it is null. */
    public static java.io.File putPdf(String path, String password, String... pages) throws Exception {
        java.io.File file = new java.io.File(Environment.getExternalStorageDirectory(), path);
        file.getParentFile().mkdirs();
        com.lowagie.text.Document document = new com.lowagie.text.Document();
        com.lowagie.text.pdf.PdfWriter writer = com.lowagie.text.pdf.PdfWriter.getInstance(document, new java.io.FileOutputStream(file));
        if (password != null) {
            // The user password is used as given and the owner password is prefixed, so "pw" gives
            // owner "owner-pw"; only printing is allowed, with 128-bit standard encryption.
            writer.setEncryption(password.getBytes(), ("owner-" + password).getBytes(), com.lowagie.text.pdf.PdfWriter.ALLOW_PRINTING,
                    com.lowagie.text.pdf.PdfWriter.STANDARD_ENCRYPTION_128);
        }
        document.open();
        for (int i = 0; i < pages.length; i++) {
            // Every text after the first starts a new page, so three texts make three pages.
            if (i > 0) {
                document.newPage();
            }
            document.add(new com.lowagie.text.Paragraph(pages[i]));
        }
        document.close();
        return file;
    }

    /** Writes a file of the given text on the device's external storage. */
    public static java.io.File putFile(String path, String text) throws java.io.IOException {
        java.io.File file = new java.io.File(Environment.getExternalStorageDirectory(), path);
        file.getParentFile().mkdirs();
        java.nio.file.Files.write(file.toPath(), text.getBytes(java.nio.charset.StandardCharsets.UTF_8));
        return file;
    }

    /**
     * Sets the MANAGE_EXTERNAL_STORAGE app-op for the app's own uid to allowed or errored. The
     * package is registered for that uid first, so the app-op lookup can match the uid to the
     * package.
     */
    public static void setAllFilesAccess(boolean granted) {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).setPackagesForUid(Process.myUid(), app.getPackageName());
        AppOpsManager appOps = (AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE);
        shadowOf(appOps).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, Process.myUid(), app.getPackageName(),
                granted ? AppOpsManager.MODE_ALLOWED : AppOpsManager.MODE_ERRORED);
    }
}
