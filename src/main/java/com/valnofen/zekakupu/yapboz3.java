/*
 * Runs a drag-and-drop puzzle with twelve pieces and twelve drop targets, where each piece scores
 * only when dropped on its own matching target. Touching a source piece starts a drag that carries
 * the piece view as local state, and one shared drag listener on every target reacts to it. That
 * listener hides the dragged piece while it moves and shows unplaced pieces again when the drag
 * ends. On a matching drop it paints the target, locks the piece and adds a point. At twelve
 * points it saves level progress to shared preferences and opens a dialog offering menu, replay or
 * next level.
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
 * State lives in per-piece fields rather than arrays, so each piece index n ties together
 * iv_sourcen, iv_targetn, ivn, R.id.source_cn, R.id.target_cn and R.drawable.cn, and all of them
 * must change together.
 */
public class yapboz3 extends AppCompatActivity {
    /**
     * Source views are the draggable pieces and target views are the drop slots, and each pair is
     * bound once in onCreate before any listener can fire.
     */
    private ImageView iv_source1, iv_target1;
    private ImageView iv_source2, iv_target2;
    private ImageView iv_source3, iv_target3;
    private ImageView iv_source4, iv_target4;
    private ImageView iv_source5, iv_target5;
    private ImageView iv_source6, iv_target6;
    private ImageView iv_source7, iv_target7;
    private ImageView iv_source8, iv_target8;
    private ImageView iv_source9, iv_target9;
    private ImageView iv_source10, iv_target10;
    private ImageView iv_source11, iv_target11;
    private ImageView iv_source12, iv_target12;

    private Context context;

    /**
     * Each flag stays true while its piece is unplaced and turns false on a correct drop, which
     * keeps a placed piece hidden when ACTION_DRAG_ENDED restores visibility.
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

    /**
     * Counts correct placements, so it runs from 0 to 12 and the completion dialog opens when it
     * reaches exactly 12.
     */
    private int puan = 0;

    private AdView mAdView23;

