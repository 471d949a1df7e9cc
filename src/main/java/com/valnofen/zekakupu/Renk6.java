/*
 * Runs a color-matching round: a large target image shows one color, and the player drags one of
 * four smaller choice images onto it. Tapping the next button picks a random layout index and
 * hands it to karistir6, which sets every image and tag. The touch listener starts each drag with
 * the touched view as local state, and the drag listener compares tags to judge the drop. The
 * shared flag iv1 records whether the current round is solved, and the next button clears it.
 */
package com.valnofen.zekakupu;

import android.content.ClipData;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.DragEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.Random;

public class Renk6 extends AppCompatActivity {

    private AdView mAdViewRenk6;

    /**
     * Win sound, created once in onCreate and started on each correct drop; onDestroy releases it,
     * so it cannot be used after that.
     */
    MediaPlayer mediaPlayer_renk6_dogru;
    /**
     * iv_renk6 is the only drop target; the four numbered views are the draggable choices, and
     * each carries a color-name tag that karistir6 assigns.
     */
    private ImageView iv_renk6,iv_renk6_1, iv_renk6_2, iv_renk6_3, iv_renk6_4;
    private Button btn_siradaki6;
    /**
     * Set true by a correct drop and reset to false by the next button; the DRAG_ENDED branch acts
     * only while it is true.
     */
    private boolean iv1 = false;
    /**
     * Layout index of the current round, in the range 0 to 7; it is written by the next button.
     */
    int random = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_renk6);

        //reklam
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
        mAdViewRenk6 = (AdView) findViewById(R.id.adViewRenk6);
        AdRequest adRequest = new AdRequest.Builder().build(); //gerçek
        mAdViewRenk6.loadAd(adRequest);

        // MediaPlayer.create returns an already prepared player, so start() can be called directly
        // when a drop is judged correct.
        mediaPlayer_renk6_dogru = MediaPlayer.create(this, R.raw.win);

        iv_renk6 = (ImageView) findViewById(R.id.iv_renk6);
        iv_renk6_1 = (ImageView) findViewById(R.id.iv_renk6_1);
        iv_renk6_2 = (ImageView) findViewById(R.id.iv_renk6_2);
        iv_renk6_3 = (ImageView) findViewById(R.id.iv_renk6_3);
        iv_renk6_4 = (ImageView) findViewById(R.id.iv_renk6_4);


        btn_siradaki6 = (Button) findViewById(R.id.btn_renk6_siradaki) ;

        // Only the big image listens for drag events, so it alone can judge drops; the choices
        // only start drags.
        iv_renk6.setOnDragListener(dragListener);

        iv_renk6_1.setOnTouchListener(touchListener);
        iv_renk6_2.setOnTouchListener(touchListener);
        iv_renk6_3.setOnTouchListener(touchListener);
        iv_renk6_4.setOnTouchListener(touchListener);


        // Starts a new round: draws an index, reopens the choices, clears the solved flag, hides
        // the button until the round is won again, and then redraws the board.
        btn_siradaki6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Random rand = new Random();
                // nextInt(8) yields 0 to 7, exactly the cases karistir6 handles; for example 3
                // gives a target tagged "sari" whose match is iv_renk6_4.
                random = rand.nextInt(8);

                // Undoes the disabling done by the previous correct drop; without it the choices
                // could not start new drags.
                iv_renk6_1.setEnabled(true);
                iv_renk6_2.setEnabled(true);
                iv_renk6_3.setEnabled(true);
                iv_renk6_4.setEnabled(true);
                // Clearing the flag before karistir6 repaints the target keeps a later DRAG_ENDED
                // from painting over the new target image.
                iv1 = false;
                btn_siradaki6.setVisibility(View.INVISIBLE);
                karistir6(random);
            }
        });

    }

    /**
     * Shared by all four choices: a finger-down starts a system drag, and any other touch action
     * returns false.
     */
    View.OnTouchListener touchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            ClipData data = ClipData.newPlainText("","");
            if (motionEvent.getAction()== MotionEvent.ACTION_DOWN) {
                View.DragShadowBuilder builder = new View.DragShadowBuilder(view);
                // The view itself is passed as local state, so onDrag can read the dragged
                // choice's tag; the ClipData is empty because nothing is read from it.
                view.startDrag(data,builder,view,0);
                return true;
            } else
                return false;
        }
    };

    /**
     * Attached to the target only; it returns true for every event so that it keeps receiving the
     * drop and the end of each drag.
     */
    View.OnDragListener dragListener = new View.OnDragListener() {
        @Override
        public boolean onDrag(View view, DragEvent dragEvent) {
            int action = dragEvent.getAction();
            View draggedView = (View) dragEvent.getLocalState();

            switch (action) {
                case DragEvent.ACTION_DRAG_STARTED:
                    break;
                case DragEvent.ACTION_DRAG_ENTERED:
                    break;
                case DragEvent.ACTION_DRAG_EXITED:
                    break;
                // DRAG_ENDED arrives after every drag, including one that follows a correct drop;
                // while iv1 is true it repaints the target with the plain drawable matching the
                // dragged tag, and after a miss iv1 is false so nothing changes.
                case DragEvent.ACTION_DRAG_ENDED:
                    if (iv1 && draggedView.getTag().toString().equals("beyaz")) {
                        iv_renk6.setImageResource(R.drawable.beyaz);
                    }
                    if (iv1 && draggedView.getTag().toString().equals("kirmizi")) {
                        iv_renk6.setImageResource(R.drawable.kirmizi);
                    }
                    if (iv1 && draggedView.getTag().toString().equals("mor")) {
                        iv_renk6.setImageResource(R.drawable.mor);
                    }
                    if (iv1 && draggedView.getTag().toString().equals("sari")) {
                        iv_renk6.setImageResource(R.drawable.sari);
                    }
                    if (iv1 && draggedView.getTag().toString().equals("siyah")) {
                        iv_renk6.setImageResource(R.drawable.siyah);
                    }
                    if (iv1 && draggedView.getTag().toString().equals("turkuaz")) {
                        iv_renk6.setImageResource(R.drawable.turkuaz);
                    }
                    if (iv1 && draggedView.getTag().toString().equals("turuncu")) {
                        iv_renk6.setImageResource(R.drawable.turuncu);
                    }
                    if (iv1 && draggedView.getTag().toString().equals("yesil")) {
                        iv_renk6.setImageResource(R.drawable.yesil);
                    }

                    break;
                case DragEvent.ACTION_DROP:
                    // This is a reference comparison; it matches because equal string literals are
                    // the same object in Java. For example, in layout 0 the target and iv_renk6_2
                    // are both tagged "kirmizi", so dropping iv_renk6_2 passes and dropping
                    // iv_renk6_1 ("turkuaz") does nothing.
                    if (draggedView.getTag() == view.getTag()) {
                        if (draggedView.getTag().toString().equals("beyaz")) {
                            iv_renk6.setImageResource(R.drawable.beyaz);
                        }
                        if (draggedView.getTag().toString().equals("kirmizi")) {
                            iv_renk6.setImageResource(R.drawable.kirmizi);
                        }
                        if (draggedView.getTag().toString().equals("mor")) {
                            iv_renk6.setImageResource(R.drawable.mor);
                        }
                        if (draggedView.getTag().toString().equals("sari")) {
                            iv_renk6.setImageResource(R.drawable.sari);
                        }
                        if (draggedView.getTag().toString().equals("siyah")) {
                            iv_renk6.setImageResource(R.drawable.siyah);
                        }
                        if (draggedView.getTag().toString().equals("turkuaz")) {
                            iv_renk6.setImageResource(R.drawable.turkuaz);
                        }
                        if (draggedView.getTag().toString().equals("turuncu")) {
                            iv_renk6.setImageResource(R.drawable.turuncu);
                        }
                        if (draggedView.getTag().toString().equals("yesil")) {
                            iv_renk6.setImageResource(R.drawable.yesil);
                        }
                        // Disabled views no longer deliver touches to the touch listener, so no
                        // further drags can start until the next button re-enables them.
                        iv_renk6_1.setEnabled(false);
                        iv_renk6_2.setEnabled(false);
                        iv_renk6_3.setEnabled(false);
                        iv_renk6_4.setEnabled(false);
                        iv1=true;

                        // Showing the button is the only way to reach the next round, so a round
                        // advances only after a correct drop.
                        btn_siradaki6.setVisibility(View.VISIBLE);
                        mediaPlayer_renk6_dogru.start();
                    }
                    break;
            }

            return true;
        }
    };


    /**
     * Applies one of eight fixed layouts: the target gets a "c"-prefixed drawable and a color tag,
     * and the four choices get plain drawables and tags. Exactly one choice in each layout shares
     * the target's tag. Any rand outside 0 to 7 leaves the views unchanged.
     */
    public void karistir6(int rand) {
        // Layout 0: the target is tagged "kirmizi" and the matching choice is iv_renk6_2; the
        // other three tags differ.
        if(rand == 0) {
            iv_renk6.setImageResource(R.drawable.ckirmizi);
            iv_renk6.setTag("kirmizi");
            iv_renk6_1.setImageResource(R.drawable.turkuaz);
            iv_renk6_1.setTag("turkuaz");
            iv_renk6_2.setImageResource(R.drawable.kirmizi);
            iv_renk6_2.setTag("kirmizi");
            iv_renk6_3.setImageResource(R.drawable.sari);
            iv_renk6_3.setTag("sari");
            iv_renk6_4.setImageResource(R.drawable.beyaz);
            iv_renk6_4.setTag("beyaz");
        }
        if(rand == 1) {
            iv_renk6.setImageResource(R.drawable.cbeyaz);
            iv_renk6.setTag("beyaz");
            iv_renk6_1.setImageResource(R.drawable.beyaz);
            iv_renk6_1.setTag("beyaz");
            iv_renk6_2.setImageResource(R.drawable.sari);
            iv_renk6_2.setTag("sari");
            iv_renk6_3.setImageResource(R.drawable.turuncu);
            iv_renk6_3.setTag("turuncu");
            iv_renk6_4.setImageResource(R.drawable.siyah);
            iv_renk6_4.setTag("siyah");
        }
        if(rand == 2) {
            iv_renk6.setImageResource(R.drawable.cmor);
            iv_renk6.setTag("mor");
            iv_renk6_1.setImageResource(R.drawable.siyah);
            iv_renk6_1.setTag("siyah");
            iv_renk6_2.setImageResource(R.drawable.beyaz);
            iv_renk6_2.setTag("beyaz");
            iv_renk6_3.setImageResource(R.drawable.mor);
            iv_renk6_3.setTag("mor");
            iv_renk6_4.setImageResource(R.drawable.turkuaz);
            iv_renk6_4.setTag("turkuaz");
        }
        if(rand == 3) {
            iv_renk6.setImageResource(R.drawable.csari);
            iv_renk6.setTag("sari");
            iv_renk6_1.setImageResource(R.drawable.turkuaz);
            iv_renk6_1.setTag("turkuaz");
            iv_renk6_2.setImageResource(R.drawable.beyaz);
            iv_renk6_2.setTag("beyaz");
            iv_renk6_3.setImageResource(R.drawable.turuncu);
            iv_renk6_3.setTag("turuncu");
            iv_renk6_4.setImageResource(R.drawable.sari);
            iv_renk6_4.setTag("sari");
        }
        if(rand == 4) {
            iv_renk6.setImageResource(R.drawable.csiyah);
            iv_renk6.setTag("siyah");
            iv_renk6_1.setImageResource(R.drawable.siyah);
            iv_renk6_1.setTag("siyah");
            iv_renk6_2.setImageResource(R.drawable.turkuaz);
            iv_renk6_2.setTag("turkuaz");
            iv_renk6_3.setImageResource(R.drawable.yesil);
            iv_renk6_3.setTag("yesil");
            iv_renk6_4.setImageResource(R.drawable.mor);
            iv_renk6_4.setTag("mor");
        }
        if(rand == 5) {
            iv_renk6.setImageResource(R.drawable.cturkuaz);
            iv_renk6.setTag("turkuaz");
            iv_renk6_1.setImageResource(R.drawable.beyaz);
            iv_renk6_1.setTag("beyaz");
            iv_renk6_2.setImageResource(R.drawable.mor);
            iv_renk6_2.setTag("mor");
            iv_renk6_3.setImageResource(R.drawable.siyah);
            iv_renk6_3.setTag("siyah");
            iv_renk6_4.setImageResource(R.drawable.turkuaz);
            iv_renk6_4.setTag("turkuaz");
        }
        if(rand == 6) {
            iv_renk6.setImageResource(R.drawable.cturuncu);
            iv_renk6.setTag("turuncu");
            iv_renk6_1.setImageResource(R.drawable.mor);
            iv_renk6_1.setTag("mor");
            iv_renk6_2.setImageResource(R.drawable.siyah);
            iv_renk6_2.setTag("siyah");
            iv_renk6_3.setImageResource(R.drawable.turuncu);
            iv_renk6_3.setTag("turuncu");
            iv_renk6_4.setImageResource(R.drawable.beyaz);
            iv_renk6_4.setTag("beyaz");
        }
        if(rand == 7) {
            iv_renk6.setImageResource(R.drawable.cyesil);
            iv_renk6.setTag("yesil");
            iv_renk6_1.setImageResource(R.drawable.beyaz);
            iv_renk6_1.setTag("beyaz");
            iv_renk6_2.setImageResource(R.drawable.yesil);
            iv_renk6_2.setTag("yesil");
            iv_renk6_3.setImageResource(R.drawable.kirmizi);
            iv_renk6_3.setTag("kirmizi");
            iv_renk6_4.setImageResource(R.drawable.turuncu);
            iv_renk6_4.setTag("turuncu");
        }
    }

    // Leaving the screen frees its sound players.
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mediaPlayer_renk6_dogru.release();
    }
}
