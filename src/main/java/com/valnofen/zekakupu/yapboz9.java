/*
 * Runs a 16-piece drag-and-drop puzzle screen: each source image N must be dragged onto target
 * image N, and only that exact pairing counts. onCreate binds the views and attaches one shared
 * touch listener to every source and one shared drag listener to every target. The touch listener
 * starts a drag that carries the source view as local state, and the drag listener hides, places
 * or restores pieces according to the drag phase. The 16th correct drop saves level progress to
 * SharedPreferences and opens a dialog offering return to MainActivity2, a replay of this screen,
 * or moving on to yapboz10. A banner ad is also loaded when the screen is created.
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

public class yapboz9 extends AppCompatActivity {
    /**
     * Pieces are paired by number: source N belongs on target N, and the drop handler checks this
     * through the views' resource IDs rather than through these fields.
     */
    private ImageView iv_target1, iv_source1, iv_source2, iv_source3,iv_source4,iv_source5,iv_source6,iv_source7,iv_source8,iv_source9,iv_source10,iv_source11,iv_source12,iv_source13,iv_source14,iv_source15,iv_source16;
    private ImageView iv_target2,iv_target3,iv_target4,iv_target5,iv_target6,iv_target7,iv_target8,iv_target9,iv_target10,iv_target11,iv_target12,iv_target13,iv_target14,iv_target15,iv_target16;
    /**
     * Flag N stays true until piece N is placed correctly, and it is never set back to true in
     * this instance. The drag-ended handler reads it to decide whether source N should be shown
     * again.
     */
    private boolean iv1=true,iv2=true,iv3=true,iv4=true,iv5=true,iv6=true,iv7=true,iv8=true,iv9=true,iv10=true,iv11=true,iv12=true,iv13=true,iv14=true,iv15=true,iv16=true;
    /**
     * Count of correct placements. It rises by one per matched drop, and the finish dialog fires
     * when it reaches exactly 16.
     */
    private int puan=0;
    private Context context;


    private AdView mAdView29;


    /**
     * The super call finishes this activity, and MainActivity2 is then started explicitly, so Back
     * leads to that screen instead of whatever was below in the task.
     */
    @Override
    public void onBackPressed()
    {
        super.onBackPressed();
        Intent intent = new Intent(yapboz9.this, MainActivity2.class);
        startActivity(intent);


        finish();
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yapboz9);
        // These lookups work only after setContentView has inflated activity_yapboz9. Called
        // earlier, findViewById would return null and the listener setup below would throw.
        iv_target1 = findViewById(R.id.target_i1);
        iv_target2 = findViewById(R.id.target_i2);
        iv_target3 = findViewById(R.id.target_i3);
        iv_target4 = findViewById(R.id.target_i4);
        iv_target5 = findViewById(R.id.target_i5);
        iv_target6 = findViewById(R.id.target_i6);
        iv_target7 = findViewById(R.id.target_i7);
        iv_target8 = findViewById(R.id.target_i8);
        iv_target9 = findViewById(R.id.target_i9);
        iv_target10 = findViewById(R.id.target_i10);
        iv_target11 = findViewById(R.id.target_i11);
        iv_target12 = findViewById(R.id.target_i12);
        iv_target13 = findViewById(R.id.target_i13);
        iv_target14 = findViewById(R.id.target_i14);
        iv_target15 = findViewById(R.id.target_i15);
        iv_target16 = findViewById(R.id.target_i16);
        iv_source1 = findViewById(R.id.source_i1);
        iv_source2 = findViewById(R.id.source_i2);
        iv_source3 = findViewById(R.id.source_i3);
        iv_source4 = findViewById(R.id.source_i4);
        iv_source5 = findViewById(R.id.source_i5);
        iv_source6 = findViewById(R.id.source_i6);
        iv_source7 = findViewById(R.id.source_i7);
        iv_source8 = findViewById(R.id.source_i8);
        iv_source9 = findViewById(R.id.source_i9);
        iv_source10 = findViewById(R.id.source_i10);
        iv_source11 = findViewById(R.id.source_i11);
        iv_source12 = findViewById(R.id.source_i12);
        iv_source13 = findViewById(R.id.source_i13);
        iv_source14 = findViewById(R.id.source_i14);
        iv_source15 = findViewById(R.id.source_i15);
        iv_source16 = findViewById(R.id.source_i16);
        // All 16 targets share a single listener instance, which is why that listener must tell
        // pieces apart by view ID and not by which field it was called from.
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

        // The Mobile Ads SDK is initialized before the banner request is built and loaded on the
        // following lines.
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");

        mAdView29= findViewById(R.id.adView29);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView29.loadAd(adRequest);
    }
    /**
     * Begins a drag when a source piece is pressed. The view itself is passed as the drag's local
     * state, which is how the drag listener learns which piece is moving.
     */
    View.OnTouchListener touchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // The clip data holds only empty text, so the drop logic depends entirely on the
            // local-state view and never reads the clip.
            ClipData data = ClipData.newPlainText("", "");
            // Only the first touch-down starts a drag, and every other action returns false.
            // Android does not send touch events to the OnTouchListener of a disabled view, so a
            // piece disabled after correct placement can no longer start a drag.
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                View.DragShadowBuilder dragshadow = new View.DragShadowBuilder(v);
                // The third argument v becomes event.getLocalState() in every DragEvent that the
                // targets receive for this drag.
                v.startDrag(data, dragshadow, v, 0);
                return true;
            }
            else {
                return false;
            }
        }
    };

    /**
     * Handles three drag phases for all targets. STARTED hides the dragged source, DROP places it
     * if it landed on its matching target, and ENDED re-shows every piece that is still unplaced.
     */
    View.OnDragListener dragListener = new View.OnDragListener() {
        @Override
        public boolean onDrag(View v, DragEvent event) {
            int action = event.getAction();
            // This is the source view passed to startDrag. Because of that, view.getId()
            // identifies the dragged piece while v.getId() identifies the target that got the
            // event.
            final View view = (View)event.getLocalState();
            switch(action){
                // DROP reaches only the target under the finger when it is released. Dropping on a
                // non-matching target matches none of the 16 conditions, so nothing changes here
                // and the piece comes back in ENDED.
                case DragEvent.ACTION_DROP:
                    // a piece dropped on its own target counts as placed
                    if (view.getId() == R.id.source_i1 && v.getId() == R.id.target_i1) {
                        // A matched drop paints the target with the piece's drawable, disables the
                        // source so it cannot be dragged and counted again, and clears its flag so
                        // ENDED leaves it hidden.
                        puan++;
                        iv_target1.setBackgroundResource(R.drawable.i1);
                        iv_source1.setEnabled(false);
                        iv1 = false;
                        // The check follows every increment. Since each source adds at most one
                        // point before it is disabled, the count goes 1 to 16 once and the dialog
                        // opens on the last correct drop, whatever order the pieces were placed
                        // in.
                        if (puan == 16) {
                            showMyCustomAlertDialog();
                        }
                    }
                    if (view.getId() == R.id.source_i2 && v.getId() == R.id.target_i2) {
                        puan++;
                        iv_target2.setBackgroundResource(R.drawable.i2);
                        iv_source2.setEnabled(false);
                        iv2 = false;
                        if (puan == 16) {
                            showMyCustomAlertDialog();
                        }
                    }
                    if (view.getId() == R.id.source_i3 && v.getId() == R.id.target_i3) {
                        puan++;
                        iv_target3.setBackgroundResource(R.drawable.i3);
                        iv_source3.setEnabled(false);
                        iv3 = false;
                        if (puan == 16) {
                            showMyCustomAlertDialog();
                        }
                    }
                    if (view.getId() == R.id.source_i4 && v.getId() == R.id.target_i4) {
                        puan++;
                        iv_target4.setBackgroundResource(R.drawable.i4);
                        iv_source4.setEnabled(false);
                        iv4 = false;
                        if (puan == 16) {
                            showMyCustomAlertDialog();
                        }
                    }
                    if (view.getId() == R.id.source_i5 && v.getId() == R.id.target_i5) {
                        puan++;
                        iv_target5.setBackgroundResource(R.drawable.i5);
                        iv_source5.setEnabled(false);
                        iv5 = false;
                        if (puan == 16) {
                            showMyCustomAlertDialog();
                        }
                    }
                    if (view.getId() == R.id.source_i6 && v.getId() == R.id.target_i6) {
                        puan++;
                        iv_target6.setBackgroundResource(R.drawable.i6);
                        iv_source6.setEnabled(false);
                        iv6 = false;
                        if (puan == 16) {
                            showMyCustomAlertDialog();
                        }
                    }
                    if (view.getId() == R.id.source_i7 && v.getId() == R.id.target_i7) {
                        puan++;
                        iv_target7.setBackgroundResource(R.drawable.i7);
                        iv_source7.setEnabled(false);
                        iv7 = false;
                        if (puan == 16) {
                            showMyCustomAlertDialog();
                        }
                    }
                    if (view.getId() == R.id.source_i8 && v.getId() == R.id.target_i8) {
                        puan++;
                        iv_target8.setBackgroundResource(R.drawable.i8);
                        iv_source8.setEnabled(false);
                        iv8 = false;
                        if (puan == 16) {
                            showMyCustomAlertDialog();
                        }
                    }
                    if (view.getId() == R.id.source_i9 && v.getId() == R.id.target_i9) {
                        puan++;
                        iv_target9.setBackgroundResource(R.drawable.i9);
                        iv_source9.setEnabled(false);
                        iv9 = false;
                        if (puan == 16) {
                            showMyCustomAlertDialog();
                        }
                    }
                    if (view.getId() == R.id.source_i10 && v.getId() == R.id.target_i10) {
                        puan++;
                        iv_target10.setBackgroundResource(R.drawable.i10);
                        iv_source10.setEnabled(false);
                        iv10 = false;
                        if (puan == 16) {
                            showMyCustomAlertDialog();
                        }
                    }
                    if (view.getId() == R.id.source_i11 && v.getId() == R.id.target_i11) {
                        puan++;
                        iv_target11.setBackgroundResource(R.drawable.i11);
                        iv_source11.setEnabled(false);
                        iv11 = false;
                        if (puan == 16) {
                            showMyCustomAlertDialog();
                        }
                    }
                    if (view.getId() == R.id.source_i12 && v.getId() == R.id.target_i12) {
                        puan++;
                        iv_target12.setBackgroundResource(R.drawable.i12);
                        iv_source12.setEnabled(false);
                        iv12 = false;
                        if (puan == 16) {
                            showMyCustomAlertDialog();
                        }
                    }
                    if (view.getId() == R.id.source_i13 && v.getId() == R.id.target_i13) {
                        puan++;
                        iv_target13.setBackgroundResource(R.drawable.i13);
                        iv_source13.setEnabled(false);
                        iv13 = false;
                        if (puan == 16) {
                            showMyCustomAlertDialog();
                        }
                    }
                    if (view.getId() == R.id.source_i14 && v.getId() == R.id.target_i14) {
                        puan++;
                        iv_target14.setBackgroundResource(R.drawable.i14);
                        iv_source14.setEnabled(false);
                        iv14 = false;
                        if (puan == 16) {
                            showMyCustomAlertDialog();
                        }
                    }
                    if (view.getId() == R.id.source_i15 && v.getId() == R.id.target_i15) {
                        puan++;
                        iv_target15.setBackgroundResource(R.drawable.i15);
                        iv_source15.setEnabled(false);
                        iv15 = false;
                        if (puan == 16) {
                            showMyCustomAlertDialog();
                        }
                    }
                    if (view.getId() == R.id.source_i16 && v.getId() == R.id.target_i16) {
                        puan++;
                        iv_target16.setBackgroundResource(R.drawable.i16);
                        iv_source16.setEnabled(false);
                        iv16 = false;
                        if (puan == 16) {
                            showMyCustomAlertDialog();
                        }
                    }
                    break;
                // ENDED is sent to every target that returned true for STARTED, so this block can
                // run up to 16 times for one drag. Making an already visible view visible again
                // changes nothing. Example: source 3 dropped on target 5 leaves flag 3 true, so
                // source 3 reappears. Source 3 dropped on target 3 clears flag 3, so it stays
                // hidden.
                case DragEvent.ACTION_DRAG_ENDED:
                    // hareket sonlandı
                    if(iv1){
                        iv_source1.setVisibility(View.VISIBLE);
                    }
                    if(iv2){
                        iv_source2.setVisibility(View.VISIBLE);
                    }
                    if(iv3){
                        iv_source3.setVisibility(View.VISIBLE);
                    }
                    if(iv4){
                        iv_source4.setVisibility(View.VISIBLE);
                    }
                    if(iv5){
                        iv_source5.setVisibility(View.VISIBLE);

                    }
                    if(iv6){
                        iv_source6.setVisibility(View.VISIBLE);
                    }
                    if(iv7){
                        iv_source7.setVisibility(View.VISIBLE);
                    }
                    if(iv8){
                        iv_source8.setVisibility(View.VISIBLE);
                    }
                    if(iv9){
                        iv_source9.setVisibility(View.VISIBLE);
                    }
                    if(iv10){
                        iv_source10.setVisibility(View.VISIBLE);
                    }
                    if(iv11){
                        iv_source11.setVisibility(View.VISIBLE);
                    }
                    if(iv12){
                        iv_source12.setVisibility(View.VISIBLE);
                    }
                    if(iv13){
                        iv_source13.setVisibility(View.VISIBLE);
                    }
                    if(iv14){
                        iv_source14.setVisibility(View.VISIBLE);
                    }
                    if(iv15){
                        iv_source15.setVisibility(View.VISIBLE);
                    }
                    if(iv16){
                        iv_source16.setVisibility(View.VISIBLE);
                    }
                    break;
                // The dragged source is hidden while only its drag shadow follows the finger. Each
                // target receives STARTED and hides the same view, which has the same effect as
                // doing it once.
                case DragEvent.ACTION_DRAG_STARTED:
                    //hareket başladı
                    if (view.getId() == R.id.source_i1) {
                        iv_source1.setVisibility(View.INVISIBLE);

                    }
                    if (view.getId() == R.id.source_i2) {
                        iv_source2.setVisibility(View.INVISIBLE);

                    }
                    if (view.getId() == R.id.source_i3) {
                        iv_source3.setVisibility(View.INVISIBLE);

                    }
                    if (view.getId() == R.id.source_i4) {
                        iv_source4.setVisibility(View.INVISIBLE);

                    }
                    if (view.getId() == R.id.source_i5) {
                        iv_source5.setVisibility(View.INVISIBLE);

                    }
                    if (view.getId() == R.id.source_i6) {
                        iv_source6.setVisibility(View.INVISIBLE);

                    }
                    if (view.getId() == R.id.source_i7) {
                        iv_source7.setVisibility(View.INVISIBLE);

                    }
                    if (view.getId() == R.id.source_i8) {
                        iv_source8.setVisibility(View.INVISIBLE);

                    }
                    if (view.getId() == R.id.source_i9) {
                        iv_source9.setVisibility(View.INVISIBLE);

                    }
                    if (view.getId() == R.id.source_i10) {
                        iv_source10.setVisibility(View.INVISIBLE);

                    }
                    if (view.getId() == R.id.source_i11) {
                        iv_source11.setVisibility(View.INVISIBLE);

                    }
                    if (view.getId() == R.id.source_i12) {
                        iv_source12.setVisibility(View.INVISIBLE);

                    }
                    if (view.getId() == R.id.source_i13) {
                        iv_source13.setVisibility(View.INVISIBLE);

                    }
                    if (view.getId() == R.id.source_i14) {
                        iv_source14.setVisibility(View.INVISIBLE);

                    }
                    if (view.getId() == R.id.source_i15) {
                        iv_source15.setVisibility(View.INVISIBLE);

                    }
                    if (view.getId() == R.id.source_i16) {
                        iv_source16.setVisibility(View.INVISIBLE);

                    }
                    break;
            }
            // Returning true for every event, including STARTED, keeps each target subscribed to
            // the rest of this drag. A target that returned false at STARTED would receive neither
            // the DROP nor the ENDED event.
            return true;
        }
    };

    /**
     * Records that this level is done by raising the stored "bolum2" value to at least 9, and
     * never lowers it.
     */
    public void bolumKaydet(){
        SharedPreferences sharedPref = getSharedPreferences("sharedPref", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        int bolum=sharedPref.getInt("bolum2",0);
        // Examples: a missing key reads as 0 and becomes 9, a stored 5 becomes 9, and a stored 9
        // or 12 is left as it is. This way, replaying an earlier level does not erase progress
        // made on later ones.
        if(bolum<9){
            editor.putInt("bolum2",9);
            // commit writes synchronously, so the value is already stored before any dialog button
            // can start another activity.
            editor.commit();
        }
    }
    /**
     * Runs once the puzzle is complete. Progress is saved first, so it is kept no matter which
     * button the player picks or whether the dialog is cancelled.
     */
    public void showMyCustomAlertDialog() {
        bolumKaydet();
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.custom_dialog);

        // These IDs must exist in custom_dialog. findViewById on the dialog looks only inside that
        // layout, and a missing button would make the setOnClickListener calls below throw.
        Button btn_main1 = dialog.findViewById(R.id.btn_main1);
        Button btn_replay1 = dialog.findViewById(R.id.btn_replay1);
        Button btn_next1 = dialog.findViewById(R.id.btn_next1);


        // Main menu goes to MainActivity2 and then closes both the dialog and this activity, so
        // Back does not return to the finished puzzle.
        btn_main1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(yapboz9.this, MainActivity2.class);
                startActivity(intent);


                dialog.dismiss();
                finish();
            }
        });

        // Replay closes this instance and starts a new one from the same intent. The new activity
        // starts with a count of 0 and all flags true, so the board is fully reset.
        btn_replay1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                dialog.dismiss();
                finish();
                startActivity(getIntent());

            }
        });

        // Next opens yapboz10 and finishes this screen, so it is removed from the back stack.
        btn_next1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(yapboz9.this, yapboz10.class);
                startActivity(intent);


                dialog.dismiss();
                finish();
            }
        });


        // Cancelling the dialog, for example with Back or a touch outside it, has the same effect
        // as the main-menu button, so the player cannot stay on the completed board.
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                Intent intent = new Intent(yapboz9.this, MainActivity2.class);
                startActivity(intent);
                finish();
            }
        });
        // The dialog is shown only after all button and cancel listeners are attached, so no
        // interaction can reach it before they are in place.
        dialog.show();

    }
}
