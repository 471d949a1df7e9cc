/*
 * Runs a shape-matching round in which sixteen source images are dragged onto sixteen target
 * images, and a source counts only when dropped on its own paired target. Touching a source starts
 * a platform drag that carries the source view as local state. One listener shared by all targets
 * reads that view's id on drop, fills the target, disables the source and raises the shared puan
 * counter. The iv1 to iv16 flags record which pairs are still open, so the end of each drag
 * restores only unmatched sources. When puan reaches 16, progress is stored in shared preferences
 * and a dialog offers the main screen, a replay or the next activity.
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

public class SekilEsle6 extends AppCompatActivity {
    /**
     * Sources and targets pair by number: source N is accepted only by target N, and onCreate
     * binds both from ids ending in 6N, for example source61 with target61 and source610 with
     * target610.
     */
    private ImageView iv_source1,iv_source2,iv_source3,iv_source4,iv_source5,iv_source6,iv_source7,iv_source8,iv_source9,
    iv_source10,iv_source11,iv_source12,iv_source13,iv_source14,iv_source15,iv_source16;
    private ImageView iv_target1,iv_target2,iv_target3,iv_target4,iv_target5,iv_target6,iv_target7,iv_target8,iv_target9,
    iv_target10,iv_target11,iv_target12,iv_target13,iv_target14,iv_target15,iv_target16;
    /**
     * One flag per pair, true until that pair is matched. A correct drop sets it to false, and
     * ACTION_DRAG_ENDED then leaves that source's image alone, so a matched source keeps the image
     * it was given when its drag started.
     */
    private boolean iv1 = true;private boolean iv2 = true;private boolean iv3 = true;private boolean iv4 = true;
    private boolean iv5 = true;private boolean iv6 = true;private boolean iv7 = true;private boolean iv8 = true;
    private boolean iv9 = true;private boolean iv10= true;private boolean iv11= true;private boolean iv12= true;
    private boolean iv13= true;private boolean iv14= true;private boolean iv15= true;private boolean iv16= true;
    /**
     * Count of correct drops in this activity instance. It only grows, by one per matched pair,
     * and starts again at 0 in a new instance such as the one launched by replay.
     */
    private int puan = 0;
    private AdView mAdView6;
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // After the default back handling, MainActivity is started explicitly and this activity is
        // finished, so back leads to the main screen rather than to whichever screen launched this
        // one.
        startActivity( new Intent(this,MainActivity.class)); finish();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must define target61 to target616, source61 to source616 and adView6.
        // findViewById returns null for a missing id, and the listener or loadAd calls below would
        // then throw.
        setContentView(R.layout.activity_sekil_esle6);

        iv_target1 = (ImageView) findViewById(R.id.target61);iv_target2 = (ImageView) findViewById(R.id.target62);
        iv_target3 = (ImageView) findViewById(R.id.target63);iv_target4 = (ImageView) findViewById(R.id.target64);
        iv_target5 = (ImageView) findViewById(R.id.target65);iv_target6 = (ImageView) findViewById(R.id.target66);
        iv_target7 = (ImageView) findViewById(R.id.target67);iv_target8= (ImageView) findViewById(R.id.target68);
        iv_target9 = (ImageView) findViewById(R.id.target69);
        iv_target10 = (ImageView) findViewById(R.id.target610);
        iv_target11 = (ImageView) findViewById(R.id.target611);
        iv_target12 = (ImageView) findViewById(R.id.target612);
        iv_target13 = (ImageView) findViewById(R.id.target613);
        iv_target14 = (ImageView) findViewById(R.id.target614);
        iv_target15 = (ImageView) findViewById(R.id.target615);
        iv_target16 = (ImageView) findViewById(R.id.target616);

        iv_source1 = (ImageView) findViewById(R.id.source61); iv_source2 = (ImageView) findViewById(R.id.source62);
        iv_source3 = (ImageView) findViewById(R.id.source63); iv_source4 = (ImageView) findViewById(R.id.source64);
        iv_source5 = (ImageView) findViewById(R.id.source65);iv_source6 = (ImageView) findViewById(R.id.source66);
        iv_source7 = (ImageView) findViewById(R.id.source67); iv_source8= (ImageView) findViewById(R.id.source68);
        iv_source9 = (ImageView) findViewById(R.id.source69);
        iv_source10 = (ImageView) findViewById(R.id.source610);
        iv_source11 = (ImageView) findViewById(R.id.source611);
        iv_source12 = (ImageView) findViewById(R.id.source612);
        iv_source13 = (ImageView) findViewById(R.id.source613);
        iv_source14 = (ImageView) findViewById(R.id.source614);
        iv_source15 = (ImageView) findViewById(R.id.source615);
        iv_source16 = (ImageView) findViewById(R.id.source616);

        // All targets share one drag listener. Because it returns true for ACTION_DRAG_STARTED,
        // each target stays registered for the rest of the drag, so ACTION_DRAG_STARTED and
        // ACTION_DRAG_ENDED arrive once per target (sixteen times per drag), while ACTION_DROP
        // reaches only the target under the finger.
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

        // All sources share one touch listener whose only job is to start the drag; whether a drop
        // counts is decided entirely on the target side.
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
///-------------------------------------------AdMob-----------------------------------///////////////
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
        // The banner is set up after every game listener is attached, and the request is built
        // with default settings.
        mAdView6 = (AdView) findViewById(R.id.adView6);
        AdRequest adRequest6 = new AdRequest.Builder()
                .build();
        mAdView6.loadAd(adRequest6);
    }
    View.OnTouchListener touchListener =  new View.OnTouchListener()
    {
        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            // The clip payload is empty and never read. The drop handler identifies the dragged
            // item through local state instead.
            ClipData data = ClipData.newPlainText("","");
            // A drag starts only on touch-down. Returning true claims that gesture, and returning
            // false for later events such as move or up leaves them to the view's normal handling.
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {

                // Passing the source view as local state lets onDrag compare its id with the
                // target's id. The drag shadow is drawn from the same view.
                view.startDrag(data,new View.DragShadowBuilder(view),view,0);
                return true;
            } else {
                return false;
            }
        }
    };
    View.OnDragListener dragListener = new View.OnDragListener() {
        @Override
        public boolean onDrag(View view, DragEvent dragEvent) {
            int action = dragEvent.getAction();
            // This is the source view that touchListener handed to startDrag; the drop and
            // drag-start branches both compare its id.
            View dragView = (View) dragEvent.getLocalState();
            switch (action)
            {
                // A drop on the wrong target matches none of the pairs below, so the score and the
                // targets stay unchanged, and ACTION_DRAG_ENDED gives the source its image back.
                case DragEvent.ACTION_DROP:
                    // Each block tests exactly one source and target pair, so at most one of the
                    // sixteen conditions can hold for a drop. For example, source63 dropped on
                    // target63 matches the third block, while source63 dropped on target64 matches
                    // none.
                    if(dragView.getId() == R.id.source61 && view.getId() == R.id.target61){
                        // Worked example: once fifteen pairs are done, puan is 15. The next
                        // correct drop makes it 16, and the test below opens the dialog, whichever
                        // block that last pair happens to be.
                        puan = puan+1;
                        iv_target1.setImageResource(R.drawable.m1_uzum);
                        // Disabling the source stops the platform from calling its touch listener,
                        // so a matched source cannot be dragged again and counted twice. This
                        // keeps puan from passing 16.
                        iv_source1.setEnabled(false);
                        // Clearing the flag keeps the ACTION_DRAG_ENDED that follows this drop
                        // from switching the source back to its base image.
                        iv1 = false;
                        if(puan ==16){
                            showMyCustomAlertDialog();
                        }
                    }
                    if(dragView.getId() == R.id.source62 && view.getId() == R.id.target62){
                        puan = puan+1;
                        iv_target2.setImageResource(R.drawable.m1_seftali);
                        iv_source2.setEnabled(false);
                        iv2 = false;
                        if(puan ==16){
                            showMyCustomAlertDialog();
                        }
                    }
                    if(dragView.getId() == R.id.source63 && view.getId() == R.id.target63){
                        puan = puan+1;
                        iv_target3.setImageResource(R.drawable.kalp);
                        iv_source3.setEnabled(false);
                        iv3 = false;
                        if(puan ==16){
                            showMyCustomAlertDialog();
                        }
                    }
                    if(dragView.getId() == R.id.source64 && view.getId() == R.id.target64){
                        puan = puan+1;
                        iv_target4.setImageResource(R.drawable.ok);
                        iv_source4.setEnabled(false);
                        iv4 = false;
                        if(puan ==16){
                            showMyCustomAlertDialog();
                        }
                    }
                    if(dragView.getId() == R.id.source65 && view.getId() == R.id.target65){
                        puan = puan+1;
                        iv_target5.setImageResource(R.drawable.m1_cilek);
                        iv_source5.setEnabled(false);
                        iv5 = false;
                        if(puan ==16){
                            showMyCustomAlertDialog();
                        }
                    }
                    if(dragView.getId() == R.id.source66 && view.getId() == R.id.target66){
                        puan = puan+1;
                        iv_target6.setImageResource(R.drawable.m1_limon);
                        iv_source6.setEnabled(false);
                        iv6 = false;
                        if(puan ==16){
                            showMyCustomAlertDialog();
                        }
                    }
                    if(dragView.getId() == R.id.source67 && view.getId() == R.id.target67){
                        puan = puan+1;
                        iv_target7.setImageResource(R.drawable.yonca);
                        iv_source7.setEnabled(false);
                        iv7 = false;
                        if(puan ==16){
                            showMyCustomAlertDialog();
                        }
                    }
                    if(dragView.getId() == R.id.source68 && view.getId() == R.id.target68){
                        puan = puan+1;
                        iv_target8.setImageResource(R.drawable.yildiz);
                        iv_source8.setEnabled(false);
                        iv8 = false;
                        if(puan ==16){
                            showMyCustomAlertDialog();
                        }
                    }
                    if(dragView.getId() == R.id.source69 && view.getId() == R.id.target69){
                        puan = puan+1;
                        iv_target9.setImageResource(R.drawable.damla);
                        iv_source9.setEnabled(false);
                        iv9 = false;
                        if(puan ==16){
                            showMyCustomAlertDialog();
                        }
                    }
                    if(dragView.getId() == R.id.source610 && view.getId() == R.id.target610){
                        puan = puan+1;
                        iv_target10.setImageResource(R.drawable.ay);
                        iv_source10.setEnabled(false);
                        iv10 = false;
                        if(puan ==16){
                            showMyCustomAlertDialog();
                        }
                    }
                    if(dragView.getId() == R.id.source611 && view.getId() == R.id.target611){
                        puan = puan+1;
                        iv_target11.setImageResource(R.drawable.m1_armut);
                        iv_source11.setEnabled(false);
                        iv11 = false;
                        if(puan ==16){
                            showMyCustomAlertDialog();
                        }
                    }
                    if(dragView.getId() == R.id.source612 && view.getId() == R.id.target612){
                        puan = puan+1;
                        iv_target12.setImageResource(R.drawable.m1_erik);
                        iv_source12.setEnabled(false);
                        iv12 = false;
                        if(puan ==16){
                            showMyCustomAlertDialog();
                        }
                    }
                    if(dragView.getId() == R.id.source613 && view.getId() == R.id.target613){
                        puan = puan+1;
                        iv_target13.setImageResource(R.drawable.arti);
                        iv_source13.setEnabled(false);
                        iv13 = false;
                        if(puan ==16){
                            showMyCustomAlertDialog();
                        }
                    }
                    if(dragView.getId() == R.id.source614 && view.getId() == R.id.target614){
                        puan = puan+1;
                        iv_target14.setImageResource(R.drawable.m1_karpuz);
                        iv_source14.setEnabled(false);
                        iv14 = false;
                        if(puan ==16){
                            showMyCustomAlertDialog();
                        }
                    }
                    if(dragView.getId() == R.id.source615 && view.getId() == R.id.target615){
                        puan = puan+1;
                        iv_target15.setImageResource(R.drawable.m1_elma);
                        iv_source15.setEnabled(false);
                        iv15 = false;
                        if(puan ==16){
                            showMyCustomAlertDialog();
                        }
                    }
                    if(dragView.getId() == R.id.source616 && view.getId() == R.id.target616){
                        puan = puan+1;
                        // The target receives the same base drawable that ACTION_DRAG_ENDED
                        // restores to an unmatched source, so a filled target shows its source's
                        // normal image.
                        iv_target16.setImageResource(R.drawable.m1_kiraz);
                        iv_source16.setEnabled(false);
                        iv16 = false;
                        if(puan ==16){
                            showMyCustomAlertDialog();
                        }
                    }
                    // A drop that matches no pair reaches this break with nothing changed, and the
                    // listener still returns true below.
                    break;
                // This case runs on every target at drag start, so the same image swap is repeated
                // up to sixteen times for one drag. Each repeat sets the same resource, so the
                // extra calls change nothing.
                case DragEvent.ACTION_DRAG_STARTED:
                    // The dragged source switches to its drawable with the 2 suffix while the
                    // shadow moves. If the drop matches, the cleared flag keeps that image on the
                    // disabled source for the rest of the round.
                    if (dragView.getId() == R.id.source61){iv_source1.setImageResource(R.drawable.m1_uzum2);}
                    if (dragView.getId() == R.id.source62){iv_source2.setImageResource(R.drawable.m1_seftali2);}
                    if (dragView.getId() == R.id.source63){iv_source3.setImageResource(R.drawable.kalp2);}
                    if (dragView.getId() == R.id.source64){iv_source4.setImageResource(R.drawable.ok2);}
                    if (dragView.getId() == R.id.source65){iv_source5.setImageResource(R.drawable.m1_cilek2);}
                    if (dragView.getId() == R.id.source66){iv_source6.setImageResource(R.drawable.m1_limon2);}
                    if (dragView.getId() == R.id.source67){iv_source7.setImageResource(R.drawable.yonca2);}
                    if (dragView.getId() == R.id.source68){iv_source8.setImageResource(R.drawable.yildiz2);}
                    if (dragView.getId() == R.id.source69){iv_source9.setImageResource(R.drawable.damla2);}
                    if (dragView.getId() == R.id.source610){iv_source10.setImageResource(R.drawable.ay2);}
                    if (dragView.getId() == R.id.source611){iv_source11.setImageResource(R.drawable.m1_armut2);}
                    if (dragView.getId() == R.id.source612){iv_source12.setImageResource(R.drawable.m1_erik2);}
                    if (dragView.getId() == R.id.source613){iv_source13.setImageResource(R.drawable.arti2);}
                    if (dragView.getId() == R.id.source614){iv_source14.setImageResource(R.drawable.m1_karpuz2);}
                    if (dragView.getId() == R.id.source615){iv_source15.setImageResource(R.drawable.m1_elma2);}
                    if (dragView.getId() == R.id.source616){iv_source16.setImageResource(R.drawable.m1_kiraz2);}

                    break;
                // This runs after every drag, whether it ended in a match, a wrong drop or a
                // release outside any target. It resets every still-unmatched source, but only the
                // one dragged source had its image changed at drag start.
                case DragEvent.ACTION_DRAG_ENDED:
                    if(iv1){iv_source1.setImageResource(R.drawable.m1_uzum);}
                    if(iv2){iv_source2.setImageResource(R.drawable.m1_seftali);}
                    if(iv3){iv_source3.setImageResource(R.drawable.kalp);}
                    if(iv4){iv_source4.setImageResource(R.drawable.ok);}
                    if(iv5){iv_source5.setImageResource(R.drawable.m1_cilek);}
                    if(iv6){iv_source6.setImageResource(R.drawable.m1_limon);}
                    if(iv7){iv_source7.setImageResource(R.drawable.yonca);}
                    if(iv8){iv_source8.setImageResource(R.drawable.yildiz);}
                    if(iv9){iv_source9.setImageResource(R.drawable.damla);}
                    if(iv10){iv_source10.setImageResource(R.drawable.ay);}
                    if(iv11){iv_source11.setImageResource(R.drawable.m1_armut);}
                    if(iv12){iv_source12.setImageResource(R.drawable.m1_erik);}
                    if(iv13){iv_source13.setImageResource(R.drawable.arti);}
                    if(iv14){iv_source14.setImageResource(R.drawable.m1_karpuz);}
                    if(iv15){iv_source15.setImageResource(R.drawable.m1_elma);}
                    if(iv16){iv_source16.setImageResource(R.drawable.m1_kiraz);}

                    break;
            }
            // Returning true for every action keeps all targets accepting drops. Returning false
            // for ACTION_DRAG_STARTED would stop that target from receiving the later events of
            // the drag.
            return true;
        }
    };
    /**
     * Records level progress in the "sharedPref" file under key "bolum1". The stored value is
     * raised to 6 when lower and is never lowered.
     */
    public void bolumKaydet(){
        SharedPreferences pref = getSharedPreferences("sharedPref", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        // A missing key reads as 0. For example, a stored 0 or 3 becomes 6, while a stored 6 or 9
        // is left as it is and nothing is written.
        if(pref.getInt("bolum1",0)<6) {
            editor.putInt("bolum1", 6);
            // commit writes synchronously, so the value is stored before the dialog built by the
            // caller appears.
            editor.commit();
        }
    }
    /// //////////////////////////////AlertDialog//////////////////////////////
    public void showMyCustomAlertDialog() {
        // Progress is saved before any button exists, so every way out of the dialog, cancel
        // included, leaves it stored.
        bolumKaydet();
        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.custom_dialog);
        // The three buttons are looked up in the dialog's own view tree from custom_dialog, not in
        // the activity layout, so that layout must contain btn_main1, btn_replay1 and btn_next1.
        Button mainBtn = (Button) dialog.findViewById(R.id.btn_main1);
        Button replayBtn = (Button) dialog.findViewById(R.id.btn_replay1);
        Button nextBtn = (Button) dialog.findViewById(R.id.btn_next1);

        mainBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SekilEsle6.this,MainActivity.class);
                dialog.dismiss();
                startActivity(intent); finish();
            }
        });
        replayBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Replay finishes this instance and relaunches it with its own intent. The new
                // instance runs onCreate afresh, so puan is 0, every flag is true and every source
                // is enabled again.
                dialog.dismiss();
                finish();
                startActivity(getIntent());
            }
        });
        nextBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Next opens SekilEsle7 and finishes this activity, which removes the completed
                // round from the back stack.
                Intent intent = new Intent(SekilEsle6.this,SekilEsle7.class);
                dialog.dismiss();
                startActivity(intent); finish();
            }
        });
        // A back press while the dialog is showing cancels it and leads to the main screen. The
        // buttons close the dialog with dismiss, which does not fire this listener, so they never
        // start MainActivity a second time.
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                Intent intent = new Intent(SekilEsle6.this,MainActivity.class);
                startActivity(intent); finish();
            }
        });
        dialog.show();
    }
}
