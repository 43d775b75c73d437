/*
 * Lets the user pick a sticker image and hands it back to the calling screen. Built-in categories
 * come from resource id arrays in confMain and are decoded with BitmapFactory. Up to ten online
 * categories are read from confMain.jsonResource, whose arrays hold paths that are appended to
 * confMain.jsonUrl and downloaded with Picasso. Either way the chosen bitmap is stored in the
 * shared confHolder.sticker_Image, the result is set to RESULT_OK with no data Intent, and the
 * activity finishes, so the caller reads the image from that static field. Category buttons only
 * swap the adapter and item-click listener on one shared GridView, while banner and interstitial
 * ads come from AdMob, StartApp or a random mix of both, as the confMain flags allow.
 */
package com.zenravia.mancameramaker;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.LoadAdError;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;
import com.startapp.sdk.ads.banner.Banner;
import com.startapp.sdk.ads.banner.Mrec;
import com.startapp.sdk.adsbase.StartAppAd;

import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * The activity listens for clicks on the five built-in category buttons itself through onClick.
 * The cancel button and the online category thumbnails get their own anonymous listeners.
 */
public class ActivityManStickers extends AppCompatActivity implements View.OnClickListener {
    ImageButton btn_cancel_sticker;
    /**
     * Kept in a field rather than passed inline, because Picasso holds targets only weakly and
     * would drop a local one mid-download. onDestroy also needs this same instance to cancel the
     * request.
     */
    Target picassoTarget;

    /**
     * Created anew for each online grid tap in loadOnlineResource, before the download starts. It
     * is therefore already set whenever picassoTarget's callbacks dismiss it.
     */
    ProgressDialog pd;
    /**
     * Thumbnails for online categories 1 to 10. Each stays null unless prepareOnlineResource found
     * that category configured.
     */
    ImageView btn_online1, btn_online2, btn_online3,
            btn_online4, btn_online5, btn_online6,
            btn_online7, btn_online8, btn_online9,
            btn_online10;
    /**
     * Labels for online categories 1 to 10, filled from confMain.txtstconline1 to 10; each is null
     * when its category is not configured.
     */
    TextView txtOnline1, txtOnline2, txtOnline3,
            txtOnline4, txtOnline5, txtOnline6,
            txtOnline7, txtOnline8, txtOnline9,
            txtOnline10;

    /**
     * Row containers for online categories 1 to 10. A row is switched to VISIBLE only when its
     * category key and confMain.jsonUrl are both non-empty.
     */
    LinearLayout linOnline1, linOnline2, linOnline3,
            linOnline4, linOnline5, linOnline6,
            linOnline7, linOnline8, linOnline9,
            linOnline10;

    /**
     * Adapter for the grid of the most recently opened online category. It is replaced on every
     * online category tap.
     */
    ModelAdapter adapterOnline;
    /**
     * Adapter for the built-in category currently shown. Each category button swaps in a new one.
     */
    ScnGridAdapter adapter;
    /**
     * The single grid shared by every category. It is assigned in loadDefaultGrid, which onCreate
     * runs before any category button can be tapped, so loadOnlineResource can rely on it.
     */
    GridView gridView;

    /**
     * Heading above the grid, drawn in the asset font. It is changed to the name of whichever
     * category was opened last.
     */
    TextView txtTitle;
    ImageView btn_accessories, btn_smiley, btn_love, btn_text_sticker, btn_other;

    /**
     * Stays null when AdMob is disabled in confMain. showInterstitialAdmob creates it lazily if it
     * is still unset.
     */
    private InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be inflated first; every findViewById below depends on it.
        setContentView(R.layout.activity_stickart);

        txtTitle = findViewById(R.id.txt_title);
        Typeface fontStyle = Typeface.createFromAsset(getAssets(), "fonts/SplashFont.otf");
        txtTitle.setTypeface(fontStyle);

