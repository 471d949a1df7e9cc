/*
 * Runs a shape-matching screen with six draggable source images and six drop targets, where
 * source1N matches only target1N by view id. Dragging swaps the source image to a variant, and
 * when the drag ends every still-unmatched source gets its normal image back. Each correct drop
 * fills the target, disables the source, clears its flag and raises the score. Reaching six
 * matches saves level progress in shared preferences and opens a dialog for home, replay or next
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

public class SekilEsle extends AppCompatActivity {


    private AdView mAdView1;
    /**
     * Targets and sources pair by position: iv_targetN uses id target1N and iv_sourceN uses id
     * source1N.
     */
    private ImageView iv_target1, iv_target2, iv_target3, iv_target4, iv_target5, iv_target6;
    private ImageView iv_source1, iv_source2, iv_source3, iv_source4, iv_source5, iv_source6;
    /**
     * Each flag stays true while its source is unmatched, and DRAG_ENDED restores a source's
     * normal image only while its flag is true.
     */
    private boolean iv1 = true, iv2 = true, iv3 = true, iv4 = true, iv5 = true, iv6 = true;
    /**
     * Count of matched pairs. Matched sources are disabled and cannot be dragged again, so the
     * count rises at most once per pair and hits 6 only after all six are placed.
     */
    private int puan = 0;

    /**
     * Back always opens the main screen and closes this one instead of just returning to the
     * previous activity.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Intent i = new Intent(SekilEsle.this,MainActivity.class);
        startActivity(i);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sekil_esle);

        iv_target1 = (ImageView) findViewById(R.id.target11);
        iv_target2 = (ImageView) findViewById(R.id.target12);
        iv_target3 = (ImageView) findViewById(R.id.target13);
        iv_target4 = (ImageView) findViewById(R.id.target14);
        iv_target5 = (ImageView) findViewById(R.id.target15);
        iv_target6 = (ImageView) findViewById(R.id.target16);

        iv_source1 = (ImageView) findViewById(R.id.source11);
        iv_source2 = (ImageView) findViewById(R.id.source12);
        iv_source3 = (ImageView) findViewById(R.id.source13);
        iv_source4 = (ImageView) findViewById(R.id.source14);
        iv_source5 = (ImageView) findViewById(R.id.source15);
        iv_source6 = (ImageView) findViewById(R.id.source16);

        // All six targets share one listener, and it tells them apart by view id during
        // ACTION_DROP.
        iv_target1.setOnDragListener(dragListener);
        iv_target2.setOnDragListener(dragListener);
        iv_target3.setOnDragListener(dragListener);
        iv_target4.setOnDragListener(dragListener);
        iv_target5.setOnDragListener(dragListener);
        iv_target6.setOnDragListener(dragListener);

        iv_source1.setOnTouchListener(touchListener);
        iv_source2.setOnTouchListener(touchListener);
        iv_source3.setOnTouchListener(touchListener);
        iv_source4.setOnTouchListener(touchListener);
        iv_source5.setOnTouchListener(touchListener);
        iv_source6.setOnTouchListener(touchListener);

        //reklam
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
        mAdView1 = (AdView) findViewById(R.id.adView1);
        AdRequest adRequest = new AdRequest.Builder().build(); //gerçek
        mAdView1.loadAd(adRequest);
    }

    /**
     * A finger-down on a source starts a drag with the source view as local state; other actions
     * return false.
     */
    View.OnTouchListener touchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            ClipData data = ClipData.newPlainText("","");
            if (motionEvent.getAction()== MotionEvent.ACTION_DOWN) {
                View.DragShadowBuilder builder = new View.DragShadowBuilder(view);
                view.startDrag(data,builder,view,0);
                return true;
            } else
                return false;
        }
    };

    /**
     * Every drag event goes to all six targets because the listener returns true, so the STARTED
     * and ENDED branches run once per target; they only set images, so repeating them changes
     * nothing.
     */
    View.OnDragListener dragListener = new View.OnDragListener() {
        @Override
        public boolean onDrag(View view, DragEvent dragEvent) {
            int action = dragEvent.getAction();
            View draggedView = (View) dragEvent.getLocalState();

            switch (action) {
                case DragEvent.ACTION_DRAG_STARTED:
                    // Swaps the dragged source to its "2" drawable while the drag runs; for
                    // example dragging source12 shows ay2.
                    if (draggedView.getId() == R.id.source11) {
                        iv_source1.setImageResource(R.drawable.altigen2);
                    }
                    if (draggedView.getId() == R.id.source12) {
                        iv_source2.setImageResource(R.drawable.ay2);
                    }
                    if (draggedView.getId() == R.id.source13) {
                        iv_source3.setImageResource(R.drawable.elips2);
                    }
                    if (draggedView.getId() == R.id.source14) {
                        iv_source4.setImageResource(R.drawable.damla2);
                    }
                    if (draggedView.getId() == R.id.source15) {
                        iv_source5.setImageResource(R.drawable.arti2);
                    }
                    if (draggedView.getId() == R.id.source16) {
                        iv_source6.setImageResource(R.drawable.ucgen2);
                    }
                    break;
                case DragEvent.ACTION_DRAG_ENTERED:
                    break;
                case DragEvent.ACTION_DRAG_EXITED:
                    break;
                case DragEvent.ACTION_DRAG_ENDED:
                    // After any drag ends, successful or not, unmatched sources go back to their
                    // normal drawable, while a matched source keeps the variant image it got when
                    // its drag started.
                    if (iv1) {
                        iv_source1.setImageResource(R.drawable.altigen);
                    }
                    if (iv2) {
                        iv_source2.setImageResource(R.drawable.ay);
                    }
                    if (iv3) {
                        iv_source3.setImageResource(R.drawable.elips);
                    }
                    if (iv4) {
                        iv_source4.setImageResource(R.drawable.damla);
                    }
                    if (iv5) {
                        iv_source5.setImageResource(R.drawable.arti);
                    }
                    if (iv6) {
                        iv_source6.setImageResource(R.drawable.ucgen);
                    }
                    break;
                case DragEvent.ACTION_DROP:

                    // A drop counts only when both ids match, for example source11 onto target11;
                    // source11 onto target12 passes no check, so nothing changes and DRAG_ENDED
                    // restores the source.
                    if (draggedView.getId() == R.id.source11 && view.getId() == R.id.target11) {
                        puan++;
                        iv_target1.setImageResource(R.drawable.altigen);
                        iv_source1.setEnabled(false);
                        iv1 = false;
                        // The dialog check sits inside every branch, so whichever pair is matched
                        // sixth triggers it.
                        if (puan == 6) {
                            showMyCustomAlertDialog();
                        }
                    }
                    if (draggedView.getId() == R.id.source12 && view.getId() == R.id.target12) {
                        puan++;
                        iv_target2.setImageResource(R.drawable.ay);
                        iv_source2.setEnabled(false);
                        iv2 = false;
                        if (puan == 6) {
                            showMyCustomAlertDialog();
                        }
                    }
                    if (draggedView.getId() == R.id.source13 && view.getId() == R.id.target13) {
                        puan++;
                        iv_target3.setImageResource(R.drawable.elips);
                        iv_source3.setEnabled(false);
                        iv3 = false;
                        if (puan == 6) {
                            showMyCustomAlertDialog();
                        }
                    }
                    if (draggedView.getId() == R.id.source14 && view.getId() == R.id.target14) {
                        puan++;
                        iv_target4.setImageResource(R.drawable.damla);
                        iv_source4.setEnabled(false);
                        iv4 = false;
                        if (puan == 6) {
                            showMyCustomAlertDialog();
                        }
                    }
                    if (draggedView.getId() == R.id.source15 && view.getId() == R.id.target15) {
                        puan++;
                        iv_target5.setImageResource(R.drawable.arti);
                        iv_source5.setEnabled(false);
                        iv5 = false;
                        if (puan == 6) {
                            showMyCustomAlertDialog();
                        }
                    }
                    if (draggedView.getId() == R.id.source16 && view.getId() == R.id.target16) {
                        puan++;
                        iv_target6.setImageResource(R.drawable.ucgen);
                        iv_source6.setEnabled(false);
                        iv6 = false;
                        if (puan == 6) {
                            showMyCustomAlertDialog();
                        }
                    }
                    break;
            }

            return true;
        }
    };

    /**
     * Records that this level is complete by raising the stored "bolum1" value to at least 1.
     */
    public void bolumKaydet() {
        //bölüm tamamlama- özel bölüm seçme
        SharedPreferences sharedPref = getSharedPreferences("sharedPref", MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        int bolum = sharedPref.getInt("bolum1", 0);
        // The value is written only when it is below 1, so a higher stored value is never lowered.
        if (bolum < 1) {
            editor.putInt("bolum1", 1);
            // commit writes synchronously, so the value is stored before the dialog buttons can
            // leave the screen.
            editor.commit();
        }
    }

    /**
     * Saves progress first and then shows the end-of-level dialog; each of its exits closes this
     * activity.
     */
    public void showMyCustomAlertDialog() {
        bolumKaydet();
        final Dialog alert_dialog = new Dialog(this);
        alert_dialog.setContentView(R.layout.custom_dialog);
        final Button btn_main = (Button) alert_dialog.findViewById(R.id.btn_main1);
        final Button btn_replay = (Button) alert_dialog.findViewById(R.id.btn_replay1);
        final Button btn_next = (Button) alert_dialog.findViewById(R.id.btn_next1);

        btn_main.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(SekilEsle.this, MainActivity.class);
                startActivity(i);
                alert_dialog.dismiss();
                finish();
            }
        });

        // Replay finishes this instance and starts a new one with the same intent, which resets
        // all flags and the score.
        btn_replay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert_dialog.dismiss();
                finish();
                startActivity(getIntent());
            }
        });

        // Next opens SekilEsle2 and closes this screen.
        btn_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(SekilEsle.this, SekilEsle2.class);
                startActivity(i);
                alert_dialog.dismiss();
                finish();
            }
        });

        // Cancelling the dialog (for example with Back) goes to the main screen, just as the home
        // button does.
        alert_dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                Intent i = new Intent(SekilEsle.this, MainActivity.class);
                startActivity(i);
                finish();
            }
        });

        alert_dialog.show();
    }

}
