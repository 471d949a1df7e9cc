/*
 * Runs one level of a drag-and-drop matching game with sixteen source images and sixteen target
 * images. A drop counts only when the source and the target share the same number, for example
 * source71 with target71 or source710 with target710. The touch listener on each source starts a
 * drag that carries the source view itself as local state, and the shared drag listener on the
 * targets reads that view back to highlight, score and restore pieces. The score and the sixteen
 * placement flags are shared between the drop and drag-end branches. After the sixteenth correct
 * drop, a dialog saves progress to shared preferences and offers main menu, replay or the next
 * level.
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
 * All game state lives in instance fields, so any new instance of this activity starts with a
 * score of zero and every piece unplaced.
 */
public class SekilEsle7 extends AppCompatActivity {
    /**
     * Only these target views get the drag listener, so only they receive drag events; a piece
     * dropped anywhere else is never scored.
     */
    private ImageView iv_target1, iv_target2, iv_target3, iv_target4, iv_target5, iv_target6, iv_target7, iv_target8, iv_target9, iv_target10, iv_target11, iv_target12, iv_target13, iv_target14, iv_target15, iv_target16;
    private ImageView iv_source1, iv_source2, iv_source3, iv_source4, iv_source5, iv_source6, iv_source7, iv_source8, iv_source9, iv_source10, iv_source11, iv_source12, iv_source13, iv_source14, iv_source15, iv_source16;
    /**
     * One flag per source piece, true until that piece lands on its matching target; the drag-end
     * branch reads it to decide whether to put back the piece's normal image.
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
    /**
     * Count of correctly placed pieces, from 0 to 16. Each source is disabled after its one
     * correct drop, so no pair adds to it twice, and 16 means every piece is placed.
     */
    private int puan = 0;
    private AdView mAdView7;