    @Override
    public void onBackPressed() {
        // The default back handling finishes this activity, and the menu activity is then started
        // explicitly so the user returns there.
        super.onBackPressed();
        Intent intent = new Intent(yapboz3.this,MainActivity2.class);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set first because every findViewById call below looks up views inside
        // it.
        setContentView(R.layout.activity_yapboz3);

        iv_target1 = findViewById(R.id.target_c1);
        iv_target2 = findViewById(R.id.target_c2);
        iv_target3 = findViewById(R.id.target_c3);
        iv_target4 = findViewById(R.id.target_c4);
        iv_target5 = findViewById(R.id.target_c5);
        iv_target6 = findViewById(R.id.target_c6);
        iv_target7 = findViewById(R.id.target_c7);
        iv_target8 = findViewById(R.id.target_c8);
        iv_target9 = findViewById(R.id.target_c9);
        iv_target10 = findViewById(R.id.target_c10);
        iv_target11 = findViewById(R.id.target_c11);
        iv_target12 = findViewById(R.id.target_c12);

        iv_source1 = findViewById(R.id.source_c1);
        iv_source2 = findViewById(R.id.source_c2);
        iv_source3 = findViewById(R.id.source_c3);
        iv_source4 = findViewById(R.id.source_c4);
        iv_source5 = findViewById(R.id.source_c5);
        iv_source6 = findViewById(R.id.source_c6);
        iv_source7 = findViewById(R.id.source_c7);
        iv_source8 = findViewById(R.id.source_c8);
        iv_source9 = findViewById(R.id.source_c9);
        iv_source10 = findViewById(R.id.source_c10);
        iv_source11 = findViewById(R.id.source_c11);
        iv_source12 = findViewById(R.id.source_c12);

        // Only targets receive drag events, and because all twelve share one listener, that
        // listener tells them apart by comparing view ids.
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

        // Only source pieces start drags, and they pass themselves as the drag's local state,
        // which dragListener reads back.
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

        // The ad banner is started after the puzzle wiring, so the game setup does not wait on the
        // ad request.
        MobileAds.initialize(this, "ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX");
        mAdView23 = (AdView) findViewById(R.id.adView23);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView23.loadAd(adRequest);

    }
    // sürükleme işlemi escucha verdik
    View.OnTouchListener touchListener = new View.OnTouchListener() {
        // Starts the drag on the first touch contact and lets other motion events pass through
        // unhandled.
        @Override
        public boolean onTouch(View v, MotionEvent motionEvent) {

            // The clip carries no data, because the listener identifies the piece through the
            // local state and not through the clipboard.
            ClipData clipData = ClipData.newPlainText("","");

            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN){

                View.DragShadowBuilder myShadow = new View.DragShadowBuilder(v);
                // Passing v as the local state object lets each drag listener fetch the exact
                // source view, and the flag value of 0 keeps the drag inside this window.
                v.startDrag(clipData,myShadow,v,0);
                return true;
            }else {
                // Returning false for moves and lifts leaves them to the view's normal touch
                // handling.
                return false;
            }

        }
    };

    // sürükle bıraaak dinlemesi yaramız

    View.OnDragListener dragListener = new View.OnDragListener() {
        // Called on every target for each drag event, so the same event may run here up to twelve
        // times, once per target.
        @Override
        public boolean onDrag(View view, DragEvent dragEvent) {

            int action = dragEvent.getAction();
            // Every drag in this screen comes from touchListener, so the local state is always one
            // of the twelve source views.
            final View ivSource = (View)dragEvent.getLocalState();

            switch (action){
                // The start event goes to every target, so the matching piece is hidden once per
                // target; repeating the call to INVISIBLE changes nothing, and the piece vanishes
                // from its slot while its shadow follows the finger.
                case DragEvent.ACTION_DRAG_STARTED:
                    // source sürüklenirken znlenecek işlemler
                    if (ivSource.getId() == R.id.source_c1){
                        iv_source1.setVisibility(View.INVISIBLE);
                    }
                    if (ivSource.getId() == R.id.source_c2){
                        iv_source2.setVisibility(View.INVISIBLE);
                    }
                    if (ivSource.getId() == R.id.source_c3){
                        iv_source3.setVisibility(View.INVISIBLE);
                    }
                    if (ivSource.getId() == R.id.source_c4){
                        iv_source4.setVisibility(View.INVISIBLE);
                    }
                    if (ivSource.getId() == R.id.source_c5){
                        iv_source5.setVisibility(View.INVISIBLE);
                    }
                    if (ivSource.getId() == R.id.source_c6){
                        iv_source6.setVisibility(View.INVISIBLE);
                    }
                    if (ivSource.getId() == R.id.source_c7){
                        iv_source7.setVisibility(View.INVISIBLE);
                    }
                    if (ivSource.getId() == R.id.source_c8){
                        iv_source8.setVisibility(View.INVISIBLE);
                    }
                    if (ivSource.getId() == R.id.source_c9){
                        iv_source9.setVisibility(View.INVISIBLE);
                    }
                    if (ivSource.getId() == R.id.source_c10){
                        iv_source10.setVisibility(View.INVISIBLE);
                    }
                    if (ivSource.getId() == R.id.source_c11){
                        iv_source11.setVisibility(View.INVISIBLE);
                    }
                    if (ivSource.getId() == R.id.source_c12){
                        iv_source12.setVisibility(View.INVISIBLE);
                    }
                    break;

                // The end event comes after any drop, so a piece just placed already has its flag
                // set to false and stays hidden, while a piece dropped on a wrong target or
                // outside any target becomes visible again.
                case DragEvent.ACTION_DRAG_ENDED:
                    // sürükleme bitince yerleşmemiş source'lar yeniden görünür
                    if (iv1){
                        iv_source1.setVisibility(View.VISIBLE);
                    }if (iv2){
                        iv_source2.setVisibility(View.VISIBLE);
                    }
                    if (iv3){
                        iv_source3.setVisibility(View.VISIBLE);
                    }if (iv4){
                        iv_source4.setVisibility(View.VISIBLE);
                    }
                    if (iv5){
                        iv_source5.setVisibility(View.VISIBLE);
                    }if (iv6){
                        iv_source6.setVisibility(View.VISIBLE);
                    }
                    if (iv7){
                        iv_source7.setVisibility(View.VISIBLE);
                    }if (iv8){
                        iv_source8.setVisibility(View.VISIBLE);
                    }
                    if (iv9){
                        iv_source9.setVisibility(View.VISIBLE);
                    }if (iv10){
                        iv_source10.setVisibility(View.VISIBLE);
                    }
                    if (iv11){
                        iv_source11.setVisibility(View.VISIBLE);
                    }if (iv12){
                        iv_source12.setVisibility(View.VISIBLE);
                    }
                    break;

                // Only the target under the finger gets the drop, and because ids are unique at
                // most one of the twelve checks below can match; for example, dragging source_c3
                // onto target_c5 matches none, so nothing is scored.
                case DragEvent.ACTION_DROP:
                    // doğru hedefe bırakılan parça yerleşir ve puan artar
                    if (ivSource.getId() == R.id.source_c1 && view.getId() == R.id.target_c1){
                        // Each piece adds one point at most, because the steps below stop it from
                        // being dragged again.
                        puan = puan + 1;
                        // The target shows the piece's image as its background, which marks the
                        // slot as filled.
                        iv_target1.setBackgroundResource(R.drawable.c1);
                        // A disabled view does not pass touches to its touch listener, so this
                        // placed piece can start no further drag and cannot be scored a second
                        // time.
                        iv_source1.setEnabled(false);
                        // Clearing the flag here, before the end event, is what keeps
                        // ACTION_DRAG_ENDED from showing the placed source again.
                        iv1 = false;
                        // The check runs inside each matching branch, so the dialog opens on the
                        // drop that places the twelfth piece, in whatever order the pieces were
                        // placed.
                        if (puan == 12){
                            showMyCustomAlertDialog();
                        }
                    }if (ivSource.getId() == R.id.source_c2 && view.getId() == R.id.target_c2){

                        puan = puan + 1;
                        iv_target2.setBackgroundResource(R.drawable.c2);
                        iv_source2.setEnabled(false);
                        iv2 = false;
                        if (puan == 12){
                            showMyCustomAlertDialog();
                        }
                    }
                    if (ivSource.getId() == R.id.source_c3 && view.getId() == R.id.target_c3){
                        puan = puan + 1;
                        iv_target3.setBackgroundResource(R.drawable.c3);
                        iv_source3.setEnabled(false);
                        iv3 = false;
                        if (puan == 12){
                            showMyCustomAlertDialog();
                        }
                    }if (ivSource.getId() == R.id.source_c4 && view.getId() == R.id.target_c4){
                        puan = puan + 1;
                        iv_target4.setBackgroundResource(R.drawable.c4);
                        iv_source4.setEnabled(false);
                        iv4 = false;
                        if (puan == 12){
                            showMyCustomAlertDialog();
                        }
                    }
                    if (ivSource.getId() == R.id.source_c5 && view.getId() == R.id.target_c5){
                        puan = puan + 1;
                        iv_target5.setBackgroundResource(R.drawable.c5);
                        iv_source5.setEnabled(false);
                        iv5 = false;
                        if (puan == 12){
                            showMyCustomAlertDialog();
                        }
                    }if (ivSource.getId() == R.id.source_c6 && view.getId() == R.id.target_c6){
                        puan = puan + 1;
                        iv_target6.setBackgroundResource(R.drawable.c6);
                        iv_source6.setEnabled(false);
                        iv6 = false;
                        if (puan == 12){
                            showMyCustomAlertDialog();
                        }
                    }
                    if (ivSource.getId() == R.id.source_c7 && view.getId() == R.id.target_c7){
                        puan = puan + 1;
                        iv_target7.setBackgroundResource(R.drawable.c7);
                        iv_source7.setEnabled(false);
                        iv7 = false;
                        if (puan == 12){
                            showMyCustomAlertDialog();
                        }
                    }if (ivSource.getId() == R.id.source_c8 && view.getId() == R.id.target_c8){
                        puan = puan + 1;
                        iv_target8.setBackgroundResource(R.drawable.c8);
                        iv_source8.setEnabled(false);
                        iv8 = false;
                        if (puan == 12){
                            showMyCustomAlertDialog();
                        }
                    }
                    if (ivSource.getId() == R.id.source_c9 && view.getId() == R.id.target_c9){
                        puan = puan + 1;
                        iv_target9.setBackgroundResource(R.drawable.c9);
                        iv_source9.setEnabled(false);
                        iv9 = false;
                        if (puan == 12){
                            showMyCustomAlertDialog();
                        }
                    }if (ivSource.getId() == R.id.source_c10 && view.getId() == R.id.target_c10){
                        puan = puan + 1;
                        iv_target10.setBackgroundResource(R.drawable.c10);
                        iv_source10.setEnabled(false);
                        iv10 = false;
                        if (puan == 12){
                            showMyCustomAlertDialog();
                        }
                    }if (ivSource.getId() == R.id.source_c11 && view.getId() == R.id.target_c11){
                        puan = puan + 1;
                        iv_target11.setBackgroundResource(R.drawable.c11);
                        iv_source11.setEnabled(false);
                        iv11 = false;
                        if (puan == 12){
                            showMyCustomAlertDialog();
                        }
                    }if (ivSource.getId() == R.id.source_c12 && view.getId() == R.id.target_c12){
                        puan = puan + 1;
                        iv_target12.setBackgroundResource(R.drawable.c12);
                        iv_source12.setEnabled(false);
                        iv12 = false;
                        if (puan == 12){
                            showMyCustomAlertDialog();
                        }
                    }
                    break;
            }
            // Returning true for every event, including the start event, keeps each target
            // registered for the rest of the drag, so it later receives the drop and end events.
            return true;
        }
    };

    /**
     * Records that level 3 of this puzzle set is unlocked, under the key bolum2 in the private
     * preferences file.
     */
    public void bolumKaydet(){
        SharedPreferences sharedPref = getSharedPreferences("sharedPref",MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        // A missing key reads as 0, so a first completion always writes the value.
        int bolumSayisi = sharedPref.getInt("bolum2",0);

        // The stored level is only ever raised and never lowered: a stored 1 becomes 3, while a
        // stored 5 is left at 5 so progress from later levels survives a replay.
        if (bolumSayisi < 3){
            editor.putInt("bolum2",3);
            // The write is synchronous, so the saved level is on disk before any of the dialog
            // buttons can start another activity.
            editor.commit();
        }
    }
    /**
     * Saves progress and then shows the completion dialog, whose buttons each end this activity
     * after choosing where to go next.
     */
    public void showMyCustomAlertDialog(){
        // Saving happens before the dialog appears, so progress counts even if the user cancels
        // the dialog.
        bolumKaydet();
        final Dialog dialog = new Dialog(yapboz3.this);
        dialog.setContentView(R.layout.custom_dialog);
        // The three buttons are looked up inside the dialog's own layout, not the activity's,
        // which is why dialog.findViewById is used.
        Button btn_main = (Button) dialog.findViewById(R.id.btn_main1);
        Button btn_replay = (Button) dialog.findViewById(R.id.btn_replay1);
        Button btn_next = (Button) dialog.findViewById(R.id.btn_next1);

        // BUTTONS
        btn_main.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Goes back to the menu activity and then closes both the dialog and this puzzle.
                Intent intent = new Intent(yapboz3.this, MainActivity2.class);
                startActivity(intent);
                dialog.dismiss();
                finish();
            }
        });

        btn_replay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Replay finishes this instance and restarts it with the same intent, so the new
                // instance starts again from zero points with every piece unplaced.
                dialog.dismiss();
                finish();
                startActivity(getIntent());
            }
        });

        btn_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Moves on to the next puzzle activity and removes this one, so pressing back
                // there does not return to a finished board.
                Intent intent = new Intent(yapboz3.this, yapboz4.class);
                startActivity(intent);
                dialog.dismiss();
                finish();
            }
        });

        // Cancelling the dialog, for example with the back key, goes to the menu just like the
        // main button, so the user is never left on a completed board with no dialog.
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                Intent intent = new Intent(yapboz3.this, MainActivity2.class);
                startActivity(intent);
                finish();
            }
        });
        // The dialog is shown only after all listeners are attached, so no button can be pressed
        // before it has its action.
        dialog.show();
    }
}
