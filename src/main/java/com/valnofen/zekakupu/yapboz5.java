/*
 * Runs a twelve-piece drag-and-drop puzzle screen where each source image scores only when dropped
 * on the target with the same number. The touch listener starts a drag that carries the touched
 * view as local state. The one drag listener shared by all twelve targets reads that view to hide
 * the piece, match it against the target and show unplaced pieces again once the drag ends. The
 * fields puan and iv1 to iv12 are the puzzle state those two listeners share. When the twelfth
 * piece lands, progress is saved to shared preferences and a dialog offers the menu, a replay or
 * the next puzzle.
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

public class yapboz5 extends AppCompatActivity {

    /**
     * Drop zones; a target's background is set to the matching picture when the right piece lands
     * on it.
     */
    private ImageView iv_target1,iv_target2,iv_target3,iv_target4,iv_target5,iv_target6,iv_target7,iv_target8,iv_target9,
            iv_target10,iv_target11,iv_target12;

    /**
     * Draggable pieces; source N belongs on target N, and the drag listener pairs them by
     * comparing resource ids.
     */
    private ImageView iv_source1,iv_source2,iv_source3,iv_source4,iv_source5,iv_source6,iv_source7,iv_source8,iv_source9,
            iv_source10,iv_source11,iv_source12;

    /**
     * Each flag stays true until its piece is placed; ACTION_DRAG_ENDED checks it to decide
     * whether to show the piece again, so a placed piece stays hidden.
     */
    private boolean iv1=true,iv2=true,iv3=true,iv4=true,iv5=true,iv6=true,iv7=true,iv8=true,iv9=true,
    iv10=true,iv11=true,iv12=true;

    /**
     * Count of correctly placed pieces, from 0 to 12; a placed piece is disabled and hidden, so it
     * cannot be scored twice, and the count reaches 12 only once every piece is in place.
     */
    private int puan=0;

    private Context context;

    /**
     * Banner ad view, loaded at the end of onCreate.
     */
    private AdView mAdView25;

    @Override
    public void onBackPressed() {
        // The default back handling finishes this activity; the menu screen is then started
        // explicitly, so back always opens MainActivity2 as a new screen.
        super.onBackPressed();
        Intent intent = new Intent(yapboz5.this, MainActivity2.class);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yapboz5);

        iv_target1 = findViewById(R.id.target_f1);
        iv_target2 = findViewById(R.id.target_f2);
        iv_target3 = findViewById(R.id.target_f3);
        iv_target4 = findViewById(R.id.target_f4);
        iv_target5 = findViewById(R.id.target_f5);
        iv_target6 = findViewById(R.id.target_f6);
        iv_target7 = findViewById(R.id.target_f7);
        iv_target8 = findViewById(R.id.target_f8);
        iv_target9 = findViewById(R.id.target_f9);
        iv_target10 = findViewById(R.id.target_f10);
        iv_target11 = findViewById(R.id.target_f11);
        iv_target12 = findViewById(R.id.target_f12);

        iv_source1 = findViewById(R.id.source_f1);
        iv_source2 = findViewById(R.id.source_f2);
        iv_source3 = findViewById(R.id.source_f3);
        iv_source4 = findViewById(R.id.source_f4);
        iv_source5 = findViewById(R.id.source_f5);
        iv_source6 = findViewById(R.id.source_f6);
        iv_source7 = findViewById(R.id.source_f7);
        iv_source8 = findViewById(R.id.source_f8);
        iv_source9 = findViewById(R.id.source_f9);
        iv_source10 = findViewById(R.id.source_f10);
        iv_source11 = findViewById(R.id.source_f11);
        iv_source12 = findViewById(R.id.source_f12);

        // Every target uses the same drag listener, which tells targets apart by the id of the
        // view it is called on.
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

        // Pieces start drags through the touch listener; Android calls a touch listener only on
        // enabled views, so disabling a piece after placement stops it from being dragged again.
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

        /*Reklam Kodları*/
        MobileAds.initialize(this, "YOUR_ADMOB_APP_ID");
        /*Reklam Kodları*/
        mAdView25 = (AdView)findViewById(R.id.adView25);
        // A default ad request with no targeting is sent to the banner.
        AdRequest adRequest25 = new AdRequest.Builder().build();
        mAdView25.loadAd(adRequest25);
    }

    /**
     * Turns the first touch on a piece into a system drag.
     */
    View.OnTouchListener touchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {

            // The clip stays empty because the drop handler identifies the piece from the local
            // state, not from clip text.
            ClipData clipData = ClipData.newPlainText("", "");
            if(event.getAction() == MotionEvent.ACTION_DOWN) {
                // Passing v as local state lets onDrag find the dragged piece, and the shadow
                // under the finger is drawn from the piece itself.
                v.startDrag(clipData, new View.DragShadowBuilder(v), v, 0);
                return true;
            } else {
                // Other touch actions are not consumed, so a drag begins only at ACTION_DOWN.
                return false;
            }
        }
    };

    /**
     * Handles drag events for all targets: hides the dragged piece, scores a correct drop and
     * restores unplaced pieces when the drag ends.
     */
    View.OnDragListener dragListener = new View.OnDragListener() {

        @Override
        public boolean onDrag(View v, DragEvent event) {

            // This is the source view passed as local state in startDrag. The switch reads its id.
            View view = (View)event.getLocalState();

            switch (event.getAction()) {
                // Hide the piece being dragged
                case DragEvent.ACTION_DRAG_STARTED:
                    // Every target receives ACTION_DRAG_STARTED, so this runs once per target for
                    // the same drag; hiding a view that is already invisible changes nothing.
                    if(view.getId() == R.id.source_f1) {
                        view.setVisibility(View.INVISIBLE);
                    }
                    if(view.getId() == R.id.source_f2) {
                        view.setVisibility(View.INVISIBLE);
                    }
                    if(view.getId() == R.id.source_f3) {
                        view.setVisibility(View.INVISIBLE);
                    }
                    if(view.getId() == R.id.source_f4) {
                        view.setVisibility(View.INVISIBLE);
                    }
                    if(view.getId() == R.id.source_f5) {
                        view.setVisibility(View.INVISIBLE);
                    }
                    if(view.getId() == R.id.source_f6) {
                        view.setVisibility(View.INVISIBLE);
                    }
                    if(view.getId() == R.id.source_f7) {
                        view.setVisibility(View.INVISIBLE);
                    }
                    if(view.getId() == R.id.source_f8) {
                        view.setVisibility(View.INVISIBLE);
                    }
                    if(view.getId() == R.id.source_f9) {
                        view.setVisibility(View.INVISIBLE);
                    }
                    if(view.getId() == R.id.source_f10) {
                        view.setVisibility(View.INVISIBLE);
                    }
                    if(view.getId() == R.id.source_f11) {
                        view.setVisibility(View.INVISIBLE);
                    }
                    if(view.getId() == R.id.source_f12) {
                        view.setVisibility(View.INVISIBLE);
                    }

                    break;

                // A piece dropped on its own target is placed and scored
                case DragEvent.ACTION_DROP:
                    // Both ids must match; for example, source_f3 dropped on target_f7 passes none
                    // of these tests, nothing changes, and the piece reappears when the drag ends.
                    if(view.getId() == R.id.source_f1 && v.getId() == R.id.target_f1) {
                        puan++;
                        // The target now shows the piece's picture while the source stays
                        // invisible, which is how a placed piece appears to move into its slot.
                        iv_target1.setBackgroundResource(R.drawable.f1);
                        iv_source1.setEnabled(false);
                        // Clearing the flag keeps ACTION_DRAG_ENDED from making this piece visible
                        // again.
                        iv1 = false;
                        // The check follows each increment, so the dialog opens on whichever
                        // correct drop raises the count to twelve.
                        if(puan == 12) {
                            showMyCustomAlertDialog();
                        }
                    }
                    if(view.getId() == R.id.source_f2 && v.getId() == R.id.target_f2) {
                        puan++;
                        iv_target2.setBackgroundResource(R.drawable.f2);
                        iv_source2.setEnabled(false);
                        iv2 = false;
                        if(puan == 12) {
                            showMyCustomAlertDialog();
                        }
                    }
                    if(view.getId() == R.id.source_f3 && v.getId() == R.id.target_f3) {
                        puan++;
                        iv_target3.setBackgroundResource(R.drawable.f3);
                        iv_source3.setEnabled(false);
                        iv3 = false;
                        if(puan == 12) {
                            showMyCustomAlertDialog();
                        }
                    }
                    if(view.getId() == R.id.source_f4 && v.getId() == R.id.target_f4) {
                        puan++;
                        iv_target4.setBackgroundResource(R.drawable.f4);
                        iv_source4.setEnabled(false);
                        iv4 = false;
                        if(puan == 12) {
                            showMyCustomAlertDialog();
                        }
                    }
                    if(view.getId() == R.id.source_f5 && v.getId() == R.id.target_f5) {
                        puan++;
                        iv_target5.setBackgroundResource(R.drawable.f5);
                        iv_source5.setEnabled(false);
                        iv5 = false;
                        if(puan == 12) {
                            showMyCustomAlertDialog();
                        }
                    }
                    if(view.getId() == R.id.source_f6 && v.getId() == R.id.target_f6) {
                        puan++;
                        iv_target6.setBackgroundResource(R.drawable.f6);
                        iv_source6.setEnabled(false);
                        iv6 = false;
                        if(puan == 12) {
                            showMyCustomAlertDialog();
                        }
                    }
                    if(view.getId() == R.id.source_f7 && v.getId() == R.id.target_f7) {
                        puan++;
                        iv_target7.setBackgroundResource(R.drawable.f7);
                        iv_source7.setEnabled(false);
                        iv7 = false;
                        if(puan == 12) {
                            showMyCustomAlertDialog();
                        }
                    }
                    if(view.getId() == R.id.source_f8 && v.getId() == R.id.target_f8) {
                        puan++;
                        iv_target8.setBackgroundResource(R.drawable.f8);
                        iv_source8.setEnabled(false);
                        iv8 = false;
                        if(puan == 12) {
                            showMyCustomAlertDialog();
                        }
                    }
                    if(view.getId() == R.id.source_f9 && v.getId() == R.id.target_f9) {
                        puan++;
                        iv_target9.setBackgroundResource(R.drawable.f9);
                        iv_source9.setEnabled(false);
                        iv9 = false;
                        if(puan == 12) {
                            showMyCustomAlertDialog();
                        }
                    }
                    if(view.getId() == R.id.source_f10 && v.getId() == R.id.target_f10) {
                        puan++;
                        iv_target10.setBackgroundResource(R.drawable.f10);
                        iv_source10.setEnabled(false);
                        iv10 = false;
                        if(puan == 12) {
                            showMyCustomAlertDialog();
                        }
                    }
                    if(view.getId() == R.id.source_f11 && v.getId() == R.id.target_f11) {
                        puan++;
                        iv_target11.setBackgroundResource(R.drawable.f11);
                        iv_source11.setEnabled(false);
                        iv11 = false;
                        if(puan == 12) {
                            showMyCustomAlertDialog();
                        }
                    }
                    if(view.getId() == R.id.source_f12 && v.getId() == R.id.target_f12) {
                        puan++;
                        iv_target12.setBackgroundResource(R.drawable.f12);
                        iv_source12.setEnabled(false);
                        iv12 = false;
                        if(puan == 12) {
                            showMyCustomAlertDialog();
                        }
                    }
                    break;

                // Pieces not yet placed become visible again
                case DragEvent.ACTION_DRAG_ENDED:
                    // ACTION_DRAG_ENDED reaches every target, and this restores each unplaced
                    // piece whether the drop missed, hit the wrong target or fell outside all
                    // targets.
                    if(iv1 == true) {
                        iv_source1.setVisibility(View.VISIBLE);
                    }
                    if(iv2 == true) {
                        iv_source2.setVisibility(View.VISIBLE);
                    }
                    if(iv3 == true) {
                        iv_source3.setVisibility(View.VISIBLE);
                    }
                    if(iv4 == true) {
                        iv_source4.setVisibility(View.VISIBLE);
                    }
                    if(iv5 == true) {
                        iv_source5.setVisibility(View.VISIBLE);
                    }
                    if(iv6 == true) {
                        iv_source6.setVisibility(View.VISIBLE);
                    }
                    if(iv7 == true) {
                        iv_source7.setVisibility(View.VISIBLE);
                    }
                    if(iv8 == true) {
                        iv_source8.setVisibility(View.VISIBLE);
                    }
                    if(iv9 == true) {
                        iv_source9.setVisibility(View.VISIBLE);
                    }
                    if(iv10 == true) {
                        iv_source10.setVisibility(View.VISIBLE);
                    }
                    if(iv11 == true) {
                        iv_source11.setVisibility(View.VISIBLE);
                    }
                    if(iv12 == true) {
                        iv_source12.setVisibility(View.VISIBLE);
                    }
                    break;
            }
            // Returning true, in particular for ACTION_DRAG_STARTED, is what makes Android keep
            // sending this view the later events of the drag, including ACTION_DROP.
            return true;
        }
    };

    /**
     * Records that this puzzle is finished by raising the stored level under "bolum2" to 5.
     */
    public void bolumKaydet(){

        SharedPreferences sharedPreferences = getSharedPreferences("sharedPref",Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // An absent key reads as 0.
        int bolum2 = sharedPreferences.getInt("bolum2",0);

        // The value only rises: a stored 3 or a missing key becomes 5, while a stored 7 is left as
        // it is, so replaying an earlier puzzle never lowers progress.
        if(bolum2 < 5) {
            editor.putInt("bolum2", 5);
            // commit writes synchronously before the dialog is built, so the new level is stored
            // even if the user leaves at once.
            editor.commit();
        }
    }

    /**
     * Saves progress, then shows the completion dialog; each of its three buttons, and cancelling
     * it, leaves this screen in its own way.
     */
    public void showMyCustomAlertDialog() {
        bolumKaydet();
        Button button_main1;
        Button button_replay1;
        Button button_next1;
        // Declared final so the click handlers below can dismiss it.
        final Dialog dialog = new Dialog(yapboz5.this);
        dialog.setContentView(R.layout.custom_dialog);

        button_main1 = (Button)dialog.findViewById(R.id.btn_main1);
        button_replay1 = (Button)dialog.findViewById(R.id.btn_replay1);
        button_next1 = (Button)dialog.findViewById(R.id.btn_next1);

        // The main button goes back to the menu screen and ends this puzzle.
        button_main1.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(yapboz5.this, MainActivity2.class);
                startActivity(intent);
                dialog.dismiss();
                finish();
            }
        });
        button_replay1.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                // Replay finishes this instance and relaunches it with the same intent, so the new
                // instance starts with puan at 0 and every piece visible.
                dialog.dismiss();
                finish();
                startActivity(getIntent());
            }
        });
        button_next1.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                // The next button opens the following puzzle screen, yapboz6.
                Intent intent = new Intent(yapboz5.this, yapboz6.class);
                startActivity(intent);
                dialog.dismiss();
                finish();
            }
        });
        // Cancelling the dialog, for example with the back key, goes to the menu like the main
        // button, so a finished puzzle is not left on screen.
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                Intent intent = new Intent(yapboz5.this, MainActivity2.class);
                startActivity(intent);
                finish();
            }
        });
        // The dialog appears over the completed board and stays until a button or a cancel closes
        // it.
        dialog.show();
    }
}
