/*
 * Runs a shape-matching level with twelve draggable source images, each of which must be dropped
 * on its matching target image. onCreate looks up the twelve target and twelve source views by id,
 * gives every source the shared touch listener that starts a drag, gives every target the shared
 * drag listener that scores drops, and loads a banner ad. During a drag the dragged source shows
 * an alternate drawable, and when the drag ends every source not yet matched gets its normal
 * drawable back. Each correct drop raises the score and locks that source. The twelfth correct
 * drop saves level progress to shared preferences and opens a dialog that leads to the main
 * screen, a replay of this level, or the next level.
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

public class SekilEsle4 extends AppCompatActivity {

    /**
     * Targets and sources are paired by the number in their names and in their layout ids, for
     * example iv_source3 matches iv_target3 through source43 and target43. The drag listener
     * compares those ids to decide whether a drop scores.
     */
    private ImageView iv_target1, iv_target2;
    private ImageView iv_source1, iv_source2, iv_target3, iv_source3, iv_target4, iv_source4;
    private ImageView iv_target5, iv_source5, iv_target6, iv_source6, iv_target7, iv_source7, iv_target8, iv_source8, iv_target9, iv_source9, iv_target10, iv_source10, iv_target11, iv_source11, iv_target12, iv_source12;

    /**
     * One flag per source pair, true while that pair is still unmatched. A correct drop clears it,
     * and ACTION_DRAG_ENDED restores the normal drawable only for sources whose flag is still
     * true.
     */
    private boolean iv1 = true, iv2 = true, iv3 = true, iv4 = true;
    private boolean iv5 = true, iv6 = true, iv7 = true, iv8 = true;
    private boolean iv9 = true, iv10 = true, iv11 = true, iv12 = true;
    /**
     * Count of correct drops, from 0 to 12. It can reach 12 only because each matched source is
     * disabled and cannot be dropped again.
     */
    private int puan = 0;

    private AdView mAdView4;

    @Override
    public void onBackPressed() {
        // The superclass call finishes this screen, and the main screen is then started
        // explicitly, so leaving by Back always lands on MainActivity.
        super.onBackPressed();
        Intent intent = new Intent(SekilEsle4.this, MainActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sekil_esle4);

        // Each field is bound to a layout id whose trailing number matches the one its source
        // uses. The drop check relies on this pairing.
        iv_target1 = (ImageView) findViewById(R.id.target41);
        iv_target2 = (ImageView) findViewById(R.id.target42);
        iv_target3 = (ImageView) findViewById(R.id.target43);
        iv_target4 = (ImageView) findViewById(R.id.target44);
        iv_target5 = (ImageView) findViewById(R.id.target45);
        iv_target6 = (ImageView) findViewById(R.id.target46);
        iv_target7 = (ImageView) findViewById(R.id.target47);
        iv_target8 = (ImageView) findViewById(R.id.target48);
        iv_target9 = (ImageView) findViewById(R.id.target49);
        iv_target10 = (ImageView) findViewById(R.id.target410);
        iv_target11 = (ImageView) findViewById(R.id.target411);
        iv_target12 = (ImageView) findViewById(R.id.target412);


        iv_source1 = (ImageView) findViewById(R.id.source41);
        iv_source2 = (ImageView) findViewById(R.id.source42);
        iv_source3 = (ImageView) findViewById(R.id.source43);
        iv_source4 = (ImageView) findViewById(R.id.source44);
        iv_source5 = (ImageView) findViewById(R.id.source45);
        iv_source6 = (ImageView) findViewById(R.id.source46);
        iv_source7 = (ImageView) findViewById(R.id.source47);
        iv_source8 = (ImageView) findViewById(R.id.source48);
        iv_source9 = (ImageView) findViewById(R.id.source49);
        iv_source10 = (ImageView) findViewById(R.id.source410);
        iv_source11 = (ImageView) findViewById(R.id.source411);
        iv_source12 = (ImageView) findViewById(R.id.source412);

        // All twelve targets share one listener instance, which tells them apart by getId()
        // instead of keeping per-view state.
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


        // Sources only start drags. They never receive drag events themselves, because no drag
        // listener is set on them.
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


        // Ad setup runs separately from the game and touches none of the game fields. It only
        // needs the adView4 view from the layout.
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
        mAdView4 = (AdView) findViewById(R.id.adView4);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView4.loadAd(adRequest);
    }

    /**
     * Records that this level was completed by raising the stored value under "bolum1" to 4. The
     * value is never lowered.
     */
    public void bolumKaydet(){

        final String MY_PREF = "sharedPref";
        SharedPreferences sharedPref = getSharedPreferences(MY_PREF, Context.MODE_PRIVATE);
        SharedPreferences.Editor sharedEditor = sharedPref.edit();

        // A missing key reads as 0 and becomes 4. A stored 2 also becomes 4, while a stored 6 is
        // left as it is, so finishing an earlier level again cannot undo later progress.
        int oankibolum = sharedPref.getInt("bolum1",0);
        if(oankibolum<4) {
            sharedEditor.putInt("bolum1", 4);
            // commit writes synchronously, so the new value is stored before any dialog button
            // starts another activity.
            sharedEditor.commit();
        }

    }
    /**
     * Called from the drop handler once the score reaches 12. Progress is saved before the dialog
     * is built, so it is kept whichever way the dialog is left.
     */
    public void showMyCustomAlertDialog() {
        bolumKaydet();

        final Dialog dialog = new Dialog(this);

        dialog.setContentView(R.layout.custom_dialog);

        Button btn_main = (Button) dialog.findViewById(R.id.btn_main1);
        Button btn_replay = (Button) dialog.findViewById(R.id.btn_replay1);
        Button btn_next = (Button) dialog.findViewById(R.id.btn_next1);

        btn_main.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The dialog is dismissed before finish() so it is not left attached to a
                // finishing activity.
                Intent intent = new Intent(SekilEsle4.this, MainActivity.class);
                startActivity(intent);
                dialog.dismiss();
                finish();
            }
        });


        btn_replay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finish() followed by starting this activity's own intent creates a fresh
                // instance, so the score returns to 0, all flags return to true and every source
                // is enabled again.
                dialog.dismiss();
                finish();
                startActivity(getIntent());
            }
        });


        btn_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Moves on to the next level screen and closes this one so it is not left on the
                // back stack.
                Intent intent = new Intent(SekilEsle4.this, SekilEsle5.class);
                startActivity(intent);
                dialog.dismiss();
                finish();
            }
        });


        // Cancelling the dialog, for example with Back, goes to the main screen just like the main
        // button does, and this level is finished.
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                Intent intent = new Intent(SekilEsle4.this, MainActivity.class);
                startActivity(intent);
                finish();
            }
        });

        dialog.show();
    }

    View.OnTouchListener touchListener = new View.OnTouchListener() {
        public boolean onTouch(View view, MotionEvent motionEvent) {

            // The clip carries no data. The dragged view itself is passed as local state, and the
            // drag listener reads it from there.
            ClipData data = ClipData.newPlainText("", "");

            // A drag starts as soon as a finger touches down. Returning false for other actions
            // lets them fall through to the view's default handling.
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                // Passing the source view as local state is what lets onDrag call getLocalState()
                // to find which source is moving. Flags 0 means a plain drag that stays within
                // this app's window.
                view.startDrag(data, new View.DragShadowBuilder(view), view, 0);
                return true;

            } else {

                return false;
            }
        }
    };

    View.OnDragListener dragListener = new View.OnDragListener() {
        @Override
        public boolean onDrag(View v, DragEvent event) {
            // v is the target receiving the event, and view is the dragged source taken from local
            // state. The cast works because the touch listener always supplies a View.
            int action = event.getAction();
            final View view = (View) event.getLocalState();
            switch (action) {

                // Every target with this listener receives DRAG_STARTED, so the same source swaps
                // to its drag drawable up to twelve times per drag. Setting the same resource
                // again has no further effect.
                case DragEvent.ACTION_DRAG_STARTED:
                    if (view.getId() == R.id.source41) {
                        iv_source1.setImageResource(R.drawable.besgen2);
                    }
                    if (view.getId() == R.id.source42) {
                        iv_source2.setImageResource(R.drawable.daire2);
                    }
                    if (view.getId() == R.id.source43) {
                        iv_source3.setImageResource(R.drawable.kalp2);
                    }
                    if (view.getId() == R.id.source44) {
                        iv_source4.setImageResource(R.drawable.ok2);
                    }
                    if (view.getId() == R.id.source45) {
                        iv_source5.setImageResource(R.drawable.icbesgen2);
                    }
                    if (view.getId() == R.id.source46) {
                        iv_source6.setImageResource(R.drawable.yedigen2);
                    }
                    if (view.getId() == R.id.source47) {
                        iv_source7.setImageResource(R.drawable.yonca2);
                    }
                    if (view.getId() == R.id.source48) {
                        iv_source8.setImageResource(R.drawable.yildiz2);
                    }
                    if (view.getId() == R.id.source49) {
                        iv_source9.setImageResource(R.drawable.damla2);
                    }
                    if (view.getId() == R.id.source410) {
                        iv_source10.setImageResource(R.drawable.ay2);
                    }
                    if (view.getId() == R.id.source411) {
                        iv_source11.setImageResource(R.drawable.altigen2);
                    }
                    if (view.getId() == R.id.source412) {
                        iv_source12.setImageResource(R.drawable.paralelkenar2);
                    }


                    break;

                // DRAG_ENDED also reaches every target, whether or not the drop landed anywhere.
                // It restores the normal drawable of all still-unmatched sources, which undoes the
                // DRAG_STARTED swap after a missed or wrong drop.
                case DragEvent.ACTION_DRAG_ENDED:

                    // Matched sources are skipped here, so a matched source keeps the drawable it
                    // was given when its last drag started.
                    if (iv1 == true) {
                        iv_source1.setImageResource(R.drawable.besgen);
                    }
                    if (iv2 == true) {
                        iv_source2.setImageResource(R.drawable.daire);
                    }
                    if (iv3 == true) {
                        iv_source3.setImageResource(R.drawable.kalp);
                    }
                    if (iv4 == true) {
                        iv_source4.setImageResource(R.drawable.ok);
                    }
                    if (iv5 == true) {
                        iv_source5.setImageResource(R.drawable.icbesgen);
                    }
                    if (iv6 == true) {
                        iv_source6.setImageResource(R.drawable.yedigen);
                    }
                    if (iv7 == true) {
                        iv_source7.setImageResource(R.drawable.yonca);
                    }
                    if (iv8 == true) {
                        iv_source8.setImageResource(R.drawable.yildiz);
                    }
                    if (iv9 == true) {
                        iv_source9.setImageResource(R.drawable.damla);
                    }
                    if (iv10 == true) {
                        iv_source10.setImageResource(R.drawable.ay);
                    }
                    if (iv11 == true) {
                        iv_source11.setImageResource(R.drawable.altigen);
                    }
                    if (iv12 == true) {
                        iv_source12.setImageResource(R.drawable.paralelkenar);
                    }


                    break;
                // DROP is delivered only to the target under the finger. Nothing changes unless
                // the source and target ids form a pair, so a wrong drop just ends the drag and
                // DRAG_ENDED restores the image.
                case DragEvent.ACTION_DROP:
                    if (view.getId() == R.id.source41) {
                        if (v.getId() == R.id.target41) {
                            puan++;

                            // The target shows the source's normal drawable to mark the pair as
                            // matched.
                            iv_target1.setImageResource(R.drawable.besgen);
                            // A disabled view no longer passes touches to its OnTouchListener, so
                            // this source cannot start another drag and add to the score again.
                            iv_source1.setEnabled(false);
                            // Clearing the flag keeps DRAG_ENDED from restoring this source's
                            // image.
                            iv1 = false;


                            // The check comes after the increment, so the drop that makes the
                            // count 12, whichever pair it is, opens the dialog exactly once.
                            if(puan == 12) {
                                showMyCustomAlertDialog();
                            }
                        }
                    }
                    if (view.getId() == R.id.source42) {
                        if (v.getId() == R.id.target42) {
                            puan++;
                            iv_target2.setImageResource(R.drawable.daire);
                            iv_source2.setEnabled(false);
                            iv2 = false;
                            // Same completion check as the first pair. Any pair may be the last
                            // one matched.
                            if(puan == 12) {
                                showMyCustomAlertDialog();
                            }
                        }
                    }

                    if (view.getId() == R.id.source43) {
                        if (v.getId() == R.id.target43) {
                            puan++;

                            iv_target3.setImageResource(R.drawable.kalp);
                            iv_source3.setEnabled(false);
                            iv3 = false;

                            if(puan == 12) {
                                showMyCustomAlertDialog();
                            }
                        }
                    }
                    if (view.getId() == R.id.source44) {
                        if (v.getId() == R.id.target44) {
                            puan++;

                            iv_target4.setImageResource(R.drawable.ok);
                            iv_source4.setEnabled(false);
                            iv4 = false;

                            if(puan == 12) {
                                showMyCustomAlertDialog();
                            }
                        }
                    }
                    if (view.getId() == R.id.source45) {
                        // Pairs five to twelve repeat the same steps: score, fill the target,
                        // disable the source, clear its flag and check for 12.
                        if (v.getId() == R.id.target45) {
                            puan++;

                            iv_target5.setImageResource(R.drawable.icbesgen);
                            iv_source5.setEnabled(false);
                            iv5 = false;

                            if(puan == 12) {
                                showMyCustomAlertDialog();
                            }
                        }
                    }
                    if (view.getId() == R.id.source46) {
                        if (v.getId() == R.id.target46) {
                            puan++;

                            iv_target6.setImageResource(R.drawable.yedigen);
                            iv_source6.setEnabled(false);
                            iv6 = false;

                            if(puan == 12) {
                                showMyCustomAlertDialog();
                            }
                        }
                    }
                    if (view.getId() == R.id.source47) {
                        if (v.getId() == R.id.target47) {
                            puan++;

                            iv_target7.setImageResource(R.drawable.yonca);
                            iv_source7.setEnabled(false);
                            iv7 = false;

                            if(puan == 12) {
                                showMyCustomAlertDialog();
                            }
                        }
                    }
                    if (view.getId() == R.id.source48) {
                        if (v.getId() == R.id.target48) {
                            puan++;

                            iv_target8.setImageResource(R.drawable.yildiz);
                            iv_source8.setEnabled(false);
                            iv8 = false;

                            if(puan == 12) {
                                showMyCustomAlertDialog();
                            }
                        }
                    }
                    if (view.getId() == R.id.source49) {
                        if (v.getId() == R.id.target49) {
                            puan++;

                            iv_target9.setImageResource(R.drawable.damla);
                            iv_source9.setEnabled(false);
                            iv9 = false;

                            if(puan == 12) {
                                showMyCustomAlertDialog();
                            }
                        }
                    }
                    if (view.getId() == R.id.source410) {
                        if (v.getId() == R.id.target410) {
                            puan++;

                            iv_target10.setImageResource(R.drawable.ay);
                            iv_source10.setEnabled(false);
                            iv10 = false;

                            if(puan == 12) {
                                showMyCustomAlertDialog();
                            }
                        }
                    }
                    if (view.getId() == R.id.source411) {
                        if (v.getId() == R.id.target411) {
                            puan++;
                            iv_target11.setImageResource(R.drawable.altigen);
                            iv_source11.setEnabled(false);
                            iv11 = false;
                            if(puan == 12) {
                                showMyCustomAlertDialog();
                            }
                        }
                    }
                    if (view.getId() == R.id.source412) {
                        if (v.getId() == R.id.target412) {
                            puan++;

                            // The last pair handled, but not necessarily the last one matched.
                            // Completion depends only on the count.
                            iv_target12.setImageResource(R.drawable.paralelkenar);
                            iv_source12.setEnabled(false);
                            iv12 = false;

                            if(puan == 12) {
                                showMyCustomAlertDialog();
                            }
                        }
                    }

                    break;
                default:
                    break;
            }
            // Returning true from DRAG_STARTED is what lets a target keep receiving the later DROP
            // and DRAG_ENDED events for this drag. Returning true on DROP reports the drop as
            // handled, including wrong drops.
            return true;
        }
    };
}
