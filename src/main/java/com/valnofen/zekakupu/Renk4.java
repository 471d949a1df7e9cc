/*
 * Runs a four-choice matching round. An image view shows the picture for the current question, and
 * four buttons show candidate pictures; exactly one of them is marked correct by a boolean flag.
 * karistir2 lays out a question by index and sets that flag. Each answer listener reads its own
 * flag, and the next-question button clears all flags, draws a new index and calls karistir2
 * again. The index, the flags and the buttons are the state these listeners share, and a banner ad
 * is loaded once on creation.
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

import java.util.Random;

public class Renk4 extends AppCompatActivity {

    private Button btn_renk4_1, btn_renk4_2, btn_renk4_3, btn_renk4_4, btn_renk4_siradaki;
    private ImageView iv_renk4;
    MediaPlayer mediaPlayer_renk4_dogru;

    /**
     * Question index passed to karistir2. It starts at 0, so onCreate always shows question 0
     * first; after that it holds draws from nextInt(15), which range from 0 to 14.
     */
    private int random = 0;
    /**
     * One correct-answer flag per answer button. karistir2 only ever sets one of them to true and
     * never clears any, so all must be false before it runs, or an earlier round's correct button
     * would still count as right.
     */
    private boolean btn1 = false, btn2 = false, btn3 = false, btn4 = false;

    private AdView mAdViewRenk4;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_renk4);

        // Initialises the Mobile Ads SDK, then loads a default ad request into the banner declared
        // in the layout.
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
        mAdViewRenk4 = (AdView) findViewById(R.id.adViewRenk4);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdViewRenk4.loadAd(adRequest);

        // A single success-sound player serves the whole screen and is restarted on every correct
        // answer; onDestroy releases it.
        mediaPlayer_renk4_dogru = MediaPlayer.create(Renk4.this, R.raw.win);

        btn_renk4_1 = (Button) findViewById(R.id.btn_renk4_1);
        btn_renk4_2 = (Button) findViewById(R.id.btn_renk4_2);
        btn_renk4_3 = (Button) findViewById(R.id.btn_renk4_3);
        btn_renk4_4 = (Button) findViewById(R.id.btn_renk4_4);
        btn_renk4_siradaki = (Button) findViewById(R.id.btn_renk4_siradaki);

        // The four answer listeners share one shape and differ only in which flag they read and
        // which button they mark. A correct tap reveals the next-question button, plays the
        // success sound and disables all four answers, so the round cannot be answered twice. A
        // wrong tap disables only the tapped button, so the player can keep trying the others.
        btn_renk4_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (btn1){
                    btn_renk4_siradaki.setVisibility(View.VISIBLE);
                    mediaPlayer_renk4_dogru.start();
                    btn_renk4_1.setClickable(false);
                    btn_renk4_2.setClickable(false);
                    btn_renk4_3.setClickable(false);
                    btn_renk4_4.setClickable(false);
                }
                else {
                    // The wrong picture stays until karistir2 sets fresh backgrounds on all four
                    // buttons for the next question.
                    btn_renk4_1.setBackgroundResource(R.drawable.wrong);
                    btn_renk4_1.setClickable(false);
                }

            }
        });

        btn_renk4_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (btn2){
                    btn_renk4_siradaki.setVisibility(View.VISIBLE);
                    mediaPlayer_renk4_dogru.start();
                    btn_renk4_1.setClickable(false);
                    btn_renk4_2.setClickable(false);
                    btn_renk4_3.setClickable(false);
                    btn_renk4_4.setClickable(false);
                }
                else {
                    btn_renk4_2.setBackgroundResource(R.drawable.wrong);
                    btn_renk4_2.setClickable(false);
                }

            }
        });

        btn_renk4_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (btn3){
                    btn_renk4_siradaki.setVisibility(View.VISIBLE);
                    mediaPlayer_renk4_dogru.start();
                    btn_renk4_1.setClickable(false);
                    btn_renk4_2.setClickable(false);
                    btn_renk4_3.setClickable(false);
                    btn_renk4_4.setClickable(false);
                }
                else {
                    btn_renk4_3.setBackgroundResource(R.drawable.wrong);
                    btn_renk4_3.setClickable(false);
                }

            }
        });

        btn_renk4_4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (btn4){
                    btn_renk4_siradaki.setVisibility(View.VISIBLE);
                    mediaPlayer_renk4_dogru.start();
                    btn_renk4_1.setClickable(false);
                    btn_renk4_2.setClickable(false);
                    btn_renk4_3.setClickable(false);
                    btn_renk4_4.setClickable(false);
                }
                else {
                    btn_renk4_4.setBackgroundResource(R.drawable.wrong);
                    btn_renk4_4.setClickable(false);
                }

            }
        });

        // Moves to another question. The answers are made clickable again because earlier taps
        // disabled some or all of them.
        btn_renk4_siradaki.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Stays hidden until the next correct tap reveals it again.
                btn_renk4_siradaki.setVisibility(View.INVISIBLE);
                btn1 = false;
                btn2 = false;
                btn3 = false;
                btn4 = false;
                Random r2 = new Random();
                // Each value from 0 to 14 has one case in karistir2. No earlier index is excluded,
                // so the same question can come up twice in a row. For example, a draw of 8 leads
                // karistir2 to mark the third button correct.
                random = r2.nextInt(15);

                btn_renk4_1.setClickable(true);
                btn_renk4_2.setClickable(true);
                btn_renk4_3.setClickable(true);

                btn_renk4_4.setClickable(true);
                karistir2(random);
            }
        });

        // The image view is looked up here, before the first karistir2 call writes into it;
        // calling karistir2 any earlier would find this field still null.
        iv_renk4 = (ImageView) findViewById(R.id.iv_renk4);


        // The first question uses the initial index 0, which marks the fourth button correct.
        karistir2(random);
    }

    // Shows the colour of the given question and marks the button whose picture matches it.
    public void karistir2(int random) {

        // The blocks are separate ifs, but their values exclude each other, so exactly one runs
        // for 0 to 14; any other value changes nothing and leaves every flag false. Each block
        // sets the prompt image, all four backgrounds and one flag. Setting all four backgrounds
        // also wipes out any wrong marks left from the last round.
        if (random ==0){
            iv_renk4.setImageDrawable(getResources().getDrawable(R.drawable.kirmizi));
            btn_renk4_1.setBackgroundResource(R.drawable.m1_karpuz);
            btn_renk4_2.setBackgroundResource(R.drawable.m1_armut);
            btn_renk4_3.setBackgroundResource(R.drawable.m1_erik);
            btn_renk4_4.setBackgroundResource(R.drawable.m1_cilek);
            btn4 = true;
        }
        if (random ==1){
            iv_renk4.setImageDrawable(getResources().getDrawable(R.drawable.yesil));
            btn_renk4_1.setBackgroundResource(R.drawable.m1_limon);
            btn_renk4_2.setBackgroundResource(R.drawable.m1_armut);
            btn_renk4_3.setBackgroundResource(R.drawable.m1_elma);
            btn_renk4_4.setBackgroundResource(R.drawable.m1_cilek);
            btn3 = true;
        }
        if (random ==2){
            iv_renk4.setImageDrawable(getResources().getDrawable(R.drawable.turuncu));
            btn_renk4_1.setBackgroundResource(R.drawable.m1_seftali);
            btn_renk4_2.setBackgroundResource(R.drawable.m1_limon);
            btn_renk4_3.setBackgroundResource(R.drawable.m1_kiraz);
            btn_renk4_4.setBackgroundResource(R.drawable.m1_armut);
            btn1 = true;
        }
        if (random ==3){
            iv_renk4.setImageDrawable(getResources().getDrawable(R.drawable.mor));
            btn_renk4_1.setBackgroundResource(R.drawable.m1_limon);
            btn_renk4_2.setBackgroundResource(R.drawable.m1_erik);
            btn_renk4_3.setBackgroundResource(R.drawable.m1_karpuz);
            btn_renk4_4.setBackgroundResource(R.drawable.m1_armut);
            btn2 = true;
        }
        if (random ==4){
            iv_renk4.setImageDrawable(getResources().getDrawable(R.drawable.mor));
            btn_renk4_1.setBackgroundResource(R.drawable.m1_limon);
            btn_renk4_2.setBackgroundResource(R.drawable.m1_karpuz);
            btn_renk4_3.setBackgroundResource(R.drawable.m1_uzum);
            btn_renk4_4.setBackgroundResource(R.drawable.m1_seftali);
            btn3 = true;
        }
        if (random ==5){
            iv_renk4.setImageDrawable(getResources().getDrawable(R.drawable.yesil));
            btn_renk4_1.setBackgroundResource(R.drawable.m1_limon);
            btn_renk4_2.setBackgroundResource(R.drawable.m1_karpuz);
            btn_renk4_3.setBackgroundResource(R.drawable.m1_uzum);
            btn_renk4_4.setBackgroundResource(R.drawable.m1_seftali);
            btn2 = true;
        }
        if (random ==6){
            iv_renk4.setImageDrawable(getResources().getDrawable(R.drawable.kirmizi));
            btn_renk4_1.setBackgroundResource(R.drawable.m1_kiraz);
            btn_renk4_2.setBackgroundResource(R.drawable.m1_uzum);
            btn_renk4_3.setBackgroundResource(R.drawable.m1_seftali);
            btn_renk4_4.setBackgroundResource(R.drawable.m1_limon);
            btn1 = true;
        }

        // Indexes 7 to 11 draw their answer pictures from the h1_ and h2_ drawable sets, while 0
        // to 6 use the m1_ set.
        if (random ==7){
            iv_renk4.setImageDrawable(getResources().getDrawable(R.drawable.sari));
            btn_renk4_1.setBackgroundResource(R.drawable.h1_yilan);
            btn_renk4_2.setBackgroundResource(R.drawable.h1_tilki);
            btn_renk4_3.setBackgroundResource(R.drawable.h1_kus);
            btn_renk4_4.setBackgroundResource(R.drawable.h2_civciv);
            btn4 = true;
        }
        if (random ==8){
            iv_renk4.setImageDrawable(getResources().getDrawable(R.drawable.turuncu));
            btn_renk4_1.setBackgroundResource(R.drawable.h1_ayi);
            btn_renk4_2.setBackgroundResource(R.drawable.h1_kopek);
            btn_renk4_3.setBackgroundResource(R.drawable.h1_tilki);
            btn_renk4_4.setBackgroundResource(R.drawable.h2_aslan);
            btn3 = true;
        }
        if (random ==9){
            iv_renk4.setImageDrawable(getResources().getDrawable(R.drawable.beyaz));
            btn_renk4_1.setBackgroundResource(R.drawable.h2_ordek);
            btn_renk4_2.setBackgroundResource(R.drawable.h2_maymun);
            btn_renk4_3.setBackgroundResource(R.drawable.h2_samur);
            btn_renk4_4.setBackgroundResource(R.drawable.h2_kedi);
            btn4 = true;
        }
        if (random ==10){
            iv_renk4.setImageDrawable(getResources().getDrawable(R.drawable.beyaz));
            btn_renk4_1.setBackgroundResource(R.drawable.h2_ordek);
            btn_renk4_2.setBackgroundResource(R.drawable.h2_kutupayisi);
            btn_renk4_3.setBackgroundResource(R.drawable.h2_samur);
            btn_renk4_4.setBackgroundResource(R.drawable.h2_civciv);
            btn2 = true;
        }
        if (random ==11){
            iv_renk4.setImageDrawable(getResources().getDrawable(R.drawable.turkuaz));
            btn_renk4_1.setBackgroundResource(R.drawable.h1_kus);
            btn_renk4_2.setBackgroundResource(R.drawable.h2_horoz);
            btn_renk4_3.setBackgroundResource(R.drawable.h2_kopek);
            btn_renk4_4.setBackgroundResource(R.drawable.h2_civciv);
            btn1 = true;
        }

        // Indexes 12 to 14 use a third group of drawables whose names have no prefix.
        if (random ==12){
            iv_renk4.setImageDrawable(getResources().getDrawable(R.drawable.turuncu));
            btn_renk4_1.setBackgroundResource(R.drawable.yedigen);
            btn_renk4_2.setBackgroundResource(R.drawable.yildiz);
            btn_renk4_3.setBackgroundResource(R.drawable.yonca);
            btn_renk4_4.setBackgroundResource(R.drawable.paralelkenar);
            btn3 = true;
        }
        if (random ==13){
            iv_renk4.setImageDrawable(getResources().getDrawable(R.drawable.turkuaz));
            btn_renk4_1.setBackgroundResource(R.drawable.damla);
            btn_renk4_2.setBackgroundResource(R.drawable.dikdortgen);
            btn_renk4_3.setBackgroundResource(R.drawable.icbesgen);
            btn_renk4_4.setBackgroundResource(R.drawable.kalp);
            btn1 = true;
        }
        if (random ==14){
            iv_renk4.setImageDrawable(getResources().getDrawable(R.drawable.kirmizi));
            btn_renk4_1.setBackgroundResource(R.drawable.elips);
            btn_renk4_2.setBackgroundResource(R.drawable.damla);
            btn_renk4_3.setBackgroundResource(R.drawable.dikdortgen);
            btn_renk4_4.setBackgroundResource(R.drawable.kalp);
            btn4 = true;
        }


    }

    // Leaving the screen frees its sound players.
    @Override
    protected void onDestroy() {
        // The player is released after super.onDestroy; nothing in this class starts it again
        // after this point.
        super.onDestroy();
        mediaPlayer_renk4_dogru.release();
    }
}