    /**
     * Back leaves the level by opening the main activity and finishing this one, so the score and
     * placed pieces of this level are dropped.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Intent intent = new Intent(SekilEsle7.this, MainActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sekil_esle7);
        // The ids pair by position: iv_targetN binds target7N and iv_sourceN binds source7N, and
        // the drop branch relies on that same numbering.
        iv_target1 = (ImageView) findViewById(R.id.target71);
        iv_target2 = (ImageView) findViewById(R.id.target72);
        iv_target3 = (ImageView) findViewById(R.id.target73);
        iv_target4 = (ImageView) findViewById(R.id.target74);
        iv_target5 = (ImageView) findViewById(R.id.target75);
        iv_target6 = (ImageView) findViewById(R.id.target76);
        iv_target7 = (ImageView) findViewById(R.id.target77);
        iv_target8 = (ImageView) findViewById(R.id.target78);
        iv_target9 = (ImageView) findViewById(R.id.target79);
        iv_target10 = (ImageView) findViewById(R.id.target710);
        iv_target11 = (ImageView) findViewById(R.id.target711);
        iv_target12 = (ImageView) findViewById(R.id.target712);
        iv_target13 = (ImageView) findViewById(R.id.target713);
        iv_target14 = (ImageView) findViewById(R.id.target714);
        iv_target15 = (ImageView) findViewById(R.id.target715);
        iv_target16 = (ImageView) findViewById(R.id.target716);
        iv_source1 = (ImageView) findViewById(R.id.source71);
        iv_source2 = (ImageView) findViewById(R.id.source72);
        iv_source3 = (ImageView) findViewById(R.id.source73);
        iv_source4 = (ImageView) findViewById(R.id.source74);
        iv_source5 = (ImageView) findViewById(R.id.source75);
        iv_source6 = (ImageView) findViewById(R.id.source76);
        iv_source7 = (ImageView) findViewById(R.id.source77);
        iv_source8 = (ImageView) findViewById(R.id.source78);
        iv_source9 = (ImageView) findViewById(R.id.source79);
        iv_source10 = (ImageView) findViewById(R.id.source710);
        iv_source11 = (ImageView) findViewById(R.id.source711);
        iv_source12 = (ImageView) findViewById(R.id.source712);
        iv_source13 = (ImageView) findViewById(R.id.source713);
        iv_source14 = (ImageView) findViewById(R.id.source714);
        iv_source15 = (ImageView) findViewById(R.id.source715);
        iv_source16 = (ImageView) findViewById(R.id.source716);
        // All sixteen targets share one listener instance, which tells them apart only by view id.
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
        // All sources share one touch listener; sources have no drag listener, so dropping one
        // piece onto another piece does nothing.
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
        // The ads SDK is initialised before the banner requests an ad; ad loading does not affect
        // the game state.
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
        mAdView7 = (AdView) findViewById(R.id.adView7);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView7.loadAd(adRequest);
    }

    View.OnTouchListener touchListener = new View.OnTouchListener() {
        // Starts a system drag as soon as a finger goes down on a source piece and consumes that
        // event; every other touch action is left unhandled.
        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            // The clip data is empty and nothing reads it; the drop logic uses only the local
            // state passed to startDrag.
            ClipData data = ClipData.newPlainText("", "");
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                View.DragShadowBuilder shadowBuilder = new View.DragShadowBuilder(view);
                // Passing the touched view as local state lets onDrag recover which source is
                // moving through getLocalState; flags 0 requests an ordinary drag within this
                // window.
                view.startDrag(data, shadowBuilder, view, 0);
                return true;
            } else {
                return false;
            }
        }
    };
    View.OnDragListener dragListener = new View.OnDragListener() {
        // All sixteen targets register this listener, so ACTION_DRAG_STARTED and ACTION_DRAG_ENDED
        // reach it once per target for a single drag. The work in those branches therefore runs
        // sixteen times, but it only sets images, so repeating it changes nothing.
        @Override
        public boolean onDrag(View view, DragEvent event) {
            int action = event.getAction();
            // This is the source view handed to startDrag, so its id says which piece is being
            // dragged.
            final View dragView = (View) event.getLocalState();

            switch (action) {
                // Only the dragged source changes its image here; the other sources keep whatever
                // image they already show.
                case DragEvent.ACTION_DRAG_STARTED:
                    // highlight the piece being dragged
                    if (dragView.getId() == R.id.source71) {
                        iv_source1.setImageResource(R.drawable.m1_uzum2);
                    }
                    if (dragView.getId() == R.id.source72) {
                        iv_source2.setImageResource(R.drawable.m1_seftali2);
                    }
                    if (dragView.getId() == R.id.source73) {
                        iv_source3.setImageResource(R.drawable.h1_kopek2);
                    }
                    if (dragView.getId() == R.id.source74) {
                        iv_source4.setImageResource(R.drawable.h1_kaplumbaga2);
                    }
                    if (dragView.getId() == R.id.source75) {
                        iv_source5.setImageResource(R.drawable.m1_cilek2);
                    }
                    if (dragView.getId() == R.id.source76) {
                        iv_source6.setImageResource(R.drawable.m1_limon2);
                    }
                    if (dragView.getId() == R.id.source77) {
                        iv_source7.setImageResource(R.drawable.h1_balik2);
                    }
                    if (dragView.getId() == R.id.source78) {
                        iv_source8.setImageResource(R.drawable.h1_fil2);
                    }
                    if (dragView.getId() == R.id.source79) {
                        iv_source9.setImageResource(R.drawable.h1_kus2);
                    }
                    if (dragView.getId() == R.id.source710) {
                        iv_source10.setImageResource(R.drawable.h1_kopekbaligi2);
                    }
                    if (dragView.getId() == R.id.source711) {
                        iv_source11.setImageResource(R.drawable.m1_armut2);
                    }
                    if (dragView.getId() == R.id.source712) {
                        iv_source12.setImageResource(R.drawable.m1_erik2);
                    }
                    if (dragView.getId() == R.id.source713) {
                        iv_source13.setImageResource(R.drawable.h1_ayi2);
                    }
                    if (dragView.getId() == R.id.source714) {
                        iv_source14.setImageResource(R.drawable.m1_karpuz2);
                    }
                    if (dragView.getId() == R.id.source715) {
                        iv_source15.setImageResource(R.drawable.m1_elma2);
                    }
                    if (dragView.getId() == R.id.source716) {
                        iv_source16.setImageResource(R.drawable.m1_kiraz2);
                    }
                    break;
                case DragEvent.ACTION_DRAG_ENTERED:
                    break;
                case DragEvent.ACTION_DRAG_EXITED:
                    break;
                // Only this branch checks both ids: the dragged source and the target it was
                // released on must share the same number. A mismatched drop matches no branch, so
                // the score and flags stay unchanged and the drag-end branch gives the piece back
                // its normal image.
                case DragEvent.ACTION_DROP:
                    if (dragView.getId() == R.id.source71 && view.getId() == R.id.target71) {
                        puan = puan + 1;
                        iv_target1.setImageResource(R.drawable.m1_uzum);
                        // A disabled view no longer has its touch listener called, so a placed
                        // piece cannot start another drag and cannot be counted a second time.
                        iv_source1.setEnabled(false);
                        // Clearing the flag stops the drag-end branch from resetting this source,
                        // so once placed it keeps the image it was given when its drag started.
                        iv1 = false;
                        // The completion check sits inside every branch because any of the sixteen
                        // pairs can be the last one placed.
                        if (puan == 16) {
                            showMyCustomAlertDialog();
                        }
                    }
                    if (dragView.getId() == R.id.source72 && view.getId() == R.id.target72) {
                        puan = puan + 1;
                        iv_target2.setImageResource(R.drawable.m1_seftali);
                        iv_source2.setEnabled(false);
                        iv2 = false;
                        if (puan == 16) {
                            showMyCustomAlertDialog();
                        }
                    }
                    // Example: with three pieces already placed, dropping source73 on target73
                    // moves puan from 3 to 4, shows the normal image on target73, disables
                    // source73 and sets iv3 to false; puan is not 16, so no dialog opens.
                    if (dragView.getId() == R.id.source73 && view.getId() == R.id.target73) {
                        puan = puan + 1;
                        iv_target3.setImageResource(R.drawable.h1_kopek);
                        iv_source3.setEnabled(false);
                        iv3 = false;
                        if (puan == 16) {
                            showMyCustomAlertDialog();
                        }
                    }
                    if (dragView.getId() == R.id.source74 && view.getId() == R.id.target74) {
                        puan = puan + 1;
                        iv_target4.setImageResource(R.drawable.h1_kaplumbaga);
                        iv_source4.setEnabled(false);
                        iv4 = false;
                        if (puan == 16) {
                            showMyCustomAlertDialog();
                        }
                    }
                    if (dragView.getId() == R.id.source75 && view.getId() == R.id.target75) {
                        puan = puan + 1;
                        iv_target5.setImageResource(R.drawable.m1_cilek);
                        iv_source5.setEnabled(false);
                        iv5 = false;
                        if (puan == 16) {
                            showMyCustomAlertDialog();
                        }
                    }
                    if (dragView.getId() == R.id.source76 && view.getId() == R.id.target76) {
                        puan = puan + 1;
                        iv_target6.setImageResource(R.drawable.m1_limon);
                        iv_source6.setEnabled(false);
                        iv6 = false;
                        if (puan == 16) {
                            showMyCustomAlertDialog();
                        }
                    }
                    if (dragView.getId() == R.id.source77 && view.getId() == R.id.target77) {
                        puan = puan + 1;
                        iv_target7.setImageResource(R.drawable.h1_balik);
                        iv_source7.setEnabled(false);
                        iv7 = false;
                        if (puan == 16) {
                            showMyCustomAlertDialog();
                        }
                    }
                    if (dragView.getId() == R.id.source78 && view.getId() == R.id.target78) {
                        puan = puan + 1;
                        iv_target8.setImageResource(R.drawable.h1_fil);
                        iv_source8.setEnabled(false);
                        iv8 = false;
                        if (puan == 16) {
                            showMyCustomAlertDialog();
                        }
                    }
                    if (dragView.getId() == R.id.source79 && view.getId() == R.id.target79) {
                        puan = puan + 1;
                        iv_target9.setImageResource(R.drawable.h1_kus);
                        iv_source9.setEnabled(false);
                        iv9 = false;
                        if (puan == 16) {
                            showMyCustomAlertDialog();
                        }
                    }
                    if (dragView.getId() == R.id.source710 && view.getId() == R.id.target710) {
                        puan = puan + 1;
                        iv_target10.setImageResource(R.drawable.h1_kopekbaligi);
                        iv_source10.setEnabled(false);
                        iv10 = false;
                        if (puan == 16) {
                            showMyCustomAlertDialog();
                        }
                    }
                    if (dragView.getId() == R.id.source711 && view.getId() == R.id.target711) {
                        puan = puan + 1;
                        iv_target11.setImageResource(R.drawable.m1_armut);
                        iv_source11.setEnabled(false);
                        iv11 = false;
                        if (puan == 16) {
                            showMyCustomAlertDialog();
                        }
                    }
                    if (dragView.getId() == R.id.source712 && view.getId() == R.id.target712) {
                        puan = puan + 1;
                        iv_target12.setImageResource(R.drawable.m1_erik);
                        iv_source12.setEnabled(false);
                        iv12 = false;
                        if (puan == 16) {
                            showMyCustomAlertDialog();
                        }
                    }
                    if (dragView.getId() == R.id.source713 && view.getId() == R.id.target713) {
                        puan = puan + 1;
                        iv_target13.setImageResource(R.drawable.h1_ayi);
                        iv_source13.setEnabled(false);
                        iv13 = false;
                        if (puan == 16) {
                            showMyCustomAlertDialog();
                        }
                    }
                    if (dragView.getId() == R.id.source714 && view.getId() == R.id.target714) {
                        puan = puan + 1;
                        iv_target14.setImageResource(R.drawable.m1_karpuz);
                        iv_source14.setEnabled(false);
                        iv14 = false;
                        if (puan == 16) {
                            showMyCustomAlertDialog();
                        }
                    }
                    if (dragView.getId() == R.id.source715 && view.getId() == R.id.target715) {
                        puan = puan + 1;
                        iv_target15.setImageResource(R.drawable.m1_elma);
                        iv_source15.setEnabled(false);
                        iv15 = false;
                        if (puan == 16) {
                            showMyCustomAlertDialog();
                        }
                    }
                    // If this is the sixteenth correct drop, puan becomes 16 and the dialog opens
                    // while the drop is still being handled, before drag-end restores any images.
                    if (dragView.getId() == R.id.source716 && view.getId() == R.id.target716) {
                        puan = puan + 1;
                        iv_target16.setImageResource(R.drawable.m1_kiraz);
                        iv_source16.setEnabled(false);
                        iv16 = false;
                        if (puan == 16) {
                            showMyCustomAlertDialog();
                        }
                    }
                    break;
                // Drag-end arrives after every drag, whether it landed on a match, a wrong target
                // or nowhere, so this branch is the single place that undoes the highlight on
                // unplaced pieces.
                case DragEvent.ACTION_DRAG_ENDED:
                    // restore the normal image of every piece not yet placed
                    if (iv1)
                        iv_source1.setImageResource(R.drawable.m1_uzum);
                    if (iv2)
                        iv_source2.setImageResource(R.drawable.m1_seftali);
                    if (iv3)
                        iv_source3.setImageResource(R.drawable.h1_kopek);
                    if (iv4)
                        iv_source4.setImageResource(R.drawable.h1_kaplumbaga);
                    if (iv5)
                        iv_source5.setImageResource(R.drawable.m1_cilek);
                    if (iv6)
                        iv_source6.setImageResource(R.drawable.m1_limon);
                    if (iv7)
                        iv_source7.setImageResource(R.drawable.h1_balik);
                    if (iv8)
                        iv_source8.setImageResource(R.drawable.h1_fil);
                    if (iv9)
                        iv_source9.setImageResource(R.drawable.h1_kus);
                    if (iv10)
                        iv_source10.setImageResource(R.drawable.h1_kopekbaligi);
                    if (iv11)
                        iv_source11.setImageResource(R.drawable.m1_armut);
                    if (iv12)
                        iv_source12.setImageResource(R.drawable.m1_erik);
                    if (iv13)
                        iv_source13.setImageResource(R.drawable.h1_ayi);
                    if (iv14)
                        iv_source14.setImageResource(R.drawable.m1_karpuz);
                    if (iv15)
                        iv_source15.setImageResource(R.drawable.m1_elma);
                    if (iv16)
                        iv_source16.setImageResource(R.drawable.m1_kiraz);
                    break;
                default:
                    break;
            }
            // Returning true for ACTION_DRAG_STARTED keeps each target subscribed to the rest of
            // the drag, including drop and drag-end; returning false there would stop those later
            // events from reaching this view.
            return true;
        }
    };

    /**
     * Records level 7 as reached under the key "bolum1" in the private "sharedPref" file and never
     * lowers a larger stored value. Example: a stored 5, or a missing key read as 0, becomes 7,
     * while a stored 9 stays 9.
     */
    public void bolumKaydet() {
        SharedPreferences preferences = getSharedPreferences("sharedPref", MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        int bolum = preferences.getInt("bolum1", 0);
        if (bolum < 7) {
            editor.putInt("bolum1", 7);
            // commit writes synchronously, so the saved level is stored before the dialog appears
            // and the user can leave.
            editor.commit();
        }
    }

    /**
     * Called from the drop branch once puan reaches 16. It saves progress first, then shows a
     * dialog built from custom_dialog; each of its three buttons and its cancel path finishes this
     * activity.
     */
    public void showMyCustomAlertDialog() {
        bolumKaydet();
        final Dialog myCustomAlertDialog = new Dialog(SekilEsle7.this);
        myCustomAlertDialog.setContentView(R.layout.custom_dialog);
        // The buttons are looked up in the dialog's own layout, since they are not part of the
        // activity's content view.
        Button main_menu = (Button) myCustomAlertDialog.findViewById(R.id.btn_main1);
        Button replay = (Button) myCustomAlertDialog.findViewById(R.id.btn_replay1);
        Button next = (Button) myCustomAlertDialog.findViewById(R.id.btn_next1);
        main_menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Main menu opens the main activity, closes the dialog and then finishes this
                // level.
                Intent intent = new Intent(SekilEsle7.this, MainActivity.class);
                startActivity(intent);
                myCustomAlertDialog.dismiss();
                finish();
            }
        });
        // Replay finishes this instance and starts the same intent again. The new activity starts
        // with its initial field values: puan 0 and every flag true.
        replay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myCustomAlertDialog.dismiss();
                finish();
                startActivity(getIntent());
            }
        });
        // Next opens the following level, SekilEsle8, and finishes this one, so back from there
        // will not return here.
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SekilEsle7.this, SekilEsle8.class);
                startActivity(intent);
                myCustomAlertDialog.dismiss();
                finish();
            }
        });
        // Cancelling the dialog, for example with the back key, is treated like main menu, so a
        // finished level never stays open without its dialog.
        myCustomAlertDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                Intent intent = new Intent(SekilEsle7.this, MainActivity.class);
                startActivity(intent);
                finish();
            }
        });

        myCustomAlertDialog.show();
    }
}
