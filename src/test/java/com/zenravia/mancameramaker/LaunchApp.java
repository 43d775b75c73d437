package com.zenravia.mancameramaker;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app the way the device does: the launcher activity named by the manifest, then the
 * sticker screen that it opens once it has read the online config. `mvn -q test -Dtest=LaunchApp
 * -DapiServer=...` runs it against that photo API address and writes screenshots to target/; the
 * tests start the app through start() too.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1024dp-h640dp")
public class LaunchApp {
    /** A photo API address where nothing listens. */
    static final String NO_SERVER = "http://127.0.0.1:1/api/apk/";
    ActivityMain main;
    Intent pickerIntent;
    ActivityController<ActivityManStickers> picker;

    static LaunchApp start(String apiServer) throws Exception {
        // A new process: the online config is not loaded yet.
        confMain.API_SERVER = apiServer;
        confMain.jsonUrl = "";
        confMain.jsonResource = null;
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        LaunchApp app = new LaunchApp();
        app.main = (ActivityMain) Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        app.openPicker();
        return app;
    }

    /** Brings up the sticker screen that ActivityMain asked for. */
    void openPicker() throws InterruptedException {
        waitFor(() -> shadowOf(main).peekNextStartedActivityForResult() != null);
        pickerIntent = shadowOf(main).getNextStartedActivityForResult().intent;
        picker = Robolectric.buildActivity(ActivityManStickers.class, pickerIntent).setup();
    }

    /** Hands the sticker screen's result back to ActivityMain, as the system does when it finishes. */
    void returnResult() {
        shadowOf(main).receiveResult(pickerIntent, shadowOf(picker.get()).getResultCode(), null);
    }

    /** Runs the main looper, with its clock, until done holds or 10 seconds have passed. */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            Thread.sleep(20);
        }
    }

    /** The ten online slots' thumbnails; null where a slot is not shown. */
    static ImageView[] onlineThumbnails(ActivityManStickers p) {
        return new ImageView[]{p.btn_online1, p.btn_online2, p.btn_online3, p.btn_online4, p.btn_online5,
                p.btn_online6, p.btn_online7, p.btn_online8, p.btn_online9, p.btn_online10};
    }

    static boolean thumbnailsLoaded(ActivityManStickers picker) {
        for (ImageView thumbnail : onlineThumbnails(picker)) {
            if (thumbnail != null && thumbnail.getDrawable() == null) {
                return false;
            }
        }
        return true;
    }

    static void screenshot(Activity activity, String name) throws IOException {
        View view = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/" + name + ".png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    @Test
    public void launch() throws Exception {
        LaunchApp app = start(System.getProperty("apiServer", "http://127.0.0.1:8000/api/apk/"));
        waitFor(() -> thumbnailsLoaded(app.picker.get()));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // Picasso's fade-in
        screenshot(app.main, "screen-main");
        screenshot(app.picker.get(), "screen-stickers");
    }
}
