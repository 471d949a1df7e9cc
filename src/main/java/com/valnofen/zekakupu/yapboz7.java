/*
 * Runs a drag-and-drop matching puzzle with twelve source pieces and twelve target slots. A piece
 * counts only when it is dropped on the slot whose id pairs with it. onCreate looks up all
 * twenty-four views, gives every source one shared touch listener and every target one shared drag
 * listener, then loads a banner ad. Touching a source starts a drag that carries that view; the
 * drag listener hides it at the start, scores and locks it on a matching drop, and shows every
 * unplaced source again when the drag ends. When puan reaches 12, progress is saved to shared
 * preferences and a dialog offers MainActivity2, a replay, or yapboz8.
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

public class yapboz7 extends AppCompatActivity {
    /**
     * Drop slots numbered 1 to 12. A slot shows the matching drawable as its background once its
     * own piece lands on it.
     */
    private ImageView iv_target1, iv_target2, iv_target3, iv_target4, iv_target5, iv_target6, iv_target7, iv_target8, iv_target9, iv_target10, iv_target11,iv_target12;
    /**
     * Draggable pieces. sourceN pairs with targetN only through the R.id.source_gN /
     * R.id.target_gN check in the drop handler, not through field order.
     */
    private ImageView iv_source1, iv_source2, iv_source3, iv_source4, iv_source5, iv_source6, iv_source7, iv_source8, iv_source9, iv_source10, iv_source11,iv_source12;

    /**
     * One flag per piece, true while the piece is unplaced. A matching drop clears it.
     * ACTION_DRAG_ENDED reads these flags to decide which sources to show again, so a placed piece
     * stays hidden for good.
     */
    private boolean iv1 = true, iv2 = true, iv3 = true, iv4 = true, iv5 = true, iv6 = true, iv7 = true, iv8 = true, iv9 = true, iv10 = true, iv11 = true,iv12 = true;


    private Context context;
    private AdView mAdView27;

    /**
     * Count of correct drops, one per matched pair. The completion dialog opens on the drop that
     * brings it to exactly 12.
     */
    private int puan = 0;

    @Override
    public void onBackPressed() {
        // The superclass call finishes this activity. Starting MainActivity2 afterwards makes back
        // lead there, and finish() makes sure the puzzle is closed.
        super.onBackPressed();
        Intent anaekran = new Intent(this, MainActivity2.class);
        startActivity(anaekran);
        finish();

    }

    /**
     * Shared by all twelve sources. It starts a system drag on ACTION_DOWN and returns true to
     * consume that event; every other action returns false. The touched view itself is passed as
     * the drag's local state, so the drag listener can tell which piece is moving.
     */
    View.OnTouchListener touchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {

            // The clip carries no payload. Matching relies only on the local state view, never on
            // clip contents.
            ClipData clipData = ClipData.newPlainText("", "");
            View.DragShadowBuilder dragShadowBuilder = new View.DragShadowBuilder(view);

            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {

                // With flags 0 this is an ordinary in-window drag. The third argument is what
                // getLocalState() returns in the drag listener.
                view.startDrag(clipData, dragShadowBuilder, view, 0);
                return true;
            } else {
                return false;
            }

        }
    };

    /**
     * Shared by all twelve targets. Each target that has this listener receives DRAG_STARTED and
     * DRAG_ENDED for every drag, so those branches run once per target for each drag. They only
     * set visibility, so repeating them gives the same result. Returning true from DRAG_STARTED is
     * what lets the targets receive later drag events, including DROP.
     */
    View.OnDragListener dragListener = new View.OnDragListener() {
        @Override
        public boolean onDrag(View view, DragEvent dragEvent) {
            int action = dragEvent.getAction();
            // The source view passed to startDrag. Its id is compared below to find which piece is
            // being dragged.
            final View view1 = (View) dragEvent.getLocalState();

            switch (action) {

                // Entered and exited do nothing here and fall through to return true, so no hover
                // highlighting is shown.
                case DragEvent.ACTION_DRAG_ENTERED:

                    break;

                case DragEvent.ACTION_DRAG_EXITED:

                    break;

                case DragEvent.ACTION_DRAG_STARTED:

                    // Hides the picked-up source so only the drag shadow appears to move. Exactly
                    // one of these twelve id checks can match a given source.
                    if (view1.getId() == R.id.source_g1) {

                        iv_source1.setVisibility(View.INVISIBLE);

                    }
                    if (view1.getId() == R.id.source_g2) {

                        iv_source2.setVisibility(View.INVISIBLE);

                    }
                    if (view1.getId() == R.id.source_g3) {

                        iv_source3.setVisibility(View.INVISIBLE);

                    }
                    if (view1.getId() == R.id.source_g4) {

                        iv_source4.setVisibility(View.INVISIBLE);

                    }
                    if (view1.getId() == R.id.source_g5) {

                        iv_source5.setVisibility(View.INVISIBLE);

                    }
                    if (view1.getId() == R.id.source_g6) {

                        iv_source6.setVisibility(View.INVISIBLE);

                    }
                    if (view1.getId() == R.id.source_g7) {

                        iv_source7.setVisibility(View.INVISIBLE);

                    }
                    if (view1.getId() == R.id.source_g8) {

                        iv_source8.setVisibility(View.INVISIBLE);

                    }
                    if (view1.getId() == R.id.source_g9) {

                        iv_source9.setVisibility(View.INVISIBLE);

                    }
                    if (view1.getId() == R.id.source_g10) {

                        iv_source10.setVisibility(View.INVISIBLE);

                    }
                    if (view1.getId() == R.id.source_g11) {

                        iv_source11.setVisibility(View.INVISIBLE);

                    }
                    if (view1.getId() == R.id.source_g12) {

                        iv_source12.setVisibility(View.INVISIBLE);

                    }

                    break;

                case DragEvent.ACTION_DROP:

                    // Here view is the target that received the drop. Dropping source_g3 on
                    // target_g5 matches no branch, so nothing scores, iv3 stays true, and
                    // DRAG_ENDED makes source 3 visible again. Dropping source_g3 on target_g3
                    // increments puan, paints target 3 with g3, disables source 3 and clears iv3.
                    if (view1.getId() == R.id.source_g1 && view.getId() == R.id.target_g1) {

                        // Progress count. For example, after eleven placed pieces puan is 11, and
                        // the twelfth match makes it 12 and opens the dialog.
                        puan=puan+1;
                        iv_target1.setBackgroundResource(R.drawable.g1);
                        // A disabled view no longer passes touches to its OnTouchListener, so a
                        // placed piece cannot start another drag.
                        iv_source1.setEnabled(false);

                        iv1 = false;
                        // Checked inside every branch because any of the twelve pieces may be the
                        // last one placed.
                        if(puan==12){
                            showMyCustomAlertDialog();
                        }

                    }
                    if (view1.getId() == R.id.source_g2 && view.getId() == R.id.target_g2) {

                        puan=puan+1;
                        iv_target2.setBackgroundResource(R.drawable.g2);
                        iv_source2.setEnabled(false);

                        iv2 = false;
                        if(puan==12){
                            showMyCustomAlertDialog();
                        }

                    }
                    if (view1.getId() == R.id.source_g3 && view.getId() == R.id.target_g3) {

                        puan=puan+1;
                        iv_target3.setBackgroundResource(R.drawable.g3);
                        iv_source3.setEnabled(false);

                        iv3 = false;
                        if(puan==12){
                            showMyCustomAlertDialog();
                        }

                    }
                    if (view1.getId() == R.id.source_g4 && view.getId() == R.id.target_g4) {

                        puan=puan+1;
                        iv_target4.setBackgroundResource(R.drawable.g4);
                        iv_source4.setEnabled(false);

                        iv4 = false;
                        if(puan==12){
                            showMyCustomAlertDialog();
                        }

                    }
                    if (view1.getId() == R.id.source_g5 && view.getId() == R.id.target_g5) {

                        puan=puan+1;
                        iv_target5.setBackgroundResource(R.drawable.g5);
                        iv_source5.setEnabled(false);

                        iv5 = false;
                        if(puan==12){
                            showMyCustomAlertDialog();
                        }

                    }
                    if (view1.getId() == R.id.source_g6 && view.getId() == R.id.target_g6) {

                        puan=puan+1;
                        iv_target6.setBackgroundResource(R.drawable.g6);
                        iv_source6.setEnabled(false);
                        iv6 = false;
                        if(puan==12){
                            showMyCustomAlertDialog();
                        }

                    }
                    if (view1.getId() == R.id.source_g7 && view.getId() == R.id.target_g7) {

                        puan=puan+1;
                        iv_target7.setBackgroundResource(R.drawable.g7);
                        iv_source7.setEnabled(false);
                        iv7 = false;
                        if(puan==12){
                            showMyCustomAlertDialog();
                        }

                    }
                    if (view1.getId() == R.id.source_g8 && view.getId() == R.id.target_g8) {

                        puan=puan+1;
                        iv_target8.setBackgroundResource(R.drawable.g8);
                        iv_source8.setEnabled(false);
                        iv8 = false;
                        if(puan==12){
                            showMyCustomAlertDialog();
                        }

                    }
                    if (view1.getId() == R.id.source_g9 && view.getId() == R.id.target_g9) {

                        puan=puan+1;
                        iv_target9.setBackgroundResource(R.drawable.g9);
                        iv_source9.setEnabled(false);

                        iv9 = false;
                        if(puan==12){
                            showMyCustomAlertDialog();
                        }

                    }
                    if (view1.getId() == R.id.source_g10 && view.getId() == R.id.target_g10) {

                        puan=puan+1;
                        iv_target10.setBackgroundResource(R.drawable.g10);
                        iv_source10.setEnabled(false);

                        iv10 = false;
                        if(puan==12){
                            showMyCustomAlertDialog();
                        }

                    }
                    if (view1.getId() == R.id.source_g11 && view.getId() == R.id.target_g11) {

                        puan=puan+1;
                        iv_target11.setBackgroundResource(R.drawable.g11);
                        iv_source11.setEnabled(false);

                        iv11 = false;
                        if(puan==12){
                            showMyCustomAlertDialog();
                        }

                    }
                    if (view1.getId() == R.id.source_g12 && view.getId() == R.id.target_g12) {

                        puan=puan+1;
                        iv_target12.setBackgroundResource(R.drawable.g12);
                        iv_source12.setEnabled(false);

                        iv12 = false;
                        if(puan==12){
                            showMyCustomAlertDialog();
                        }

                    }
                    break;

                // Follows every drag, whether it ended on a matching slot, a wrong slot or empty
                // space. Every source whose flag is still true becomes visible again, which
                // returns a missed piece to its place. Placed pieces, whose flags are false, stay
                // hidden.
                case DragEvent.ACTION_DRAG_ENDED:

                    if (iv1) {

                        iv_source1.setVisibility(View.VISIBLE);

                    }
                    if (iv2) {

                        iv_source2.setVisibility(View.VISIBLE);

                    }
                    if (iv3) {

                        iv_source3.setVisibility(View.VISIBLE);

                    }
                    if (iv4) {

                        iv_source4.setVisibility(View.VISIBLE);

                    }
                    if (iv5) {

                        iv_source5.setVisibility(View.VISIBLE);

                    }
                    if (iv6) {

                        iv_source6.setVisibility(View.VISIBLE);

                    }
                    if (iv7) {

                        iv_source7.setVisibility(View.VISIBLE);

                    }
                    if (iv8) {

                        iv_source8.setVisibility(View.VISIBLE);

                    }
                    if (iv9) {

                        iv_source9.setVisibility(View.VISIBLE);

                    }
                    if (iv10) {

                        iv_source10.setVisibility(View.VISIBLE);

                    }
                    if (iv11) {

                        iv_source11.setVisibility(View.VISIBLE);

                    }
                    if (iv12) {

                        iv_source12.setVisibility(View.VISIBLE);

                    }


                    break;
            }
            // True is returned for every action, so a drop on a wrong slot is also reported as
            // handled. Nothing here reads that drop result.
            return true;
        }
    };
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById lookups below, or they return null.
        setContentView(R.layout.activity_yapboz7);

        iv_target1 = (ImageView) findViewById(R.id.target_g1);
        iv_target2 = (ImageView) findViewById(R.id.target_g2);
        iv_target3 = (ImageView) findViewById(R.id.target_g3);
        iv_target4 = (ImageView) findViewById(R.id.target_g4);
        iv_target5 = (ImageView) findViewById(R.id.target_g5);
        iv_target6 = (ImageView) findViewById(R.id.target_g6);
        iv_target7 = (ImageView) findViewById(R.id.target_g7);
        iv_target8 = (ImageView) findViewById(R.id.target_g8);
        iv_target9 = (ImageView) findViewById(R.id.target_g9);
        iv_target10 = (ImageView) findViewById(R.id.target_g10);
        iv_target11 = (ImageView) findViewById(R.id.target_g11);
        iv_target12 = (ImageView) findViewById(R.id.target_g12);


        iv_source1 = (ImageView) findViewById(R.id.source_g1);
        iv_source2 = (ImageView) findViewById(R.id.source_g2);
        iv_source3 = (ImageView) findViewById(R.id.source_g3);
        iv_source4 = (ImageView) findViewById(R.id.source_g4);
        iv_source5 = (ImageView) findViewById(R.id.source_g5);
        iv_source6 = (ImageView) findViewById(R.id.source_g6);
        iv_source7 = (ImageView) findViewById(R.id.source_g7);
        iv_source8 = (ImageView) findViewById(R.id.source_g8);
        iv_source9 = (ImageView) findViewById(R.id.source_g9);
        iv_source10 = (ImageView) findViewById(R.id.source_g10);
        iv_source11 = (ImageView) findViewById(R.id.source_g11);
        iv_source12 = (ImageView) findViewById(R.id.source_g12);


        // Only targets listen for drags and only sources listen for touches, so every drag starts
        // on a source and can only score on a target.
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

        // Initialises the ads SDK with the app id before the banner below is loaded.
        MobileAds.initialize(this,
                "ca-app-pub-0000000000000000~0000000000");

        mAdView27 = (AdView) findViewById(R.id.adView27);
        // A default request with no extra targeting. The banner view comes from this activity's
        // layout.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView27.loadAd(adRequest);

    }
    /**
     * Raises the stored "bolum2" level to 7 and never lowers it. A stored 3 becomes 7, while a
     * stored 9 is left alone. A missing key reads as 0, so the first completion writes 7. commit()
     * writes synchronously, so the value is saved before any dialog button starts another
     * activity.
     */
    public void bolumKaydet(){
        SharedPreferences sharedPref = getSharedPreferences(
                "sharedPref", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        int seviye = sharedPref.getInt("bolum2", 0);
        if (seviye < 7) {
            editor.putInt("bolum2", 7);
            editor.commit();
        }
    }

    public void showMyCustomAlertDialog() {



        // Progress is saved before the dialog appears, so it is kept whichever button is pressed
        // or if the dialog is cancelled.
        bolumKaydet();
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.custom_dialog);

        // These ids belong to the custom_dialog layout, so they are looked up on the dialog rather
        // than on the activity.
        Button btn_main1 = dialog.findViewById(R.id.btn_main1);
        Button btn_replay1 = dialog.findViewById(R.id.btn_replay1);
        Button btn_next1 = dialog.findViewById(R.id.btn_next1);

        // Opens MainActivity2, then dismisses the dialog before finishing so its window is closed
        // together with the activity.
        btn_main1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent anaekran = new Intent(yapboz7.this, MainActivity2.class);
                startActivity(anaekran);
                dialog.dismiss();
                finish();
            }
        });

        // Replay finishes this instance and starts the same intent again. The new instance begins
        // with puan 0, every flag true and all sources enabled.
        btn_replay1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                finish();
                startActivity(getIntent());
            }
        });

        // Moves on to the yapboz8 puzzle and closes this one, following the same
        // dismiss-then-finish order as the main button.
        btn_next1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(yapboz7.this, yapboz8.class);
                startActivity(intent);
                dialog.dismiss();
                finish();



            }
        });

        // Cancelling the dialog, for example with back, is handled like the main button and leads
        // to MainActivity2 instead of leaving the finished puzzle open.
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                Intent anaekran = new Intent(yapboz7.this,MainActivity2.class);
                startActivity(anaekran);
                finish();
            }


        });

        // Shown from inside the drop handler. Until a button is pressed or the dialog is
        // cancelled, the puzzle stays behind it with all twelve pieces placed.
        dialog.show();

    }

}
