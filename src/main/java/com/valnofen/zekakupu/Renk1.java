/*
 * Color screen with four buttons, each tied by color to one image and one sound clip. A tap hides
 * whichever of the other three images is showing, shows its own image and replays its clip from
 * the start. As a result, at most one image is visible after any tap. The four MediaPlayers are
 * created in onCreate, shared with the click listeners and released in onDestroy. A banner ad is
 * requested once all listeners are set.
 */
package com.valnofen.zekakupu;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

public class Renk1 extends AppCompatActivity {

    /**
     * One button, image and player per color. Each listener plays only its own player but touches
     * all four images.
     */
    Button btn_renk1_yesil,btn_renk1_mavi,btn_renk1_kirmizi,btn_renk1_sari;
    ImageView iv_ugur_kirmizi,iv_ugur_mavi,iv_ugur_sari,iv_ugur_yesil;
    MediaPlayer mediaPlayer_renk1_kirmizi,mediaPlayer_renk1_mavi,mediaPlayer_renk1_sari,mediaPlayer_renk1_yesil;
    private AdView mAdViewRenk1;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_renk1);

        btn_renk1_kirmizi = (Button)findViewById(R.id.btn_renk1_kirmizi);
        btn_renk1_mavi = (Button)findViewById(R.id.btn_renk1_mavi);
        btn_renk1_sari = (Button)findViewById(R.id.btn_renk1_sari);
        btn_renk1_yesil = (Button)findViewById(R.id.btn_renk1_yesil);

        // MediaPlayer.create returns a player that is already prepared, so the listeners can call
        // start without calling prepare first.
        mediaPlayer_renk1_kirmizi = MediaPlayer.create(Renk1.this, R.raw.kirmizi);
        mediaPlayer_renk1_mavi = MediaPlayer.create(Renk1.this, R.raw.mavi);
        mediaPlayer_renk1_sari = MediaPlayer.create(Renk1.this, R.raw.sari);
        mediaPlayer_renk1_yesil = MediaPlayer.create(Renk1.this, R.raw.yesil);

        iv_ugur_kirmizi = (ImageView)findViewById(R.id.iv_ugur_kirmizi);
        iv_ugur_mavi = (ImageView)findViewById(R.id.iv_ugur_mavi);
        iv_ugur_sari = (ImageView)findViewById(R.id.iv_ugur_sari);
        iv_ugur_yesil = (ImageView)findViewById(R.id.iv_ugur_yesil);

        btn_renk1_kirmizi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each of the other three images is hidden only if it is VISIBLE. An image that is
                // GONE keeps that state.
                if(iv_ugur_mavi.getVisibility()==View.VISIBLE){
                    iv_ugur_mavi.setVisibility(View.INVISIBLE);
                }
                if(iv_ugur_sari.getVisibility()==View.VISIBLE){
                    iv_ugur_sari.setVisibility(View.INVISIBLE);
                }
                if(iv_ugur_yesil.getVisibility()==View.VISIBLE){
                    iv_ugur_yesil.setVisibility(View.INVISIBLE);
                }


                // Shown only from INVISIBLE. If red is already showing, a second tap changes no
                // image and just replays the sound.
                if(iv_ugur_kirmizi.getVisibility()==View.INVISIBLE){
                    iv_ugur_kirmizi.setVisibility(View.VISIBLE);

                }

                // Rewinding first makes a tap during playback jump back to the clip's start
                // instead of letting it carry on.
                mediaPlayer_renk1_kirmizi.seekTo(0);
                mediaPlayer_renk1_kirmizi.start();
            }
        });

        btn_renk1_mavi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same steps as the red listener, with blue as the image to show and the clip to
                // play.
                if(iv_ugur_kirmizi.getVisibility()==View.VISIBLE){
                    iv_ugur_kirmizi.setVisibility(View.INVISIBLE);
                }
                if(iv_ugur_sari.getVisibility()==View.VISIBLE){
                    iv_ugur_sari.setVisibility(View.INVISIBLE);
                }
                if(iv_ugur_yesil.getVisibility()==View.VISIBLE){
                    iv_ugur_yesil.setVisibility(View.INVISIBLE);
                }


                // A blue image that is GONE in the layout would not be shown by this check.
                if(iv_ugur_mavi.getVisibility()==View.INVISIBLE){
                    iv_ugur_mavi.setVisibility(View.VISIBLE);
                }

                mediaPlayer_renk1_mavi.seekTo(0);
                mediaPlayer_renk1_mavi.start();
            }
        });


        // Same steps again, with yellow as the one to show and play.
        btn_renk1_sari.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(iv_ugur_mavi.getVisibility()==View.VISIBLE){
                    iv_ugur_mavi.setVisibility(View.INVISIBLE);
                }
                if(iv_ugur_kirmizi.getVisibility()==View.VISIBLE){
                    iv_ugur_kirmizi.setVisibility(View.INVISIBLE);
                }
                if(iv_ugur_yesil.getVisibility()==View.VISIBLE){
                    iv_ugur_yesil.setVisibility(View.INVISIBLE);
                }

                if(iv_ugur_sari.getVisibility()==View.INVISIBLE){
                    iv_ugur_sari.setVisibility(View.VISIBLE);
                }

                // Rewinds so repeated taps restart the yellow clip from zero.
                mediaPlayer_renk1_sari.seekTo(0);
                mediaPlayer_renk1_sari.start();
            }
        });

        // Same steps again, with green as the one to show and play.
        btn_renk1_yesil.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(iv_ugur_mavi.getVisibility()==View.VISIBLE){
                    iv_ugur_mavi.setVisibility(View.INVISIBLE);
                }
                if(iv_ugur_sari.getVisibility()==View.VISIBLE){
                    iv_ugur_sari.setVisibility(View.INVISIBLE);
                }
                if(iv_ugur_kirmizi.getVisibility()==View.VISIBLE){
                    iv_ugur_kirmizi.setVisibility(View.INVISIBLE);
                }

                if(iv_ugur_yesil.getVisibility()==View.INVISIBLE){
                    iv_ugur_yesil.setVisibility(View.VISIBLE);
                }

                mediaPlayer_renk1_yesil.seekTo(0);
                mediaPlayer_renk1_yesil.start();
            }
        });


        // The Mobile Ads SDK is initialized with the app ID before the banner asks for an ad.
        // loadAd returns at once, and the banner fills in when the request completes.
        MobileAds.initialize(this,"ADMOB_APP_ID_PLACEHOLDER");
        mAdViewRenk1 = (AdView) findViewById(R.id.adViewRenk1);
        // A default request with no extra targeting or options.
        AdRequest adRequestRenk1 = new AdRequest.Builder().build();
        mAdViewRenk1.loadAd(adRequestRenk1);


    }

    // Leaving the screen frees its sound players.
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A released player cannot be started again. Releasing here, where the screen is being
        // destroyed, frees the native players the listeners used.
        mediaPlayer_renk1_kirmizi.release();
        mediaPlayer_renk1_mavi.release();
        mediaPlayer_renk1_sari.release();
        mediaPlayer_renk1_yesil.release();
    }
}
