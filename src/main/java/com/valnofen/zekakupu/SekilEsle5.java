/*
 * Runs a shape-matching round in which each of sixteen draggable source images must be dropped
 * onto the target image with the same number. A touch on a source starts a platform drag that
 * carries the source view as local state. The one drag listener shared by all targets swaps the
 * dragged source to an alternate drawable when the drag starts, scores a drop only when source N
 * lands on target N, and puts back the normal drawable on unplaced sources when the drag ends. The
 * score counter and the sixteen boolean flags are the round's only game state, and both change
 * only in the drop branch. When the score reaches sixteen, the level number is saved to shared
 * preferences and a dialog offers the main screen, a replay, or the next round.
 */
package com.valnofen.zekakupu;

import android.app.Dialog;
import android.content.ClipData;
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
 * Round state lives in plain fields that are set once per instance, so the only way back to a
 * fresh board is to recreate the activity, which is what the replay button does.
 */
public class SekilEsle5 extends AppCompatActivity {

    private AdView mAdView5;
    private ImageView iv_target1,iv_target2,iv_target3,iv_target4,iv_target5,iv_target6,iv_target7,iv_target8,iv_target9,iv_target10,iv_target11,
            iv_target12,iv_target13,iv_target14,iv_target15,iv_target16;
    private ImageView iv_source1,iv_source2,iv_source3,iv_source4,iv_source5,iv_source6,iv_source7,iv_source8,iv_source9,iv_source10,iv_source11,
            iv_source12,iv_source13,iv_source14,iv_source15,iv_source16;
    /**
     * One flag per pair, true while that piece is still unplaced; the drag-end branch reads them
     * to decide which sources get their normal drawable back.
     */
    private boolean iv1=true,iv2=true,iv3=true,iv4=true,iv5=true,iv6=true,iv7=true,iv8=true,
            iv9=true,iv10=true,iv11=true,iv12=true,iv13=true,iv14=true,iv15=true,iv16=true;

    /**
     * Number of correct placements, from 0 up to 16.
     */
    private int puan=0;

