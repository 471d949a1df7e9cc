/*
 * Runs a sixteen-piece drag-and-drop puzzle screen: dropping a source image on the target with the
 * same number paints that target with the matching piece and takes the source out of play. A touch
 * on a source starts a drag that carries the source view as local state. One drag listener, shared
 * by all targets, hides the source during the drag, shows unplaced sources again when the drag
 * ends, and scores matching drops. The puan counter and the sixteen iv flags are the state that
 * drop handling and drag-end handling share. When puan reaches 16, progress is raised to 8 in
 * shared preferences and a dialog offers MainActivity2, a replay of this screen, or yapboz9.
 */
package com.valnofen.zekakupu;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipDescription;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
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

/**
 * Every exit leads to another activity and then finishes this one. Back, the dialog's main button
 * and cancelling the dialog all go to MainActivity2, and the next button goes to yapboz9.
 */
public class yapboz8 extends AppCompatActivity {

    /**
     * Draggable pieces. The number in each name matches its source_hN id and the target of the
     * same number that accepts it.
     */
    private ImageView iv_source1, iv_source2, iv_source3, iv_source4, iv_source5, iv_source6, iv_source7, iv_source8, iv_source9, iv_source10, iv_source11, iv_source12, iv_source13,
            iv_source14, iv_source15, iv_source16;
    /**
     * Drop slots. Each one shows its piece drawable as its background once the right source lands
     * on it.
     */
    private ImageView iv_target1, iv_target2, iv_target3, iv_target4, iv_target5, iv_target6, iv_target7, iv_target8, iv_target9, iv_target10, iv_target11, iv_target12, iv_target13,
            iv_target14, iv_target15, iv_target16;

    private Context context;

    /**
     * A true flag means piece N has not been placed yet, so ACTION_DRAG_ENDED makes its source
     * visible again. A correct drop sets the flag to false, which keeps that source hidden for the
     * rest of this instance's life.
     */
    private boolean iv1 = true;
    private boolean iv2 = true;
    private boolean iv3 = true;
    private boolean iv4 = true;
    private boolean iv5 = true;
    private boolean iv6 = true;
    private boolean iv7 = true;
    private boolean iv8 = true;
    private boolean iv9 = true;
    private boolean iv10 = true;
    private boolean iv11 = true;
    private boolean iv12 = true;
    private boolean iv13 = true;
    private boolean iv14 = true;
    private boolean iv15 = true;
    private boolean iv16 = true;

    /**
     * Count of correct drops, one per target. The completion dialog opens at the moment it equals
     * 16. A fresh instance started by the replay button begins again at 0.
     */
    private int puan = 0;

    private AdView mAdView28;

