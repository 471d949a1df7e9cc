/*
 * Runs one level of a drag-and-drop matching game with twenty numbered source images and twenty
 * numbered target slots, where each source only counts when it is dropped on the target with the
 * same number. A touch listener on every source starts a drag and passes the touched view as the
 * drag's local state. A single drag listener on every target reads that view to swap the source's
 * image while it is dragged, to score a correct drop and to restore unmatched images when the drag
 * ends. The score and twenty match flags are the shared state between these callbacks. When the
 * twentieth match lands, the level number is saved to shared preferences and a dialog offers the
 * main screen, a replay or the next level.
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
 * One activity per level; this one stores level 9 and its dialog leads on to SekilEsle10.
 */
public class SekilEsle9 extends AppCompatActivity {
    /**
     * Targets and sources pair by their number suffix: iv_targetN only accepts iv_sourceN, and
     * onCreate binds each field to the layout ids ending in 9 plus that number, for example
     * target915 and source915 for N = 15.
     */
    private ImageView iv_target1,iv_target2,iv_target3,iv_target4,iv_target5,iv_target6,iv_target7,iv_target8,iv_target9,iv_target10,iv_target11
    ,iv_target12,iv_target13,iv_target14,iv_target15,iv_target16,iv_target17,iv_target18,iv_target19,iv_target20,iv_source1,iv_source2,iv_source3,iv_source4,iv_source5,iv_source6,iv_source7,iv_source8,iv_source9,iv_source10,iv_source11,iv_source12,iv_source13,iv_source14,iv_source15,iv_source16,iv_source17,iv_source18,iv_source19,iv_source20;
    private AdView mAdView9;
    /**
     * Each flag starts true and turns false once its pair is matched; ACTION_DRAG_ENDED restores a
     * source's original image only while its flag is still true, so matched sources are left
     * alone.
     */
    private boolean iv1 = true, iv2 = true, iv3 = true, iv4 = true, iv5 = true, iv6 = true, iv7 = true, iv8 = true, iv9 = true, iv10 = true, iv11 = true, iv12 = true, iv13 = true, iv14 = true, iv15 = true, iv16 = true, iv17 = true, iv18 = true, iv19 = true, iv20 = true;
    /**
     * Count of correct drops in this run of the activity, starting at 0; it rises by one per
     * matched pair, and reaching exactly 20 means every pair is done and triggers the end-of-level
     * dialog.
     */
    private int puan = 0;

    @Override
    public void onBackPressed() {
        // The default handling runs first and finishes this screen; MainActivity is then started
        // explicitly, so back always leads to the main screen rather than to whatever activity
        // happened to be below.
        super.onBackPressed();
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must contain all twenty target and source ids, the adView9 banner and nothing
        // else this code relies on; any missing id yields a null field and a NullPointerException
        // when its listener is set below.
        setContentView(R.layout.activity_sekil_esle9);

        // Targets 1 to 20 map to ids target91 to target920, so the two-digit suffixes continue
        // after target99 as target910 rather than reusing a 1 to 9 range.
        iv_target1 = (ImageView) findViewById(R.id.target91);
        iv_target2 = (ImageView) findViewById(R.id.target92);
        iv_target3 = (ImageView) findViewById(R.id.target93);
        iv_target4 = (ImageView) findViewById(R.id.target94);
        iv_target5 = (ImageView) findViewById(R.id.target95);
        iv_target6 = (ImageView) findViewById(R.id.target96);
        iv_target7 = (ImageView) findViewById(R.id.target97);
        iv_target8 = (ImageView) findViewById(R.id.target98);
        iv_target9 = (ImageView) findViewById(R.id.target99);
        iv_target10 = (ImageView) findViewById(R.id.target910);
        iv_target11 = (ImageView) findViewById(R.id.target911);
        iv_target12 = (ImageView) findViewById(R.id.target912);
        iv_target13 = (ImageView) findViewById(R.id.target913);
        iv_target14 = (ImageView) findViewById(R.id.target914);
        iv_target15 = (ImageView) findViewById(R.id.target915);
        iv_target16 = (ImageView) findViewById(R.id.target916);
        iv_target17 = (ImageView) findViewById(R.id.target917);
        iv_target18 = (ImageView) findViewById(R.id.target918);
        iv_target19 = (ImageView) findViewById(R.id.target919);
        iv_target20 = (ImageView) findViewById(R.id.target920);

        iv_source1 = (ImageView) findViewById(R.id.source91);
        iv_source2 = (ImageView) findViewById(R.id.source92);
        iv_source3 = (ImageView) findViewById(R.id.source93);
        iv_source4 = (ImageView) findViewById(R.id.source94);
        iv_source5 = (ImageView) findViewById(R.id.source95);
        iv_source6 = (ImageView) findViewById(R.id.source96);
        iv_source7 = (ImageView) findViewById(R.id.source97);
        iv_source8 = (ImageView) findViewById(R.id.source98);
        iv_source9 = (ImageView) findViewById(R.id.source99);
        iv_source10 = (ImageView) findViewById(R.id.source910);
        iv_source11 = (ImageView) findViewById(R.id.source911);
        iv_source12 = (ImageView) findViewById(R.id.source912);
        iv_source13 = (ImageView) findViewById(R.id.source913);
        iv_source14 = (ImageView) findViewById(R.id.source914);
        iv_source15 = (ImageView) findViewById(R.id.source915);
        iv_source16 = (ImageView) findViewById(R.id.source916);
        iv_source17 = (ImageView) findViewById(R.id.source917);
        iv_source18 = (ImageView) findViewById(R.id.source918);
        iv_source19 = (ImageView) findViewById(R.id.source919);
        iv_source20 = (ImageView) findViewById(R.id.source920);

        // Only targets get the drag listener, so only they receive drop events; releasing a source
        // anywhere else triggers no scoring, only the end-of-drag restore. The listener field is
        // already built by its initializer when the activity object is created, so it is non-null
        // here.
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

        // Sources only start drags; they never receive drop handling themselves, so dropping one
        // source onto another does nothing.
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

        // Starts the mobile ads library and then requests a banner for adView9; the game logic
        // does not depend on whether the ad loads.
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
        mAdView9 = (AdView) findViewById(R.id.adView9);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView9.loadAd(adRequest);
    }

