/*
 * Runs a 12-piece drag-and-drop picture puzzle in which each source image must be dropped on the
 * target slot with the same number. onCreate attaches one shared touch listener to the 12 sources,
 * which starts a drag carrying the source view as local state. It also attaches one shared drag
 * listener to the 12 targets, which hides and re-shows pieces and scores matching drops. Each
 * correct drop paints the target, disables the source, clears that piece's flag and raises the
 * score. At 12 the completion dialog saves the level unlock and offers main menu, replay or the
 * next puzzle.
 */
package com.valnofen.zekakupu;

import android.app.Dialog;
import android.content.ClipData;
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

public class yapboz1 extends AppCompatActivity {

    private Context context;
    /**
     * Source n pairs with target n and drawable an, and the drop logic relies on this numbering
     * throughout.
     */
    private ImageView iv_source1,iv_source2,iv_source3,iv_source4,iv_source5,iv_source6,iv_source7,iv_source8,iv_source9,iv_source10,iv_source11,iv_source12;
    private ImageView iv_target1,iv_target2,iv_target3,iv_target4,iv_target5,iv_target6,iv_target7,iv_target8,iv_target9,iv_target10,iv_target11,iv_target12;
    private AdView mAdView21;
    /**
     * Each flag stays true while piece n is unplaced and is cleared on its matching drop.
     * ACTION_DRAG_ENDED reads the flags, so a placed piece is never made visible again.
     */
    private boolean iv1=true,iv2=true,iv3=true,iv4=true,iv5=true,iv6=true,iv7=true,iv8=true,iv9=true,iv10=true,iv11=true,iv12=true;
    /**
     * Counts correct drops. A placed source is disabled, and Android does not call a touch
     * listener on a disabled view, so no piece can be counted twice and reaching 12 means every
     * slot is filled.
     */
    private int puan=0;
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Intent intent = new Intent(yapboz1.this, MainActivity2.class);
        startActivity(intent);
        finish();
    }
    /**
     * Starts a drag only on ACTION_DOWN and returns false for other touch actions. The source view
     * itself is passed as local state so the drop handler can tell which piece is moving.
     */
    View.OnTouchListener touchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // The clip data is left empty because matching uses the local state view's id, not
            // clipboard content.
            ClipData data = ClipData.newPlainText("","");
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                View.DragShadowBuilder dragShadowBuilder = new View.DragShadowBuilder(v);
                // Flags of 0 mean the drag is not shared with other apps. The third argument
                // becomes event.getLocalState() in every drag event.
                v.startDrag(data, dragShadowBuilder, v, 0);
                return true;
            } else {
                return false;
            }
        }
    };

    /**
     * This one listener is set on all 12 targets. Android sends ACTION_DRAG_STARTED and
     * ACTION_DRAG_ENDED to each of them, so those branches run 12 times per drag and must stay
     * idempotent.
     */
    View.OnDragListener dragListener = new View.OnDragListener() {

        @Override
        public boolean onDrag(View v, DragEvent event) {

            int action = event.getAction();
            // This is the source ImageView handed to startDrag. Its id decides which piece is
            // being dragged, while v is the target receiving the event.
            View view = (View) event.getLocalState();
            switch (action) {

                // Runs once for each registered target. Setting INVISIBLE repeatedly does no harm,
                // and the dragged piece vanishes while only its shadow follows the finger.
                case DragEvent.ACTION_DRAG_STARTED:
                    // hide the dragged piece while it is being moved
                    if(view.getId() == R.id.source_a1) {
                        iv_source1.setVisibility(View.INVISIBLE);
                    }
                    if(view.getId() == R.id.source_a2) {
                        iv_source2.setVisibility(View.INVISIBLE);
                    }
                    if(view.getId() == R.id.source_a3) {
                        iv_source3.setVisibility(View.INVISIBLE);
                    }
                    if(view.getId() == R.id.source_a4) {
                        iv_source4.setVisibility(View.INVISIBLE);
                    }
                    if(view.getId() == R.id.source_a5) {
                        iv_source5.setVisibility(View.INVISIBLE);
                    }
                    if(view.getId() == R.id.source_a6) {
                        iv_source6.setVisibility(View.INVISIBLE);
                    }
                    if(view.getId() == R.id.source_a7) {
                        iv_source7.setVisibility(View.INVISIBLE);
                    }
                    if(view.getId() == R.id.source_a8) {
                        iv_source8.setVisibility(View.INVISIBLE);
                    }
                    if(view.getId() == R.id.source_a9) {
                        iv_source9.setVisibility(View.INVISIBLE);
                    }
                    if(view.getId() == R.id.source_a10) {
                        iv_source10.setVisibility(View.INVISIBLE);
                    }
                    if(view.getId() == R.id.source_a11) {
                        iv_source11.setVisibility(View.INVISIBLE);
                    }
                    if(view.getId() == R.id.source_a12) {
                        iv_source12.setVisibility(View.INVISIBLE);
                    }
                    break;

                // Arrives after every drag, successful or not. For example, if source 3 is dropped
                // on target 5, nothing matches, iv3 stays true and piece 3 reappears in its
                // original spot.
                case DragEvent.ACTION_DRAG_ENDED:
                    // show again every piece that has not been placed yet
                    if(iv1)  iv_source1.setVisibility(View.VISIBLE);
                    if(iv2)  iv_source2.setVisibility(View.VISIBLE);
                    if(iv3)  iv_source3.setVisibility(View.VISIBLE);
                    if(iv4)  iv_source4.setVisibility(View.VISIBLE);
                    if(iv5)  iv_source5.setVisibility(View.VISIBLE);
                    if(iv6)  iv_source6.setVisibility(View.VISIBLE);
                    if(iv7)  iv_source7.setVisibility(View.VISIBLE);
                    if(iv8)  iv_source8.setVisibility(View.VISIBLE);
                    if(iv9)  iv_source9.setVisibility(View.VISIBLE);
                    if(iv10) iv_source10.setVisibility(View.VISIBLE);
                    if(iv11) iv_source11.setVisibility(View.VISIBLE);
                    if(iv12) iv_source12.setVisibility(View.VISIBLE);
                    break;

                // Only the target under the finger receives the drop, so v is that one slot. A
                // drop counts only when both ids carry the same number, for example source_a4 on
                // target_a4.
                case DragEvent.ACTION_DROP:
                    if(view.getId() == R.id.source_a1 && v.getId() == R.id.target_a1 ) {
                        // The score rises before the completion check, so the twelfth correct drop
                        // moves it from 11 to 12 and opens the dialog within the same event.
                        puan=puan+1;
                        iv_target1.setBackgroundResource(R.drawable.a1);
                        // Disabling the source stops its touch listener from starting a new drag.
                        // Together with clearing iv1 this keeps the placed piece out of play for
                        // good.
                        iv_source1.setEnabled(false);
                        iv1 = false;
                        // The 12 checks are separate ifs, but at most one can match a given source
                        // and target pair, so a single drop raises the score by at most 1.
                        if(puan == 12){
                            showMyCustomAlertDialog();
                        }
                    }
                    if(view.getId() == R.id.source_a2 && v.getId() == R.id.target_a2 ) {
                        puan=puan+1;
                        iv_target2.setBackgroundResource(R.drawable.a2);
                        iv_source2.setEnabled(false);
                        iv2=false;
                        if(puan == 12){
                            showMyCustomAlertDialog();
                        }
                    }
                    if(view.getId() == R.id.source_a3 && v.getId() == R.id.target_a3 ) {
                        puan=puan+1;
                        iv_target3.setBackgroundResource(R.drawable.a3);
                        iv_source3.setEnabled(false);
                        iv3 = false;
                        if(puan == 12){
                            showMyCustomAlertDialog();
                        }
                    }
                    if(view.getId() == R.id.source_a4 && v.getId() == R.id.target_a4 ) {
                        puan=puan+1;
                        iv_target4.setBackgroundResource(R.drawable.a4);
                        iv_source4.setEnabled(false);
                        iv4 = false;
                        if(puan == 12){
                            showMyCustomAlertDialog();
                        }
                    }
                    if(view.getId() == R.id.source_a5 && v.getId() == R.id.target_a5 ) {
                        puan=puan+1;
                        iv_target5.setBackgroundResource(R.drawable.a5);
                        iv_source5.setEnabled(false);
                        iv5 = false;
                        if(puan == 12){
                            showMyCustomAlertDialog();
                        }
                    }
                    if(view.getId() == R.id.source_a6 && v.getId() == R.id.target_a6 ) {
                        puan=puan+1;
                        iv_target6.setBackgroundResource(R.drawable.a6);
                        iv_source6.setEnabled(false);
                        iv6 = false;
                        if(puan == 12){
                            showMyCustomAlertDialog();
                        }
                    }
                    if(view.getId() == R.id.source_a7 && v.getId() == R.id.target_a7 ) {
                        puan=puan+1;
                        iv_target7.setBackgroundResource(R.drawable.a7);
                        iv_source7.setEnabled(false);
                        iv7 = false;
                        if(puan == 12){
                            showMyCustomAlertDialog();
                        }
                    }
                    if(view.getId() == R.id.source_a8 && v.getId() == R.id.target_a8 ) {
                        puan=puan+1;
                        iv_target8.setBackgroundResource(R.drawable.a8);
                        iv_source8.setEnabled(false);
                        iv8 = false;
                        if(puan == 12){
                            showMyCustomAlertDialog();
                        }
                    }
                    if(view.getId() == R.id.source_a9 && v.getId() == R.id.target_a9 ) {
                        puan=puan+1;
                        iv_target9.setBackgroundResource(R.drawable.a9);
                        iv_source9.setEnabled(false);
                        iv9 = false;
                        if(puan == 12){
                            showMyCustomAlertDialog();
                        }
                    }
                    if(view.getId() == R.id.source_a10 && v.getId() == R.id.target_a10 ) {
                        puan=puan+1;
                        iv_target10.setBackgroundResource(R.drawable.a10);
                        iv_source10.setEnabled(false);
                        iv10 = false;
                        if(puan == 12){
                            showMyCustomAlertDialog();
                        }
                    }
                    if(view.getId() == R.id.source_a11 && v.getId() == R.id.target_a11 ) {
                        puan=puan+1;
                        iv_target11.setBackgroundResource(R.drawable.a11);
                        iv_source11.setEnabled(false);
                        iv11 = false;
                        if(puan == 12){
                            showMyCustomAlertDialog();
                        }
                    }
                    if(view.getId() == R.id.source_a12 && v.getId() == R.id.target_a12 ) {
                        puan=puan+1;
                        iv_target12.setBackgroundResource(R.drawable.a12);
                        iv_source12.setEnabled(false);
                        iv12 = false;
                        if(puan == 12){
                            showMyCustomAlertDialog();
                        }
                    }
                    break;

                default:
                    break;

            }
            // Returning true on ACTION_DRAG_STARTED keeps this target registered for the drag's
            // later events. On ACTION_DROP it reports the drop as handled even when the ids did
            // not match.
            return true;
        }
    };



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must define all 24 source and target ids plus adView21, because the views
        // found here are used without null checks.
        setContentView(R.layout.activity_yapboz1);

        iv_target1 = (ImageView) findViewById(R.id.target_a1);
        iv_target2 = (ImageView) findViewById(R.id.target_a2);
        iv_target3 = (ImageView) findViewById(R.id.target_a3);
        iv_target4 = (ImageView) findViewById(R.id.target_a4);
        iv_target5 = (ImageView) findViewById(R.id.target_a5);
        iv_target6 = (ImageView) findViewById(R.id.target_a6);
        iv_target7 = (ImageView) findViewById(R.id.target_a7);
        iv_target8 = (ImageView) findViewById(R.id.target_a8);
        iv_target9 = (ImageView) findViewById(R.id.target_a9);
        iv_target10 = (ImageView) findViewById(R.id.target_a10);
        iv_target11 = (ImageView) findViewById(R.id.target_a11);
        iv_target12 = (ImageView) findViewById(R.id.target_a12);

        iv_source1 = (ImageView) findViewById(R.id.source_a1);
        iv_source2 = (ImageView) findViewById(R.id.source_a2);
        iv_source3 = (ImageView) findViewById(R.id.source_a3);
        iv_source4 = (ImageView) findViewById(R.id.source_a4);
        iv_source5 = (ImageView) findViewById(R.id.source_a5);
        iv_source6 = (ImageView) findViewById(R.id.source_a6);
        iv_source7 = (ImageView) findViewById(R.id.source_a7);
        iv_source8 = (ImageView) findViewById(R.id.source_a8);
        iv_source9 = (ImageView) findViewById(R.id.source_a9);
        iv_source10 = (ImageView) findViewById(R.id.source_a10);
        iv_source11 = (ImageView) findViewById(R.id.source_a11);
        iv_source12 = (ImageView) findViewById(R.id.source_a12);

        // Only targets get the drag listener, so a piece released anywhere else triggers just
        // ACTION_DRAG_ENDED and returns to view.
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

        // Sources get only the touch listener, which is what starts every drag in this screen.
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

        // Initializes the Mobile Ads SDK with the app id string before the banner below requests
        // an ad.
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
        mAdView21 = (AdView) findViewById(R.id.adView21);
        // Builds a default request with no targeting, and loads the banner once each time the
        // screen is created.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView21.loadAd(adRequest);
    }

    /**
     * Records the unlock value under "bolum2" in private preferences. It only raises the
     * value to 1, never lowers it; on first run the default 0 becomes 1.
     */
    public void bolumKaydet(){
        // The "sharedPref" file is read here and written by the level-unlock logic. Other screens
        // sharing that file name see the same "bolum2" key.
        SharedPreferences sp = getSharedPreferences("sharedPref", MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        int bolum = sp.getInt("bolum2", 0);
        if(bolum<1){
            editor.putInt("bolum2", 1);
            // Uses commit, a synchronous write, so the unlock is on disk before the dialog
            // appears.
            editor.commit();
        }
    }
    /**
     * Builds and shows the completion dialog. Its three buttons and its cancel path each leave
     * this screen.
     */
    public void showMyCustomAlertDialog() {
        // The unlock is saved before the dialog exists, so it persists whichever exit the user
        // picks, including cancel.
        bolumKaydet();
        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.custom_dialog);
        // All three button ids must exist in custom_dialog, because click listeners are set on
        // them without null checks.
        Button btn_main = (Button) dialog.findViewById(R.id.btn_main1);
        Button btn_replay = (Button) dialog.findViewById(R.id.btn_replay1);
        Button btn_next = (Button) dialog.findViewById(R.id.btn_next1);
        btn_main.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Main menu button: starts MainActivity2, dismisses the dialog, then finishes this
                // screen so back does not return to the finished puzzle.
                Intent intent = new Intent(yapboz1.this, MainActivity2.class);
                startActivity(intent);
                dialog.dismiss();
                finish();
            }
        });
        btn_replay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Replay button: relaunches this screen with its own intent. The new instance
                // starts with the score at 0 and all 12 flags true.
                dialog.dismiss();
                finish();
                startActivity(getIntent());
            }
        });
        btn_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Next button: goes on to the yapboz2 puzzle and closes this one.
                Intent intent = new Intent(yapboz1.this, yapboz2.class);
                startActivity(intent);
                dialog.dismiss();
                finish();
            }
        });
        // Cancelling, for instance with back or a tap outside, is handled like the main menu
        // button. dismiss() from a button does not count as a cancel, so this listener does not
        // run after a button press.
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                Intent intent = new Intent(yapboz1.this, MainActivity2.class);
                startActivity(intent);
                finish();
            }
        });
        dialog.show();
    }
}
