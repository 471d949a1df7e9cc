/*
 * Runs one level of a drag-and-drop matching game with twenty source pictures and twenty target
 * slots, where source N fits only target N. onCreate binds the forty ImageViews. It gives every
 * source a touch listener that starts a drag with the touched view as local state, and gives every
 * target one shared drag listener. That listener shows an alternate image while a piece is
 * dragged, accepts a drop only on the matching slot, and restores unmatched pieces when the drag
 * ends. When the counter puan reaches 20, showMyCustomAlertDialog saves progress through
 * bolumKaydet and offers three next steps.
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
 * The fields hold the state of one attempt. A replay relaunches the activity as a new instance, so
 * none of this state carries over into the next attempt.
 */
public class SekilEsle8 extends AppCompatActivity {

    /**
     * Drop slots. Target N is looked up from id target8N in onCreate and accepts only source N.
     */
    private ImageView iv_target1,iv_target2,iv_target3,iv_target4,iv_target5,iv_target6,iv_target7,iv_target8,iv_target9,iv_target10;
    private ImageView iv_target11,iv_target12,iv_target13,iv_target14,iv_target15,iv_target16,iv_target17,iv_target18,iv_target19,iv_target20;
    /**
     * Draggable pieces. Each one is disabled once matched. A disabled view does not pass touches
     * to its OnTouchListener, so a matched piece cannot start another drag.
     */
    private ImageView iv_source1,iv_source2,iv_source3,iv_source4,iv_source5,iv_source6,iv_source7,iv_source8,iv_source9,iv_source10;
    private ImageView iv_source11,iv_source12,iv_source13,iv_source14,iv_source15,iv_source16,iv_source17,iv_source18,iv_source19,iv_source20;
    /**
     * One flag per pair, true until that pair is matched. ACTION_DRAG_ENDED restores the normal
     * image only for pieces whose flag is still true, so a matched piece keeps the image it was
     * given when its drag started.
     */
    private boolean iv1=true,iv2=true,iv3=true,iv4=true,iv5=true,iv6=true,iv7=true,iv8=true,iv9=true,iv10=true,iv11=true,iv12=true,iv13=true,iv14=true,iv15=true;
    private boolean iv16=true,iv17=true,iv18=true,iv19=true,iv20=true;
    /**
     * Number of correct drops so far. Each matched source is disabled, so every increment comes
     * from a different pair. The value 20 is therefore reached once, after all twenty pairs are
     * matched.
     */
    private int puan=0;
    /**
     * Banner bound from the layout and loaded at the end of onCreate.
     */
    private AdView mAdView8;
    /**
     * The default back handling finishes this activity. MainActivity is then opened explicitly and
     * finish is called, so back leads to the main screen rather than to whatever launched this
     * level.
     */
    @Override
    public void onBackPressed(){
        super.onBackPressed();
        Intent intent =new Intent(this,MainActivity.class) ;
        startActivity(intent);
        finish();
    }

