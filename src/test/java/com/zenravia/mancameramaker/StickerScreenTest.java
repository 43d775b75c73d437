/*
 * Checks the sticker screen with no photo API reachable, so only the built-in drawable categories
 * apply. It covers labels and row visibility, grid size per category, picking and cancelling, and
 * the banner chosen by confMain's two ad switches. Each test starts through
 * LaunchApp.start(NO_SERVER). Where the result matters, it hands it back to ActivityMain with
 * returnResult and checks what main shows. The ad switches and confHolder.sticker_Image are
 * static, so restore resets them after every test.
 */
package com.zenravia.mancameramaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.startapp.sdk.ads.banner.Banner;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Native graphics gives decoded resources and shown bitmaps real pixels for sameAs to compare.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StickerScreenTest {

    @After
    public void restore() {
        // Both switches start true, and later tests assume that, so any test that turns one off is
        // undone here.
        confMain.ENABLE_ADMOB_ADS = true;
        confMain.ENABLE_STARTAPP_ADS = true;
        confHolder.sticker_Image = null;
    }

    private static void pick(ActivityManStickers picker, int position) {
        GridView grid = picker.findViewById(R.id.sticker_gridview);
        // The id passed equals the position, matching ScnGridAdapter.getItemId.
        grid.performItemClick(null, position, position);
    }

    @Test
    public void pickerOpensOverMainWithBuiltInCategories() throws Exception {
        ActivityManStickers picker = LaunchApp.start(LaunchApp.NO_SERVER).picker.get();

        TextView title = picker.findViewById(R.id.txt_title);
        // The title must use a loaded typeface, not the default one.
        assertNotEquals(Typeface.DEFAULT, title.getTypeface());
        assertEquals("Cancel", picker.findViewById(R.id.cancel_btn_sticker).getContentDescription());
        assertEquals("Beard", ((TextView) picker.findViewById(R.id.txtAcc)).getText().toString());
        assertEquals("Eyebrow", ((TextView) picker.findViewById(R.id.txtSmiley)).getText().toString());
        assertEquals("Eyelash", ((TextView) picker.findViewById(R.id.txtText)).getText().toString());
        for (int row : new int[]{R.id.linAcc, R.id.linSmiley, R.id.linText}) {
            assertEquals(View.VISIBLE, picker.findViewById(row).getVisibility());
        }
        // Eye and Other have empty arrays, so their rows are hidden.
        assertEquals(View.GONE, picker.findViewById(R.id.linLove).getVisibility());
        assertEquals(View.GONE, picker.findViewById(R.id.linOther).getVisibility());
        // The Beard button's icon is beard_00008.
        assertTrue(((BitmapDrawable) ((ImageView) picker.findViewById(R.id.btn_accessories)).getDrawable())
                .getBitmap().sameAs(BitmapFactory.decodeResource(picker.getResources(), R.drawable.beard_00008)));

        // The grid opens on Beard, with 167 stickers.
        assertEquals(167, ((GridView) picker.findViewById(R.id.sticker_gridview)).getAdapter().getCount());
        RelativeLayout ads = picker.findViewById(R.id.mainAds);
        // With both default switches on, exactly one banner is added.
        assertEquals(1, ads.getChildCount());
    }

    @Test
    public void pickingACellReturnsItsStickerToMain() throws Exception {
        LaunchApp app = LaunchApp.start(LaunchApp.NO_SERVER);
        ActivityManStickers picker = app.picker.get();

        // Positions map to file numbers one higher, so position 4 is beard_00005.
        pick(picker, 4);

        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        assertTrue(confHolder.sticker_Image.sameAs(BitmapFactory.decodeResource(picker.getResources(), R.drawable.beard_00005)));
        app.returnResult();
        ImageView shown = app.main.findViewById(R.id.img_sticker);
        assertSame(confHolder.sticker_Image, ((BitmapDrawable) shown.getDrawable()).getBitmap());
    }

    @Test
    public void categoryFillsGridAndTitleAndPicksFromIt() throws Exception {
        // Each row holds the category button, its sticker count and the drawable expected at
        // position 2.
        int[][] cases = {
                {R.id.btn_smiley, 50, R.drawable.eyebrow_00003},
                {R.id.btn_text_sticker, 20, R.drawable.eyeliner_00003},
                {R.id.btn_accessories, 167, R.drawable.beard_00003},
        };
        String[] titles = {"Eyebrow", "Eyelash", "Beard"};
        for (int i = 0; i < cases.length; i++) {
            // A fresh start each round, because the previous pick finished that picker.
            ActivityManStickers picker = LaunchApp.start(LaunchApp.NO_SERVER).picker.get();
            picker.findViewById(cases[i][0]).performClick();

            assertEquals(titles[i], ((TextView) picker.findViewById(R.id.txt_title)).getText().toString());
            assertEquals(cases[i][1], ((GridView) picker.findViewById(R.id.sticker_gridview)).getAdapter().getCount());
            pick(picker, 2);
            assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
            assertTrue(titles[i], confHolder.sticker_Image.sameAs(BitmapFactory.decodeResource(picker.getResources(), cases[i][2])));
        }
    }

    @Test
    public void cancelReturnsNothing() throws Exception {
        LaunchApp app = LaunchApp.start(LaunchApp.NO_SERVER);
        Bitmap before = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        // A sentinel bitmap, to show that cancelling leaves confHolder untouched.
        confHolder.sticker_Image = before;

        app.picker.get().findViewById(R.id.cancel_btn_sticker).performClick();

        assertTrue(app.picker.get().isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(app.picker.get()).getResultCode());
        assertSame(before, confHolder.sticker_Image);
        app.returnResult();
        // After a cancel, main shows nothing, even though confHolder holds a bitmap.
        assertNull(((ImageView) app.main.findViewById(R.id.img_sticker)).getDrawable());
    }

    @Test
    public void adSwitchesSelectTheBannerAndAPickRunsThroughTheStandIns() throws Exception {
        // {admob, startapp}: the banner each selects; with both on it is one of the two.
        boolean[][] switches = {{true, false}, {false, true}, {false, false}, {true, true}};
        // Covers all four on/off combinations of the two switches.
        for (boolean[] on : switches) {
            confMain.ENABLE_ADMOB_ADS = on[0];
            confMain.ENABLE_STARTAPP_ADS = on[1];
            ActivityManStickers picker = LaunchApp.start(LaunchApp.NO_SERVER).picker.get();
            RelativeLayout ads = picker.findViewById(R.id.mainAds);
            // With both switches off, no banner is added.
            if (!on[0] && !on[1]) {
                assertEquals(0, ads.getChildCount());
            } else {
                View banner = ads.getChildAt(0);
                // With both on, either banner type passes.
                assertTrue(on[0] && banner instanceof AdView || on[1] && banner instanceof Banner);
                assertEquals(1, ads.getChildCount());
            }
            // A pick must still return RESULT_OK and finish, whatever the ad setup.
            pick(picker, 0);
            assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
            assertTrue(picker.isFinishing());
        }
    }
}
