package com.zenravia.mancameramaker;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Launcher. It opens the sticker screen at once and again from its button, and shows the sticker
 * that comes back in confHolder.sticker_Image.
 */
public class ActivityMain extends AppCompatActivity {
    static final int REQUEST_STICKER = 1;
    ImageView imgSticker;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        imgSticker = (ImageView) findViewById(R.id.img_sticker);
        findViewById(R.id.btn_stickers).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openStickers();
            }
        });
        if (savedInstanceState == null) {
            openStickers();
        }
    }

    void openStickers() {
        startActivityForResult(new Intent(this, ActivityManStickersMesothelioma.class), REQUEST_STICKER);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_STICKER && resultCode == RESULT_OK) {
            imgSticker.setImageBitmap(confHolder.sticker_Image);
        }
    }
}