        btn_cancel_sticker = findViewById(R.id.cancel_btn_sticker);
        btn_cancel_sticker.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancelling returns RESULT_CANCELED and leaves confHolder.sticker_Image
                // untouched, so the caller keeps whatever image was there before.
                setResult(RESULT_CANCELED);
                finish();
            }
        });


        picassoTarget = new Target() {
            @Override
            public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                // The downloaded sticker goes to the same static holder the built-in grids use, so
                // the caller reads both kinds of sticker the same way.
                confHolder.sticker_Image = bitmap;
                pd.dismiss();
                // The result is set before finish() so the caller receives RESULT_OK. finish()
                // only schedules the close, so the ad call after it still runs from this activity.
                setResult(RESULT_OK);
                finish();
                startActivityWithInterstitialAds(null);

            }

            @Override
            public void onBitmapFailed(Drawable errorDrawable) {
                // On a failed download only the dialog goes away. The activity stays open with no
                // message, and the user can tap another item.
                pd.dismiss();
            }

            @Override
            public void onPrepareLoad(Drawable placeHolderDrawable) {
            }

        };


        btn_accessories = findViewById(R.id.btn_accessories);
        btn_smiley = findViewById(R.id.btn_smiley);
        btn_love = findViewById(R.id.btn_love);
        btn_text_sticker = findViewById(R.id.btn_text_sticker);
        btn_other = findViewById(R.id.btn_other);

        TextView btnAccTxt = findViewById(R.id.txtAcc);
        // Category captions come from confMain, so the same layout serves whatever labels the app
        // is configured with.
        btnAccTxt.setText(confMain.strAcc);
        TextView btnSmileyTxt = findViewById(R.id.txtSmiley);
        btnSmileyTxt.setText(confMain.strSmiley);
        TextView btnLoveTxt = findViewById(R.id.txtLove);
        btnLoveTxt.setText(confMain.strLove);
        TextView btnTextTxt = findViewById(R.id.txtText);
        btnTextTxt.setText(confMain.strText);
        TextView btnOtherTxt = findViewById(R.id.txtOther);
        btnOtherTxt.setText(confMain.strOther);


        // A drawable id of 0 means none is configured, and the icon set in the layout stays. Any
        // non-zero value must be a valid resource id, or setImageResource cannot load it.
        if (confMain.drawableAcc != 0) {
            btn_accessories.setImageResource(confMain.drawableAcc);
        }
        if (confMain.drawableSmiley != 0) {
            btn_smiley.setImageResource(confMain.drawableSmiley);
        }
        if (confMain.drawableLove != 0) {
            btn_love.setImageResource(confMain.drawableLove);
        }
        if (confMain.drawableText != 0) {
            btn_text_sticker.setImageResource(confMain.drawableText);
        }
        if (confMain.drawableOther != 0) {
            btn_other.setImageResource(confMain.drawableOther);
        }

        // Built-in categories with an empty sticker array are hidden, so the user cannot open an
        // empty grid. loadDefaultGrid still shows sticker_acc at start even when it is empty,
        // which gives an empty grid.
        if (confMain.sticker_acc.length == 0) {
            findViewById(R.id.linAcc).setVisibility(View.GONE);
        }
        if (confMain.sticker_smiley.length == 0) {
            findViewById(R.id.linSmiley).setVisibility(View.GONE);
        }
        if (confMain.sticker_love.length == 0) {
            findViewById(R.id.linLove).setVisibility(View.GONE);
        }
        if (confMain.sticker_text.length == 0) {
            findViewById(R.id.linText).setVisibility(View.GONE);
        }
        if (confMain.sticker_other.length == 0) {
            findViewById(R.id.linOther).setVisibility(View.GONE);
        }

        btn_accessories.setOnClickListener(this);
        btn_smiley.setOnClickListener(this);
        btn_love.setOnClickListener(this);
        btn_text_sticker.setOnClickListener(this);
        btn_other.setOnClickListener(this);


        // Must run before anything can touch gridView, because this is where that field is
        // assigned.
        loadDefaultGrid();

        // Only adds rows and thumbnails for the online categories. Nothing is downloaded into the
        // grid until one of them is tapped.
        prepareOnlineResource();
        showBannerAdsRandom();

        // Preloads an AdMob interstitial with show set to false, so one may already be loaded by
        // the time a sticker is picked.
        if (confMain.ENABLE_ADMOB_ADS)
            initAdmobInterstitial(false, null);
    }

    @Override
    protected void onDestroy() {
        // A download still running when the screen goes (e.g. rotation) is dropped with its
        // dialog, so neither outlives the window.
        Picasso.with(this).cancelRequest(picassoTarget);
        if (pd != null) {
            pd.dismiss();
        }
        super.onDestroy();
    }

    /**
     * Repeats one block for each of the ten online slots. A slot is active only when both its key
     * stconlineN and the base confMain.jsonUrl are non-empty. For each active slot it shows the
     * row, sets the caption, loads the thumbnail from jsonUrl + thumbstconlineN, and wires a click
     * that builds that category's URL list. A slot whose key is empty keeps its row untouched and
     * its fields stay null.
     */
    void prepareOnlineResource() {

        if (!confMain.stconline1.equals("") && !confMain.jsonUrl.equals("")) {
            linOnline1 = findViewById(R.id.linOnline1);
            linOnline1.setVisibility(View.VISIBLE);
            txtOnline1 = findViewById(R.id.txtOnline1);
            txtOnline1.setText(confMain.txtstconline1);
            btn_online1 = findViewById(R.id.btn_online1);
            // The thumbnail path is appended to the base as plain text, with no separator added. A
            // base ending in "stickers/" and a path "t1.png" give "stickers/t1.png", so the base
            // must already end with its slash.
            Picasso.with(this).load(confMain.jsonUrl + confMain.thumbstconline1)
                    .into(btn_online1);
            btn_online1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    try {

                        // getJSONArray throws JSONException when the key is missing or its value
                        // is not an array. The catch below then shows a toast and leaves the grid
                        // as it was.
                        JSONArray jsonAr = confMain.jsonResource.getJSONArray(confMain.stconline1);

                        // Each array entry becomes one full URL, in the same order. Three entries
                        // give three URLs, and grid position 2 later downloads the third one.
                        final String[] finalUrl = new String[jsonAr.length()];
                        for (int i = 0; i < jsonAr.length(); i++) {
                            finalUrl[i] = confMain.jsonUrl + jsonAr.getString(i);
                        }

                        // The grid is switched to the new list before the title changes. Because
                        // an exception skips both, a failed lookup never leaves the title and the
                        // grid showing different categories.
                        loadOnlineResource(finalUrl);
                        txtTitle.setText(confMain.txtstconline1);

                    } catch (JSONException e) {

                        e.printStackTrace();
                        Toast.makeText(ActivityManStickers.this, "Sorry, there was a problem. Please Restart App!"
                                , Toast.LENGTH_LONG).show();
                    }
                }
            });
        }
        // Slot 2 works like slot 1, but reads stconline2, txtstconline2 and thumbstconline2.
        if (!confMain.stconline2.equals("") && !confMain.jsonUrl.equals("")) {
            linOnline2 = findViewById(R.id.linOnline2);
            linOnline2.setVisibility(View.VISIBLE);
            txtOnline2 = findViewById(R.id.txtOnline2);
            txtOnline2.setText(confMain.txtstconline2);
            btn_online2 = findViewById(R.id.btn_online2);
            Picasso.with(this).load(confMain.jsonUrl + confMain.thumbstconline2)
                    .into(btn_online2);
            btn_online2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    try {

                        JSONArray jsonAr = confMain.jsonResource.getJSONArray(confMain.stconline2);

                        final String[] finalUrl = new String[jsonAr.length()];
                        for (int i = 0; i < jsonAr.length(); i++) {
                            finalUrl[i] = confMain.jsonUrl + jsonAr.getString(i);
                        }

                        loadOnlineResource(finalUrl);
                        txtTitle.setText(confMain.txtstconline2);
                    } catch (JSONException e) {

                        e.printStackTrace();
                        Toast.makeText(ActivityManStickers.this, "Sorry, there was a problem. Please Restart App!"
                                , Toast.LENGTH_LONG).show();
                    }
                }
            });
        }
        // Slot 3 follows the same pattern with the stconline3 keys.
        if (!confMain.stconline3.equals("") && !confMain.jsonUrl.equals("")) {
            linOnline3 = findViewById(R.id.linOnline3);
            linOnline3.setVisibility(View.VISIBLE);
            txtOnline3 = findViewById(R.id.txtOnline3);
            txtOnline3.setText(confMain.txtstconline3);
            btn_online3 = findViewById(R.id.btn_online3);
            Picasso.with(this).load(confMain.jsonUrl + confMain.thumbstconline3)
                    .into(btn_online3);
            btn_online3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    try {

                        JSONArray jsonAr = confMain.jsonResource.getJSONArray(confMain.stconline3);

                        final String[] finalUrl = new String[jsonAr.length()];
                        for (int i = 0; i < jsonAr.length(); i++) {
                            finalUrl[i] = confMain.jsonUrl + jsonAr.getString(i);
                        }

                        loadOnlineResource(finalUrl);
                        txtTitle.setText(confMain.txtstconline3);
                    } catch (JSONException e) {

                        e.printStackTrace();
                        Toast.makeText(ActivityManStickers.this, "Sorry, there was a problem. Please Restart App!"
                                , Toast.LENGTH_LONG).show();
                    }
                }
            });
        }
        // Slot 4 follows the same pattern with the stconline4 keys.
        if (!confMain.stconline4.equals("") && !confMain.jsonUrl.equals("")) {
            linOnline4 = findViewById(R.id.linOnline4);
            linOnline4.setVisibility(View.VISIBLE);
            txtOnline4 = findViewById(R.id.txtOnline4);
            txtOnline4.setText(confMain.txtstconline4);
            btn_online4 = findViewById(R.id.btn_online4);
            Picasso.with(this).load(confMain.jsonUrl + confMain.thumbstconline4)
                    .into(btn_online4);
            btn_online4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    try {

                        JSONArray jsonAr = confMain.jsonResource.getJSONArray(confMain.stconline4);

                        final String[] finalUrl = new String[jsonAr.length()];
                        for (int i = 0; i < jsonAr.length(); i++) {
                            finalUrl[i] = confMain.jsonUrl + jsonAr.getString(i);
                        }

                        loadOnlineResource(finalUrl);
                        txtTitle.setText(confMain.txtstconline4);
                    } catch (JSONException e) {

                        e.printStackTrace();
                        Toast.makeText(ActivityManStickers.this, "Sorry, there was a problem. Please Restart App!"
                                , Toast.LENGTH_LONG).show();
                    }
                }
            });
        }
        // Slot 5 follows the same pattern with the stconline5 keys.
        if (!confMain.stconline5.equals("") && !confMain.jsonUrl.equals("")) {
            linOnline5 = findViewById(R.id.linOnline5);
            linOnline5.setVisibility(View.VISIBLE);
            txtOnline5 = findViewById(R.id.txtOnline5);
            txtOnline5.setText(confMain.txtstconline5);
            btn_online5 = findViewById(R.id.btn_online5);
            Picasso.with(this).load(confMain.jsonUrl + confMain.thumbstconline5)
                    .into(btn_online5);
            btn_online5.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    try {

                        JSONArray jsonAr = confMain.jsonResource.getJSONArray(confMain.stconline5);

                        final String[] finalUrl = new String[jsonAr.length()];
                        for (int i = 0; i < jsonAr.length(); i++) {
                            finalUrl[i] = confMain.jsonUrl + jsonAr.getString(i);
                        }

                        loadOnlineResource(finalUrl);
                        txtTitle.setText(confMain.txtstconline5);
                    } catch (JSONException e) {

                        e.printStackTrace();
                        Toast.makeText(ActivityManStickers.this, "Sorry, there was a problem. Please Restart App!"
                                , Toast.LENGTH_LONG).show();
                    }
                }
            });
        }
        // Slot 6 follows the same pattern with the stconline6 keys.
        if (!confMain.stconline6.equals("") && !confMain.jsonUrl.equals("")) {
            linOnline6 = findViewById(R.id.linOnline6);
            linOnline6.setVisibility(View.VISIBLE);
            txtOnline6 = findViewById(R.id.txtOnline6);
            txtOnline6.setText(confMain.txtstconline6);
            btn_online6 = findViewById(R.id.btn_online6);
            Picasso.with(this).load(confMain.jsonUrl + confMain.thumbstconline6)
                    .into(btn_online6);
            btn_online6.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    try {

                        JSONArray jsonAr = confMain.jsonResource.getJSONArray(confMain.stconline6);

                        final String[] finalUrl = new String[jsonAr.length()];
                        for (int i = 0; i < jsonAr.length(); i++) {
                            finalUrl[i] = confMain.jsonUrl + jsonAr.getString(i);
                        }

                        loadOnlineResource(finalUrl);
                        txtTitle.setText(confMain.txtstconline6);
                    } catch (JSONException e) {

                        e.printStackTrace();
                        Toast.makeText(ActivityManStickers.this, "Sorry, there was a problem. Please Restart App!"
                                , Toast.LENGTH_LONG).show();
                    }
                }
            });
        }
        // Slot 7 follows the same pattern with the stconline7 keys.
        if (!confMain.stconline7.equals("") && !confMain.jsonUrl.equals("")) {
            linOnline7 = findViewById(R.id.linOnline7);
            linOnline7.setVisibility(View.VISIBLE);
            txtOnline7 = findViewById(R.id.txtOnline7);
            txtOnline7.setText(confMain.txtstconline7);
            btn_online7 = findViewById(R.id.btn_online7);
            Picasso.with(this).load(confMain.jsonUrl + confMain.thumbstconline7)
                    .into(btn_online7);
            btn_online7.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    try {

                        JSONArray jsonAr = confMain.jsonResource.getJSONArray(confMain.stconline7);

                        final String[] finalUrl = new String[jsonAr.length()];
                        for (int i = 0; i < jsonAr.length(); i++) {
                            finalUrl[i] = confMain.jsonUrl + jsonAr.getString(i);
                        }

                        loadOnlineResource(finalUrl);
                        txtTitle.setText(confMain.txtstconline7);
                    } catch (JSONException e) {

                        e.printStackTrace();
                        Toast.makeText(ActivityManStickers.this, "Sorry, there was a problem. Please Restart App!"
                                , Toast.LENGTH_LONG).show();
                    }
                }
            });
        }
        // Slot 8 follows the same pattern with the stconline8 keys.
        if (!confMain.stconline8.equals("") && !confMain.jsonUrl.equals("")) {
            linOnline8 = findViewById(R.id.linOnline8);
            linOnline8.setVisibility(View.VISIBLE);
            txtOnline8 = findViewById(R.id.txtOnline8);
            txtOnline8.setText(confMain.txtstconline8);
            btn_online8 = findViewById(R.id.btn_online8);
            Picasso.with(this).load(confMain.jsonUrl + confMain.thumbstconline8)
                    .into(btn_online8);
            btn_online8.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    try {

                        JSONArray jsonAr = confMain.jsonResource.getJSONArray(confMain.stconline8);

                        final String[] finalUrl = new String[jsonAr.length()];
                        for (int i = 0; i < jsonAr.length(); i++) {
                            finalUrl[i] = confMain.jsonUrl + jsonAr.getString(i);
                        }

                        loadOnlineResource(finalUrl);
                        txtTitle.setText(confMain.txtstconline8);
                    } catch (JSONException e) {

                        e.printStackTrace();
                        Toast.makeText(ActivityManStickers.this, "Sorry, there was a problem. Please Restart App!"
                                , Toast.LENGTH_LONG).show();
                    }
                }
            });
        }
        // Slot 9 follows the same pattern with the stconline9 keys.
        if (!confMain.stconline9.equals("") && !confMain.jsonUrl.equals("")) {
            linOnline9 = findViewById(R.id.linOnline9);
            linOnline9.setVisibility(View.VISIBLE);
            txtOnline9 = findViewById(R.id.txtOnline9);
            txtOnline9.setText(confMain.txtstconline9);
            btn_online9 = findViewById(R.id.btn_online9);
            Picasso.with(this).load(confMain.jsonUrl + confMain.thumbstconline9)
                    .into(btn_online9);
            btn_online9.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    try {

                        JSONArray jsonAr = confMain.jsonResource.getJSONArray(confMain.stconline9);

                        final String[] finalUrl = new String[jsonAr.length()];
                        for (int i = 0; i < jsonAr.length(); i++) {
                            finalUrl[i] = confMain.jsonUrl + jsonAr.getString(i);
                        }

                        loadOnlineResource(finalUrl);
                        txtTitle.setText(confMain.txtstconline9);
                    } catch (JSONException e) {

                        e.printStackTrace();
                        Toast.makeText(ActivityManStickers.this, "Sorry, there was a problem. Please Restart App!"
                                , Toast.LENGTH_LONG).show();
                    }
                }
            });
        }

        // Slot 10 follows the same pattern with the stconline10 keys. This is the last slot; any
        // categories beyond ten in the JSON have no row.
        if (!confMain.stconline10.equals("") && !confMain.jsonUrl.equals("")) {
            linOnline10 = findViewById(R.id.linOnline10);
            linOnline10.setVisibility(View.VISIBLE);
            txtOnline10 = findViewById(R.id.txtOnline10);
            txtOnline10.setText(confMain.txtstconline10);
            btn_online10 = findViewById(R.id.btn_online10);
            Picasso.with(this).load(confMain.jsonUrl + confMain.thumbstconline10)
                    .into(btn_online10);
            btn_online10.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    try {

                        JSONArray jsonAr = confMain.jsonResource.getJSONArray(confMain.stconline10);

                        final String[] finalUrl = new String[jsonAr.length()];
                        for (int i = 0; i < jsonAr.length(); i++) {
                            finalUrl[i] = confMain.jsonUrl + jsonAr.getString(i);
                        }

                        loadOnlineResource(finalUrl);
                        txtTitle.setText(confMain.txtstconline10);
                    } catch (JSONException e) {

                        e.printStackTrace();
                        Toast.makeText(ActivityManStickers.this, "Sorry, there was a problem. Please Restart App!"
                                , Toast.LENGTH_LONG).show();
                    }
                }
            });
        }

    }

    /**
     * Points the shared grid at a list of full image URLs and replaces the item-click listener. A
     * tap then downloads that URL through picassoTarget rather than decoding a resource. The array
     * is captured by the listener, so later taps use the list from the most recent category.
     */
    private void loadOnlineResource(final String[] finalUrl) {

        adapterOnline = new ModelAdapter(this, finalUrl);
        gridView.setAdapter(adapterOnline);
        adapterOnline.notifyDataSetChanged();

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View v, final int position, long id) {

                // A new dialog is made for each tap. It cannot be cancelled, so the screen stays
                // blocked until picassoTarget reports either loaded or failed; both callbacks
                // dismiss it, and so does onDestroy.
                pd = new ProgressDialog(ActivityManStickers.this);
                pd.setCancelable(false);
                pd.setMessage("Downloading...");
                pd.show();

                // position indexes the same array the adapter was built from, so it always stays
                // within finalUrl. Completion is handled entirely by picassoTarget's callbacks.
                Picasso.with(ActivityManStickers.this).load(finalUrl[position])
                        .into(picassoTarget);
            }
        });
    }


    /**
     * Shows one banner in the mainAds container. When both networks are enabled, nextInt(6) gives
     * 0 to 5 and only 4 or 5 pass the test, so StartApp is picked about one time in three and
     * AdMob about two times in three. With neither enabled, no banner is added.
     */
    void showBannerAdsRandom() {

        AdSize adSize = AdSize.SMART_BANNER;
        if (confMain.ENABLE_ADMOB_ADS && confMain.ENABLE_STARTAPP_ADS) {
            Random rand = new Random();
            // A new Random is made per call; the split only depends on the range 0 to 5 and the
            // threshold 3.
            int rand_int1 = rand.nextInt(6);
            if (rand_int1 > 3)
                showBannerStartApp(1);
            else
                showBannerAdmobApp(adSize);
        } else if (confMain.ENABLE_ADMOB_ADS) {
            showBannerAdmobApp(adSize);
        } else if (confMain.ENABLE_STARTAPP_ADS)
            showBannerStartApp(1);

    }

    /**
     * Uses the same one-in-three StartApp versus two-in-three AdMob split as the banner. The
     * intent may be null, as it is for every call in this activity; then only an ad may appear.
     * With no ad network enabled, a non-null intent is started directly and a null one does
     * nothing.
     */
    void startActivityWithInterstitialAds(final Intent intent) {

        if (confMain.ENABLE_ADMOB_ADS && confMain.ENABLE_STARTAPP_ADS) {
            Random rand = new Random();
            int rand_int1 = rand.nextInt(6);
            if (rand_int1 > 3)
                showInterstitialStartApp(intent);
            else
                showInterstitialAdmob(intent);
        } else if (confMain.ENABLE_ADMOB_ADS) {
            showInterstitialAdmob(intent);
        } else if (confMain.ENABLE_STARTAPP_ADS)
            showInterstitialStartApp(intent);
        else {
            if (intent != null) {
                startActivity(intent);
            }
        }

    }

    //    admob
    void showBannerAdmobApp(AdSize adSize) {
        // Checked again here so a direct call does nothing when AdMob is off.
        if (confMain.ENABLE_ADMOB_ADS) {
            RelativeLayout mainAds = findViewById(R.id.mainAds);
            // A new AdView is built and added on each call. Calling this more than once stacks
            // several banners in mainAds.
            AdView adView = new AdView(ActivityManStickers.this);
            adView.setAdSize(adSize);
            adView.setAdUnitId(getString(R.string.banner_id));

            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT);
            params.addRule(RelativeLayout.CENTER_HORIZONTAL);
            AdRequest adRequest = new AdRequest.Builder().build();
            // The view is attached to the layout before the ad request is sent, so the banner
            // fills its place once the ad arrives.
            mainAds.addView(adView, params);
            adView.loadAd(adRequest);
        }
    }

    /**
     * Creates the interstitial and starts loading it with the unit id from resources. Loading runs
     * asynchronously, so when show is true the immediate showInterstitialAdmob call usually finds
     * the ad not yet loaded. In that case it starts oActivity right away, or does nothing if
     * oActivity is null.
     */
    void initAdmobInterstitial(final boolean show, final Intent oActivity) {


        // Overwrites any earlier instance, so calling this again discards an ad that was already
        // loaded.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.interstitial_id));
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdFailedToLoad(LoadAdError errorCode) {
            }

            @Override
            public void onAdOpened() {
            }

            @Override
            public void onAdClicked() {
            }

            @Override
            public void onAdLeftApplication() {
            }

            @Override
            public void onAdClosed() {
            }
        });

        // At this point mInterstitialAd is set, so showInterstitialAdmob takes its second branch
        // and cannot recurse back here.
        if (show)
            showInterstitialAdmob(oActivity);

    }

    /**
     * On first use it builds the interstitial through initAdmobInterstitial, which calls back here
     * once with the field now set. After that, a loaded ad is shown; otherwise a non-null intent
     * is started at once. When AdMob is disabled but the field is set, nothing happens at all.
     */
    void showInterstitialAdmob(final Intent oActivity) {
        if (mInterstitialAd == null) {
            initAdmobInterstitial(true, oActivity);
        } else if (confMain.ENABLE_ADMOB_ADS) {
            if (oActivity != null) {
                // Replaces the listener set in initAdmobInterstitial, but only when there is an
                // intent to follow the ad. Every callback in both listeners is empty.
                mInterstitialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdLoaded() {
                        // Code to be executed when an ad finishes loading.
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError errorCode) {
                        // Code to be executed when an ad request fails.
                    }

                    @Override
                    public void onAdOpened() {
                        // Code to be executed when the ad is displayed.
                    }

                    @Override
                    public void onAdClicked() {
                        // Code to be executed when the user clicks on an ad.
                    }

                    @Override
                    public void onAdLeftApplication() {
                        // Code to be executed when the user has left the app.
                    }

                    @Override
                    public void onAdClosed() {
                    }
                });
            }

            // isLoaded is false while a request is still in flight or after it failed. In both
            // cases the ad is skipped rather than awaited.
            if (mInterstitialAd.isLoaded()) {
                mInterstitialAd.show();
            } else {
                if (oActivity != null) {
                    startActivity(oActivity);
                }
            }
        }
    }

    // startapp
    void showBannerStartApp(int type) {
        // Checked again here so a direct call does nothing when StartApp is off.
        if (confMain.ENABLE_STARTAPP_ADS) {

            RelativeLayout mainAds = findViewById(R.id.mainAds);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT);

            params.addRule(RelativeLayout.CENTER_HORIZONTAL);
            // type 0 adds a medium rectangle; any other value adds a standard banner.
            // showBannerStartApp is only ever called with 1 here, so it always adds a standard
            // banner.
            if (type == 0)
                mainAds.addView(new Mrec(this), params);
            else
                mainAds.addView(new Banner(this), params);

        }
    }

    /**
     * The target activity, if any, is started first and the full-screen StartApp ad is requested
     * right after. When StartApp is disabled, neither happens, including starting the intent.
     */
    void showInterstitialStartApp(final Intent oActivity) {
        if (confMain.ENABLE_STARTAPP_ADS) {
            if (oActivity != null) {
                startActivity(oActivity);
            }
            StartAppAd.showAd(this);
        }
    }

    /**
     * Builds the starting view, the accessories grid, and assigns the shared gridView field that
     * the category buttons and loadOnlineResource reuse.
     */
    private void loadDefaultGrid() {
        gridView = findViewById(R.id.sticker_gridview);
        adapter = new ScnGridAdapter(this, confMain.sticker_acc);
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                // Each array entry is a drawable resource id and position indexes that same array,
                // so the decoded bitmap is the tile the user tapped. The image is decoded at full
                // resource size on the main thread.
                confHolder.sticker_Image = BitmapFactory.decodeResource(getResources(), confMain.sticker_acc[position]);
                setResult(RESULT_OK);
                finish();
                startActivityWithInterstitialAds(null);
            }
        });
    }

    /**
     * Each case rebuilds the grid for its built-in array with the same pick-and-finish listener as
     * loadDefaultGrid, then renames the title. Taps on views not listed in the switch are ignored.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_accessories:

                // The lookup returns the same grid each time; reassigning the field keeps it valid
                // even if this runs first.
                gridView = findViewById(R.id.sticker_gridview);
                adapter = new ScnGridAdapter(this, confMain.sticker_acc);
                gridView.setAdapter(adapter);
                gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                        confHolder.sticker_Image = BitmapFactory.decodeResource(getResources(), confMain.sticker_acc[position]);
                        setResult(RESULT_OK);
                        finish();
                        startActivityWithInterstitialAds(null);
                    }
                });
                // setAdapter has already refreshed the grid, so this notify adds nothing visible.
                adapter.notifyDataSetChanged();

                txtTitle.setText(confMain.strAcc);

                break;
            case R.id.btn_smiley:

                // Same steps as the accessories case, using the smiley array for both the adapter
                // and the decode.
                gridView = findViewById(R.id.sticker_gridview);
                adapter = new ScnGridAdapter(this, confMain.sticker_smiley);
                gridView.setAdapter(adapter);
                gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                        confHolder.sticker_Image = BitmapFactory.decodeResource(getResources(), confMain.sticker_smiley[position]);
                        setResult(RESULT_OK);
                        finish();
                        startActivityWithInterstitialAds(null);
                    }
                });
                adapter.notifyDataSetChanged();

                txtTitle.setText(confMain.strSmiley);
                break;
            case R.id.btn_love:

                // Same steps, using the love array, so positions match the tiles shown.
                gridView = findViewById(R.id.sticker_gridview);
                adapter = new ScnGridAdapter(this, confMain.sticker_love);
                gridView.setAdapter(adapter);
                gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                        confHolder.sticker_Image = BitmapFactory.decodeResource(getResources(), confMain.sticker_love[position]);
                        setResult(RESULT_OK);
                        finish();
                        startActivityWithInterstitialAds(null);
                    }
                });
                adapter.notifyDataSetChanged();

                txtTitle.setText(confMain.strLove);
                break;
            case R.id.btn_text_sticker:

                // Same steps, using the text sticker array.
                gridView = findViewById(R.id.sticker_gridview);
                adapter = new ScnGridAdapter(this, confMain.sticker_text);
                gridView.setAdapter(adapter);
                gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                        confHolder.sticker_Image = BitmapFactory.decodeResource(getResources(), confMain.sticker_text[position]);
                        setResult(RESULT_OK);
                        finish();
                        startActivityWithInterstitialAds(null);
                    }
                });
                adapter.notifyDataSetChanged();

                txtTitle.setText(confMain.strText);
                break;
            case R.id.btn_other:

                // Same steps, using the other array. This is the last built-in category.
                gridView = findViewById(R.id.sticker_gridview);
                adapter = new ScnGridAdapter(this, confMain.sticker_other);
                gridView.setAdapter(adapter);
                gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                        confHolder.sticker_Image = BitmapFactory.decodeResource(getResources(), confMain.sticker_other[position]);
                        setResult(RESULT_OK);
                        finish();
                        startActivityWithInterstitialAds(null);
                    }
                });
                adapter.notifyDataSetChanged();

                txtTitle.setText(confMain.strOther);
                break;
        }
    }
}
