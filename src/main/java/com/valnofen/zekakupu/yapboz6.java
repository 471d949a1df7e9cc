/*
 * Runs a twelve-piece drag-and-drop puzzle in which each source image must be dropped onto the
 * target with the same index. A touch on a source starts a drag that carries the source view
 * itself as local state. The shared drag listener on every target hides that source when the drag
 * starts and, on a matching drop, paints the target, disables the source, clears its flag and adds
 * a point. When the drag ends, every source whose flag is still true is shown again, so a wrong
 * drop returns the piece. The twelfth point saves progress and opens the completion dialog.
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

public class yapboz6 extends AppCompatActivity {

    private Context context;
    private AdView mAdView26;
    private ImageView iv_source1, iv_source2, iv_source3, iv_source4, iv_source5, iv_source6, iv_source7, iv_source8, iv_source9, iv_source10, iv_source11, iv_source12;
    private ImageView iv_target1, iv_target2, iv_target3, iv_target4, iv_target5, iv_target6, iv_target7, iv_target8, iv_target9, iv_target10, iv_target11, iv_target12;
    /**
     * One flag per piece, true while that piece is still unplaced; the ACTION_DRAG_ENDED branch
     * only re-shows sources whose flag is true, so a placed piece stays hidden.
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
     * Count of correct placements; the completion dialog opens when it reaches 12, one point per
     * piece.
     */
    private int puan = 0;

    /**
     * The default back handling finishes this screen; MainActivity2 is then started explicitly so
     * back always lands there rather than on whatever screen lay underneath.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Intent intent = new Intent(yapboz6.this, MainActivity2.class);
        startActivity(intent);
        finish();
    }

    /**
     * Binds the twelve targets and twelve sources by id, attaches the shared drag and touch
     * listeners, then requests a banner ad.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yapboz6);
        iv_target1 = findViewById(R.id.target_e1);
        iv_target2 = findViewById(R.id.target_e2);
        iv_target3 = findViewById(R.id.target_e3);
        iv_target4 = findViewById(R.id.target_e4);
        iv_target5 = findViewById(R.id.target_e5);
        iv_target6 = findViewById(R.id.target_e6);
        iv_target7 = findViewById(R.id.target_e7);
        iv_target8 = findViewById(R.id.target_e8);
        iv_target9 = findViewById(R.id.target_e9);
        iv_target10 = findViewById(R.id.target_e10);
        iv_target11 = findViewById(R.id.target_e11);
        iv_target12 = findViewById(R.id.target_e12);

        iv_source1 = findViewById(R.id.source_e1);
        iv_source2 = findViewById(R.id.source_e2);
        iv_source3 = findViewById(R.id.source_e3);
        iv_source4 = findViewById(R.id.source_e4);
        iv_source5 = findViewById(R.id.source_e5);
        iv_source6 = findViewById(R.id.source_e6);
        iv_source7 = findViewById(R.id.source_e7);
        iv_source8 = findViewById(R.id.source_e8);
        iv_source9 = findViewById(R.id.source_e9);
        iv_source10 = findViewById(R.id.source_e10);
        iv_source11 = findViewById(R.id.source_e11);
        iv_source12 = findViewById(R.id.source_e12);

        // Only targets get the drag listener, so drops can only be scored on a target view, and
        // the view passed to onDrag is always one of these twelve.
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

        // Sources only start drags; they never receive drops themselves.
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

        // Initializes the Mobile Ads SDK with the app id before the banner's first ad request.
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
        mAdView26 = (AdView) findViewById(R.id.adView26);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView26.loadAd(adRequest);
    }

    /**
     * On finger down, starts a drag whose local state is the touched source view, which the drag
     * listener compares by id to decide which piece is moving; returns true so the gesture is
     * consumed, and false for other actions. A disabled view does not pass touches to its
     * OnTouchListener, so a piece that has been placed cannot be dragged again.
     */
    View.OnTouchListener touchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            // The clip carries an empty label and text; no drag listener reads it, because
            // identity travels through the local state instead.
            ClipData clipData = ClipData.newPlainText("", "");
           if(motionEvent.getAction() == MotionEvent.ACTION_DOWN){
               View.DragShadowBuilder shadow = new View.DragShadowBuilder(view);
              view.startDrag(clipData, shadow, view, 0);
               return true;
           }

            else{
               return false;
           }
        }
    };
    /**
     * Every target receives every event of a drag, so the start and end branches run once per
     * target; they only set visibility, which gives the same result no matter how often it
     * repeats. Returning true for all actions, including ACTION_DRAG_STARTED, keeps this listener
     * registered for the rest of the drag, including the drop.
     */
    View.OnDragListener dragListener = new View.OnDragListener() {
        @Override
        public boolean onDrag(View view, DragEvent dragEvent) {
            int action = dragEvent.getAction();
            // The source view passed as the third argument of startDrag; any drag started in this
            // activity carries one.
            final View view_onDrag = (View) dragEvent.getLocalState();

            switch(action){
                // Hides the dragged source so only its shadow appears to move; its id selects
                // exactly one of the twelve branches.
                case DragEvent.ACTION_DRAG_STARTED:
                    if(view_onDrag.getId() == R.id.source_e1){
                        iv_source1.setVisibility(View.INVISIBLE);
                    }
                    if(view_onDrag.getId() == R.id.source_e2){
                        iv_source2.setVisibility(View.INVISIBLE);
                    }
                    if(view_onDrag.getId() == R.id.source_e3){
                        iv_source3.setVisibility(View.INVISIBLE);
                    }
                    if(view_onDrag.getId() == R.id.source_e4){
                        iv_source4.setVisibility(View.INVISIBLE);
                    }
                    if(view_onDrag.getId() == R.id.source_e5){
                        iv_source5.setVisibility(View.INVISIBLE);
                    }
                    if(view_onDrag.getId() == R.id.source_e6){
                        iv_source6.setVisibility(View.INVISIBLE);
                    }
                    if(view_onDrag.getId() == R.id.source_e7){
                        iv_source7.setVisibility(View.INVISIBLE);
                    }
                    if(view_onDrag.getId() == R.id.source_e8){
                        iv_source8.setVisibility(View.INVISIBLE);
                    }
                    if(view_onDrag.getId() == R.id.source_e9){
                        iv_source9.setVisibility(View.INVISIBLE);
                    }
                    if(view_onDrag.getId() == R.id.source_e10){
                        iv_source10.setVisibility(View.INVISIBLE);
                    }
                    if(view_onDrag.getId() == R.id.source_e11){
                        iv_source11.setVisibility(View.INVISIBLE);
                    }
                    if(view_onDrag.getId() == R.id.source_e12){
                        iv_source12.setVisibility(View.INVISIBLE);
                    }
                    break;

                case DragEvent.ACTION_DRAG_ENTERED:
                    break;

                case DragEvent.ACTION_DRAG_EXITED:
                    break;

                // Runs after every drag, dropped or not. A source is shown again only if its flag
                // is still true. For example, dropping piece 3 on target 5 leaves its flag true,
                // so it reappears, while a correct drop has already cleared the flag and the piece
                // stays hidden.
                case DragEvent.ACTION_DRAG_ENDED:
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

                case DragEvent.ACTION_DRAG_LOCATION:
                    break;

                    // The position of the default label does not change matching; ACTION_DROP
                    // below is still selected by its own case label.
                    default:
                        break;

                // Scores only when the dragged source and the receiving target share an index,
                // such as source_e4 on target_e4. A mismatched drop changes nothing here and is
                // undone visually at ACTION_DRAG_ENDED.
                case DragEvent.ACTION_DROP:

                    if(view_onDrag.getId() == R.id.source_e1 && view.getId() == R.id.target_e1){
                        // Each branch first adds the point, then shows the piece's image on the
                        // target, disables the source so it cannot be dragged again, and clears
                        // its flag.
                        puan = puan + 1;
                        iv_target1.setBackgroundResource(R.drawable.e1);
                        iv_source1.setEnabled(false);
                        iv1 =false;
                        // Only the drop that brings the count to exactly 12 opens the dialog, so
                        // it appears once, after the last piece.
                        if(puan==12){
                            showMyCustomAlertDialog();
                        }
                    }

                    if(view_onDrag.getId() == R.id.source_e2 && view.getId() == R.id.target_e2){
                        puan = puan + 1;
                        iv_target2.setBackgroundResource(R.drawable.e2);
                        iv_source2.setEnabled(false);
                        iv2 =false;
                        if(puan==12){
                            showMyCustomAlertDialog();
                        }
                    }

                    if(view_onDrag.getId() == R.id.source_e3 && view.getId() == R.id.target_e3){
                        puan = puan + 1;
                        iv_target3.setBackgroundResource(R.drawable.e3);
                        iv_source3.setEnabled(false);
                        iv3 =false;
                        if(puan==12){
                            showMyCustomAlertDialog();
                        }
                    }

                    if(view_onDrag.getId() == R.id.source_e4 && view.getId() == R.id.target_e4){
                        puan = puan + 1;
                        iv_target4.setBackgroundResource(R.drawable.e4);
                        iv_source4.setEnabled(false);
                        iv4 =false;
                        if(puan==12){
                            showMyCustomAlertDialog();
                        }
                    }

                    if(view_onDrag.getId() == R.id.source_e5 && view.getId() == R.id.target_e5){
                        puan = puan + 1;
                        iv_target5.setBackgroundResource(R.drawable.e5);
                        iv_source5.setEnabled(false);
                        iv5 =false;
                        if(puan==12){
                            showMyCustomAlertDialog();
                        }
                    }

                    if(view_onDrag.getId() == R.id.source_e6 && view.getId() == R.id.target_e6){
                        puan = puan + 1;
                        iv_target6.setBackgroundResource(R.drawable.e6);
                        iv_source6.setEnabled(false);
                        iv6 =false;
                        if(puan==12){
                            showMyCustomAlertDialog();
                        }
                    }

                    if(view_onDrag.getId() == R.id.source_e7 && view.getId() == R.id.target_e7){
                        puan = puan + 1;
                        iv_target7.setBackgroundResource(R.drawable.e7);
                        iv_source7.setEnabled(false);
                        iv7 =false;
                        if(puan==12){
                            showMyCustomAlertDialog();
                        }
                    }

                    if(view_onDrag.getId() == R.id.source_e8 && view.getId() == R.id.target_e8){
                        puan = puan + 1;
                        iv_target8.setBackgroundResource(R.drawable.e8);
                        iv_source8.setEnabled(false);
                        iv8 =false;
                        if(puan==12){
                            showMyCustomAlertDialog();
                        }
                    }

                    if(view_onDrag.getId() == R.id.source_e9 && view.getId() == R.id.target_e9){
                        puan = puan + 1;
                        iv_target9.setBackgroundResource(R.drawable.e9);
                        iv_source9.setEnabled(false);
                        iv9 =false;
                        if(puan==12){
                            showMyCustomAlertDialog();
                        }
                    }

                    if(view_onDrag.getId() == R.id.source_e10 && view.getId() == R.id.target_e10){
                        puan = puan + 1;
                        iv_target10.setBackgroundResource(R.drawable.e10);
                        iv_source10.setEnabled(false);
                        iv10 = false;
                        if(puan==12){
                            showMyCustomAlertDialog();
                        }
                    }

                    if(view_onDrag.getId() == R.id.source_e11 && view.getId() == R.id.target_e11){
                        puan = puan + 1;
                        iv_target11.setBackgroundResource(R.drawable.e11);
                        iv_source11.setEnabled(false);
                        iv11 =false;
                        if(puan==12){
                            showMyCustomAlertDialog();
                        }
                    }

                    if(view_onDrag.getId() == R.id.source_e12 && view.getId() == R.id.target_e12){
                        puan = puan + 1;
                        iv_target12.setBackgroundResource(R.drawable.e12);
                        iv_source12.setEnabled(false);
                        iv12 =false;
                        if(puan==12){
                            showMyCustomAlertDialog();
                        }
                    }
                    // At most one branch can match per drop, since the dragged view has a single
                    // id and the receiving target has a single id.
                    break;
            }
            return true;
        }
    };

    /**
     * Stores the highest completed level under the key "bolum2", moving it forward only. With a
     * stored 3 it writes 6; with a stored 8 it leaves 8 in place; with no entry it reads 0 and
     * writes 6.
     */
    public void bolumKaydet(){
        final String sharedPreferenceDegerAdi="bolum2";
        final int bolumTamamlandi=6;
        SharedPreferences sharedPreferences=getSharedPreferences("sharedPref", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // The default of 0 covers a first run, when no level has been saved yet.
        int okunanBolum = sharedPreferences.getInt(sharedPreferenceDegerAdi,0);
        //Kaydedilen bölümü okuma
        if(okunanBolum < bolumTamamlandi){
            editor.putInt(sharedPreferenceDegerAdi,bolumTamamlandi);
            // commit writes synchronously, so the value is stored before the dialog's buttons can
            // start another screen.
            editor.commit();
        }
    }

    /**
     * Records completion before building the dialog, so progress is saved even if the player
     * dismisses it without pressing a button. Each of the three buttons and cancellation leaves
     * this screen by finishing it.
     */
    public void showMyCustomAlertDialog() {

        bolumKaydet();

        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.custom_dialog);

        Button btnClose = (Button) dialog.findViewById(R.id.btn_main1);
        Button btnReplay = (Button) dialog.findViewById(R.id.btn_replay1);
        Button btnNext = (Button) dialog.findViewById(R.id.btn_next1);


        // Returns to MainActivity2, the same destination as the back button.
        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(yapboz6.this, MainActivity2.class);
                startActivity(intent);
                dialog.dismiss();
                finish();
            }
        });
        // Restarts this puzzle by finishing it and relaunching the intent that opened it. The new
        // instance begins with all flags true and a score of 0, because field state is not carried
        // over.
        btnReplay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                finish();
                startActivity(getIntent());
            }
        });
        // Moves on to yapboz7, the next puzzle screen.
        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //Go to next activity
                Intent intent = new Intent(yapboz6.this, yapboz7.class);
                startActivity(intent);
                dialog.dismiss();
                finish();
            }
        });

        // Cancelling the dialog, by back press or an outside touch, is handled like the close
        // button so the player is never left on a finished board.
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                Intent intent = new Intent(yapboz6.this, MainActivity2.class);
                startActivity(intent);
                finish();
            }
        });
        dialog.show();
    }
}
