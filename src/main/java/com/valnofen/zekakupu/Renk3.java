/*
 * A picture quiz screen that shows one image with four choice buttons and accepts a tap as correct
 * only on the button flagged for that image. karistir sets up a puzzle: it sets the picture and
 * all four button backgrounds, then raises one of four flags marking the correct button. Each
 * choice listener reads its own flag. A correct tap plays a sound, locks all four buttons and
 * reveals the next button. The next button's listener clears the flags, draws a new index from 0
 * to 13 and calls karistir again. A wrong tap marks and disables only that button, so the player
 * can keep trying.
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

public class Renk3 extends AppCompatActivity {

    /**
     * Index of the current puzzle, passed to karistir. It starts at 0, so the screen opened by
     * onCreate always shows case 0 first; later values come from the next button's listener.
     */
    private int random = 0;

    private Button btn_renk3_1;
    private Button btn_renk3_2;
    private Button btn_renk3_3;
    private Button btn_renk3_4;
    private Button btn_renk3_siradaki;

    private ImageView iv_renk3;

    /**
     * Answer flags, one per choice button, and a listener treats its tap as correct only when its
     * own flag is true. karistir sets at most one of them and never clears any, so the next button
     * resets all four before calling it; otherwise a flag left from an earlier puzzle would keep a
     * second button accepted.
     */
    private boolean btn1 = false;
    private boolean btn2 = false;
    private boolean btn3 = false;
    private boolean btn4 = false;

    /**
     * Created once in onCreate and shared by all four choice listeners, each of which restarts it
     * on a correct tap.
     */
    MediaPlayer mediaPlayer_renk3_dogru;

    private AdView mAdViewRenk3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_renk3);

        // The ad SDK is initialised before the banner loads its first request, which is built with
        // no extra options.
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000"); //reklamı ekleme
        mAdViewRenk3 = findViewById(R.id.adViewRenk3);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdViewRenk3.loadAd(adRequest);

        // Loaded once here so that every correct answer replays the same player instead of
        // creating a new one per tap.
        mediaPlayer_renk3_dogru = MediaPlayer.create(this, R.raw.win);

        btn_renk3_1 = (Button)findViewById(R.id.btn_renk3_1);
        btn_renk3_2 = (Button)findViewById(R.id.btn_renk3_2);
        btn_renk3_3 = (Button)findViewById(R.id.btn_renk3_3);
        btn_renk3_4 = (Button)findViewById(R.id.btn_renk3_4);
        btn_renk3_siradaki = (Button)findViewById(R.id.btn_renk3_siradaki);

        // The four choice listeners share one pattern and differ only in the flag they check and
        // the button they mark. For example, after karistir(1) only btn4 is true: tapping the
        // second button paints it with the wrong drawable and disables just that button, while
        // tapping the fourth reveals the next button and locks all four.
        btn_renk3_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (btn1){
                    // Locking every choice after a correct answer stops further taps from
                    // replaying the sound or marking a button wrong until a new puzzle is dealt.
                    btn_renk3_siradaki.setVisibility(View.VISIBLE);
                    mediaPlayer_renk3_dogru.start();
                    btn_renk3_1.setClickable(false);
                    btn_renk3_2.setClickable(false);
                    btn_renk3_3.setClickable(false);
                    btn_renk3_4.setClickable(false);
                }
                else{
                    // The wrong button stays marked and disabled while the others remain open for
                    // more guesses; its background is restored only when karistir repaints all
                    // four buttons for the next puzzle.
                    btn_renk3_1.setBackgroundResource(R.drawable.wrong);
                    btn_renk3_1.setClickable(false);
                }
            }
        });

        btn_renk3_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (btn2){
                    btn_renk3_siradaki.setVisibility(View.VISIBLE);
                    mediaPlayer_renk3_dogru.start();
                    btn_renk3_1.setClickable(false);
                    btn_renk3_2.setClickable(false);
                    btn_renk3_3.setClickable(false);
                    btn_renk3_4.setClickable(false);
                }
                else{
                    btn_renk3_2.setBackgroundResource(R.drawable.wrong);
                    btn_renk3_2.setClickable(false);
                }
            }
        });

        btn_renk3_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (btn3){
                    btn_renk3_siradaki.setVisibility(View.VISIBLE);
                    mediaPlayer_renk3_dogru.start();
                    btn_renk3_1.setClickable(false);
                    btn_renk3_2.setClickable(false);
                    btn_renk3_3.setClickable(false);
                    btn_renk3_4.setClickable(false);
                }
                else{
                    btn_renk3_3.setBackgroundResource(R.drawable.wrong);
                    btn_renk3_3.setClickable(false);
                }
            }
        });

        btn_renk3_4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (btn4){
                    btn_renk3_siradaki.setVisibility(View.VISIBLE);
                    mediaPlayer_renk3_dogru.start();
                    btn_renk3_1.setClickable(false);
                    btn_renk3_2.setClickable(false);
                    btn_renk3_3.setClickable(false);
                    btn_renk3_4.setClickable(false);
                }
                else{
                    btn_renk3_4.setBackgroundResource(R.drawable.wrong);
                    btn_renk3_4.setClickable(false);
                }
            }
        });

        // Deals a new puzzle. This button only becomes visible after a correct tap, and it hides
        // itself first so it cannot be pressed twice for the same puzzle.
        btn_renk3_siradaki.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                btn_renk3_siradaki.setVisibility(View.INVISIBLE);
                btn1 = false;
                btn2 = false;
                btn3 = false;
                btn4 = false;
                Random rand = new Random();
                // nextInt(14) returns 0 to 13, which matches the fourteen cases in karistir one
                // for one, so each draw selects exactly one branch. The same index can come up
                // twice in a row, which shows the same puzzle again.
                random = rand.nextInt(14);
                // Re-enabling all four buttons also undoes the per-button disabling left by wrong
                // taps in the previous puzzle.
                btn_renk3_1.setClickable(true);
                btn_renk3_2.setClickable(true);
                btn_renk3_3.setClickable(true);
                btn_renk3_4.setClickable(true);
                karistir(random);
            }
        });

        // The image view must be looked up before the first karistir call, since every branch of
        // karistir writes to it.
        iv_renk3 = (ImageView)findViewById(R.id.iv_renk3);
        karistir(random);
    }

    /**
     * Sets up one puzzle: for an index from 0 to 13 it sets the picture, all four button
     * backgrounds and the flag of the correct button. Each case is a separate if with no else, so
     * an index outside that range changes nothing and leaves the flags as the caller left them.
     */
    public void karistir(int random){
        // Case 0, for instance, shows its picture and makes the second button the only correct
        // one, so only a tap on btn_renk3_2 wins.
        if (random == 0){
            iv_renk3.setImageDrawable(getResources().getDrawable(R.drawable.m1_karpuz));
            btn_renk3_1.setBackgroundResource(R.drawable.sari);
            btn_renk3_2.setBackgroundResource(R.drawable.yesil);
            btn_renk3_3.setBackgroundResource(R.drawable.mor);
            btn_renk3_4.setBackgroundResource(R.drawable.kirmizi);
            btn2 = true;
        }

        if (random == 1){
            iv_renk3.setImageDrawable(getResources().getDrawable(R.drawable.m1_armut));
            btn_renk3_1.setBackgroundResource(R.drawable.siyah);
            btn_renk3_2.setBackgroundResource(R.drawable.turkuaz);
            btn_renk3_3.setBackgroundResource(R.drawable.turuncu);
            btn_renk3_4.setBackgroundResource(R.drawable.sari);
            btn4 = true;
        }

        if (random == 2){
            iv_renk3.setImageDrawable(getResources().getDrawable(R.drawable.m1_erik));
            btn_renk3_1.setBackgroundResource(R.drawable.beyaz);
            btn_renk3_2.setBackgroundResource(R.drawable.turkuaz);
            btn_renk3_3.setBackgroundResource(R.drawable.mor);
            btn_renk3_4.setBackgroundResource(R.drawable.siyah);
            btn3 = true;
        }

        if (random == 3){
            iv_renk3.setImageDrawable(getResources().getDrawable(R.drawable.m1_cilek));
            btn_renk3_1.setBackgroundResource(R.drawable.yesil);
            btn_renk3_2.setBackgroundResource(R.drawable.turuncu);
            btn_renk3_3.setBackgroundResource(R.drawable.kirmizi);
            btn_renk3_4.setBackgroundResource(R.drawable.beyaz);
            btn3 = true;
        }

        if (random == 4){
            iv_renk3.setImageDrawable(getResources().getDrawable(R.drawable.m1_elma));
            btn_renk3_1.setBackgroundResource(R.drawable.yesil);
            btn_renk3_2.setBackgroundResource(R.drawable.turuncu);
            btn_renk3_3.setBackgroundResource(R.drawable.kirmizi);
            btn_renk3_4.setBackgroundResource(R.drawable.beyaz);
            btn1 = true;
        }

        if (random == 5){
            iv_renk3.setImageDrawable(getResources().getDrawable(R.drawable.m1_seftali));
            btn_renk3_1.setBackgroundResource(R.drawable.turuncu);
            btn_renk3_2.setBackgroundResource(R.drawable.sari);
            btn_renk3_3.setBackgroundResource(R.drawable.kirmizi);
            btn_renk3_4.setBackgroundResource(R.drawable.yesil);
            btn1 = true;
        }

        if (random == 6){
            iv_renk3.setImageDrawable(getResources().getDrawable(R.drawable.m1_kiraz));
            btn_renk3_1.setBackgroundResource(R.drawable.mor);
            btn_renk3_2.setBackgroundResource(R.drawable.siyah);
            btn_renk3_3.setBackgroundResource(R.drawable.kirmizi);
            btn_renk3_4.setBackgroundResource(R.drawable.beyaz);
            btn3 = true;
        }

        // Cases 7 and 8 give the buttons the same four backgrounds but differ in picture and in
        // which button is correct (the fourth here, the first in case 8), so the flag, not the
        // colour layout, decides the answer; cases 3 and 4 share a layout in the same way.
        if (random == 7){
            iv_renk3.setImageDrawable(getResources().getDrawable(R.drawable.h1_fil));
            btn_renk3_1.setBackgroundResource(R.drawable.yesil);
            btn_renk3_2.setBackgroundResource(R.drawable.siyah);
            btn_renk3_3.setBackgroundResource(R.drawable.sari);
            btn_renk3_4.setBackgroundResource(R.drawable.mor);
            btn4 = true;
        }

        if (random == 8){
            iv_renk3.setImageDrawable(getResources().getDrawable(R.drawable.h1_kaplumbaga));
            btn_renk3_1.setBackgroundResource(R.drawable.yesil);
            btn_renk3_2.setBackgroundResource(R.drawable.siyah);
            btn_renk3_3.setBackgroundResource(R.drawable.sari);
            btn_renk3_4.setBackgroundResource(R.drawable.mor);
            btn1 = true;
        }

        if (random == 9){
            iv_renk3.setImageDrawable(getResources().getDrawable(R.drawable.h1_kus));
            btn_renk3_1.setBackgroundResource(R.drawable.turuncu);
            btn_renk3_2.setBackgroundResource(R.drawable.turkuaz);
            btn_renk3_3.setBackgroundResource(R.drawable.sari);
            btn_renk3_4.setBackgroundResource(R.drawable.beyaz);
            btn2 = true;
        }

        if (random == 10){
            iv_renk3.setImageDrawable(getResources().getDrawable(R.drawable.h2_civciv));
            btn_renk3_1.setBackgroundResource(R.drawable.yesil);
            btn_renk3_2.setBackgroundResource(R.drawable.kirmizi);
            btn_renk3_3.setBackgroundResource(R.drawable.siyah);
            btn_renk3_4.setBackgroundResource(R.drawable.sari);
            btn4 = true;
        }

        if (random == 11){
            iv_renk3.setImageDrawable(getResources().getDrawable(R.drawable.h2_kutupayisi));
            btn_renk3_1.setBackgroundResource(R.drawable.beyaz);
            btn_renk3_2.setBackgroundResource(R.drawable.kirmizi);
            btn_renk3_3.setBackgroundResource(R.drawable.yesil);
            btn_renk3_4.setBackgroundResource(R.drawable.mor);
            btn1 = true;
        }

        if (random == 12){
            iv_renk3.setImageDrawable(getResources().getDrawable(R.drawable.h1_tilki));
            btn_renk3_1.setBackgroundResource(R.drawable.beyaz);
            btn_renk3_2.setBackgroundResource(R.drawable.kirmizi);
            btn_renk3_3.setBackgroundResource(R.drawable.turuncu);
            btn_renk3_4.setBackgroundResource(R.drawable.mor);
            btn3 = true;
        }

        if (random == 13){
            iv_renk3.setImageDrawable(getResources().getDrawable(R.drawable.h1_kopekbaligi));
            btn_renk3_1.setBackgroundResource(R.drawable.sari);
            btn_renk3_2.setBackgroundResource(R.drawable.turkuaz);
            btn_renk3_3.setBackgroundResource(R.drawable.yesil);
            btn_renk3_4.setBackgroundResource(R.drawable.mor);
            btn2 = true;
        }
    }

    // Leaving the screen frees its sound players.
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The single player built in onCreate is released here; it must not be started after this
        // point, since a released MediaPlayer cannot be reused.
        mediaPlayer_renk3_dogru.release();
    }
}
