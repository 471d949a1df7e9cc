/*
 * Runs one 16-piece drag-and-drop puzzle level. Touching a source piece starts a drag that carries
 * the piece view as local state. One drag listener, shared by every target, hides that piece while
 * it moves, places it when it lands on the target with the same number, and shows every unplaced
 * piece again when the drag ends. The puan counter and the sixteen iv flags are the state shared
 * between drops: a correct drop raises the counter and clears the piece's flag so it stays hidden.
 * When the counter reaches 16, level 10 is saved to shared preferences and a dialog offers the
 * main screen or a replay; a banner ad is loaded at creation.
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

public class yapboz10 extends AppCompatActivity {
    private ImageView iv_target1, iv_target2, iv_target3, iv_target4, iv_target5, iv_target6, iv_target7, iv_target8, iv_target9, iv_target10, iv_target11, iv_target12, iv_target13, iv_target14, iv_target15, iv_target16;
    private ImageView iv_source1, iv_source2, iv_source3, iv_source4, iv_source5, iv_source6, iv_source7, iv_source8, iv_source9, iv_source10, iv_source11, iv_source12, iv_source13, iv_source14, iv_source15, iv_source16;
    private AdView mAdView210;
    /**
     * Each flag is true while the matching source piece has not been placed. ACTION_DRAG_ENDED
     * makes visible only the pieces whose flag is still true, so clearing a flag keeps a placed
     * piece hidden for good. Nothing here sets a flag back to true; a replay starts a new instance
     * in which all sixteen begin true.
     */
    private boolean iv1 = true, iv2 = true, iv3 = true, iv4 = true, iv5 = true, iv6 = true, iv7 = true, iv8 = true, iv9 = true, iv10 = true, iv11 = true, iv12 = true, iv13 = true, iv14 = true, iv15 = true, iv16 = true;
    private Context context;
    /**
     * Count of correctly placed pieces, starting at 0; the drop that takes it to 16 opens the
     * completion dialog. A placed source is disabled and left hidden, which keeps it from being
     * dragged and counted a second time.
     */
    private int puan = 0;
    /**
     * Back leaves the level by opening MainActivity2 and ending this activity, rather than only
     * returning to the previous screen.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Intent intent = new Intent(this, MainActivity2.class);
        startActivity(intent);
        finish();
    }
    /**
     * All 32 piece fields are filled before any listener is attached, because both listeners read
     * those fields when events arrive. Targets get the shared drag listener, sources get the touch
     * listener, and then the ad SDK is set up and the banner is loaded.
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must define target_j1 to target_j16, source_j1 to source_j16 and adView210; a
        // missing ID leaves its field null and the listener or ad setup below fails on it.
        setContentView(R.layout.activity_yapboz10);
        iv_target1= (ImageView) findViewById(R.id.target_j1);
        iv_target2= (ImageView) findViewById(R.id.target_j2);
        iv_target3= (ImageView) findViewById(R.id.target_j3);
        iv_target4= (ImageView) findViewById(R.id.target_j4);
        iv_target5= (ImageView) findViewById(R.id.target_j5);
        iv_target6= (ImageView) findViewById(R.id.target_j6);
        iv_target7= (ImageView) findViewById(R.id.target_j7);
        iv_target8= (ImageView) findViewById(R.id.target_j8);
        iv_target9= (ImageView) findViewById(R.id.target_j9);
        iv_target10= (ImageView) findViewById(R.id.target_j10);
        iv_target11= (ImageView) findViewById(R.id.target_j11);
        iv_target12= (ImageView) findViewById(R.id.target_j12);
        iv_target13= (ImageView) findViewById(R.id.target_j13);
        iv_target14= (ImageView) findViewById(R.id.target_j14);
        iv_target15= (ImageView) findViewById(R.id.target_j15);
        iv_target16= (ImageView) findViewById(R.id.target_j16);
        iv_source1= (ImageView) findViewById(R.id.source_j1);
        iv_source2= (ImageView) findViewById(R.id.source_j2);
        iv_source3= (ImageView) findViewById(R.id.source_j3);
        iv_source4= (ImageView) findViewById(R.id.source_j4);
        iv_source5= (ImageView) findViewById(R.id.source_j5);
        iv_source6= (ImageView) findViewById(R.id.source_j6);
        iv_source7= (ImageView) findViewById(R.id.source_j7);
        iv_source8= (ImageView) findViewById(R.id.source_j8);
        iv_source9= (ImageView) findViewById(R.id.source_j9);
        iv_source10= (ImageView) findViewById(R.id.source_j10);
        iv_source11= (ImageView) findViewById(R.id.source_j11);
        iv_source12= (ImageView) findViewById(R.id.source_j12);
        iv_source13= (ImageView) findViewById(R.id.source_j13);
        iv_source14= (ImageView) findViewById(R.id.source_j14);
        iv_source15= (ImageView) findViewById(R.id.source_j15);
        iv_source16= (ImageView) findViewById(R.id.source_j16);
// Droplisterner yerleştir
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
// Touchlistener yerleştir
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
//admob
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");

        mAdView210 = (AdView) findViewById(R.id.adView210);
        AdRequest adRequest3=new AdRequest.Builder().build();
        // A plain request with no extra options; the banner loads asynchronously and does not
        // block creation.
        mAdView210.loadAd(adRequest3);

    }

    /**
     * Starts a drag only on ACTION_DOWN. The touched piece itself is passed as local state, so the
     * drag listener can tell which of the sixteen sources is moving from its ID.
     */
    View.OnTouchListener touchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            // The clip holds empty text; the drop logic never reads it and matches pieces by view
            // ID instead.
            ClipData data = ClipData.newPlainText("", "");
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                View.DragShadowBuilder shadowBuilder = new View.DragShadowBuilder(view);
                // Flags 0 makes an ordinary in-app drag. Returning true consumes the down event,
                // while returning false for any other action lets that event pass on.
                view.startDrag(data, shadowBuilder, view, 0);
                return true;
            } else {
                return false;
            }
        }
    };
    /**
     * Registered on all 16 targets, so the start and the end of one drag are each delivered 16
     * times. Those branches must therefore be harmless to repeat, as setting visibility is.
     */
    View.OnDragListener dragListener = new View.OnDragListener() {
        @Override
        public boolean onDrag(View view, DragEvent dragEvent) {
            int action = dragEvent.getAction();
            // The dragged source view, exactly as handed to startDrag by the touch listener; every
            // branch below identifies the piece only through this view's ID.
            final View view1 = (View) dragEvent.getLocalState();
            switch (action) {
                // Only the source whose ID equals the dragged view's ID is hidden, so the drag
                // shadow alone shows the piece moving. Resource IDs are distinct, so at most one
                // of the sixteen independent checks matches.
                case DragEvent.ACTION_DRAG_STARTED:
// sürüklenen parçayı gizle
                    if (view1.getId() == R.id.source_j1) {
                        iv_source1.setVisibility(View.INVISIBLE);
                    }
                    if (view1.getId() == R.id.source_j2) {
                        iv_source2.setVisibility(View.INVISIBLE);
                    }
                    if (view1.getId() == R.id.source_j3) {
                        iv_source3.setVisibility(View.INVISIBLE);
                    }
                    if (view1.getId() == R.id.source_j4) {
                        iv_source4.setVisibility(View.INVISIBLE);
                    }
                    if (view1.getId() == R.id.source_j5) {
                        iv_source5.setVisibility(View.INVISIBLE);
                    }
                    if (view1.getId() == R.id.source_j6) {
                        iv_source6.setVisibility(View.INVISIBLE);
                    }
                    if (view1.getId() == R.id.source_j7) {
                        iv_source7.setVisibility(View.INVISIBLE);
                    }
                    if (view1.getId() == R.id.source_j8) {
                        iv_source8.setVisibility(View.INVISIBLE);
                    }
                    if (view1.getId() == R.id.source_j9) {
                        iv_source9.setVisibility(View.INVISIBLE);
                    }
                    if (view1.getId() == R.id.source_j10) {
                        iv_source10.setVisibility(View.INVISIBLE);
                    }
                    if (view1.getId() == R.id.source_j11) {
                        iv_source11.setVisibility(View.INVISIBLE);
                    }
                    if (view1.getId() == R.id.source_j12) {
                        iv_source12.setVisibility(View.INVISIBLE);
                    }
                    if (view1.getId() == R.id.source_j13) {
                        iv_source13.setVisibility(View.INVISIBLE);
                    }
                    if (view1.getId() == R.id.source_j14) {
                        iv_source14.setVisibility(View.INVISIBLE);
                    }
                    if (view1.getId() == R.id.source_j15) {
                        iv_source15.setVisibility(View.INVISIBLE);
                    }
                    if (view1.getId() == R.id.source_j16) {
                        iv_source16.setVisibility(View.INVISIBLE);
                    }
                    break;
                // ACTION_DROP reaches only the target under the release point, so view is that
                // target here. A branch fires only when source and target share a number:
                // source_j3 on target_j3 places the piece. Source_j3 dropped on target_j5 matches
                // nothing, leaves iv3 true and puan unchanged, and the piece reappears at drag
                // end.
                case DragEvent.ACTION_DROP:
// parça doğru hedefe bırakıldıysa yerleştir ve puanı artır
                    if (view1.getId() == R.id.source_j1 && view.getId() == R.id.target_j1) {
                        puan++;
                        // The target shows the piece by taking its drawable as background. The
                        // source is disabled and its flag is cleared, so the ACTION_DRAG_ENDED
                        // pass leaves it invisible.
                        iv_target1.setBackgroundResource(R.drawable.j1);
                        iv_source1.setEnabled(false);
                        iv1 = false;
                        // This check sits in every branch, so whichever piece is placed last opens
                        // the dialog. With 15 pieces placed, the next correct drop makes puan 16
                        // and triggers it, whatever the order of the earlier drops.
                        if (puan == 16) {
                            showMyCustomAlertDialog();
                        }
                    }
                    if (view1.getId() == R.id.source_j2 && view.getId() == R.id.target_j2) {
                        puan++;
                        iv_target2.setBackgroundResource(R.drawable.j2);
                        iv_source2.setEnabled(false);
                        iv2 = false;
                        if (puan == 16) {
                            showMyCustomAlertDialog();
                        }
                    }
                    if (view1.getId() == R.id.source_j3 && view.getId() == R.id.target_j3) {
                        puan++;
                        iv_target3.setBackgroundResource(R.drawable.j3);
                        iv_source3.setEnabled(false);
                        iv3 = false;
                        if (puan == 16) {
                            showMyCustomAlertDialog();
                        }
                    }
                    if (view1.getId() == R.id.source_j4 && view.getId() == R.id.target_j4) {
                        puan++;
                        iv_target4.setBackgroundResource(R.drawable.j4);
                        iv_source4.setEnabled(false);
                        iv4 = false;
                        if (puan == 16) {
                            showMyCustomAlertDialog();
                        }
                    }
                    if (view1.getId() == R.id.source_j5 && view.getId() == R.id.target_j5) {
                        puan++;
                        iv_target5.setBackgroundResource(R.drawable.j5);
                        iv_source5.setEnabled(false);
                        iv5 = false;
                        if (puan == 16) {
                            showMyCustomAlertDialog();
                        }
                    }
                    if (view1.getId() == R.id.source_j6 && view.getId() == R.id.target_j6) {
                        puan++;
                        iv_target6.setBackgroundResource(R.drawable.j6);
                        iv_source6.setEnabled(false);
                        iv6 = false;
                        if (puan == 16) {
                            showMyCustomAlertDialog();
                        }
                    }
                    // Same pattern as piece 1. The number in the source ID, target ID, drawable,
                    // source field and flag must stay in step when any branch is edited, or a
                    // piece will count on the wrong target or never hide.
                    if (view1.getId() == R.id.source_j7 && view.getId() == R.id.target_j7) {
                        puan++;
                        iv_target7.setBackgroundResource(R.drawable.j7);
                        iv_source7.setEnabled(false);
                        iv7 = false;
                        if (puan == 16) {
                            showMyCustomAlertDialog();
                        }
                    }
                    if (view1.getId() == R.id.source_j8 && view.getId() == R.id.target_j8) {
                        puan++;
                        iv_target8.setBackgroundResource(R.drawable.j8);
                        iv_source8.setEnabled(false);
                        iv8 = false;
                        if (puan == 16) {
                            showMyCustomAlertDialog();
                        }
                    }
                    if (view1.getId() == R.id.source_j9 && view.getId() == R.id.target_j9) {
                        puan++;
                        iv_target9.setBackgroundResource(R.drawable.j9);
                        iv_source9.setEnabled(false);
                        iv9 = false;
                        if (puan == 16) {
                            showMyCustomAlertDialog();
                        }
                    }
                    if (view1.getId() == R.id.source_j10 && view.getId() == R.id.target_j10) {
                        puan++;
                        iv_target10.setBackgroundResource(R.drawable.j10);
                        iv_source10.setEnabled(false);
                        iv10 = false;
                        if (puan == 16) {
                            showMyCustomAlertDialog();
                        }
                    }
                    if (view1.getId() == R.id.source_j11 && view.getId() == R.id.target_j11) {
                        puan++;
                        iv_target11.setBackgroundResource(R.drawable.j11);
                        iv_source11.setEnabled(false);
                        iv11 = false;
                        if (puan == 16) {
                            showMyCustomAlertDialog();
                        }
                    }
                    if (view1.getId() == R.id.source_j12 && view.getId() == R.id.target_j12) {
                        puan++;
                        iv_target12.setBackgroundResource(R.drawable.j12);
                        iv_source12.setEnabled(false);
                        iv12 = false;
                        if (puan == 16) {
                            showMyCustomAlertDialog();
                        }
                    }
                    if (view1.getId() == R.id.source_j13 && view.getId() == R.id.target_j13) {
                        puan++;
                        iv_target13.setBackgroundResource(R.drawable.j13);
                        iv_source13.setEnabled(false);
                        iv13 = false;
                        if (puan == 16) {
                            showMyCustomAlertDialog();
                        }
                    }
                    if (view1.getId() == R.id.source_j14 && view.getId() == R.id.target_j14) {
                        puan++;
                        iv_target14.setBackgroundResource(R.drawable.j14);
                        iv_source14.setEnabled(false);
                        iv14 = false;
                        if (puan == 16) {
                            showMyCustomAlertDialog();
                        }
                    }
                    if (view1.getId() == R.id.source_j15 && view.getId() == R.id.target_j15) {
                        puan++;
                        iv_target15.setBackgroundResource(R.drawable.j15);
                        iv_source15.setEnabled(false);
                        iv15 = false;
                        if (puan == 16) {
                            showMyCustomAlertDialog();
                        }
                    }
                    // The last branch follows the same rule; puan reaches 16 only after all
                    // sixteen distinct pieces have matched, since each placed source can no longer
                    // start a drag.
                    if (view1.getId() == R.id.source_j16 && view.getId() == R.id.target_j16) {
                        puan++;
                        iv_target16.setBackgroundResource(R.drawable.j16);
                        iv_source16.setEnabled(false);
                        iv16 = false;
                        if (puan == 16) {
                            showMyCustomAlertDialog();
                        }
                    }
                    break;
                // Every source still flagged as unplaced becomes visible again, whether the drop
                // was correct, landed on a wrong target or fell outside all targets. A piece
                // placed by this drag already had its flag cleared in ACTION_DROP, which arrives
                // before ACTION_DRAG_ENDED, so it stays hidden.
                case DragEvent.ACTION_DRAG_ENDED:
                    if (iv1==true){
                        iv_source1.setVisibility(View.VISIBLE);
                    }
                    if (iv2==true){
                        iv_source2.setVisibility(View.VISIBLE);
                    }
                    if (iv3==true){
                        iv_source3.setVisibility(View.VISIBLE);
                    }
                    if (iv4==true){
                        iv_source4.setVisibility(View.VISIBLE);
                    }
                    if (iv5==true){
                        iv_source5.setVisibility(View.VISIBLE);
                    }
                    if (iv6==true){
                        iv_source6.setVisibility(View.VISIBLE);
                    }
                    if (iv7==true){
                        iv_source7.setVisibility(View.VISIBLE);
                    }
                    if (iv8==true){
                        iv_source8.setVisibility(View.VISIBLE);
                    }
                    if (iv9==true){
                        iv_source9.setVisibility(View.VISIBLE);
                    }
                    if (iv10==true){
                        iv_source10.setVisibility(View.VISIBLE);
                    }
                    if (iv11==true){
                        iv_source11.setVisibility(View.VISIBLE);
                    }
                    if (iv12==true){
                        iv_source12.setVisibility(View.VISIBLE);
                    }
                    if (iv13==true){
                        iv_source13.setVisibility(View.VISIBLE);
                    }
                    if (iv14==true){
                        iv_source14.setVisibility(View.VISIBLE);
                    }
                    if (iv15==true){
                        iv_source15.setVisibility(View.VISIBLE);
                    }
                    if (iv16==true){
                        iv_source16.setVisibility(View.VISIBLE);
                    }
                    break;
                default:
                    break;
            }
            // Returning true for every action, ACTION_DRAG_STARTED included, keeps each target
            // registered for the rest of the drag's events, including the drop and the end.
            return true;
        }
    };
    //bölüm bitti, sharedpref'e level kaydet



    public void bolumKaydet(){
        // Records level 10 as reached under the key "bolum2" but never lowers it. A stored 7, or a
        // missing key read as the default 0, becomes 10 and is written. A stored 12 is left as it
        // is, and nothing is written.
        SharedPreferences sharedPreferences=getSharedPreferences("sharedPref",MODE_PRIVATE);
        SharedPreferences.Editor editor=sharedPreferences.edit();
        int level = sharedPreferences.getInt("bolum2",0);
        if(level<10){
            level=10;
            editor.putInt("bolum2",level);
            // commit writes synchronously and returns only after the write, so the saved level is
            // in place before any dialog button can start another screen.
            editor.commit();
        }
    }


    /**
     * Saves progress first, so the level counts as done however the dialog is left, then builds
     * the completion dialog. Each of its exits ends this activity.
     */
    public void showMyCustomAlertDialog(){
        bolumKaydet();
        Dialog dialog1 = new Dialog(this);
        dialog1.setContentView(R.layout.custom_dialog);
        Button btnReplay1 , btnMain1,btnNext1;

        // The custom_dialog layout must contain btn_main1, btn_replay1 and btn_next1, since each
        // is used below without a null check.
        btnMain1 = (Button) dialog1.findViewById(R.id.btn_main1);
        btnReplay1 = (Button) dialog1.findViewById(R.id.btn_replay1);
        btnNext1 = (Button) dialog1.findViewById(R.id.btn_next1);

        btnMain1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(yapboz10.this, MainActivity2.class);
                startActivity(intent);
                // The main screen is started before the dialog is dismissed and the activity
                // finished, so the user moves straight to MainActivity2.
                dialog1.dismiss();
                finish();
            }
        });

        btnReplay1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog1.dismiss();
                // Finishing and then starting this activity's own intent gives a fresh instance,
                // so puan returns to 0, all flags become true again and every piece reappears.
                finish();
                startActivity(getIntent());

            }
        });
        // The next button is hidden, leaving main screen and replay as the only buttons on this
        // dialog.
        btnNext1.setVisibility(View.INVISIBLE);
        // Cancelling the dialog instead of pressing a button also goes to MainActivity2 and ends
        // the level, the same as the main button.
        dialog1.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface1) {
                Intent intent = new Intent(yapboz10.this, MainActivity2.class);
                startActivity(intent);

                finish();

            }
        });
        // The dialog opens over the finished board; every exit from it, buttons or cancel, ends
        // this activity.
        dialog1.show();

    }
}