    @Override
    public void onBackPressed() {
        // The default back handling runs first, then MainActivity2 is started explicitly and this
        // screen is finished.
        super.onBackPressed();
        Intent intent = new Intent(yapboz8.this, MainActivity2.class);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must define target_h1 to target_h16, source_h1 to source_h16 and adView28,
        // because every lookup below is used right away without a null check.
        setContentView(R.layout.activity_yapboz8);


        iv_target1 = (ImageView) findViewById(R.id.target_h1);
        iv_target2 = (ImageView) findViewById(R.id.target_h2);
        iv_target3 = (ImageView) findViewById(R.id.target_h3);
        iv_target4 = (ImageView) findViewById(R.id.target_h4);
        iv_target5 = (ImageView) findViewById(R.id.target_h5);
        iv_target6 = (ImageView) findViewById(R.id.target_h6);
        iv_target7 = (ImageView) findViewById(R.id.target_h7);
        iv_target8 = (ImageView) findViewById(R.id.target_h8);
        iv_target9 = (ImageView) findViewById(R.id.target_h9);
        iv_target10 = (ImageView) findViewById(R.id.target_h10);
        iv_target11 = (ImageView) findViewById(R.id.target_h11);
        iv_target12 = (ImageView) findViewById(R.id.target_h12);
        iv_target13 = (ImageView) findViewById(R.id.target_h13);
        iv_target14 = (ImageView) findViewById(R.id.target_h14);
        iv_target15 = (ImageView) findViewById(R.id.target_h15);
        iv_target16 = (ImageView) findViewById(R.id.target_h16);

        iv_source1 = (ImageView) findViewById(R.id.source_h1);
        iv_source2 = (ImageView) findViewById(R.id.source_h2);
        iv_source3 = (ImageView) findViewById(R.id.source_h3);
        iv_source4 = (ImageView) findViewById(R.id.source_h4);
        iv_source5 = (ImageView) findViewById(R.id.source_h5);
        iv_source6 = (ImageView) findViewById(R.id.source_h6);
        iv_source7 = (ImageView) findViewById(R.id.source_h7);
        iv_source8 = (ImageView) findViewById(R.id.source_h8);
        iv_source9 = (ImageView) findViewById(R.id.source_h9);
        iv_source10 = (ImageView) findViewById(R.id.source_h10);
        iv_source11 = (ImageView) findViewById(R.id.source_h11);
        iv_source12 = (ImageView) findViewById(R.id.source_h12);
        iv_source13 = (ImageView) findViewById(R.id.source_h13);
        iv_source14 = (ImageView) findViewById(R.id.source_h14);
        iv_source15 = (ImageView) findViewById(R.id.source_h15);
        iv_source16 = (ImageView) findViewById(R.id.source_h16);

        // All targets share one drag listener, which tells the slots apart with v.getId() when a
        // drop arrives.
        iv_target1.setOnDragListener(dragListener);
        iv_target2.setOnDragListener(dragListener);
        iv_target3.setOnDragListener(dragListener);
        iv_target4.setOnDragListener(dragListener);
        iv_target5.setOnDragListener(dragListener);
        iv_target6.setOnDragListener(dragListener);
        iv_target7.setOnDragListener(dragListener);
        iv_target8.setOnDragListener(dragListener);
        iv_target9.setOnDragListener(dragListener);
        iv_target10.setOnDragListener(dragListener);
        iv_target11.setOnDragListener(dragListener);
        iv_target12.setOnDragListener(dragListener);
        iv_target13.setOnDragListener(dragListener);
        iv_target14.setOnDragListener(dragListener);
        iv_target15.setOnDragListener(dragListener);
        iv_target16.setOnDragListener(dragListener);



        // All sources share one touch listener. The drag listener identifies the piece from the
        // drag's local state, not from which listener started it.
        iv_source1.setOnTouchListener(touchListener);
        iv_source2.setOnTouchListener(touchListener);
        iv_source3.setOnTouchListener(touchListener);
        iv_source4.setOnTouchListener(touchListener);
        iv_source5.setOnTouchListener(touchListener);
        iv_source6.setOnTouchListener(touchListener);
        iv_source7.setOnTouchListener(touchListener);
        iv_source8.setOnTouchListener(touchListener);
        iv_source9.setOnTouchListener(touchListener);
        iv_source10.setOnTouchListener(touchListener);
        iv_source11.setOnTouchListener(touchListener);
        iv_source12.setOnTouchListener(touchListener);
        iv_source13.setOnTouchListener(touchListener);
        iv_source14.setOnTouchListener(touchListener);
        iv_source15.setOnTouchListener(touchListener);
        iv_source16.setOnTouchListener(touchListener);

        // ADS

        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");

        // The banner loads a default request once per creation. Nothing on this screen reacts to
        // the ad's load result.
        mAdView28 = (AdView) findViewById(R.id.adView28);
        AdRequest adRequest28 = new AdRequest.Builder().build();
        mAdView28.loadAd(adRequest28);


    }

