/*
 * Runs a twelve-piece drag-and-drop puzzle: each numbered source image can be dragged, and
 * dropping it on the target with the same number paints that target with the piece's drawable,
 * locks the piece and adds a point. The touch listener starts each drag and passes the touched
 * source view as local state. The one drag listener shared by all targets hides the dragged source
 * while it moves, scores matching drops, and when the drag ends shows again every source not yet
 * placed. At twelve points a dialog stores level progress in shared preferences and offers
 * MainActivity2, a replay or yapboz3. A banner ad is loaded on creation.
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

public class yapboz2 extends AppCompatActivity {


    /**
     * Targets are the drop slots and sources the draggable pieces; they pair by number, so source
     * N only scores on target N.
     */
    private ImageView iv_target1, iv_target2, iv_target3, iv_target4, iv_target5, iv_target6, iv_target7, iv_target8, iv_target9, iv_target10, iv_target11, iv_target12;
    private ImageView iv_source1, iv_source2, iv_source3, iv_source4, iv_source5, iv_source6, iv_source7, iv_source8, iv_source9, iv_source10, iv_source11, iv_source12;

    /**
     * A flag stays true while its piece is unplaced; the drag-end handler uses it to decide
     * whether to make that source visible again, so a placed piece stays hidden.
     */
    private boolean iv1=true,iv2=true,iv3=true,iv4=true,iv5=true,iv6=true,iv7=true,iv8=true,iv9=true,iv10=true,iv11=true,iv12=true;
    /**
     * Count of correctly placed pieces; it goes from 0 to 12, and reaching 12 opens the completion
     * dialog.
     */
    private int puan=0;

    private Context context;

    private AdView mAdView22;


    /**
     * Back leads to MainActivity2 as a new screen rather than only closing this one.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Intent i = new Intent(yapboz2.this, MainActivity2.class);
        startActivity(i);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yapboz2);

        // These lookups must run after setContentView, because before it there are no views to
        // find.
        iv_target1 = (ImageView) findViewById(R.id.target_b1);
        iv_target2 = (ImageView) findViewById(R.id.target_b2);
        iv_target3 = (ImageView) findViewById(R.id.target_b3);
        iv_target4 = (ImageView) findViewById(R.id.target_b4);
        iv_target5 = (ImageView) findViewById(R.id.target_b5);
        iv_target6 = (ImageView) findViewById(R.id.target_b6);
        iv_target7 = (ImageView) findViewById(R.id.target_b7);
        iv_target8 = (ImageView) findViewById(R.id.target_b8);
        iv_target9 = (ImageView) findViewById(R.id.target_b9);
        iv_target10= (ImageView) findViewById(R.id.target_b10);
        iv_target11= (ImageView) findViewById(R.id.target_b11);
        iv_target12= (ImageView) findViewById(R.id.target_b12);

        iv_source1 = (ImageView) findViewById(R.id.source_b1);
        iv_source2 = (ImageView) findViewById(R.id.source_b2);
        iv_source3 = (ImageView) findViewById(R.id.source_b3);
        iv_source4 = (ImageView) findViewById(R.id.source_b4);
        iv_source5 = (ImageView) findViewById(R.id.source_b5);
        iv_source6 = (ImageView) findViewById(R.id.source_b6);
        iv_source7 = (ImageView) findViewById(R.id.source_b7);
        iv_source8 = (ImageView) findViewById(R.id.source_b8);
        iv_source9 = (ImageView) findViewById(R.id.source_b9);
        iv_source10= (ImageView) findViewById(R.id.source_b10);
        iv_source11= (ImageView) findViewById(R.id.source_b11);
        iv_source12= (ImageView) findViewById(R.id.source_b12);

        //SET DRAG LISTENER
        iv_target1.setOnDragListener(dragListener);
        // Like the first target, every remaining target uses the same listener instance, which
        // tells the targets apart by view id when a piece is dropped.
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

        //SET TOUCH LISTENER
        iv_source1.setOnTouchListener(touchListener);
        // Like the first source, every remaining source starts a drag on touch-down. Only the
        // targets have a drag listener, so drag events are handled by the twelve targets alone.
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


        // The ads SDK is initialised with the app id before the banner below sends its request.
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");

        // The banner loads with a default request that has no extra targeting.
        mAdView22 = (AdView) findViewById(R.id.adView22);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView22.loadAd(adRequest);

    }
    //TOUCH LISTENER FOR IMAGE
    View.OnTouchListener touchListener = new View.OnTouchListener() {
        // On ACTION_DOWN this starts a drag with a shadow of the touched view and the view itself
        // as local state, then returns true to consume the touch. Every other action returns
        // false. A disabled view does not pass touches to its OnTouchListener, so a piece disabled
        // after a correct drop can no longer be dragged.
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // The clip is empty because the drop logic identifies the piece from the local state,
            // not from clip contents.
            ClipData data = ClipData.newPlainText("","");

            if (event.getAction() == MotionEvent.ACTION_DOWN){
                v.startDrag(data,new View.DragShadowBuilder(v),v,0);

                return true;
            }else{
                return false;
            }
        }
    };

    //DRAG LISTENER FOR IMAGEVIEW
    View.OnDragListener dragListener = new View.OnDragListener() {
        // The system delivers start and end events to every target that has this listener. The
        // same visibility updates therefore run once per target, with the same result each time. A
        // drop event is delivered only to the target under the finger.
        @Override
        public boolean onDrag(View v, DragEvent event) {

            int action = event.getAction();
            // This is the source view passed as local state at the startDrag call, and its id
            // tells which piece is moving.
            View draggedView = (View) event.getLocalState();//TO GET DRAGED VIEW

            switch (action){

                // Drag end arrives after any drop, whether the piece landed on its own target, on
                // a wrong one or nowhere. Example: piece 3 dropped on target 5 matches no block
                // below, so iv3 stays true and source 3 reappears in place. Piece 3 dropped on
                // target 3 had iv3 cleared during the drop, so it stays invisible and its image
                // now shows on the target.
                case DragEvent.ACTION_DRAG_ENDED:
                    //salınmak istendiğinde eski konumuna geri getirme
                   if(iv1) {
                       iv_source1.setVisibility(View.VISIBLE);
                   }
                    if(iv2) {
                        iv_source2.setVisibility(View.VISIBLE);
                    }
                    if(iv3) {
                        iv_source3.setVisibility(View.VISIBLE);
                    }
                    if(iv4) {
                        iv_source4.setVisibility(View.VISIBLE);
                    }
                    if(iv5) {
                        iv_source5.setVisibility(View.VISIBLE);
                    }
                    if(iv6) {
                        iv_source6.setVisibility(View.VISIBLE);
                    }if(iv7) {
                        iv_source7.setVisibility(View.VISIBLE);
                    } if(iv8) {
                        iv_source8.setVisibility(View.VISIBLE);
                    }if(iv9) {
                        iv_source9.setVisibility(View.VISIBLE);
                    }
                    if(iv10) {
                        iv_source10.setVisibility(View.VISIBLE);
                    }if(iv11) {
                        iv_source11.setVisibility(View.VISIBLE);
                    }if(iv12) {
                        iv_source12.setVisibility(View.VISIBLE);
                    }

                    break;

                // Hides the source whose id matches the dragged view, so only the drag shadow is
                // seen while it moves.
                case DragEvent.ACTION_DRAG_STARTED://HIDE THE DRAGGED VIEW WHILE IT IS BEING DRAGGED
                    if(draggedView.getId()==R.id.source_b1)
                        iv_source1.setVisibility(View.INVISIBLE);

                    if(draggedView.getId()==R.id.source_b2)
                        iv_source2.setVisibility(View.INVISIBLE);

                    if(draggedView.getId()==R.id.source_b3)
                        iv_source3.setVisibility(View.INVISIBLE);

                    if(draggedView.getId()==R.id.source_b4)
                        iv_source4.setVisibility(View.INVISIBLE);

                    if(draggedView.getId()==R.id.source_b5)
                        iv_source5.setVisibility(View.INVISIBLE);

                    if(draggedView.getId()==R.id.source_b6)
                        iv_source6.setVisibility(View.INVISIBLE);

                    if(draggedView.getId()==R.id.source_b7)
                        iv_source7.setVisibility(View.INVISIBLE);

                    if(draggedView.getId()==R.id.source_b8)
                        iv_source8.setVisibility(View.INVISIBLE);

                    if(draggedView.getId()==R.id.source_b9)
                        iv_source9.setVisibility(View.INVISIBLE);

                    if(draggedView.getId()==R.id.source_b10)
                        iv_source10.setVisibility(View.INVISIBLE);

                    if(draggedView.getId()==R.id.source_b11)
                        iv_source11.setVisibility(View.INVISIBLE);

                    if(draggedView.getId()==R.id.source_b12)
                        iv_source12.setVisibility(View.INVISIBLE);


                    break;
                // Each block needs the dragged source and the receiving target to share a number,
                // so at most one block matches per drop. A match raises the score, draws the piece
                // on the target, disables the source and clears its flag before drag end runs.
                case DragEvent.ACTION_DROP:


                    if(draggedView.getId()==R.id.source_b1 && v.getId()==R.id.target_b1){
                        puan++;
                        iv_target1.setBackgroundResource(R.drawable.b1);
                        iv_source1.setEnabled(false);
                        iv1=false;
                        // The check follows each increment. Since a placed piece cannot be dragged
                        // again, each pair counts once, and the twelfth distinct match opens the
                        // dialog.
                        if(puan==12)
                        {
                            showMyCustomAlertDialog();
                        }

                    }
                    if(draggedView.getId()==R.id.source_b2 && v.getId()==R.id.target_b2){
                        puan++;
                        iv_target2.setBackgroundResource(R.drawable.b2);
                        iv_source2.setEnabled(false);
                        iv2=false;
                        if(puan==12)
                        {
                            showMyCustomAlertDialog();
                        }

                    }
                    if(draggedView.getId()==R.id.source_b3 && v.getId()==R.id.target_b3){
                        puan++;
                        iv_target3.setBackgroundResource(R.drawable.b3);
                        iv_source3.setEnabled(false);
                        iv3=false;
                        if(puan==12)
                        {
                            showMyCustomAlertDialog();
                        }

                    }
                    if(draggedView.getId()==R.id.source_b4 && v.getId()==R.id.target_b4){
                        puan++;
                        iv_target4.setBackgroundResource(R.drawable.b4);
                        iv_source4.setEnabled(false);
                        iv4=false;
                        if(puan==12)
                        {
                            showMyCustomAlertDialog();
                        }

                    }
                    if(draggedView.getId()==R.id.source_b5 && v.getId()==R.id.target_b5){
                        puan++;
                        iv_target5.setBackgroundResource(R.drawable.b5);
                        iv_source5.setEnabled(false);
                        iv5=false;
                        if(puan==12)
                        {
                            showMyCustomAlertDialog();
                        }

                    }
                    if(draggedView.getId()==R.id.source_b6 && v.getId()==R.id.target_b6){
                        puan++;
                        iv_target6.setBackgroundResource(R.drawable.b6);
                        iv_source6.setEnabled(false);
                        iv6=false;
                        if(puan==12)
                        {
                            showMyCustomAlertDialog();
                        }

                    }
                    if(draggedView.getId()==R.id.source_b7 && v.getId()==R.id.target_b7){
                        puan++;
                        iv_target7.setBackgroundResource(R.drawable.b7);
                        iv_source7.setEnabled(false);
                        iv7=false;
                        if(puan==12)
                        {
                            showMyCustomAlertDialog();
                        }

                    }
                    if(draggedView.getId()==R.id.source_b8 && v.getId()==R.id.target_b8){
                        puan++;
                        iv_target8.setBackgroundResource(R.drawable.b8);
                        iv_source8.setEnabled(false);
                        iv8=false;
                        if(puan==12)
                        {
                            showMyCustomAlertDialog();
                        }

                    }
                    if(draggedView.getId()==R.id.source_b9 && v.getId()==R.id.target_b9){
                        puan++;
                        iv_target9.setBackgroundResource(R.drawable.b9);
                        iv_source9.setEnabled(false);
                        iv9=false;
                        if(puan==12)
                        {
                            showMyCustomAlertDialog();
                        }

                    }
                    if(draggedView.getId()==R.id.source_b10 && v.getId()==R.id.target_b10){
                        puan++;
                        iv_target10.setBackgroundResource(R.drawable.b10);
                        iv_source10.setEnabled(false);
                        iv10=false;
                        if(puan==12)
                        {
                            showMyCustomAlertDialog();
                        }

                    }
                    if(draggedView.getId()==R.id.source_b11 && v.getId()==R.id.target_b11){
                        puan++;
                        iv_target11.setBackgroundResource(R.drawable.b11);
                        iv_source11.setEnabled(false);
                        iv11=false;
                        if(puan==12)
                        {
                            showMyCustomAlertDialog();
                        }

                    }
                    if(draggedView.getId()==R.id.source_b12 && v.getId()==R.id.target_b12){
                        puan++;
                        iv_target12.setBackgroundResource(R.drawable.b12);
                        iv_source12.setEnabled(false);
                        iv12=false;
                        if(puan==12)
                        {
                            showMyCustomAlertDialog();
                        }

                    }


                // A drop falls through to here, which only breaks.
                default:
                    break;


            }
            // Returning true for drag start is what keeps a target receiving the later drop and
            // end events for that drag.
            return true;
        }
    };
    /**
     * Reads the int "bolum2" (default 0) and writes 2 only when the stored value is lower, so
     * progress never goes down. Example: stored 0 becomes 2, while stored 3 is left as it is.
     * commit writes to storage before returning.
     */
    public void bolumKaydet() {

        SharedPreferences sharedPreferences=getSharedPreferences("sharedPref",MODE_PRIVATE);
        SharedPreferences.Editor editor=sharedPreferences.edit();
        int bolum=sharedPreferences.getInt("bolum2",0);
        if(bolum<2){
            editor.putInt("bolum2",2);
            editor.commit();

        }
    }
    /**
     * Progress is saved before the dialog appears, so it is kept whichever button the player taps
     * or if the dialog is cancelled. The three buttons are found in the dialog's own layout, not
     * in the activity's.
     */
    public void showMyCustomAlertDialog() {
        bolumKaydet();

        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.custom_dialog);
        Button btn_anasayfa = (Button) dialog.findViewById(R.id.btn_main1);
        Button btn_replay = (Button) dialog.findViewById(R.id.btn_replay1);
        Button btn_sonraki = (Button) dialog.findViewById(R.id.btn_next1);
        // Opens MainActivity2, closes the dialog and finishes this activity, so a later back press
        // does not return to the solved puzzle.
        btn_anasayfa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent i = new Intent(yapboz2.this, MainActivity2.class);
                startActivity(i);
                dialog.dismiss();
                finish();

            }
        });
        // Finishing and then starting this activity's own intent gives a new instance with its
        // fields at their start values: score 0, all flags true and every piece back in its source
        // slot.
        btn_replay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                finish();
                startActivity(getIntent());

            }
        });
        // Moves on to the next puzzle screen, yapboz3, and finishes this one.
        btn_sonraki.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(yapboz2.this, yapboz3.class);
                startActivity(i);
                dialog.dismiss();
                finish();

            }
        });
        // Back or a touch outside cancels the dialog, which already dismisses it, so this only
        // navigates to MainActivity2 like the main-page button.
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                Intent i = new Intent(yapboz2.this, MainActivity2.class);
                startActivity(i);
                finish();
            }
        });
        dialog.show();
    }

}
