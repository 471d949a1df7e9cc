/*
 * Runs a spoken-colour round: a sound names a colour, four buttons show colour pictures, and a
 * boolean flag marks the one correct button. karistir3 builds a question by index, creating a
 * fresh MediaPlayer for its spoken name and setting that flag. The answer listeners read the
 * flags, and a separate button replays the current name. The next-question button clears the
 * flags, releases the old name player and calls karistir3 with a new index, so each question owns
 * exactly one spoken-name player. The success sound and the banner ad are set up once in onCreate.
 */
package com.valnofen.zekakupu;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.Random;

public class Renk5 extends AppCompatActivity {

    /**
     * btn_renk5 is not an answer button; its only job is to replay the spoken name.
     */
    private Button btn_renk5_1, btn_renk5_2, btn_renk5_3, btn_renk5_4, btn_renk5_siradaki, btn_renk5;

    /**
     * mediaPlayer_renk5 holds the spoken name for the current question, and karistir3 replaces it
     * each round. mediaPlayer_renk5_dogru plays the success sound.
     */
    MediaPlayer mediaPlayer_renk5, mediaPlayer_renk5_dogru;

    /**
     * Starts at 0, so the first question after creation is always index 0; later it holds draws
     * from nextInt(8).
     */
    private int random = 0;
    /**
     * One flag per answer button. For indexes 0 to 7, karistir3 sets exactly one of them true and
     * never resets any, so the next-question listener must clear them first.
     */
    private boolean btn1 = false, btn2 = false, btn3 = false, btn4 = false;
    private AdView mAdViewRenk5;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_renk5);

        // Initialises the Mobile Ads SDK, then loads a default ad request into the layout's
        // banner.
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
        mAdViewRenk5 = (AdView) findViewById(R.id.adViewRenk5);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdViewRenk5.loadAd(adRequest);

        // Created once and restarted on every correct answer; onDestroy releases it.
        mediaPlayer_renk5_dogru = MediaPlayer.create(Renk5.this, R.raw.win);

        btn_renk5_1 = (Button) findViewById(R.id.btn_renk5_1);
        btn_renk5_2 = (Button) findViewById(R.id.btn_renk5_2);
        btn_renk5_3 = (Button) findViewById(R.id.btn_renk5_3);
        btn_renk5_4 = (Button) findViewById(R.id.btn_renk5_4);
        btn_renk5_siradaki = (Button) findViewById(R.id.btn_renk5_siradaki);
        btn_renk5 = (Button) findViewById(R.id.btn_renk5);

        // The four answer listeners follow one pattern. A true flag reveals the next-question
        // button, plays the success sound and disables every answer. A false flag replaces only
        // the tapped button's picture with the wrong image and disables that button, leaving the
        // others open.
        btn_renk5_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (btn1){
                    btn_renk5_siradaki.setVisibility(View.VISIBLE);
                    mediaPlayer_renk5_dogru.start();
                    btn_renk5_1.setClickable(false);
                    btn_renk5_2.setClickable(false);
                    btn_renk5_3.setClickable(false);
                    btn_renk5_4.setClickable(false);
                }
                else {
                    btn_renk5_1.setBackgroundResource(R.drawable.wrong);
                    btn_renk5_1.setClickable(false);
                }

            }
        });

        btn_renk5_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (btn2){
                    btn_renk5_siradaki.setVisibility(View.VISIBLE);
                    mediaPlayer_renk5_dogru.start();
                    btn_renk5_1.setClickable(false);
                    btn_renk5_2.setClickable(false);
                    btn_renk5_3.setClickable(false);
                    btn_renk5_4.setClickable(false);
                }
                else {
                    btn_renk5_2.setBackgroundResource(R.drawable.wrong);
                    btn_renk5_2.setClickable(false);
                }

            }
        });

        btn_renk5_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (btn3){
                    btn_renk5_siradaki.setVisibility(View.VISIBLE);
                    mediaPlayer_renk5_dogru.start();
                    btn_renk5_1.setClickable(false);
                    btn_renk5_2.setClickable(false);
                    btn_renk5_3.setClickable(false);
                    btn_renk5_4.setClickable(false);
                }
                else {
                    btn_renk5_3.setBackgroundResource(R.drawable.wrong);
                    btn_renk5_3.setClickable(false);
                }

            }
        });

        btn_renk5_4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (btn4){
                    btn_renk5_siradaki.setVisibility(View.VISIBLE);
                    mediaPlayer_renk5_dogru.start();
                    btn_renk5_1.setClickable(false);
                    btn_renk5_2.setClickable(false);
                    btn_renk5_3.setClickable(false);
                    btn_renk5_4.setClickable(false);
                }
                else {
                    btn_renk5_4.setBackgroundResource(R.drawable.wrong);
                    btn_renk5_4.setClickable(false);
                }

            }
        });

        // Replays the spoken name of the colour asked for.
        btn_renk5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Plays whichever player karistir3 created last. The field is already set by the
                // karistir3 call at the end of onCreate.
                mediaPlayer_renk5.start();
            }
        });

        // The flags are cleared and the answers re-enabled before the next question is built,
        // because karistir3 only sets one flag true and earlier taps disabled some buttons.
        btn_renk5_siradaki.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Stays hidden until a correct tap reveals it again.
                btn_renk5_siradaki.setVisibility(View.INVISIBLE);
                btn1 = false;
                btn2 = false;
                btn3 = false;
                btn4 = false;
                Random r = new Random();
                // The bound must match the eight questions in karistir3, giving 0 to 7. An index
                // with no case would leave all flags false and no spoken name to play.
                random = r.nextInt(8);

                btn_renk5_1.setClickable(true);
                btn_renk5_2.setClickable(true);
                btn_renk5_3.setClickable(true);

                btn_renk5_4.setClickable(true);
                // karistir3 makes a new player for the spoken name, so the old one is freed first.
                mediaPlayer_renk5.release();
                karistir3(random);
            }
        });


        // Index 0 on first creation builds the first spoken-name player and marks the second
        // button correct.
        karistir3(random);
    }

    /**
     * Each if block handles one index from 0 to 7, and the blocks exclude each other, so exactly
     * one runs. It creates a new spoken-name player from a raw sound, sets all four button
     * backgrounds (erasing the last round's wrong marks) and sets one flag. For example, index 3
     * loads R.raw.sari and marks the first button, whose background is R.drawable.sari.
     */
    public void karistir3(int random) {

        if (random == 0) {
            mediaPlayer_renk5 = MediaPlayer.create(Renk5.this, R.raw.mavi);
            btn_renk5_1.setBackgroundResource(R.drawable.sari);
            btn_renk5_2.setBackgroundResource(R.drawable.turkuaz);
            btn_renk5_3.setBackgroundResource(R.drawable.yesil);
            btn_renk5_4.setBackgroundResource(R.drawable.kirmizi);
            btn2 = true;
        }
        if (random == 1) {
            mediaPlayer_renk5 = MediaPlayer.create(Renk5.this, R.raw.kirmizi);
            btn_renk5_1.setBackgroundResource(R.drawable.mor);
            btn_renk5_2.setBackgroundResource(R.drawable.sari);
            btn_renk5_3.setBackgroundResource(R.drawable.kirmizi);
            btn_renk5_4.setBackgroundResource(R.drawable.siyah);
            btn3 = true;
        }
        if (random == 2) {
            mediaPlayer_renk5 = MediaPlayer.create(Renk5.this, R.raw.yesil);
            btn_renk5_1.setBackgroundResource(R.drawable.beyaz);
            btn_renk5_2.setBackgroundResource(R.drawable.mor);
            btn_renk5_3.setBackgroundResource(R.drawable.siyah);
            btn_renk5_4.setBackgroundResource(R.drawable.yesil);
            btn4 = true;
        }
        if (random == 3) {
            mediaPlayer_renk5 = MediaPlayer.create(Renk5.this, R.raw.sari);
            btn_renk5_1.setBackgroundResource(R.drawable.sari);
            btn_renk5_2.setBackgroundResource(R.drawable.yesil);
            btn_renk5_3.setBackgroundResource(R.drawable.kirmizi);
            btn_renk5_4.setBackgroundResource(R.drawable.turkuaz);
            btn1 = true;
        }
        if (random == 4) {
            mediaPlayer_renk5 = MediaPlayer.create(Renk5.this, R.raw.mor);
            btn_renk5_1.setBackgroundResource(R.drawable.turkuaz);
            btn_renk5_2.setBackgroundResource(R.drawable.mor);
            btn_renk5_3.setBackgroundResource(R.drawable.yesil);
            btn_renk5_4.setBackgroundResource(R.drawable.beyaz);
            btn2 = true;
        }
        if (random == 5) {
            mediaPlayer_renk5 = MediaPlayer.create(Renk5.this, R.raw.siyah);
            btn_renk5_1.setBackgroundResource(R.drawable.turuncu);
            btn_renk5_2.setBackgroundResource(R.drawable.yesil);
            btn_renk5_3.setBackgroundResource(R.drawable.sari);
            btn_renk5_4.setBackgroundResource(R.drawable.siyah);
            btn4 = true;
        }
        if (random == 6) {
            mediaPlayer_renk5 = MediaPlayer.create(Renk5.this, R.raw.beyaz);
            btn_renk5_1.setBackgroundResource(R.drawable.beyaz);
            btn_renk5_2.setBackgroundResource(R.drawable.turuncu);
            btn_renk5_3.setBackgroundResource(R.drawable.kirmizi);
            btn_renk5_4.setBackgroundResource(R.drawable.sari);
            btn1 = true;
        }

        if (random == 7) {
            mediaPlayer_renk5 = MediaPlayer.create(Renk5.this, R.raw.turuncu);
            btn_renk5_1.setBackgroundResource(R.drawable.turkuaz);
            btn_renk5_2.setBackgroundResource(R.drawable.beyaz);
            btn_renk5_3.setBackgroundResource(R.drawable.turuncu);
            btn_renk5_4.setBackgroundResource(R.drawable.yesil);
            btn3 = true;
        }
    }

    // Leaving the screen frees its sound players.
    @Override
    protected void onDestroy() {
        // Both players are released here. The spoken-name one is the player karistir3 created
        // last, since each earlier one was released when moving to the next question.
        super.onDestroy();
        mediaPlayer_renk5_dogru.release();
        mediaPlayer_renk5.release();
    }
}
