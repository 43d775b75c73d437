/*
 * Holds static fields with no synchronization or lifecycle, so the last assignment wins and
 * bitmaps stay reachable until overwritten. sticker_Image carries a picked sticker from
 * ActivityManStickers to ActivityMain.
 */
package com.zenravia.mancameramaker;

import android.graphics.Bitmap;
import android.net.Uri;

/**
 * Static holders shared process-wide. Until assigned, the fields hold 0, 0f or null.
 */
class confHolder {
    public static int screenWidth;
    public static int screenHeight;
    public static float screenDensity;
    public static Bitmap bitmap1;
    public static Bitmap cutimg;
    public static Bitmap saveBitmap;
    public static String saveBitmapUri;
    public static Uri cropImageUri;
    public static Bitmap finalBitmap;
    public static int fImageId;
    public static Bitmap bl;
    public static Bitmap bl1;
    public static Bitmap sticker_Image;
}
