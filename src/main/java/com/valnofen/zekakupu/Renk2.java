/*
 * Color screen with eight buttons. Each tap replays that color's clip from the start and writes
 * the color's name into tv_renk2 in that color, with a glow of the same color around it. The eight
 * MediaPlayers are created in onCreate, each used only by its own button's listener, and released
 * in onDestroy. tv_renk2 is shared, so it always shows the last color tapped. The banner ad is
 * requested before the buttons are wired up.
 */
package com.valnofen.zekakupu;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

public class Renk2 extends AppCompatActivity {

    /**
     * Eight buttons and eight players, paired one to one by color name.
     */
    private Button btn_renk2_yesil,btn_renk2_kirmizi,btn_renk2_sari,btn_renk2_mavi,btn_renk2_mor,btn_renk2_turuncu,btn_renk2_siyah,btn_renk2_beyaz;
    private TextView tv_renk2;
    MediaPlayer mediaPlayer_renk2_yesil,mediaPlayer_renk2_mavi,mediaPlayer_renk2_kirmizi,mediaPlayer_renk2_sari,mediaPlayer_renk2_mor,
            mediaPlayer_renk2_turuncu,mediaPlayer_renk2_siyah,mediaPlayer_renk2_beyaz;
    private AdView mAdViewRenk2;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_renk2);

        // Initializes the Mobile Ads SDK and sends one default ad request. loadAd returns at once,
        // so the rest of onCreate does not wait for the ad.
        MobileAds.initialize(this,"ADMOB_APP_ID_PLACEHOLDER");
        mAdViewRenk2 = (AdView) findViewById(R.id.adViewRenk2);
        AdRequest adRequestRenk2 = new AdRequest.Builder().build();
        mAdViewRenk2.loadAd(adRequestRenk2);


        btn_renk2_kirmizi = (Button)findViewById(R.id.btn_renk2_kirmizi);
        btn_renk2_sari = (Button)findViewById(R.id.btn_renk2_sari);
        btn_renk2_beyaz = (Button)findViewById(R.id.btn_renk2_beyaz);
        btn_renk2_yesil = (Button)findViewById(R.id.btn_renk2_yesil);
        btn_renk2_siyah = (Button)findViewById(R.id.btn_renk2_siyah);
        btn_renk2_mor = (Button)findViewById(R.id.btn_renk2_mor);
        btn_renk2_turuncu = (Button)findViewById(R.id.btn_renk2_turuncu);
        btn_renk2_mavi = (Button)findViewById(R.id.btn_renk2_mavi);

        // create returns prepared players, so start works on the first tap without calling
        // prepare.
        mediaPlayer_renk2_kirmizi = MediaPlayer.create(Renk2.this, R.raw.kirmizi);
        mediaPlayer_renk2_sari = MediaPlayer.create(Renk2.this, R.raw.sari);
        mediaPlayer_renk2_beyaz = MediaPlayer.create(Renk2.this, R.raw.beyaz);
        mediaPlayer_renk2_yesil = MediaPlayer.create(Renk2.this, R.raw.yesil);
        mediaPlayer_renk2_siyah = MediaPlayer.create(Renk2.this, R.raw.siyah);
        mediaPlayer_renk2_mor = MediaPlayer.create(Renk2.this, R.raw.mor);
        mediaPlayer_renk2_turuncu = MediaPlayer.create(Renk2.this, R.raw.turuncu);
        mediaPlayer_renk2_mavi = MediaPlayer.create(Renk2.this, R.raw.mavi);

        // Holds whatever the layout gives it until the first tap replaces its text, color and
        // shadow.
        tv_renk2 = (TextView)findViewById(R.id.tv_renk2);


        btn_renk2_kirmizi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rewinding first makes a tap during playback restart the clip instead of carrying
                // on from where it was.
                mediaPlayer_renk2_kirmizi.seekTo(0);
                mediaPlayer_renk2_kirmizi.start();
                // Names are written as uppercase literals, so no locale-dependent case conversion
                // is involved. Turkish letters such as İ and Ş appear as written.
                tv_renk2.setText("KIRMIZI");
                // ContextCompat.getColor resolves the color resource on every API level. The same
                // color is read again for the shadow.
                tv_renk2.setTextColor(ContextCompat.getColor(Renk2.this, R.color.colorKirmizi));
                // Radius 10 with zero x and y offset spreads the shadow evenly on all sides, so it
                // reads as a glow rather than a drop shadow.
                tv_renk2.setShadowLayer(10,0,0,ContextCompat.getColor(Renk2.this, R.color.colorKirmizi));
            }
        });

        btn_renk2_sari.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mediaPlayer_renk2_sari.seekTo(0);
                mediaPlayer_renk2_sari.start();
                // Each listener below repeats the red steps, and only the clip, text and color
                // change.
                tv_renk2.setText("SARI");
                tv_renk2.setTextColor(ContextCompat.getColor(Renk2.this, R.color.colorSari));
                tv_renk2.setShadowLayer(10,0,0,ContextCompat.getColor(Renk2.this, R.color.colorSari));
            }
        });

        btn_renk2_beyaz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mediaPlayer_renk2_beyaz.seekTo(0);
                mediaPlayer_renk2_beyaz.start();
                tv_renk2.setText("BEYAZ");
                tv_renk2.setTextColor(ContextCompat.getColor(Renk2.this, R.color.colorBeyaz));
                tv_renk2.setShadowLayer(10,0,0,ContextCompat.getColor(Renk2.this, R.color.colorBeyaz));
            }
        });

        btn_renk2_yesil.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mediaPlayer_renk2_yesil.seekTo(0);
                mediaPlayer_renk2_yesil.start();
                // The literal carries the dotted capital İ and the Ş, so the label matches Turkish
                // spelling exactly.
                tv_renk2.setText("YEŞİL");
                tv_renk2.setTextColor(ContextCompat.getColor(Renk2.this, R.color.colorYesil));
                tv_renk2.setShadowLayer(10,0,0,ContextCompat.getColor(Renk2.this, R.color.colorYesil));
            }
        });

        btn_renk2_siyah.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mediaPlayer_renk2_siyah.seekTo(0);
                mediaPlayer_renk2_siyah.start();
                // The black text on the layout's background depends on the glow to stand out as
                // much as the other colors do.
                tv_renk2.setText("SİYAH");
                tv_renk2.setTextColor(ContextCompat.getColor(Renk2.this, R.color.colorSiyah));
                tv_renk2.setShadowLayer(10,0,0,ContextCompat.getColor(Renk2.this, R.color.colorSiyah));
            }
        });

        btn_renk2_mor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mediaPlayer_renk2_mor.seekTo(0);
                mediaPlayer_renk2_mor.start();
                // Purple uses its own color resource for both the text and the glow, just as each
                // other button does.
                tv_renk2.setText("MOR");
                tv_renk2.setTextColor(ContextCompat.getColor(Renk2.this, R.color.colorMor));
                tv_renk2.setShadowLayer(10,0,0,ContextCompat.getColor(Renk2.this, R.color.colorMor));
            }
        });

        btn_renk2_turuncu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mediaPlayer_renk2_turuncu.seekTo(0);
                mediaPlayer_renk2_turuncu.start();
                // Orange follows the same order: sound first, then text, then color, then shadow.
                tv_renk2.setText("TURUNCU");
                tv_renk2.setTextColor(ContextCompat.getColor(Renk2.this, R.color.colorTuruncu));
                tv_renk2.setShadowLayer(10,0,0,ContextCompat.getColor(Renk2.this, R.color.colorTuruncu));
            }
        });

        btn_renk2_mavi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mediaPlayer_renk2_mavi.seekTo(0);
                mediaPlayer_renk2_mavi.start();
                // Blue is the last listener set; after it, all eight buttons are wired.
                tv_renk2.setText("MAVİ");
                tv_renk2.setTextColor(ContextCompat.getColor(Renk2.this, R.color.colorMavi));
                tv_renk2.setShadowLayer(10,0,0,ContextCompat.getColor(Renk2.this, R.color.colorMavi));
            }
        });
    }

    // Leaving the screen frees its sound players.
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Each of the eight players is released once here. A released player cannot start again,
        // so this happens only when the screen is destroyed.
        mediaPlayer_renk2_kirmizi.release();
        mediaPlayer_renk2_sari.release();
        mediaPlayer_renk2_beyaz.release();
        mediaPlayer_renk2_yesil.release();
        mediaPlayer_renk2_siyah.release();
        mediaPlayer_renk2_mor.release();
        mediaPlayer_renk2_turuncu.release();
        mediaPlayer_renk2_mavi.release();
    }
}