    /**
     * Inflates the level layout, binds the views, attaches the listeners and requests an ad.
     * touchListener and dragListener are instance field initializers, which Java runs when the
     * object is constructed. They are already set here, even though they are declared further
     * down.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sekil_esle8);

        // Targets are bound in the same order as the sources below: iv_targetN pairs with
        // iv_sourceN. The drop handler relies on this pairing by comparing ids target8N and
        // source8N, for example target810 with source810.
        iv_target1 = (ImageView) findViewById(R.id.target81);
        iv_target2 = (ImageView) findViewById(R.id.target82);
        iv_target3 = (ImageView) findViewById(R.id.target83);
        iv_target4 = (ImageView) findViewById(R.id.target84);
        iv_target5 = (ImageView) findViewById(R.id.target85);
        iv_target6 = (ImageView) findViewById(R.id.target86);
        iv_target7 = (ImageView) findViewById(R.id.target87);
        iv_target8 = (ImageView) findViewById(R.id.target88);
        iv_target9 = (ImageView) findViewById(R.id.target89);
        iv_target10 = (ImageView) findViewById(R.id.target810);

        iv_target11 = (ImageView) findViewById(R.id.target811);
        iv_target12 = (ImageView) findViewById(R.id.target812);
        iv_target13 = (ImageView) findViewById(R.id.target813);
        iv_target14 = (ImageView) findViewById(R.id.target814);
        iv_target15 = (ImageView) findViewById(R.id.target815);
        iv_target16 = (ImageView) findViewById(R.id.target816);
        iv_target17 = (ImageView) findViewById(R.id.target817);
        iv_target18 = (ImageView) findViewById(R.id.target818);
        iv_target19 = (ImageView) findViewById(R.id.target819);
        iv_target20 = (ImageView) findViewById(R.id.target820);

        // Source ids run from source81 to source820 and follow the same suffix scheme as the
        // targets.
        iv_source1 = (ImageView) findViewById(R.id.source81);
        iv_source2 = (ImageView) findViewById(R.id.source82);
        iv_source3 = (ImageView) findViewById(R.id.source83);
        iv_source4 = (ImageView) findViewById(R.id.source84);
        iv_source5 = (ImageView) findViewById(R.id.source85);
        iv_source6 = (ImageView) findViewById(R.id.source86);
        iv_source7 = (ImageView) findViewById(R.id.source87);
        iv_source8 = (ImageView) findViewById(R.id.source88);
        iv_source9 = (ImageView) findViewById(R.id.source89);
        iv_source10 = (ImageView) findViewById(R.id.source810);

        iv_source11 = (ImageView) findViewById(R.id.source811);
        iv_source12 = (ImageView) findViewById(R.id.source812);
        iv_source13 = (ImageView) findViewById(R.id.source813);
        iv_source14 = (ImageView) findViewById(R.id.source814);
        iv_source15 = (ImageView) findViewById(R.id.source815);
        iv_source16 = (ImageView) findViewById(R.id.source816);
        iv_source17 = (ImageView) findViewById(R.id.source817);
        iv_source18 = (ImageView) findViewById(R.id.source818);
        iv_source19 = (ImageView) findViewById(R.id.source819);
        iv_source20 = (ImageView) findViewById(R.id.source820);

        // All targets share one drag listener. It runs once per target for events sent to every
        // target, such as ACTION_DRAG_STARTED and ACTION_DRAG_ENDED, and its view argument
        // identifies which target received a drop.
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

        // Sources get only the touch listener and no drag listener, so all drop logic runs on the
        // target side.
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

        // Initializes the Mobile Ads SDK with the application id before the banner requests an ad.
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
        mAdView8 = (AdView) findViewById(R.id.adView8);
        // A default request built with no options. loadAd fetches in the background, so the board
        // is playable before the banner appears.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView8.loadAd(adRequest);
    }
    /**
     * Stores the highest level reached under "bolum1". The value only rises: replaying a lower
     * level never overwrites a higher one, and replaying level 8 leaves 8 in place. commit() writes
     * synchronously before the dialog appears.
     */
    public void bolumKaydet() {
        SharedPreferences sharedPref = getSharedPreferences("sharedPref", MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        // A missing key reads as 0, so the first completion of this level writes 8. A stored 9
        // fails the check and is left as it is.
        int bolumDegeri=sharedPref.getInt("bolum1",0);
        if (bolumDegeri<8) {
            editor.putInt("bolum1", 8);
            editor.commit();
        }
    }
    /**
     * Ends the level. It saves progress first and then shows custom_dialog with three buttons.
     * Every button, and cancelling the dialog, finishes this activity, so the completed board does
     * not stay on the back stack.
     */
    public void showMyCustomAlertDialog(){
        bolumKaydet();
        // Declared final so the click listeners below can dismiss it.
        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.custom_dialog);
        final Button btn_main = (Button) dialog.findViewById(R.id.btn_main1);
        final Button btn_replay = (Button) dialog.findViewById(R.id.btn_replay1);
        final Button btn_next = (Button) dialog.findViewById(R.id.btn_next1);
        // Starts MainActivity before dismissing and finishing, so a screen is already open to show
        // once this one closes.
        btn_main.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent =new Intent(SekilEsle8.this,MainActivity.class) ;
                startActivity(intent);
                dialog.dismiss();
                finish();
            }
        });
        // Restarts the level by finishing this instance and relaunching the intent that opened it.
        // The new instance begins with puan at 0 and every flag true, and its onCreate requests
        // the ad again.
        btn_replay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                finish();
                startActivity(getIntent());
            }
        });
        // Opens the next level activity and closes this one.
        btn_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent =new Intent(SekilEsle8.this,SekilEsle9.class) ;
                startActivity(intent);
                dialog.dismiss();
                finish();
            }
        });
        // Runs only when the dialog is cancelled, for example with the back key, and not when a
        // button calls dismiss(). The buttons therefore never trigger this second navigation.
        // Cancelling leads to MainActivity, as back does on the board itself.
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                Intent intent =new Intent(SekilEsle8.this,MainActivity.class) ;
                startActivity(intent);
                finish();
            }
        });

        // Shown while the drop event is still being handled. ACTION_DRAG_ENDED still reaches the
        // targets afterwards, but all twenty flags are false by now, so that pass changes no
        // image.
        dialog.show();

    }

    /**
     * Starts a drag as soon as a finger touches a source, without waiting for a long press.
     */
    View.OnTouchListener touchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View view, MotionEvent event) {
            // The clip data is never read. The drop handler identifies the piece through the local
            // state passed to startDrag instead.
            ClipData data= ClipData.newPlainText("","");
            // Only ACTION_DOWN starts a drag, and returning true consumes that touch. Any other
            // action returns false and falls back to the view's default handling.
            if (event.getAction()== MotionEvent.ACTION_DOWN){
                View.DragShadowBuilder shadowBuilder =new View.DragShadowBuilder(view);
                // The touched view becomes the local state, which every DragEvent of this drag
                // returns through getLocalState. The shadow mirrors the view's appearance, and the
                // final 0 means no drag flags.
                view.startDrag(data,shadowBuilder,view,0);
                return true;
            }else {
                return false;
            }
        }
    };

    /**
     * Handles drag events for all twenty targets. It returns true for every event, which keeps
     * each target receiving the rest of the drag. A view that returns false to ACTION_DRAG_STARTED
     * gets no further events for that drag.
     */
    View.OnDragListener dragListener = new View.OnDragListener() {
        @Override
        public boolean onDrag(View view, DragEvent event) {
            int action=event.getAction();
            // Only the sources' touch listener starts drags in this activity, so the local state
            // is the source view being dragged.
            View draggedView = (View) event.getLocalState();
            switch (action){
                // Swaps the dragged source to its alternate image. Every target receives this
                // event, so the branch for the piece runs once per target and sets the same image
                // each time. The ids are distinct, so at most one branch matches.
                case DragEvent.ACTION_DRAG_STARTED:
                    if (draggedView.getId() == R.id.source81) {
                        iv_source1.setImageResource(R.drawable.m1_uzum2);
                    }
                    if (draggedView.getId() == R.id.source82) {
                        iv_source2.setImageResource(R.drawable.m1_seftali2);
                    }
                    if (draggedView.getId() == R.id.source83) {
                        iv_source3.setImageResource(R.drawable.h1_kopek2);
                    }
                    if (draggedView.getId() == R.id.source84) {
                        iv_source4.setImageResource(R.drawable.h1_kaplumbaga2);
                    }
                    if (draggedView.getId() == R.id.source85) {
                        iv_source5.setImageResource(R.drawable.m1_cilek2);
                    }
                    if (draggedView.getId() == R.id.source86) {
                        iv_source6.setImageResource(R.drawable.m1_limon2);
                    }
                    if (draggedView.getId() == R.id.source87) {
                        iv_source7.setImageResource(R.drawable.h1_balik2);
                    }
                    if (draggedView.getId() == R.id.source88) {
                        iv_source8.setImageResource(R.drawable.h1_fil2);
                    }
                    if (draggedView.getId() == R.id.source89) {
                        iv_source9.setImageResource(R.drawable.h1_kus2);
                    }
                    if (draggedView.getId() == R.id.source810) {
                        iv_source10.setImageResource(R.drawable.h1_kopekbaligi2);
                    }
                    if (draggedView.getId() == R.id.source811) {
                        iv_source11.setImageResource(R.drawable.m1_armut2);
                    }
                    if (draggedView.getId() == R.id.source812) {
                        iv_source12.setImageResource(R.drawable.m1_erik2);
                    }
                    if (draggedView.getId() == R.id.source813) {
                        iv_source13.setImageResource(R.drawable.h1_ayi2);
                    }
                    if (draggedView.getId() == R.id.source814) {
                        iv_source14.setImageResource(R.drawable.m1_karpuz2);
                    }
                    if (draggedView.getId() == R.id.source815) {
                        iv_source15.setImageResource(R.drawable.m1_elma2);
                    }
                    if (draggedView.getId() == R.id.source816) {
                        iv_source16.setImageResource(R.drawable.m1_kiraz2);
                    }
                    if (draggedView.getId() == R.id.source817) {
                        iv_source17.setImageResource(R.drawable.h1_tilki2);
                    }
                    if (draggedView.getId() == R.id.source818) {
                        iv_source18.setImageResource(R.drawable.h1_yilan2);
                    }
                    if (draggedView.getId() == R.id.source819) {
                        iv_source19.setImageResource(R.drawable.h2_maymun2);
                    }
                    if (draggedView.getId() == R.id.source820) {
                        iv_source20.setImageResource(R.drawable.h2_zebra2);
                    }
                    break;
                // Entering or leaving a target changes nothing, so no hover highlight is shown.
                case DragEvent.ACTION_DRAG_ENTERED:
                    break;
                case DragEvent.ACTION_DRAG_EXITED:
                    break;
                // Sent only to the target under the drop point. A branch scores only when source
                // and target share an index. For example, source85 dropped on target85 scores.
                // Dropped on target86 it matches no branch: puan is unchanged, the piece stays
                // enabled and its flag stays true, so ACTION_DRAG_ENDED restores its image.
                case DragEvent.ACTION_DROP:
                    // A match increments puan, puts the normal picture in the slot, disables the
                    // source so it cannot be dragged again, and clears its flag so
                    // ACTION_DRAG_ENDED leaves its image alone. The same four steps repeat for
                    // each pair below.
                    if (draggedView.getId() == R.id.source81 && view.getId() == R.id.target81) {
                        puan++;
                        iv_target1.setImageResource(R.drawable.m1_uzum);
                        iv_source1.setEnabled(false);
                        iv1=false;
                        // Checked after every match rather than once at the end, so whichever
                        // branch lands the twentieth pair opens the dialog. For example, matching
                        // nineteen pairs and then pair 7 triggers it from the pair 7 branch.
                        if (puan==20){/*Tebrik ekranı ve diğer bölüm*/
                            showMyCustomAlertDialog();
                        }
                    }
                    if (draggedView.getId() == R.id.source82 && view.getId() == R.id.target82) {
                        puan++;
                        iv_target2.setImageResource(R.drawable.m1_seftali);
                        iv_source2.setEnabled(false);
                        iv2=false;
                        if (puan==20){/*Tebrik ekranı ve diğer bölüm*/
                            showMyCustomAlertDialog();
                        }
                    }
                    if (draggedView.getId() == R.id.source83 && view.getId() == R.id.target83) {
                        puan++;
                        iv_target3.setImageResource(R.drawable.h1_kopek);
                        iv_source3.setEnabled(false);
                        iv3=false;
                        if (puan==20){/*Tebrik ekranı ve diğer bölüm*/
                            showMyCustomAlertDialog();
                        }
                    }
                    if (draggedView.getId() == R.id.source84 && view.getId() == R.id.target84) {
                        puan++;
                        iv_target4.setImageResource(R.drawable.h1_kaplumbaga);
                        iv_source4.setEnabled(false);
                        iv4=false;
                        if (puan==20){/*Tebrik ekranı ve diğer bölüm*/
                            showMyCustomAlertDialog();
                        }
                    }
                    if (draggedView.getId() == R.id.source85 && view.getId() == R.id.target85) {
                        puan++;
                        iv_target5.setImageResource(R.drawable.m1_cilek);
                        iv_source5.setEnabled(false);
                        iv5=false;
                        if (puan==20){/*Tebrik ekranı ve diğer bölüm*/
                            showMyCustomAlertDialog();
                        }
                    }
                    if (draggedView.getId() == R.id.source86 && view.getId() == R.id.target86) {
                        puan++;
                        iv_target6.setImageResource(R.drawable.m1_limon);
                        iv_source6.setEnabled(false);
                        iv6=false;
                        if (puan==20){/*Tebrik ekranı ve diğer bölüm*/
                            showMyCustomAlertDialog();
                        }
                    }
                    if (draggedView.getId() == R.id.source87 && view.getId() == R.id.target87) {
                        puan++;
                        iv_target7.setImageResource(R.drawable.h1_balik);
                        iv_source7.setEnabled(false);
                        iv7=false;
                        if (puan==20){/*Tebrik ekranı ve diğer bölüm*/
                            showMyCustomAlertDialog();
                        }
                    }
                    if (draggedView.getId() == R.id.source88 && view.getId() == R.id.target88) {
                        puan++;
                        iv_target8.setImageResource(R.drawable.h1_fil);
                        iv_source8.setEnabled(false);
                        iv8=false;
                        if (puan==20){/*Tebrik ekranı ve diğer bölüm*/
                            showMyCustomAlertDialog();
                        }
                    }
                    if (draggedView.getId() == R.id.source89 && view.getId() == R.id.target89) {
                        puan++;
                        iv_target9.setImageResource(R.drawable.h1_kus);
                        iv_source9.setEnabled(false);
                        iv9=false;
                        if (puan==20){/*Tebrik ekranı ve diğer bölüm*/
                            showMyCustomAlertDialog();
                        }
                    }
                    if (draggedView.getId() == R.id.source810 && view.getId() == R.id.target810) {
                        puan++;
                        iv_target10.setImageResource(R.drawable.h1_kopekbaligi);
                        iv_source10.setEnabled(false);
                        iv10=false;
                        if (puan==20){/*Tebrik ekranı ve diğer bölüm*/
                            showMyCustomAlertDialog();
                        }
                    }
                    if (draggedView.getId() == R.id.source811 && view.getId() == R.id.target811) {
                        puan++;
                        iv_target11.setImageResource(R.drawable.m1_armut);
                        iv_source11.setEnabled(false);
                        iv11=false;
                        if (puan==20){/*Tebrik ekranı ve diğer bölüm*/
                            showMyCustomAlertDialog();
                        }
                    }
                    if (draggedView.getId() == R.id.source812 && view.getId() == R.id.target812) {
                        puan++;
                        iv_target12.setImageResource(R.drawable.m1_erik);
                        iv_source12.setEnabled(false);
                        iv12=false;
                        if (puan==20){/*Tebrik ekranı ve diğer bölüm*/
                            showMyCustomAlertDialog();
                        }
                    }
                    if (draggedView.getId() == R.id.source813 && view.getId() == R.id.target813) {
                        puan++;
                        iv_target13.setImageResource(R.drawable.h1_ayi);
                        iv_source13.setEnabled(false);
                        iv13=false;
                        if (puan==20){/*Tebrik ekranı ve diğer bölüm*/
                            showMyCustomAlertDialog();
                        }
                    }
                    if (draggedView.getId() == R.id.source814 && view.getId() == R.id.target814) {
                        puan++;
                        iv_target14.setImageResource(R.drawable.m1_karpuz);
                        iv_source14.setEnabled(false);
                        iv14=false;
                        if (puan==20){/*Tebrik ekranı ve diğer bölüm*/
                            showMyCustomAlertDialog();
                        }
                    }
                    if (draggedView.getId() == R.id.source815 && view.getId() == R.id.target815) {
                        puan++;
                        iv_target15.setImageResource(R.drawable.m1_elma);
                        iv_source15.setEnabled(false);
                        iv15=false;
                        if (puan==20){/*Tebrik ekranı ve diğer bölüm*/
                            showMyCustomAlertDialog();
                        }
                    }
                    if (draggedView.getId() == R.id.source816 && view.getId() == R.id.target816) {
                        puan++;
                        iv_target16.setImageResource(R.drawable.m1_kiraz);
                        iv_source16.setEnabled(false);
                        iv16=false;
                        if (puan==20){/*Tebrik ekranı ve diğer bölüm*/
                            showMyCustomAlertDialog();
                        }
                    }
                    if (draggedView.getId() == R.id.source817 && view.getId() == R.id.target817) {
                        puan++;
                        iv_target17.setImageResource(R.drawable.h1_tilki);
                        iv_source17.setEnabled(false);
                        iv17=false;
                        if (puan==20){/*Tebrik ekranı ve diğer bölüm*/
                            showMyCustomAlertDialog();
                        }
                    }
                    if (draggedView.getId() == R.id.source818 && view.getId() == R.id.target818) {
                        puan++;
                        iv_target18.setImageResource(R.drawable.h1_yilan);
                        iv_source18.setEnabled(false);
                        iv18=false;
                        if (puan==20){/*Tebrik ekranı ve diğer bölüm*/
                            showMyCustomAlertDialog();
                        }
                    }
                    if (draggedView.getId() == R.id.source819 && view.getId() == R.id.target819) {
                        puan++;
                        iv_target19.setImageResource(R.drawable.h2_maymun);
                        iv_source19.setEnabled(false);
                        iv19=false;
                        if (puan==20){/*Tebrik ekranı ve diğer bölüm*/
                            showMyCustomAlertDialog();
                        }
                    }
                    if (draggedView.getId() == R.id.source820 && view.getId() == R.id.target820) {
                        puan++;
                        iv_target20.setImageResource(R.drawable.h2_zebra);
                        iv_source20.setEnabled(false);
                        iv20=false;
                        if (puan==20){/*Tebrik ekranı ve diğer bölüm*/
                            showMyCustomAlertDialog();
                        }
                    }
                    break;
                // Delivered to every target when the drag finishes, whether or not the drop
                // scored. Each piece whose flag is still true gets its normal image back, which
                // undoes the ACTION_DRAG_STARTED swap for a piece that was not placed. For
                // example, after two matches eighteen pieces are reset and the two matched ones
                // keep their alternate images.
                case DragEvent.ACTION_DRAG_ENDED:
                    if (iv1==true)iv_source1.setImageResource(R.drawable.m1_uzum);
                    if (iv2==true)iv_source2.setImageResource(R.drawable.m1_seftali);
                    if (iv3==true)iv_source3.setImageResource(R.drawable.h1_kopek);
                    if (iv4==true)iv_source4.setImageResource(R.drawable.h1_kaplumbaga);
                    if (iv5==true)iv_source5.setImageResource(R.drawable.m1_cilek);
                    if (iv6==true)iv_source6.setImageResource(R.drawable.m1_limon);
                    if (iv7==true)iv_source7.setImageResource(R.drawable.h1_balik);
                    if (iv8==true)iv_source8.setImageResource(R.drawable.h1_fil);
                    if (iv9==true)iv_source9.setImageResource(R.drawable.h1_kus);
                    if (iv10==true)iv_source10.setImageResource(R.drawable.h1_kopekbaligi);
                    if (iv11==true)iv_source11.setImageResource(R.drawable.m1_armut);
                    if (iv12==true)iv_source12.setImageResource(R.drawable.m1_erik);
                    if (iv13==true)iv_source13.setImageResource(R.drawable.h1_ayi);
                    if (iv14==true)iv_source14.setImageResource(R.drawable.m1_karpuz);
                    if (iv15==true)iv_source15.setImageResource(R.drawable.m1_elma);
                    if (iv16==true)iv_source16.setImageResource(R.drawable.m1_kiraz);
                    if (iv17==true)iv_source17.setImageResource(R.drawable.h1_tilki);
                    if (iv18==true)iv_source18.setImageResource(R.drawable.h1_yilan);
                    if (iv19==true)iv_source19.setImageResource(R.drawable.h2_maymun);
                    if (iv20==true)iv_source20.setImageResource(R.drawable.h2_zebra);
                    break;
                default:
                    break;
            }
            // True for every action, including those the switch ignores. For ACTION_DROP the
            // return value is reported to the system as the drop result, so a drop on the wrong
            // slot is also reported as accepted.
            return true;
        }
    };


}
