/*
 * Runs a drag-and-drop matching screen with twenty source images and twenty target images. A
 * source counts only when it is dropped on the target with the same number. onCreate binds the
 * views, puts one shared touch listener on every source and one shared drag listener on every
 * target, then loads a banner ad. A touch on a source starts a drag. The drag listener switches
 * the source to its highlighted image when the drag starts, scores and locks a correct pair on
 * drop, and restores unmatched sources when the drag ends. The twentieth match writes progress to
 * shared preferences and opens a dialog offering the main menu or a replay.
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

/**
 * All game state lives in instance fields that the two listener fields read and write as touch and
 * drag events arrive on the main thread. Nothing survives a new instance except the preference
 * value written on completion.
 */
public class SekilEsle10 extends AppCompatActivity {

    /**
     * Per-pair flags that are true while pair N is unmatched. A correct drop sets flag N to false
     * and nothing sets it back. From then on ACTION_DRAG_ENDED stops restoring source N's normal
     * image, so the source keeps the highlighted image it got when its matching drag started.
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
    private boolean iv17 = true;
    private boolean iv18 = true;
    private boolean iv19 = true;
    private boolean iv20 = true;

    /**
     * Count of correctly matched pairs, from 0 to 20. It only ever increases, by one per match. Each
     * new activity instance, the one that a replay starts included, begins at 0.
     */
    private int puan = 0;

    /**
     * Drop targets, bound in onCreate to R.id.target101 through R.id.target1020. Target N is
     * matched only by source N, and a matched target shows the normal image of its pair.
     */
    private ImageView iv_target1;
    private ImageView iv_target2;
    private ImageView iv_target3;
    private ImageView iv_target4;
    private ImageView iv_target5;
    private ImageView iv_target6;
    private ImageView iv_target7;
    private ImageView iv_target8;
    private ImageView iv_target9;
    private ImageView iv_target10;
    private ImageView iv_target11;
    private ImageView iv_target12;
    private ImageView iv_target13;
    private ImageView iv_target14;
    private ImageView iv_target15;
    private ImageView iv_target16;
    private ImageView iv_target17;
    private ImageView iv_target18;
    private ImageView iv_target19;
    private ImageView iv_target20;

    /**
     * Draggable sources, bound to R.id.source101 through R.id.source1020. Each has a normal
     * drawable and a highlighted drawable whose name adds a 2, and the drag listener switches
     * between the two.
     */
    private ImageView iv_source1;
    private ImageView iv_source2;
    private ImageView iv_source3;
    private ImageView iv_source4;
    private ImageView iv_source5;
    private ImageView iv_source6;
    private ImageView iv_source7;
    private ImageView iv_source8;
    private ImageView iv_source9;
    private ImageView iv_source10;
    private ImageView iv_source11;
    private ImageView iv_source12;
    private ImageView iv_source13;
    private ImageView iv_source14;
    private ImageView iv_source15;
    private ImageView iv_source16;
    private ImageView iv_source17;
    private ImageView iv_source18;
    private ImageView iv_source19;
    private ImageView iv_source20;

    /**
     * Banner bound to R.id.adView10 and loaded once, at the end of onCreate.
     */
    private AdView mAdView10;

