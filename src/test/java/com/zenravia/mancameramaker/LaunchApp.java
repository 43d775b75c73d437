package com.zenravia.mancameramaker;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.FileOutputStream;
import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app the way the device does: the launcher activity named by the manifest, then the
 * sticker screen that it opens. `mvn -q test -Dtest=LaunchApp` runs it and writes screenshots to
 * target/; the tests start the app through start() too.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchApp {
    ActivityMain main;
    Intent pickerIntent;
    ActivityController<ActivityManStickersMesothelioma> picker;

    static LaunchApp start() throws ClassNotFoundException {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        LaunchApp app = new LaunchApp();
        app.main = (ActivityMain) Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        app.openPicker();
        return app;
    }

    /** Brings up the sticker screen that ActivityMain asked for. */
    void openPicker() {
        pickerIntent = shadowOf(main).getNextStartedActivityForResult().intent;
        picker = Robolectric.buildActivity(ActivityManStickersMesothelioma.class, pickerIntent).setup();
    }

    /** Hands the sticker screen's result back to ActivityMain, as the system does when it finishes. */
    void returnResult() {
        shadowOf(main).receiveResult(pickerIntent, shadowOf(picker.get()).getResultCode(), null);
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
        LaunchApp app = start();
        screenshot(app.main, "screen-main");
        screenshot(app.picker.get(), "screen-stickers");
    }
}
