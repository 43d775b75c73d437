package com.zenravia.mancameramaker;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.NoSuchElementException;
import java.util.Scanner;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Launcher. It loads the online sticker config, then opens the sticker screen, and again from its
 * button, and shows the sticker that comes back in confHolder.sticker_Image.
 */
public class ActivityMain extends AppCompatActivity {
    static final int REQUEST_STICKER = 1;
    ImageView imgSticker;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        imgSticker = findViewById(R.id.img_sticker);
        findViewById(R.id.btn_stickers).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openStickers();
            }
        });
        if (savedInstanceState == null) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    loadOnlineConfig();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            openStickers();
                        }
                    });
                }
            }).start();
        }
    }

    /**
     * Reads the online sets from the photo API into confMain.jsonUrl and confMain.jsonResource.
     * "url" is resolved against the reply's own address. On failure both stay unset, so the
     * sticker screen offers the built-in categories only.
     */
    void loadOnlineConfig() {
        try {
            URL config = new URL(confMain.API_SERVER + getPackageName() + ".json");
            HttpURLConnection connection = (HttpURLConnection) config.openConnection();
            try (InputStream in = connection.getInputStream()) {
                JSONObject reply = new JSONObject(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
                JSONObject resource = reply.getJSONObject("resource");
                confMain.jsonUrl = new URL(config, reply.getString("url")).toString();
                confMain.jsonResource = resource;
            } finally {
                connection.disconnect();
            }
        } catch (IOException | JSONException | NoSuchElementException e) {
            Log.w("ActivityMain", "Online stickers not loaded: " + e);
        }
    }

    void openStickers() {
        startActivityForResult(new Intent(this, ActivityManStickers.class), REQUEST_STICKER);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_STICKER && resultCode == RESULT_OK) {
            imgSticker.setImageBitmap(confHolder.sticker_Image);
        }
    }
}