    @Override
    public void onBackPressed() {
        // The default back handling finishes this activity; MainActivity is then started
        // explicitly so that leaving a round returns to the main screen.
        super.onBackPressed();
        Intent intent = new Intent(SekilEsle5.this,MainActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must contain target51 to target516, source51 to source516 and adView5;
        // findViewById returns null for a missing id, and the listener registrations below would
        // then throw a NullPointerException.
        setContentView(R.layout.activity_sekil_esle5);


        // Fields are paired by number: iv_targetN and iv_sourceN form the N-th pair, and a drop
        // scores only when a source lands on the target with its own number.
        iv_target1 = findViewById(R.id.target51);
        iv_target2 = findViewById(R.id.target52);
        iv_target3 = findViewById(R.id.target53);
        iv_target4 = findViewById(R.id.target54);
        iv_target5 = findViewById(R.id.target55);
        iv_target6 = findViewById(R.id.target56);
        iv_target7 = findViewById(R.id.target57);
        iv_target8 = findViewById(R.id.target58);
        iv_target9 = findViewById(R.id.target59);
        iv_target10 = findViewById(R.id.target510);
        iv_target11 = findViewById(R.id.target511);
        iv_target12 = findViewById(R.id.target512);
        iv_target13 = findViewById(R.id.target513);
        iv_target14 = findViewById(R.id.target514);
        iv_target15 = findViewById(R.id.target515);
        iv_target16 = findViewById(R.id.target516);

        iv_source1 = findViewById(R.id.source51);
        iv_source2 = findViewById(R.id.source52);
        iv_source3 = findViewById(R.id.source53);
        iv_source4 = findViewById(R.id.source54);
        iv_source5 = findViewById(R.id.source55);
        iv_source6 = findViewById(R.id.source56);
        iv_source7 = findViewById(R.id.source57);
        iv_source8 = findViewById(R.id.source58);
        iv_source9 = findViewById(R.id.source59);
        iv_source10= findViewById(R.id.source510);
        iv_source11= findViewById(R.id.source511);
        iv_source12= findViewById(R.id.source512);
        iv_source13= findViewById(R.id.source513);
        iv_source14= findViewById(R.id.source514);
        iv_source15 = findViewById(R.id.source515);
        iv_source16 = findViewById(R.id.source516);

        // All sixteen targets share one drag listener, so each drag event is handled once per
        // target; the drag-start and drag-end branches give the same result however many times
        // they run.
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

        // Sources only start drags and have no drag listener of their own, so drag events reach
        // only the targets registered above.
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

        //-----------------------------------------------

        //reklam başladı
        MobileAds.initialize(this,"ca-app-pub-0000000000000000~0000000000");
        // loadAd fetches the banner asynchronously, so the board is usable before any ad appears.
        mAdView5 = findViewById(R.id.adView5);
        AdRequest adRequest5 = new AdRequest.Builder().build();
        mAdView5.loadAd(adRequest5);

    }

    /**
     * Turns the first touch on a source into a drag, with no long press needed.
     */
    View.OnTouchListener touchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            // startDrag requires a ClipData, but this empty label and text are never read; the
            // drag listener identifies the piece through the local state instead.
            ClipData clipData = ClipData.newPlainText("","");

            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN){
                // The source view is passed as local state so the drag listener can compare its
                // id, and its own image is used as the drag shadow.
                view.startDrag(clipData,new View.DragShadowBuilder(view),view,0);
                return true;
            }
            else{
                // Other touch actions are not consumed; once a drag is running, its progress
                // arrives as drag events on the targets, not here.
                return false;
            }
        }
    };

    /**
     * The view argument is the target receiving the event; the local state is the source being
     * dragged.
     */
    View.OnDragListener dragListener = new View.OnDragListener() {
        @Override
        public boolean onDrag(View view, DragEvent dragEvent) {
            int action = dragEvent.getAction();
            // Every drag reaching these targets must carry a View as local state, which
            // touchListener provides; the getId calls below depend on it.
            View draggingView = (View) dragEvent.getLocalState();

            switch (action) {
                case DragEvent.ACTION_DRAG_STARTED:

                    // Marks the piece being dragged by switching its source to the drawable with
                    // the 2 suffix; because each target gets this event, the same image is set
                    // once per target, which changes nothing after the first time.
                    if (draggingView.getId() == R.id.source51){
                        iv_source1.setImageResource(R.drawable.besgen2);
                    }
                    if (draggingView.getId() == R.id.source52){
                        iv_source2.setImageResource(R.drawable.daire2);
                    }
                    if (draggingView.getId() == R.id.source53){
                        iv_source3.setImageResource(R.drawable.kalp2);
                    }
                    if (draggingView.getId() == R.id.source54){
                        iv_source4.setImageResource(R.drawable.ok2);
                    }
                    if (draggingView.getId() == R.id.source55){
                        iv_source5.setImageResource(R.drawable.icbesgen2);
                    }
                    if (draggingView.getId() == R.id.source56){
                        iv_source6.setImageResource(R.drawable.yedigen2);
                    }
                    if (draggingView.getId() == R.id.source57){
                        iv_source7.setImageResource(R.drawable.yonca2);
                    }
                    if (draggingView.getId() == R.id.source58){
                        iv_source8.setImageResource(R.drawable.yildiz2);
                    }
                    if (draggingView.getId() == R.id.source59){
                        iv_source9.setImageResource(R.drawable.damla2);
                    }
                    if (draggingView.getId() == R.id.source510){
                        iv_source10.setImageResource(R.drawable.ay2);
                    }
                    if (draggingView.getId() == R.id.source511){
                        iv_source11.setImageResource(R.drawable.altigen2);
                    }
                    if (draggingView.getId() == R.id.source512){
                        iv_source12.setImageResource(R.drawable.paralelkenar2);
                    }
                    if (draggingView.getId() == R.id.source513){
                        iv_source13.setImageResource(R.drawable.arti2);
                    }
                    if (draggingView.getId() == R.id.source514){
                        iv_source14.setImageResource(R.drawable.dikdortgen2);
                    }
                    if (draggingView.getId() == R.id.source515){
                        iv_source15.setImageResource(R.drawable.elips2);
                    }
                    if (draggingView.getId() == R.id.source516){
                        iv_source16.setImageResource(R.drawable.kare2);
                    }
                    break;
                // Entering or leaving a target gives no feedback.
                case DragEvent.ACTION_DRAG_ENTERED:

                    break;
                case DragEvent.ACTION_DRAG_EXITED:

                    break;
                // A drop scores only if the dragged source's number equals the target's number:
                // source53 on target53 scores, while source53 on target54 passes none of the
                // sixteen tests and changes nothing.
                case DragEvent.ACTION_DROP:
                    if (draggingView.getId() == R.id.source51 && view.getId() == R.id.target51){
                        // Each pair can score at most once, so puan reaches 16 exactly when all
                        // pairs are placed.
                        puan++;
                        iv_target1.setImageResource(R.drawable.besgen);
                        // A disabled view no longer has its touch listener called, so a placed
                        // piece cannot start another drag and score twice.
                        iv_source1.setEnabled(false);
                        // Clearing the flag stops the drag-end branch from restoring this source,
                        // so it keeps the alternate image it got when the drag started.
                        iv1=false;
                        // The check sits inside each matching branch so the dialog opens on the
                        // drop that completes the sixteenth pair, whichever pair that is.
                        if (puan==16){
                            showMyCustomAlertDialog();
                        }
                    }
                    if (draggingView.getId() == R.id.source52 && view.getId() == R.id.target52){
                        puan++;
                        iv_target2.setImageResource(R.drawable.daire);
                        iv_source2.setEnabled(false);
                        iv2=false;
                        if (puan==16){
                            showMyCustomAlertDialog();
                        }                    }
                    if (draggingView.getId() == R.id.source53 && view.getId() == R.id.target53){
                        puan++;
                        iv_target3.setImageResource(R.drawable.kalp);
                        iv_source3.setEnabled(false);
                        iv3=false;
                        if (puan==16){
                            showMyCustomAlertDialog();
                        }                    }
                    if (draggingView.getId() == R.id.source54 && view.getId() == R.id.target54){
                        puan++;
                        iv_target4.setImageResource(R.drawable.ok);
                        iv_source4.setEnabled(false);
                        iv4=false;
                        if (puan==16){
                            showMyCustomAlertDialog();
                        }                    }
                    if (draggingView.getId() == R.id.source55 && view.getId() == R.id.target55){
                        puan++;
                        iv_target5.setImageResource(R.drawable.icbesgen);
                        iv_source5.setEnabled(false);
                        iv5=false;
                        if (puan==16){
                            showMyCustomAlertDialog();
                        }                    }
                    if (draggingView.getId() == R.id.source56 && view.getId() == R.id.target56){
                        puan++;
                        iv_target6.setImageResource(R.drawable.yedigen);
                        iv_source6.setEnabled(false);
                        iv6=false;
                        if (puan==16){
                            showMyCustomAlertDialog();
                        }                    }
                    if (draggingView.getId() == R.id.source57 && view.getId() == R.id.target57){
                        puan++;
                        iv_target7.setImageResource(R.drawable.yonca);
                        iv_source7.setEnabled(false);
                        iv7=false;
                        if (puan==16){
                            showMyCustomAlertDialog();
                        }                    }
                    if (draggingView.getId() == R.id.source58 && view.getId() == R.id.target58){
                        puan++;
                        iv_target8.setImageResource(R.drawable.yildiz);
                        iv_source8.setEnabled(false);
                        iv8=false;
                        if (puan==16){
                            showMyCustomAlertDialog();
                        }                    }
                    if (draggingView.getId() == R.id.source59 && view.getId() == R.id.target59){
                        puan++;
                        iv_target9.setImageResource(R.drawable.damla);
                        iv_source9.setEnabled(false);
                        iv9=false;
                        if (puan==16){
                            showMyCustomAlertDialog();
                        }                    }
                    if (draggingView.getId() == R.id.source510 && view.getId() == R.id.target510){
                        puan++;
                        iv_target10.setImageResource(R.drawable.ay);
                        iv_source10.setEnabled(false);
                        iv10=false;
                        if (puan==16){
                            showMyCustomAlertDialog();
                        }                    }
                    if (draggingView.getId() == R.id.source511 && view.getId() == R.id.target511){
                        puan++;
                        iv_target11.setImageResource(R.drawable.altigen);
                        iv_source11.setEnabled(false);
                        iv11=false;
                        if (puan==16){
                            showMyCustomAlertDialog();
                        }                    }
                    if (draggingView.getId() == R.id.source512 && view.getId() == R.id.target512){
                        puan++;
                        iv_target12.setImageResource(R.drawable.paralelkenar);
                        iv_source12.setEnabled(false);
                        iv12=false;
                        if (puan==16){
                            showMyCustomAlertDialog();
                        }                    }
                    if (draggingView.getId() == R.id.source513 && view.getId() == R.id.target513){
                        puan++;
                        iv_target13.setImageResource(R.drawable.arti);
                        iv_source13.setEnabled(false);
                        iv13=false;
                        if (puan==16){
                            showMyCustomAlertDialog();
                        }                    }
                    if (draggingView.getId() == R.id.source514 && view.getId() == R.id.target514){
                        puan++;
                        iv_target14.setImageResource(R.drawable.dikdortgen);
                        iv_source14.setEnabled(false);
                        iv14=false;
                        if (puan==16){
                            showMyCustomAlertDialog();
                        }                    }
                    if (draggingView.getId() == R.id.source515 && view.getId() == R.id.target515){
                        puan++;
                        iv_target15.setImageResource(R.drawable.elips);
                        iv_source15.setEnabled(false);
                        iv15=false;
                        if (puan==16){
                            showMyCustomAlertDialog();
                        }                    }
                    // Last of sixteen identical pair branches; adding a pair needs new fields, a
                    // flag, both listener registrations, drag-start and drag-end cases, and a
                    // higher total in every completion check.
                    if (draggingView.getId() == R.id.source516 && view.getId() == R.id.target516){
                        puan++;
                        iv_target16.setImageResource(R.drawable.kare);
                        iv_source16.setEnabled(false);
                        iv16=false;
                        if (puan==16){
                            showMyCustomAlertDialog();
                        }                    }
                    break;
                // Sent to every target after each drag, whether or not a drop scored; sources
                // whose flag is still true get their normal drawable back, undoing the drag-start
                // switch.
                case DragEvent.ACTION_DRAG_ENDED:
                    // Restoring every unplaced source, not just the dragged one, gives the same
                    // result without needing to know which source moved.
                    if (iv1==true){
                        iv_source1.setImageResource(R.drawable.besgen);
                    }
                    if (iv2==true){
                        iv_source2.setImageResource(R.drawable.daire);
                    }
                    if (iv3==true){
                        iv_source3.setImageResource(R.drawable.kalp);
                    }
                    if (iv4==true){
                        iv_source4.setImageResource(R.drawable.ok);
                    }
                    if (iv5==true){
                        iv_source5.setImageResource(R.drawable.icbesgen);
                    }
                    if (iv6==true){
                        iv_source6.setImageResource(R.drawable.yedigen);
                    }
                    if (iv7==true){
                        iv_source7.setImageResource(R.drawable.yonca);
                    }
                    if (iv8==true){
                        iv_source8.setImageResource(R.drawable.yildiz);
                    }
                    if (iv9==true){
                        iv_source9.setImageResource(R.drawable.damla);
                    }
                    if (iv10==true){
                        iv_source10.setImageResource(R.drawable.ay);
                    }
                    if (iv11==true){
                        iv_source11.setImageResource(R.drawable.altigen);
                    }
                    if (iv12==true){
                        iv_source12.setImageResource(R.drawable.paralelkenar);
                    }
                    if (iv13==true){
                        iv_source13.setImageResource(R.drawable.arti);
                    }
                    if (iv14==true){
                        iv_source14.setImageResource(R.drawable.dikdortgen);
                    }
                    if (iv15==true){
                        iv_source15.setImageResource(R.drawable.elips);
                    }
                    if (iv16==true){
                        iv_source16.setImageResource(R.drawable.kare);
                    }
                    break;
            }

            // Returning true for ACTION_DRAG_STARTED is what keeps each target receiving the rest
            // of the drag's events; for ACTION_DROP it also reports the drop as accepted when no
            // pair matched.
            return true;
        }
    };

    /**
     * Raises the stored progress under key bolum1 to 5 and never lowers it. A missing key reads as
     * 0, so a first completion writes 5. If 3 is stored it becomes 5; if 7 is stored, or 5 was
     * already saved by an earlier play, nothing is written.
     */
    public void bolumKaydet(){
        int bolumno = 5;
        SharedPreferences preferences = getSharedPreferences("sharedPref",MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        int bolum = preferences.getInt("bolum1",0);
        if( bolum< bolumno){
            editor.putInt("bolum1",bolumno);
            // commit writes synchronously, so the value is stored before the dialog can start
            // another activity.
            editor.commit();
        }
    }

    /**
     * Progress is saved before the dialog is built, so every way out of the dialog, cancel
     * included, leaves this level recorded.
     */
    public void showMyCustomAlertDialog(){
        bolumKaydet();
        final Dialog alertDialog = new Dialog(SekilEsle5.this);
        // The custom layout must contain btn_main1, btn_replay1 and btn_next1; each of these
        // buttons finishes this activity, so a completed round is never resumed.
        alertDialog.setContentView(R.layout.custom_dialog);

        final Button btnmain = alertDialog.findViewById(R.id.btn_main1);
        final Button btnreplay = alertDialog.findViewById(R.id.btn_replay1);
        final Button btnnext = alertDialog.findViewById(R.id.btn_next1);

        btnmain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(SekilEsle5.this,MainActivity.class);
                startActivity(intent);
                alertDialog.dismiss();
                finish();
            }
        });
        btnreplay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Finishing this instance and starting a new one from the same intent runs
                // onCreate again, which resets puan to 0 and all flags to true.
                alertDialog.dismiss();
                finish();
                startActivity(getIntent());
            }
        });
        btnnext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Moves on to the next round's activity, SekilEsle6, and finishes this one.
                Intent intent = new Intent(SekilEsle5.this,SekilEsle6.class);
                startActivity(intent);
                alertDialog.dismiss();
                finish();
            }
        });
        // Cancelling the dialog, for example with the back key, goes to MainActivity like the main
        // button. Without this handler the dialog would close over a finished board whose sources
        // are all disabled.
        alertDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                Intent intent = new Intent(SekilEsle5.this,MainActivity.class);
                startActivity(intent);
                finish();
            }
        });

        // show returns at once, so the drop handler that called this method runs to its end while
        // the dialog is open.
        alertDialog.show();
    }
}