    /**
     * Turns a press on any source into a system drag whose shadow is drawn from the pressed view
     * itself.
     */
    View.OnTouchListener touchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {

            // The clip holds only an empty plain-text item. The drop logic never reads it and
            // identifies the piece from the local state instead.
            ClipData.Item item = new ClipData.Item("");
            ClipData data = new ClipData("", new String[]{ClipDescription.MIMETYPE_TEXT_PLAIN}, item);
            View.DragShadowBuilder shadowBuilder = new View.DragShadowBuilder(v);

            // Only the first finger contact starts a drag, and returning true consumes it. Any
            // other action returns false, so the view's normal handling receives it.
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                v.startDrag(data, shadowBuilder, v, 0);
                return true;
            }
            return false;
        }
    };

    /**
     * Handles drag events for all sixteen targets. It ignores drag location and enter/exit events
     * and acts only on start, end and drop.
     */
    View.OnDragListener dragListener = new View.OnDragListener() {
        @Override
        public boolean onDrag(View v, DragEvent event) {

            int action = event.getAction();
            // This is the source view passed as the third argument of startDrag, so its id tells
            // which piece is moving.
            View draggedView = (View) event.getLocalState();


            switch (action){

                // This event reaches each of the 16 targets when a drag starts, so the matching
                // line runs once per target. Hiding an already hidden view has no further effect,
                // and the piece's spot stays empty while the shadow follows the finger.
                case DragEvent.ACTION_DRAG_STARTED:

                    if (draggedView.getId() == R.id.source_h1) iv_source1.setVisibility(View.INVISIBLE);
                    if (draggedView.getId() == R.id.source_h2) iv_source2.setVisibility(View.INVISIBLE);
                    if (draggedView.getId() == R.id.source_h3) iv_source3.setVisibility(View.INVISIBLE);
                    if (draggedView.getId() == R.id.source_h4) iv_source4.setVisibility(View.INVISIBLE);
                    if (draggedView.getId() == R.id.source_h5) iv_source5.setVisibility(View.INVISIBLE);
                    if (draggedView.getId() == R.id.source_h6) iv_source6.setVisibility(View.INVISIBLE);
                    if (draggedView.getId() == R.id.source_h7) iv_source7.setVisibility(View.INVISIBLE);
                    if (draggedView.getId() == R.id.source_h8) iv_source8.setVisibility(View.INVISIBLE);
                    if (draggedView.getId() == R.id.source_h9) iv_source9.setVisibility(View.INVISIBLE);
                    if (draggedView.getId() == R.id.source_h10) iv_source10.setVisibility(View.INVISIBLE);
                    if (draggedView.getId() == R.id.source_h11) iv_source11.setVisibility(View.INVISIBLE);
                    if (draggedView.getId() == R.id.source_h12) iv_source12.setVisibility(View.INVISIBLE);
                    if (draggedView.getId() == R.id.source_h13) iv_source13.setVisibility(View.INVISIBLE);
                    if (draggedView.getId() == R.id.source_h14) iv_source14.setVisibility(View.INVISIBLE);
                    if (draggedView.getId() == R.id.source_h15) iv_source15.setVisibility(View.INVISIBLE);
                    if (draggedView.getId() == R.id.source_h16) iv_source16.setVisibility(View.INVISIBLE);

                    break;

                // Restores every unplaced source, whether the drop hit the right target, a wrong
                // one or nothing. Example: piece 3 dropped on target 5 matches no check in
                // ACTION_DROP, so iv3 stays true and source 3 reappears here. Placed pieces stay
                // hidden because their flags are false.
                case DragEvent.ACTION_DRAG_ENDED:

                    if (iv1) iv_source1.setVisibility(View.VISIBLE);
                    if (iv2) iv_source2.setVisibility(View.VISIBLE);
                    if (iv3) iv_source3.setVisibility(View.VISIBLE);
                    if (iv4) iv_source4.setVisibility(View.VISIBLE);
                    if (iv5) iv_source5.setVisibility(View.VISIBLE);
                    if (iv6) iv_source6.setVisibility(View.VISIBLE);
                    if (iv7) iv_source7.setVisibility(View.VISIBLE);
                    if (iv8) iv_source8.setVisibility(View.VISIBLE);
                    if (iv9) iv_source9.setVisibility(View.VISIBLE);
                    if (iv10) iv_source10.setVisibility(View.VISIBLE);
                    if (iv11) iv_source11.setVisibility(View.VISIBLE);
                    if (iv12) iv_source12.setVisibility(View.VISIBLE);
                    if (iv13) iv_source13.setVisibility(View.VISIBLE);
                    if (iv14) iv_source14.setVisibility(View.VISIBLE);
                    if (iv15) iv_source15.setVisibility(View.VISIBLE);
                    if (iv16) iv_source16.setVisibility(View.VISIBLE);


                    break;

                //Acition Drop Event
                case DragEvent.ACTION_DROP:
                    {

                        // Both ids must carry the same number. Any other pairing fails all sixteen
                        // checks, so only the drag-end restore applies.
                        if (draggedView.getId() == R.id.source_h1 && v.getId() == R.id.target_h1 ){

                            puan++;

                            iv_target1.setBackgroundResource(R.drawable.h1);
                            // Disabling the source and clearing iv1 go together. The cleared flag
                            // is what stops ACTION_DRAG_ENDED from showing the placed piece again.
                            iv_source1.setEnabled(false);
                            iv1 = false;

                            // The check is repeated in every branch because any piece can be the
                            // last one placed. Example: with 15 pieces placed, dropping the
                            // remaining one raises puan from 15 to 16 and opens the dialog.
                            if (puan == 16 ){
                                showMyCustomAlertDialog();
                            }


                        }

                        // Same steps as piece 1. Each numbered branch touches only its own target,
                        // source and flag, so a drop can satisfy at most one branch.
                        if (draggedView.getId() == R.id.source_h2 && v.getId() == R.id.target_h2 ){

                            puan++;

                            iv_target2.setBackgroundResource(R.drawable.h2);
                            iv_source2.setEnabled(false);
                            iv2 = false;

                            if (puan == 16 ){
                                showMyCustomAlertDialog();
                            }


                        }

                        if (draggedView.getId() == R.id.source_h3 && v.getId() == R.id.target_h3 ){

                            puan++;

                            iv_target3.setBackgroundResource(R.drawable.h3);
                            iv_source3.setEnabled(false);
                            iv3= false;

                            if (puan == 16 ){
                                showMyCustomAlertDialog();
                            }


                        }

                        if (draggedView.getId() == R.id.source_h4 && v.getId() == R.id.target_h4 ){

                            puan++;

                            iv_target4.setBackgroundResource(R.drawable.h4);
                            iv_source4.setEnabled(false);
                            iv4 = false;

                            if (puan == 16 ){
                                showMyCustomAlertDialog();
                            }


                        }

                        if (draggedView.getId() == R.id.source_h5 && v.getId() == R.id.target_h5 ){

                            puan++;

                            iv_target5.setBackgroundResource(R.drawable.h5);
                            iv_source5.setEnabled(false);
                            iv5 = false;

                            if (puan == 16 ){
                                showMyCustomAlertDialog();
                            }


                        }

                        if (draggedView.getId() == R.id.source_h6 && v.getId() == R.id.target_h6 ){

                            puan++;

                            iv_target6.setBackgroundResource(R.drawable.h6);
                            iv_source6.setEnabled(false);
                            iv6 = false;

                            if (puan == 16 ){
                                showMyCustomAlertDialog();
                            }


                        }

                        if (draggedView.getId() == R.id.source_h7 && v.getId() == R.id.target_h7 ){

                            puan++;

                            iv_target7.setBackgroundResource(R.drawable.h7);
                            iv_source7.setEnabled(false);
                            iv7 = false;

                            if (puan == 16 ){
                                showMyCustomAlertDialog();
                            }


                        }

                        if (draggedView.getId() == R.id.source_h8 && v.getId() == R.id.target_h8 ){

                            puan++;

                            iv_target8.setBackgroundResource(R.drawable.h8);
                            iv_source8.setEnabled(false);
                            iv8 = false;

                            if (puan == 16 ){
                                showMyCustomAlertDialog();
                            }


                        }

                        if (draggedView.getId() == R.id.source_h9 && v.getId() == R.id.target_h9 ){

                            puan++;

                            iv_target9.setBackgroundResource(R.drawable.h9);
                            iv_source9.setEnabled(false);
                            iv9 = false;

                            if (puan == 16 ){
                                showMyCustomAlertDialog();
                            }


                        }

                        if (draggedView.getId() == R.id.source_h10 && v.getId() == R.id.target_h10 ){

                            puan++;

                            iv_target10.setBackgroundResource(R.drawable.h10);
                            iv_source10.setEnabled(false);
                            iv10 = false;

                            if (puan == 16 ){
                                showMyCustomAlertDialog();
                            }


                        }

                        if (draggedView.getId() == R.id.source_h11 && v.getId() == R.id.target_h11 ){

                            puan++;

                            iv_target11.setBackgroundResource(R.drawable.h11);
                            iv_source11.setEnabled(false);
                            iv11 = false;

                            if (puan == 16 ){
                                showMyCustomAlertDialog();
                            }


                        }

                        if (draggedView.getId() == R.id.source_h12 && v.getId() == R.id.target_h12 ){

                            puan++;

                            iv_target12.setBackgroundResource(R.drawable.h12);
                            iv_source12.setEnabled(false);
                            iv12 = false;

                            if (puan == 16 ){
                                showMyCustomAlertDialog();
                            }


                        }

                        if (draggedView.getId() == R.id.source_h13 && v.getId() == R.id.target_h13 ){

                            puan++;

                            iv_target13.setBackgroundResource(R.drawable.h13);
                            iv_source13.setEnabled(false);
                            iv13 = false;

                            if (puan == 16 ){
                                showMyCustomAlertDialog();
                            }


                        }

                        if (draggedView.getId() == R.id.source_h14 && v.getId() == R.id.target_h14 ){

                            puan++;

                            iv_target14.setBackgroundResource(R.drawable.h14);
                            iv_source14.setEnabled(false);
                            iv14= false;

                            if (puan == 16 ){
                                showMyCustomAlertDialog();
                            }


                        }

                        if (draggedView.getId() == R.id.source_h15 && v.getId() == R.id.target_h15 ){

                            puan++;

                            iv_target15.setBackgroundResource(R.drawable.h15);
                            iv_source15.setEnabled(false);
                            iv15 = false;

                            if (puan == 16 ){
                                showMyCustomAlertDialog();
                            }


                        }

                        // Last slot. Like every branch, it applies the piece and then tests for
                        // completion in that order, so the dialog appears after the final target
                        // already shows its drawable.
                        if (draggedView.getId() == R.id.source_h16 && v.getId() == R.id.target_h16 ){

                            puan++;

                            iv_target16.setBackgroundResource(R.drawable.h16);
                            iv_source16.setEnabled(false);
                            iv16= false;

                            if (puan == 16 ){
                                showMyCustomAlertDialog();
                            }


                        }

                    }

                    break;


            }

            // Returning true for every event, including ACTION_DRAG_STARTED, keeps each target
            // registered for the rest of the drag. Returning false at the start would stop that
            // target from receiving ACTION_DROP.
            return true;
        }
    };

    /**
     * Records that this puzzle's level is unlocked by keeping at least 8 under the key bolum2 in
     * the private sharedPref file.
     */
    public void bolumKaydet(){

        SharedPreferences sharedPref = getSharedPreferences("sharedPref", Context.MODE_PRIVATE);
        SharedPreferences.Editor sharedEdit = sharedPref.edit();

        // A missing key reads as 0, so a first completion always stores 8.
        int bolum = sharedPref.getInt("bolum2", 0);

        // Only raises the stored value. A stored 5, or no value, becomes 8, while 8 or 12 is left
        // unchanged, so finishing this screen again never lowers saved progress.
        if (bolum < 8) {
            sharedEdit.putInt("bolum2", 8);
            // commit writes synchronously before the dialog is built, so the value is stored even
            // if the user leaves at once.
            sharedEdit.commit();
        }

    }



    /**
     * Shows the end-of-puzzle dialog. Every choice, including cancelling, starts another activity
     * and finishes this one.
     */
    public void showMyCustomAlertDialog() {

        // Progress is saved before any button is chosen, so every way out of the dialog keeps the
        // unlocked level.
        bolumKaydet();

        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.custom_dialog);

        // These ids must exist in custom_dialog, because the setOnClickListener calls below use
        // the results without a null check.
        Button btn_main = (Button) dialog.findViewById(R.id.btn_main1);
        Button btn_replay = (Button) dialog.findViewById(R.id.btn_replay1);
        Button btn_next = (Button) dialog.findViewById(R.id.btn_next1);

        btn_main.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(yapboz8.this, MainActivity2.class);
                startActivity(intent);
                dialog.dismiss();
                finish();
            }
        });

        btn_replay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Finishing and then starting the same intent creates a new activity instance, so
                // puan, all flags and all views start from their initial state.
                dialog.dismiss();
                finish();
                startActivity(getIntent());
            }
        });

        btn_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Moves on to yapboz9. The dialog is dismissed before finish so it does not
                // outlive this activity.
                Intent intent = new Intent(yapboz8.this, yapboz9.class);
                startActivity(intent);
                dialog.dismiss();
                finish();
            }
        });

        // Cancelling, for example pressing back while the dialog is open, goes to MainActivity2
        // just like the main button, so the finished puzzle is not left on screen behind a closed
        // dialog.
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {

                Intent intent = new Intent(yapboz8.this, MainActivity2.class);
                startActivity(intent);
                finish();

            }
        });

        dialog.show();
    }


}
