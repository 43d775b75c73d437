/*
 * Exercises the ten online slots end to end against a local HttpServer that serves files from
 * stubs/server. Each test starts the app through LaunchApp.start pointed at that server, then
 * waits on the main looper for network-driven UI. It compares what is shown against the same files
 * decoded from disk. Some tests edit confMain.jsonResource after start to produce a missing set, a
 * missing file or a held download. The last test uses an address with no listener to check the
 * offline layout.
 */
package com.zenravia.mancameramaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.concurrent.CountDownLatch;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The online sets, against the stand-in photo API in stubs/server served on 127.0.0.1. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OnlineStickersTest {
    /**
     * The folder behind the /api/apk/stickers/ path, so served() decodes the same bytes the app
     * downloads.
     */
    static final String STICKERS = "stubs/server/api/apk/stickers/";
    HttpServer server;
    String api;

    @Before
    public void serve() throws Exception {
        // Port 0 lets the system choose a free port, so repeated runs don't collide. A backlog of
        // 0 means the system default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // Maps the request path onto stubs/server, so /api/apk/stickers/hat_00001.png reads
            // stubs/server/api/apk/stickers/hat_00001.png.
            Path file = Paths.get("stubs/server" + exchange.getRequestURI().getPath());
            byte[] body = Files.isRegularFile(file) ? Files.readAllBytes(file) : null;
            // A length of -1 sends a 404 with no body. A found file gets a 200 with its exact byte
            // length.
            exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
            if (body != null) {
                exchange.getResponseBody().write(body);
            }
            // Closing the exchange ends the response, so the app's request completes.
            exchange.close();
        });
        server.start();
        api = "http://127.0.0.1:" + server.getAddress().getPort() + "/api/apk/";
    }

    @After
    public void stop() {
        server.stop(0);
        // confHolder is static and outlives this test instance, so a pick here must not carry over
        // into the next test.
        confHolder.sticker_Image = null;
    }

    private static Bitmap shown(ImageView view) {
        // If the view shows anything other than a BitmapDrawable, the cast throws and the test
        // fails.
        return ((BitmapDrawable) view.getDrawable()).getBitmap();
    }

    /** A file of the stand-in server, decoded. */
    private static Bitmap served(String name) throws Exception {
        byte[] bytes = Files.readAllBytes(Paths.get(STICKERS + name));
        // Decoding lets sameAs compare pixels rather than file bytes.
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    /**
     * The view is null and the id equals the position, matching both adapters' getItemId.
     */
    private static void pick(ActivityManStickers picker, int position) {
        ((GridView) picker.findViewById(R.id.sticker_gridview)).performItemClick(null, position, position);
    }

    @Test
    public void tenOnlineSlotsShowLabelsAndThumbnails() throws Exception {
        ActivityManStickers picker = LaunchApp.start(api).picker.get();
        // Thumbnails arrive asynchronously, so wait until every shown slot has a drawable.
        LaunchApp.waitFor(() -> LaunchApp.thumbnailsLoaded(picker));

        String[] labels = {"Hair", "Sixpack", "Chest", "Suit", "Scarf", "Eyeglasses", "Hat", "Tie", "Acc", "Tattoo"};
        String[] thumbnails = {confMain.thumbstconline1, confMain.thumbstconline2, confMain.thumbstconline3,
                confMain.thumbstconline4, confMain.thumbstconline5, confMain.thumbstconline6,
                confMain.thumbstconline7, confMain.thumbstconline8, confMain.thumbstconline9,
                confMain.thumbstconline10};
        ImageView[] views = LaunchApp.onlineThumbnails(picker);
        for (int i = 0; i < 10; i++) {
            // The slot's row is the thumbnail's parent, and it must be visible.
            assertEquals(View.VISIBLE, ((View) views[i].getParent()).getVisibility());
            // Looks up txtOnline1 to txtOnline10 by name, so one loop covers all ten labels.
            TextView label = (TextView) ((View) views[i].getParent()).findViewById(
                    picker.getResources().getIdentifier("txtOnline" + (i + 1), "id", picker.getPackageName()));
            assertEquals(labels[i], label.getText().toString());
            // On failure, the message names the thumbnail file that differed.
            assertTrue(thumbnails[i], shown(views[i]).sameAs(served(thumbnails[i])));
        }
    }

    @Test
    public void slotFillsGridWithItsDownloadedFilesAndAPickReturnsOne() throws Exception {
        LaunchApp app = LaunchApp.start(api);
        ActivityManStickers picker = app.picker.get();
        GridView grid = picker.findViewById(R.id.sticker_gridview);

        // Slot 7 is the Hat set.
        picker.btn_online7.performClick();

        assertEquals("Hat", ((TextView) picker.findViewById(R.id.txt_title)).getText().toString());
        // The count is known at once from the set's file list, before any image has loaded.
        assertEquals(3, grid.getAdapter().getCount());
        // Waits until three cells are laid out and the last one has an image; the loop below then
        // checks all three.
        LaunchApp.waitFor(() -> grid.getChildCount() == 3 && ((ImageView) grid.getChildAt(2)).getDrawable() != null);
        for (int i = 0; i < 3; i++) {
            // File names follow the position: i=0 gives hat_00001.png and i=2 gives hat_00003.png.
            assertTrue(shown((ImageView) grid.getChildAt(i))
                    .sameAs(served("hat_0000" + (i + 1) + ".png")));
        }

        // Position 1 is hat_00002.png, which the returned bitmap must match.
        pick(picker, 1);
        // The full-size download runs behind a ProgressDialog with this message.
        ProgressDialog dialog = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertEquals("Downloading...", shadowOf(dialog).getMessage().toString());
        // The picker finishes only after the download completes, so the wait covers the network
        // round trip.
        LaunchApp.waitFor(picker::isFinishing);

        // The dialog must be dismissed before the screen finishes.
        assertFalse(dialog.isShowing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        assertTrue(confHolder.sticker_Image.sameAs(served("hat_00002.png")));
        app.returnResult();
        // assertSame checks that main shows the very bitmap object held in confHolder.
        assertSame(confHolder.sticker_Image, shown((ImageView) app.main.findViewById(R.id.img_sticker)));
    }

    @Test
    public void setMissingFromTheReplyShowsAToastAndKeepsTheGrid() throws Exception {
        ActivityManStickers picker = LaunchApp.start(api).picker.get();
        // Slot 10 is Tattoo, so removing that key makes its set missing from the reply.
        confMain.jsonResource.remove("tattoo");
        GridView grid = picker.findViewById(R.id.sticker_gridview);

        picker.btn_online10.performClick();

        assertEquals("Sorry, there was a problem. Please Restart App!", ShadowToast.getTextOfLatestToast());
        // The title and the adapter type are unchanged: the built-in grid stays in place.
        assertEquals("Stickers", ((TextView) picker.findViewById(R.id.txt_title)).getText().toString());
        assertTrue(grid.getAdapter() instanceof ScnGridAdapter);
    }

    @Test
    public void fileTheServerLacksDismissesTheDialogAndStays() throws Exception {
        ActivityManStickers picker = LaunchApp.start(api).picker.get();
        // Adds a file name that has no file under stubs/server, so its download gets a 404.
        confMain.jsonResource.getJSONArray("tie").put("tie_00099.png");
        picker.btn_online8.performClick();

        pick(picker, 2);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A failed download must still dismiss the dialog.
        LaunchApp.waitFor(() -> !dialog.isShowing());

        assertFalse(dialog.isShowing());
        assertFalse(picker.isFinishing());
        // No result was set, so the code stays at its default of RESULT_CANCELED.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(picker).getResultCode());
    }

    @Test
    public void destroyWhileDownloadingClosesTheDialog() throws Exception {
        CountDownLatch release = new CountDownLatch(1);
        // HttpServer picks the longest matching context, so this path bypasses the file handler
        // and blocks until released.
        server.createContext("/api/apk/stickers/held.png", exchange -> {
            try {
                release.await();
            } catch (InterruptedException ignored) {
            }
            // Once released, the request ends as a 404 with no body.
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
        });
        LaunchApp app = LaunchApp.start(api);
        confMain.jsonResource.getJSONArray("tie").put("held.png");
        app.picker.get().btn_online8.performClick();
        pick(app.picker.get(), 2);
        Dialog dialog = ShadowDialog.getLatestDialog();

        try {
            // Destroys the screen while the download is still blocked on the server side.
            app.picker.pause().stop().destroy();
            assertFalse(dialog.isShowing());
        } finally {
            // Releasing in finally keeps the handler thread from staying blocked after the test,
            // even if the assertion fails.
            release.countDown();
        }
    }

    @Test
    public void withoutServerOnlyBuiltInCategoriesShow() throws Exception {
        // NO_SERVER points at port 1, where nothing listens, so the config load fails.
        ActivityManStickers picker = LaunchApp.start(LaunchApp.NO_SERVER).picker.get();

        // start() cleared jsonUrl, and a failed load leaves it empty.
        assertEquals("", confMain.jsonUrl);
        for (int i = 1; i <= 10; i++) {
            // Looks up linOnline1 to linOnline10 by name; every online row must be gone.
            int row = picker.getResources().getIdentifier("linOnline" + i, "id", picker.getPackageName());
            assertEquals(View.GONE, picker.findViewById(row).getVisibility());
        }
        assertEquals(View.VISIBLE, picker.findViewById(R.id.linAcc).getVisibility());
        // The grid still gets an adapter from a built-in category.
        assertNotNull(((GridView) picker.findViewById(R.id.sticker_gridview)).getAdapter());
    }
}