    /**
     * Back starts MainActivity explicitly and then finishes this screen, so the menu appears
     * whatever sits under this activity in the task.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Intent i = new Intent(SekilEsle10.this, MainActivity.class);
        startActivity(i);
        finish();
    }

    /**
     * Runs in this order: bind all forty views, attach the listeners, then set up ads. The
     * listeners are field initializers, so they already exist by the time onCreate attaches them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call. Without it every lookup below
        // returns null and the first setOnDragListener call throws.
        setContentView(R.layout.activity_sekil_esle10);

        iv_target1 = (ImageView) findViewById(R.id.target101);
        iv_target2 = (ImageView) findViewById(R.id.target102);
        iv_target3 = (ImageView) findViewById(R.id.target103);
        iv_target4 = (ImageView) findViewById(R.id.target104);
        iv_target5 = (ImageView) findViewById(R.id.target105);
        iv_target6 = (ImageView) findViewById(R.id.target106);
        iv_target7 = (ImageView) findViewById(R.id.target107);
        iv_target8 = (ImageView) findViewById(R.id.target108);
        iv_target9 = (ImageView) findViewById(R.id.target109);
        iv_target10 = (ImageView) findViewById(R.id.target1010);
        iv_target11 = (ImageView) findViewById(R.id.target1011);
        iv_target12 = (ImageView) findViewById(R.id.target1012);
        iv_target13 = (ImageView) findViewById(R.id.target1013);
        iv_target14 = (ImageView) findViewById(R.id.target1014);
        iv_target15 = (ImageView) findViewById(R.id.target1015);
        iv_target16 = (ImageView) findViewById(R.id.target1016);
        iv_target17 = (ImageView) findViewById(R.id.target1017);
        iv_target18 = (ImageView) findViewById(R.id.target1018);
        iv_target19 = (ImageView) findViewById(R.id.target1019);
        iv_target20 = (ImageView) findViewById(R.id.target1020);

        iv_source1 = (ImageView) findViewById(R.id.source101);
        iv_source2 = (ImageView) findViewById(R.id.source102);
        iv_source3 = (ImageView) findViewById(R.id.source103);
        iv_source4 = (ImageView) findViewById(R.id.source104);
        iv_source5 = (ImageView) findViewById(R.id.source105);
        iv_source6 = (ImageView) findViewById(R.id.source106);
        iv_source7 = (ImageView) findViewById(R.id.source107);
        iv_source8 = (ImageView) findViewById(R.id.source108);
        iv_source9 = (ImageView) findViewById(R.id.source109);
        iv_source10 = (ImageView) findViewById(R.id.source1010);
        iv_source11 = (ImageView) findViewById(R.id.source1011);
        iv_source12 = (ImageView) findViewById(R.id.source1012);
        iv_source13 = (ImageView) findViewById(R.id.source1013);
        iv_source14 = (ImageView) findViewById(R.id.source1014);
        iv_source15 = (ImageView) findViewById(R.id.source1015);
        iv_source16 = (ImageView) findViewById(R.id.source1016);
        iv_source17 = (ImageView) findViewById(R.id.source1017);
        iv_source18 = (ImageView) findViewById(R.id.source1018);
        iv_source19 = (ImageView) findViewById(R.id.source1019);
        iv_source20 = (ImageView) findViewById(R.id.source1020);

        // All twenty targets share one drag listener, which tells them apart by v.getId() on drop.
        // Sources get no drag listener, so dropping onto a source or onto empty space just ends
        // the drag without scoring.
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
        iv_target17.setOnDragListener(dragListener);
        iv_target18.setOnDragListener(dragListener);
        iv_target19.setOnDragListener(dragListener);
        iv_target20.setOnDragListener(dragListener);

        // Sources share one touch listener, which starts the drag and passes the touched source
        // itself along as local state.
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
        iv_source17.setOnTouchListener(touchListener);
        iv_source18.setOnTouchListener(touchListener);
        iv_source19.setOnTouchListener(touchListener);
        iv_source20.setOnTouchListener(touchListener);

        // Initializes the ads SDK with the app id string before the banner's first request.
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");

        mAdView10 = (AdView) findViewById(R.id.adView10);

        // A plain request with no targeting options. loadAd fetches asynchronously, so onCreate
        // does not wait for the ad.
        AdRequest adRequest = new AdRequest.Builder()
                .build();

        mAdView10.loadAd(adRequest);
    }

    /**
     * Turns a press on a source into a platform drag. It is the only place a drag begins, and the
     * drag listener depends on the local state it sets.
     */
    View.OnTouchListener touchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {

            // The clip carries no data. The matching logic reads only the local state view and
            // never looks at the ClipData.
            ClipData data = ClipData.newPlainText("", "");

            // Only ACTION_DOWN starts a drag, so each press starts at most one. Moves and ups fall
            // through to false.
            if (event.getAction() == MotionEvent.ACTION_DOWN) {

                View.DragShadowBuilder shadowBuilder = new View.DragShadowBuilder(v);

                // startDrag takes the clip, the shadow, the local state and the flags. Passing v
                // as local state is what lets the drag listener recover the source id through
                // getLocalState(). Flags of 0 keep the drag inside this app's window.
                v.startDrag(data, shadowBuilder, v, 0);

                return true;
            } else {
                // Returning false for other actions leaves them unconsumed by this listener.
                return false;
            }
        }
    };


    /**
     * Shared by all twenty targets. Android sends ACTION_DRAG_STARTED to every visible view with a
     * drag listener, and because this method returns true for it, each target also receives
     * ACTION_DRAG_ENDED. ACTION_DROP goes only to the target under the finger. So one drag runs
     * the started and ended blocks twenty times each, and the drop block at most once.
     */
    View.OnDragListener dragListener = new View.OnDragListener() {

        @Override
        public boolean onDrag(View v, DragEvent event) {
            final int action = event.getAction();

            // The dragged source view, passed as local state by startDrag
            View draggedView = (View) event.getLocalState();

            // Actions without a case, such as ENTERED, LOCATION and EXITED, do nothing here and
            // still return true below.
            switch (action) {

                // Show the highlighted image of the dragged source
                case DragEvent.ACTION_DRAG_STARTED:

                    // Twenty independent ifs, of which only the one whose source id equals the
                    // dragged view's id changes anything. Each target runs this block, so the same
                    // image is set twenty times per drag, with the same result as setting it once.
                    // Example: dragging source105 sets iv_source5 to its highlighted drawable on
                    // every target's STARTED event. A matched source is disabled and never starts
                    // a drag, so its branch does not run again.
                    if (draggedView.getId() == R.id.source101) {
                        iv_source1.setImageResource(R.drawable.h2_domuz2);
                    }
                    if (draggedView.getId() == R.id.source102) {
                        iv_source2.setImageResource(R.drawable.h2_kopek2);
                    }
                    if (draggedView.getId() == R.id.source103) {
                        iv_source3.setImageResource(R.drawable.h2_samur2);
                    }
                    if (draggedView.getId() == R.id.source104) {
                        iv_source4.setImageResource(R.drawable.h2_fil2);
                    }
                    if (draggedView.getId() == R.id.source105) {
                        iv_source5.setImageResource(R.drawable.h2_inek2);
                    }
                    if (draggedView.getId() == R.id.source106) {
                        iv_source6.setImageResource(R.drawable.h2_kedi2);
                    }
                    if (draggedView.getId() == R.id.source107) {
                        iv_source7.setImageResource(R.drawable.h1_balik2);
                    }
                    if (draggedView.getId() == R.id.source108) {
                        iv_source8.setImageResource(R.drawable.h1_tilki2);
                    }
                    if (draggedView.getId() == R.id.source109) {
                        iv_source9.setImageResource(R.drawable.h2_penguen2);
                    }
                    if (draggedView.getId() == R.id.source1010) {
                        iv_source10.setImageResource(R.drawable.h1_kopekbaligi2);
                    }
                    if (draggedView.getId() == R.id.source1011) {
                        iv_source11.setImageResource(R.drawable.h2_esek2);
                    }
                    if (draggedView.getId() == R.id.source1012) {
                        iv_source12.setImageResource(R.drawable.h2_kutupayisi2);
                    }
                    if (draggedView.getId() == R.id.source1013) {
                        iv_source13.setImageResource(R.drawable.h1_ayi2);
                    }
                    if (draggedView.getId() == R.id.source1014) {
                        iv_source14.setImageResource(R.drawable.h2_horoz2);
                    }
                    if (draggedView.getId() == R.id.source1015) {
                        iv_source15.setImageResource(R.drawable.h2_civciv2);
                    }
                    if (draggedView.getId() == R.id.source1016) {
                        iv_source16.setImageResource(R.drawable.h2_aslan2);
                    }
                    if (draggedView.getId() == R.id.source1017) {
                        iv_source17.setImageResource(R.drawable.h2_sincap2);
                    }
                    if (draggedView.getId() == R.id.source1018) {
                        iv_source18.setImageResource(R.drawable.h1_yilan2);
                    }
                    if (draggedView.getId() == R.id.source1019) {
                        iv_source19.setImageResource(R.drawable.h2_maymun2);
                    }
                    if (draggedView.getId() == R.id.source1020) {
                        iv_source20.setImageResource(R.drawable.h2_zebra2);
                    }

                    break;


                // Atılan sürükle bırak işlemleri
                case DragEvent.ACTION_DROP:

                    // A drop counts only if the dragged source and this target carry the same pair
                    // number, for example source107 onto target107. Dropping source107 onto
                    // target108 matches no branch and changes nothing. On DRAG_ENDED source107
                    // then gets its normal image back because iv7 is still true.
                    if (draggedView.getId() == R.id.source101 && v.getId() == R.id.target101) {
                        // puan increases here and in the nineteen matching branches below, nowhere
                        // else. Each source is disabled right after its match, so a pair adds to
                        // the score at most once, and the score reaches 20 only after all twenty
                        // pairs are matched.
                        puan++;
                        iv_target1.setImageResource(R.drawable.h2_domuz);
                        // A disabled view does not pass touches to its OnTouchListener, so this
                        // source can no longer start a drag and be counted twice.
                        iv_source1.setEnabled(false);
                        // Clearing the flag stops DRAG_ENDED from putting the normal image back on
                        // this source, so it keeps the highlighted image.
                        iv1 = false;
                        // The check sits inside every branch, right after the increment, so the
                        // dialog opens on whichever match happens to be the twentieth. It opens
                        // only once because puan equals 20 on one drop only.
                        if (puan == 20) {
                            showMyCustomAlertDialog();
                        }
                    }
                    if (draggedView.getId() == R.id.source102 && v.getId() == R.id.target102) {
                        puan++;
                        iv_target2.setImageResource(R.drawable.h2_kopek);
                        iv_source2.setEnabled(false);
                        iv2 = false;
                        if (puan == 20) {
                            showMyCustomAlertDialog();
                        }
                    }
                    if (draggedView.getId() == R.id.source103 && v.getId() == R.id.target103) {
                        puan++;
                        iv_target3.setImageResource(R.drawable.h2_samur);
                        iv_source3.setEnabled(false);
                        iv3 = false;
                        if (puan == 20) {
                            showMyCustomAlertDialog();
                        }
                    }
                    if (draggedView.getId() == R.id.source104 && v.getId() == R.id.target104) {
                        puan++;
                        iv_target4.setImageResource(R.drawable.h2_fil);
                        iv_source4.setEnabled(false);
                        iv4 = false;
                        if (puan == 20) {
                            showMyCustomAlertDialog();
                        }
                    }
                    if (draggedView.getId() == R.id.source105 && v.getId() == R.id.target105) {
                        puan++;
                        iv_target5.setImageResource(R.drawable.h2_inek);
                        iv_source5.setEnabled(false);
                        iv5 = false;
                        if (puan == 20) {
                            showMyCustomAlertDialog();
                        }
                    }
                    if (draggedView.getId() == R.id.source106 && v.getId() == R.id.target106) {
                        puan++;
                        iv_target6.setImageResource(R.drawable.h2_kedi);
                        iv_source6.setEnabled(false);
                        iv6 = false;
                        if (puan == 20) {
                            showMyCustomAlertDialog();
                        }
                    }
                    if (draggedView.getId() == R.id.source107 && v.getId() == R.id.target107) {
                        puan++;
                        iv_target7.setImageResource(R.drawable.h1_balik);
                        iv_source7.setEnabled(false);
                        iv7 = false;
                        if (puan == 20) {
                            showMyCustomAlertDialog();
                        }
                    }
                    if (draggedView.getId() == R.id.source108 && v.getId() == R.id.target108) {
                        puan++;
                        iv_target8.setImageResource(R.drawable.h1_tilki);
                        iv_source8.setEnabled(false);
                        iv8 = false;
                        if (puan == 20) {
                            showMyCustomAlertDialog();
                        }
                    }
                    if (draggedView.getId() == R.id.source109 && v.getId() == R.id.target109) {
                        puan++;
                        iv_target9.setImageResource(R.drawable.h2_penguen);
                        iv_source9.setEnabled(false);
                        iv9 = false;
                        if (puan == 20) {
                            showMyCustomAlertDialog();
                        }
                    }
                    if (draggedView.getId() == R.id.source1010 && v.getId() == R.id.target1010) {
                        puan++;
                        iv_target10.setImageResource(R.drawable.h1_kopekbaligi);
                        iv_source10.setEnabled(false);
                        iv10 = false;
                        if (puan == 20) {
                            showMyCustomAlertDialog();
                        }
                    }
                    if (draggedView.getId() == R.id.source1011 && v.getId() == R.id.target1011) {
                        puan++;
                        iv_target11.setImageResource(R.drawable.h2_esek);
                        iv_source11.setEnabled(false);
                        iv11 = false;
                        if (puan == 20) {
                            showMyCustomAlertDialog();
                        }
                    }
                    if (draggedView.getId() == R.id.source1012 && v.getId() == R.id.target1012) {
                        puan++;
                        iv_target12.setImageResource(R.drawable.h2_kutupayisi);
                        iv_source12.setEnabled(false);
                        iv12 = false;
                        if (puan == 20) {
                            showMyCustomAlertDialog();
                        }
                    }
                    if (draggedView.getId() == R.id.source1013 && v.getId() == R.id.target1013) {
                        puan++;
                        iv_target13.setImageResource(R.drawable.h1_ayi);
                        iv_source13.setEnabled(false);
                        iv13 = false;
                        if (puan == 20) {
                            showMyCustomAlertDialog();
                        }
                    }
                    if (draggedView.getId() == R.id.source1014 && v.getId() == R.id.target1014) {
                        puan++;
                        iv_target14.setImageResource(R.drawable.h2_horoz);
                        iv_source14.setEnabled(false);
                        iv14 = false;
                        if (puan == 20) {
                            showMyCustomAlertDialog();
                        }
                    }
                    if (draggedView.getId() == R.id.source1015 && v.getId() == R.id.target1015) {
                        puan++;
                        iv_target15.setImageResource(R.drawable.h2_civciv);
                        iv_source15.setEnabled(false);
                        iv15 = false;
                        if (puan == 20) {
                            showMyCustomAlertDialog();
                        }
                    }
                    if (draggedView.getId() == R.id.source1016 && v.getId() == R.id.target1016) {
                        puan++;
                        iv_target16.setImageResource(R.drawable.h2_aslan);
                        iv_source16.setEnabled(false);
                        iv16 = false;
                        if (puan == 20) {
                            showMyCustomAlertDialog();
                        }
                    }
                    if (draggedView.getId() == R.id.source1017 && v.getId() == R.id.target1017) {
                        puan++;
                        iv_target17.setImageResource(R.drawable.h2_sincap);
                        iv_source17.setEnabled(false);
                        iv17 = false;
                        if (puan == 20) {
                            showMyCustomAlertDialog();
                        }
                    }
                    if (draggedView.getId() == R.id.source1018 && v.getId() == R.id.target1018) {
                        puan++;
                        iv_target18.setImageResource(R.drawable.h1_yilan);
                        iv_source18.setEnabled(false);
                        iv18 = false;
                        if (puan == 20) {
                            showMyCustomAlertDialog();
                        }
                    }
                    if (draggedView.getId() == R.id.source1019 && v.getId() == R.id.target1019) {
                        puan++;
                        iv_target19.setImageResource(R.drawable.h2_maymun);
                        iv_source19.setEnabled(false);
                        iv19 = false;
                        if (puan == 20) {
                            showMyCustomAlertDialog();
                        }
                    }
                    // The last branch follows the same pattern. The order of the branches does not
                    // matter, since at most one of them can match a given drop.
                    if (draggedView.getId() == R.id.source1020 && v.getId() == R.id.target1020) {
                        puan++;
                        iv_target20.setImageResource(R.drawable.h2_zebra);
                        iv_source20.setEnabled(false);
                        iv20 = false;
                        if (puan == 20) {
                            showMyCustomAlertDialog();
                        }
                    }

                    // After this block Android delivers ACTION_DRAG_ENDED to every target, whether
                    // or not the drop matched.
                    break;

                // Restore the normal image of every source not yet matched
                case DragEvent.ACTION_DRAG_ENDED:
                    // Every unmatched source gets its normal image back, not only the one that was
                    // dragged, and the work repeats once per target. Sources already matched keep
                    // their highlighted image. Example: after a wrong drop of source1013, iv13 is
                    // still true, so iv_source13 reverts to its normal drawable.
                    if (iv1) {
                        iv_source1.setImageResource(R.drawable.h2_domuz);
                    }
                    if (iv2) {
                        iv_source2.setImageResource(R.drawable.h2_kopek);
                    }
                    if (iv3) {
                        iv_source3.setImageResource(R.drawable.h2_samur);
                    }
                    if (iv4) {
                        iv_source4.setImageResource(R.drawable.h2_fil);
                    }
                    if (iv5) {
                        iv_source5.setImageResource(R.drawable.h2_inek);
                    }
                    if (iv6) {
                        iv_source6.setImageResource(R.drawable.h2_kedi);
                    }
                    if (iv7) {
                        iv_source7.setImageResource(R.drawable.h1_balik);
                    }
                    if (iv8) {
                        iv_source8.setImageResource(R.drawable.h1_tilki);
                    }
                    if (iv9) {
                        iv_source9.setImageResource(R.drawable.h2_penguen);
                    }
                    if (iv10) {
                        iv_source10.setImageResource(R.drawable.h1_kopekbaligi);
                    }
                    if (iv11) {
                        iv_source11.setImageResource(R.drawable.h2_esek);
                    }
                    if (iv12) {
                        iv_source12.setImageResource(R.drawable.h2_kutupayisi);
                    }
                    if (iv13) {
                        iv_source13.setImageResource(R.drawable.h1_ayi);
                    }
                    if (iv14) {
                        iv_source14.setImageResource(R.drawable.h2_horoz);
                    }
                    if (iv15) {
                        iv_source15.setImageResource(R.drawable.h2_civciv);
                    }
                    if (iv16) {
                        iv_source16.setImageResource(R.drawable.h2_aslan);
                    }
                    if (iv17) {
                        iv_source17.setImageResource(R.drawable.h2_sincap);
                    }
                    if (iv18) {
                        iv_source18.setImageResource(R.drawable.h1_yilan);
                    }
                    if (iv19) {
                        iv_source19.setImageResource(R.drawable.h2_maymun);
                    }
                    if (iv20) {
                        iv_source20.setImageResource(R.drawable.h2_zebra);
                    }
                    break;

            }
            // Returning true for STARTED keeps each target in the rest of the drag. For DROP it
            // reports the drop as handled even when the pair did not match.
            return true;
        }

    };

    /**
     * Raises the value stored under bolum1 to 10 and never lowers it; a missing key reads as 0.
     * Example: a stored 7 becomes 10, while a stored 10 or 12 is left alone and nothing is
     * written.
     */
    public void bolumKaydet() {
        SharedPreferences sharedPreferences = getSharedPreferences("sharedPref", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        int bolum = sharedPreferences.getInt("bolum1", 0);

        if (bolum < 10) {
            editor.putInt("bolum1", 10);
            // commit() writes to storage before returning, so the value is stored by the time the
            // dialog appears.
            editor.commit();
        }

    }

    //Geçme ekranı dialogu
    public void showMyCustomAlertDialog() {
        // Progress is saved before the dialog is built, so it is kept whichever of the dialog's
        // exits the user takes.
        bolumKaydet();
        // The dialog is tied to this activity. Its buttons come from R.layout.custom_dialog, so
        // the three ids below must exist in that layout, or findViewById returns null and setting
        // a listener throws.
        Dialog d = new Dialog(this);
        d.setContentView(R.layout.custom_dialog);
        Button btn_main = (Button) d.findViewById(R.id.btn_main1);
        Button btn_replay = (Button) d.findViewById(R.id.btn_replay1);
        Button btn_next = (Button) d.findViewById(R.id.btn_next1);
        // INVISIBLE hides the next button but keeps its space in the layout, which leaves only the
        // main menu and replay choices.
        btn_next.setVisibility(View.INVISIBLE);

        // Return to the main menu
        btn_main.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(SekilEsle10.this, MainActivity.class);
                startActivity(i);
                // The dialog is dismissed before finish() so its window is not left attached to a
                // finishing activity.
                d.dismiss();
                finish();
            }
        });

        // Restart this level
        btn_replay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog closes first, then this activity finishes and relaunches with the
                // same intent.
                d.dismiss();
                finish();
                // The new instance starts with puan at 0 and every flag true, so all twenty pairs
                // can be played again.
                startActivity(getIntent());
            }
        });
        // Dismissing the dialog with back or a touch outside it goes to the main menu, the same as
        // btn_main.
        d.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                // Cancel has already dismissed the dialog, so only the navigation is done here.
                Intent i = new Intent(SekilEsle10.this, MainActivity.class);
                startActivity(i);
                finish();


            }
        });
        // The dialog stays up until a button or a cancel closes it. Every way out leaves this
        // activity, either for the menu or for a fresh copy of the level.
        d.show();
    }
}