    /**
     * Saves the furthest level reached, never lowering it: with stored value 5 the key becomes 9,
     * with stored 12 it stays 12, and with no value yet the default 0 makes it 9.
     */
    public void bolumKaydet() {
        SharedPreferences prefs = getSharedPreferences("sharedPref", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        int bolum = prefs.getInt("bolum1", 0);
        // The level number this activity represents; other levels presumably write their own
        // number to the same key, which is what the less-than check compares against.
        int bolumNumber = 9;
        if (bolum < bolumNumber) {
            editor.putInt("bolum1", bolumNumber);
            // commit writes synchronously and only runs inside the branch, so no write happens
            // when the stored level is already 9 or higher.
            editor.commit();
        }
    }

    /**
     * Starts the drag as soon as a finger touches down, with no long press. The touched view is
     * passed as local state so the drag listener can tell which source is moving; the clip data
     * itself is never read.
     */
    View.OnTouchListener touchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View view, MotionEvent event) {
            ClipData data = ClipData.newPlainText("", "");
            // Returning true for ACTION_DOWN consumes the touch. Other actions return false so the
            // view keeps its default handling. A source disabled after its match is no longer
            // dispatched to this listener, so it cannot be dragged and scored again.
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                View.DragShadowBuilder shadowBuilder = new View.DragShadowBuilder(view);
                view.startDrag(data, shadowBuilder, view, 0);
                return true;
            } else {
                return false;
            }
        }
    };

    /**
     * One listener instance serves all twenty targets: v is the target receiving the event, and
     * view is the source being dragged, taken from the local state set in startDrag.
     */
    View.OnDragListener dragListener = new View.OnDragListener() {
        @Override
        public boolean onDrag(View v, DragEvent event) {
            int action = event.getAction();
            View view = (View) event.getLocalState();
            switch (action) {
                // Every target with this listener receives DRAG_STARTED, so the matching source's
                // drag-time image is set once per target, twenty times in all, with the same
                // result each time. Returning true at the end registers each target for the later
                // drop and end events.
                case DragEvent.ACTION_DRAG_STARTED:
                    // Only one branch can match, because view is a single source, so only the
                    // dragged source swaps to its second image while the others stay unchanged.
                    if (view.getId() == R.id.source91)
                        iv_source1.setImageResource(R.drawable.h2_domuz2);
                    if (view.getId() == R.id.source92)
                        iv_source2.setImageResource(R.drawable.h2_kopek2);
                    if (view.getId() == R.id.source93)
                        iv_source3.setImageResource(R.drawable.h1_kopek2);
                    if (view.getId() == R.id.source94)
                        iv_source4.setImageResource(R.drawable.h1_kaplumbaga2);
                    if (view.getId() == R.id.source95)
                        iv_source5.setImageResource(R.drawable.h2_inek2);
                    if (view.getId() == R.id.source96)
                        iv_source6.setImageResource(R.drawable.h2_kedi2);
                    if (view.getId() == R.id.source97)
                        iv_source7.setImageResource(R.drawable.h1_balik2);
                    if (view.getId() == R.id.source98)
                        iv_source8.setImageResource(R.drawable.h1_fil2);
                    if (view.getId() == R.id.source99)
                        iv_source9.setImageResource(R.drawable.h1_kus2);
                    if (view.getId() == R.id.source910)
                        iv_source10.setImageResource(R.drawable.h1_kopekbaligi2);
                    if (view.getId() == R.id.source911)
                        iv_source11.setImageResource(R.drawable.h2_esek2);
                    if (view.getId() == R.id.source912)
                        iv_source12.setImageResource(R.drawable.h2_kutupayisi2);
                    if (view.getId() == R.id.source913)
                        iv_source13.setImageResource(R.drawable.h1_ayi2);
                    if (view.getId() == R.id.source914)
                        iv_source14.setImageResource(R.drawable.h2_horoz2);
                    if (view.getId() == R.id.source915)
                        iv_source15.setImageResource(R.drawable.h2_civciv2);
                    if (view.getId() == R.id.source916)
                        iv_source16.setImageResource(R.drawable.h2_aslan2);
                    if (view.getId() == R.id.source917)
                        iv_source17.setImageResource(R.drawable.h1_tilki2);
                    if (view.getId() == R.id.source918)
                        iv_source18.setImageResource(R.drawable.h1_yilan2);
                    if (view.getId() == R.id.source919)
                        iv_source19.setImageResource(R.drawable.h2_maymun2);
                    if (view.getId() == R.id.source920)
                        iv_source20.setImageResource(R.drawable.h2_zebra2);
                    break;
                // DROP is delivered only to the target under the finger, so exactly one v is
                // tested. For example, dropping source93 on target95 meets no branch and changes
                // nothing, with no penalty; dropping it on target93 runs the third branch.
                case DragEvent.ACTION_DROP:

                    // A correct pair adds a point, shows the animal in the target, disables the
                    // source and clears its flag. The puan check sits in every branch so the
                    // dialog opens on the last match whatever order the pairs were completed in.
                    if (view.getId() == R.id.source91 && v.getId() == R.id.target91) {
                        puan++;
                        iv_target1.setImageResource(R.drawable.h2_domuz);
                        // Disabling the source is what keeps puan from passing 20. Without it the
                        // same source could be dropped again and counted twice, skipping or
                        // repeating the equality check.
                        iv_source1.setEnabled(false);
                        // Clearing the flag keeps the end-of-drag restore from touching this
                        // source, so it keeps the image set at drag start.
                        iv1 = false;
                        if (puan == 20) {
                            showMyCustomAlertDialog();
                        }
                    }
                    if (view.getId() == R.id.source92 && v.getId() == R.id.target92) {
                        puan++;
                        iv_target2.setImageResource(R.drawable.h2_kopek);
                        iv_source2.setEnabled(false);
                        iv2 = false;
                        if (puan == 20) {
                            showMyCustomAlertDialog();
                        }
                    }
                    if (view.getId() == R.id.source93 && v.getId() == R.id.target93) {
                        puan++;
                        iv_target3.setImageResource(R.drawable.h1_kopek);
                        iv_source3.setEnabled(false);
                        iv3 = false;
                        if (puan == 20) {
                            showMyCustomAlertDialog();
                        }
                    }
                    if (view.getId() == R.id.source94 && v.getId() == R.id.target94) {
                        puan++;
                        iv_target4.setImageResource(R.drawable.h1_kaplumbaga);
                        iv_source4.setEnabled(false);
                        iv4 = false;
                        if (puan == 20) {
                            showMyCustomAlertDialog();
                        }
                    }
                    if (view.getId() == R.id.source95 && v.getId() == R.id.target95) {
                        puan++;
                        iv_target5.setImageResource(R.drawable.h2_inek);
                        iv_source5.setEnabled(false);
                        iv5 = false;
                        if (puan == 20) {
                            showMyCustomAlertDialog();
                        }
                    }
                    if (view.getId() == R.id.source96 && v.getId() == R.id.target96) {
                        puan++;
                        iv_target6.setImageResource(R.drawable.h2_kedi);
                        iv_source6.setEnabled(false);
                        iv6 = false;
                        if (puan == 20) {
                            showMyCustomAlertDialog();
                        }
                    }
                    if (view.getId() == R.id.source97 && v.getId() == R.id.target97) {
                        puan++;
                        iv_target7.setImageResource(R.drawable.h1_balik);
                        iv_source7.setEnabled(false);
                        iv7 = false;
                        if (puan == 20) {
                            showMyCustomAlertDialog();
                        }
                    }
                    if (view.getId() == R.id.source98 && v.getId() == R.id.target98) {
                        puan++;
                        iv_target8.setImageResource(R.drawable.h1_fil);
                        iv_source8.setEnabled(false);
                        iv8 = false;
                        if (puan == 20) {
                            showMyCustomAlertDialog();
                        }
                    }
                    // Same steps as the pairs above for the ninth pair; each remaining branch
                    // differs only in its numbered ids, drawable and flag.
                    if(view.getId() == R.id.source99 && v.getId() == R.id.target99) {
                        puan++;
                        iv_target9.setImageResource(R.drawable.h1_kus);
                        iv_source9.setEnabled(false);
                        iv9 = false;
                        if (puan == 20) {
                            showMyCustomAlertDialog();
                        }
                    }
                    // From here the ids use the two-digit suffixes, for example source910 pairs
                    // with target910 for the tenth field pair.
                    if(view.getId() == R.id.source910 && v.getId() == R.id.target910) {
                        puan++;
                        iv_target10.setImageResource(R.drawable.h1_kopekbaligi);
                        iv_source10.setEnabled(false);
                        iv10 = false;
                        if (puan == 20) {
                            showMyCustomAlertDialog();
                        }
                    }
                    if(view.getId() == R.id.source911 && v.getId() == R.id.target911) {
                        puan++;
                        iv_target11.setImageResource(R.drawable.h2_esek);
                        iv_source11.setEnabled(false);
                        iv11 = false;
                        if (puan == 20) {
                            showMyCustomAlertDialog();
                        }
                    }
                    if(view.getId() == R.id.source912 && v.getId() == R.id.target912) {
                        puan++;
                        iv_target12.setImageResource(R.drawable.h2_kutupayisi);
                        iv_source12.setEnabled(false);
                        iv12 = false;
                        if (puan == 20) {
                            showMyCustomAlertDialog();
                        }
                    }
                    if(view.getId() == R.id.source913 && v.getId() == R.id.target913) {
                        puan++;
                        iv_target13.setImageResource(R.drawable.h1_ayi);
                        iv_source13.setEnabled(false);
                        iv13 = false;
                        if (puan == 20) {
                            showMyCustomAlertDialog();
                        }
                    }
                    if(view.getId() == R.id.source914 && v.getId() == R.id.target914) {
                        puan++;
                        iv_target14.setImageResource(R.drawable.h2_horoz);
                        iv_source14.setEnabled(false);
                        iv14 = false;
                        if (puan == 20) {
                            showMyCustomAlertDialog();
                        }
                    }
                    if(view.getId() == R.id.source915 && v.getId() == R.id.target915) {
                        puan++;
                        iv_target15.setImageResource(R.drawable.h2_civciv);
                        iv_source15.setEnabled(false);
                        iv15 = false;
                        if (puan == 20) {
                            showMyCustomAlertDialog();
                        }
                    }
                    if(view.getId() == R.id.source916 && v.getId() == R.id.target916) {
                        puan++;
                        iv_target16.setImageResource(R.drawable.h2_aslan);
                        iv_source16.setEnabled(false);
                        iv16 = false;
                        if (puan == 20) {
                            showMyCustomAlertDialog();
                        }
                    }
                    if(view.getId() == R.id.source917 && v.getId() == R.id.target917) {
                        puan++;
                        iv_target17.setImageResource(R.drawable.h1_tilki);
                        iv_source17.setEnabled(false);
                        iv17 = false;
                        if (puan == 20) {
                            showMyCustomAlertDialog();
                        }
                    }
                    if(view.getId() == R.id.source918 && v.getId() == R.id.target918) {
                        puan++;
                        iv_target18.setImageResource(R.drawable.h1_yilan);
                        iv_source18.setEnabled(false);
                        iv18 = false;
                        if (puan == 20) {
                            showMyCustomAlertDialog();
                        }
                    }
                    if(view.getId() == R.id.source919 && v.getId() == R.id.target919) {
                        puan++;
                        iv_target19.setImageResource(R.drawable.h2_maymun);
                        iv_source19.setEnabled(false);
                        iv19 = false;
                        if (puan == 20) {
                            showMyCustomAlertDialog();
                        }
                    }
                    // Last pair; once all twenty branches have fired once each, puan is exactly 20
                    // and the dialog is shown from whichever branch ran last.
                    if(view.getId() == R.id.source920 && v.getId() == R.id.target920) {
                        puan++;
                        iv_target20.setImageResource(R.drawable.h2_zebra);
                        iv_source20.setEnabled(false);
                        iv20 = false;
                        if (puan == 20) {
                            showMyCustomAlertDialog();
                        }
                    }
                    break;
                // DRAG_ENDED reaches every target that accepted the drag, whether or not a drop
                // happened, so the restore below also runs after a drop outside any target or a
                // wrong-target drop.
                case DragEvent.ACTION_DRAG_ENDED:
                    // Resets every source that is still unmatched to its original image, which
                    // undoes the drag-time image of the source that was just moved. Matched
                    // sources are skipped because their flags are false.
                    if(iv1)
                        iv_source1.setImageResource(R.drawable.h2_domuz);
                    if(iv2)
                        iv_source2.setImageResource(R.drawable.h2_kopek);
                    if(iv3)
                        iv_source3.setImageResource(R.drawable.h1_kopek);
                    if(iv4)
                        iv_source4.setImageResource(R.drawable.h1_kaplumbaga);
                    if(iv5)
                        iv_source5.setImageResource(R.drawable.h2_inek);
                    if(iv6)
                        iv_source6.setImageResource(R.drawable.h2_kedi);
                    if(iv7)
                        iv_source7.setImageResource(R.drawable.h1_balik);
                    if(iv8)
                        iv_source8.setImageResource(R.drawable.h1_fil);
                    if(iv9)
                        iv_source9.setImageResource(R.drawable.h1_kus);
                    if(iv10)
                        iv_source10.setImageResource(R.drawable.h1_kopekbaligi);
                    if(iv11)
                        iv_source11.setImageResource(R.drawable.h2_esek);
                    if(iv12)
                        iv_source12.setImageResource(R.drawable.h2_kutupayisi);
                    if(iv13)
                        iv_source13.setImageResource(R.drawable.h1_ayi);
                    if(iv14)
                        iv_source14.setImageResource(R.drawable.h2_horoz);
                    if(iv15)
                        iv_source15.setImageResource(R.drawable.h2_civciv);
                    if(iv16)
                        iv_source16.setImageResource(R.drawable.h2_aslan);
                    if(iv17)
                        iv_source17.setImageResource(R.drawable.h1_tilki);
                    if(iv18)
                        iv_source18.setImageResource(R.drawable.h1_yilan);
                    if(iv19)
                        iv_source19.setImageResource(R.drawable.h2_maymun);
                    if(iv20)
                        iv_source20.setImageResource(R.drawable.h2_zebra);
                    break;
            }
            // Returning true for every action, including DRAG_STARTED, keeps all targets eligible
            // for drops throughout each drag.
            return true;
        }
    };

    /**
     * Called from the drop handler when puan reaches 20; the level is saved before the dialog
     * appears, so progress is kept whichever way the dialog is closed.
     */
    public void showMyCustomAlertDialog() {
        bolumKaydet();
        final Dialog dialog = new Dialog(this);
        // The dialog layout must provide btn_main1, btn_replay1 and btn_next1; a missing id gives
        // a null button and a crash when its click listener is set.
        dialog.setContentView(R.layout.custom_dialog);
        Button btn_main = (Button) dialog.findViewById(R.id.btn_main1);
        Button btn_replay = (Button) dialog.findViewById(R.id.btn_replay1);
        Button btn_sonraki = (Button) dialog.findViewById(R.id.btn_next1);
        // Goes to the main screen. The dialog is dismissed before finish so it is not left
        // attached to an activity that is closing.
        btn_main.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(SekilEsle9.this, MainActivity.class);
                startActivity(intent);
                dialog.dismiss();
                finish();

            }
        });
        // Replays by finishing this instance and starting the same intent again. The new instance
        // begins with puan at 0, all flags true and every source enabled, so no state needs
        // resetting by hand.
        btn_replay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                finish();
                startActivity(getIntent());
            }
        });
        // Moves on to the next level activity and closes this one, so back from the next level
        // does not return here.
        btn_sonraki.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(SekilEsle9.this, SekilEsle10.class);
                startActivity(intent);
                dialog.dismiss();
                finish();
            }
        });
        // Cancelling the dialog, for example with the back key, is treated like the main-screen
        // button: MainActivity opens and this level closes, rather than leaving a finished board
        // with no way to continue.
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                Intent intent = new Intent(SekilEsle9.this, MainActivity.class);
                startActivity(intent);
                finish();
            }
        });
        // The dialog is shown last, after every listener is attached, so no button can be pressed
        // before its handler exists.
        dialog.show();
    }
}
