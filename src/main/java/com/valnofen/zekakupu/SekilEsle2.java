/*
 * Runs a six-pair shape-matching round. Touching a source image starts a drag that carries that
 * view as its local state, and each target's drag listener accepts only the drop of its own paired
 * source. A correct drop copies the shape onto the target, disables the source, clears its iv flag
 * and raises puan. The sixth correct drop saves progress and opens the success dialog. The iv1–iv6
 * flags are shared between the drop case and the drag-end reset, so matched sources are not given
 * back their normal image. Both back and cancelling the dialog lead to MainActivity.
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
import android.view.View.OnDragListener;
import android.view.View.OnTouchListener;
import android.widget.Button;
import android.widget.ImageView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

public class SekilEsle2 extends AppCompatActivity {

    /**
     * Targets and sources are paired by number: sourceN may only be dropped on targetN, matching
     * the R.id source2N/target2N pairs tested in the drop case.
     */
    private ImageView iv_target1, iv_target2, iv_target3, iv_target4, iv_target5, iv_target6, iv_source1, iv_source2, iv_source3, iv_source4, iv_source5, iv_source6;

    /**
     * Each flag is true while its source is still unplaced. It is cleared on that source's correct
     * drop and read at drag end to decide whether the source gets its normal drawable back.
     */
    private boolean iv1 = true,  iv2 = true, iv3 = true, iv4 = true, iv5 = true, iv6 = true;

    private AdView mAdView2;
    /**
     * Counts correct drops from 0 to 6. Each source is disabled after its match and cannot start
     * another drag, so each pair adds at most 1.
     */
    private int puan=0;

    @Override
    public void onBackPressed() {
        // After the default back handling, MainActivity is started explicitly and this activity
        // finished, so back always lands on the main screen rather than the previous one.
        super.onBackPressed();
        Intent intent = new Intent(SekilEsle2.this, MainActivity.class);
        startActivity(intent);
        finish();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sekil_esle2);

        // These ids must exist in activity_sekil_esle2. A missing id gives null, and the listener
        // calls below would then throw.
        iv_target1 = (ImageView) findViewById(R.id.target21);
        iv_target2 = (ImageView) findViewById(R.id.target22);
        iv_target3 = (ImageView) findViewById(R.id.target23);
        iv_target4 = (ImageView) findViewById(R.id.target24);
        iv_target5 = (ImageView) findViewById(R.id.target25);
        iv_target6 = (ImageView) findViewById(R.id.target26);

        iv_source1 = (ImageView) findViewById(R.id.source21);
        iv_source2 = (ImageView) findViewById(R.id.source22);
        iv_source3 = (ImageView) findViewById(R.id.source23);
        iv_source4 = (ImageView) findViewById(R.id.source24);
        iv_source5 = (ImageView) findViewById(R.id.source25);
        iv_source6 = (ImageView) findViewById(R.id.source26);


        // Only targets get the drag listener. Every target still receives each drag's start and
        // end events, so those cases run once per target per drag. They only set drawables, so the
        // repeats have no further effect.
        iv_target1.setOnDragListener(dragListener);
        iv_target2.setOnDragListener(dragListener);
        iv_target3.setOnDragListener(dragListener);
        iv_target4.setOnDragListener(dragListener);
        iv_target5.setOnDragListener(dragListener);
        iv_target6.setOnDragListener(dragListener);


        // Drags start only through touch. Once a source is disabled, the framework no longer
        // passes its touches to this listener, and that keeps a matched shape from being dragged
        // again.
        iv_source1.setOnTouchListener(touchListener);
        iv_source2.setOnTouchListener(touchListener);
        iv_source3.setOnTouchListener(touchListener);
        iv_source4.setOnTouchListener(touchListener);
        iv_source5.setOnTouchListener(touchListener);
        iv_source6.setOnTouchListener(touchListener);



        //////     REKLAM KODLARI    //////
        MobileAds.initialize(this,"ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX");
        // The banner view must exist in the layout; a default ad request is sent to it after the
        // SDK is initialised.
        mAdView2 = (AdView) findViewById(R.id.adView2);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView2.loadAd(adRequest);
    }



    /**
     * Starts a drag on the touch-down of a source and passes the touched view itself as local
     * state, so the drop can identify it by id. Other touch actions return false and are left to
     * the view.
     */
    OnTouchListener touchListener = new OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // The drop handler never reads this clip; matching relies only on the local-state
            // view.
            ClipData clipData = ClipData.newPlainText("","");
                if(event.getAction()==MotionEvent.ACTION_DOWN){

                    View.DragShadowBuilder dragShadowBuilder = new View.DragShadowBuilder(v);
                    v.startDrag(clipData,dragShadowBuilder,v,0);
                    return true;
                }
            else
                {
                    return false;
                }
        }
    };
    /**
     * Shared by all six targets: v is the target receiving the event, and dragInfo is the source
     * view handed to startDrag.
     */
    OnDragListener dragListener = new OnDragListener() {
        @Override
        public boolean onDrag(View v, DragEvent event) {

            int action= event.getAction();
            final View dragInfo= (View)event.getLocalState();

            switch(action){
                // On drag start the dragged source swaps to its alternate drawable. For example,
                // dragging source21 shows besgen2 while the shape is in the air.
                case DragEvent.ACTION_DRAG_STARTED:

                    if(dragInfo.getId()==R.id.source21){
                        iv_source1.setImageResource(R.drawable.besgen2);
                    }
                    if(dragInfo.getId()==R.id.source22){
                        iv_source2.setImageResource(R.drawable.daire2);
                    }
                    if(dragInfo.getId()==R.id.source23){
                        iv_source3.setImageResource(R.drawable.kalp2);
                    }
                    if(dragInfo.getId()==R.id.source24){
                        iv_source4.setImageResource(R.drawable.kare2);
                    }
                    if(dragInfo.getId()==R.id.source25){
                        iv_source5.setImageResource(R.drawable.dikdortgen2);
                    }
                    if(dragInfo.getId()==R.id.source26){
                        iv_source6.setImageResource(R.drawable.yedigen2);
                    }
                    break;
                // At drag end, whether the drop was right, wrong or outside any target, each
                // still-unplaced source gets its normal drawable back. A matched source is
                // skipped, so it keeps the alternate drawable set at drag start.
                case DragEvent.ACTION_DRAG_ENDED:
                    if(iv1==true){
                        iv_source1.setImageResource(R.drawable.besgen);}
                    if(iv2==true){
                        iv_source2.setImageResource(R.drawable.daire);}
                    if (iv3==true) {
                        iv_source3.setImageResource(R.drawable.kalp);}
                    if (iv4==true) {
                        iv_source4.setImageResource(R.drawable.kare);}
                    if (iv5==true) {
                        iv_source5.setImageResource(R.drawable.dikdortgen);}
                    if (iv6==true) {
                        iv_source6.setImageResource(R.drawable.yedigen);}

                    break;
                // Only the target under the finger gets the drop. A branch runs only when the
                // source and target ids form the same pair. A wrong pairing matches no branch and
                // changes nothing, and the drag-end case then restores the source.
                case DragEvent.ACTION_DROP:
                    // For example, dropping source21 on target21 raises puan from 0 to 1, shows
                    // besgen on target21, disables source21 and clears iv1.
                    if(dragInfo.getId()==R.id.source21&&v.getId()==R.id.target21){
                        puan++;

                        iv_target1.setImageResource(R.drawable.besgen);
                        iv_source1.setEnabled(false);
                        iv1=false;
                        // The check sits in every branch because any pair may be the last one
                        // placed. Only the drop that brings puan to exactly 6 opens the dialog.
                        if (puan==6){
                            showMyCustomAlertDialog();}
                    }
                    if(dragInfo.getId()==R.id.source22&&v.getId()==R.id.target22){
                        puan++;
                        iv_target2.setImageResource(R.drawable.daire);
                        iv_source2.setEnabled(false);
                        iv2=false;
                        if (puan==6){
                            showMyCustomAlertDialog();}
                    }
                    if(dragInfo.getId()==R.id.source23&&v.getId()==R.id.target23){
                        puan++;
                        iv_target3.setImageResource(R.drawable.kalp);
                        iv_source3.setEnabled(false);
                        iv3=false;
                        if (puan==6){
                            showMyCustomAlertDialog();}
                    }
                    if(dragInfo.getId()==R.id.source24&&v.getId()==R.id.target24){
                        puan++;
                        iv_target4.setImageResource(R.drawable.kare);
                        iv_source4.setEnabled(false);
                        iv4=false;
                        if (puan==6){
                            showMyCustomAlertDialog();}
                    }
                    if(dragInfo.getId()==R.id.source25&&v.getId()==R.id.target25){
                        puan++;
                        iv_target5.setImageResource(R.drawable.dikdortgen);
                        iv_source5.setEnabled(false);
                        iv5=false;
                        if (puan==6){
                            showMyCustomAlertDialog();
                        }
                    }
                    if(dragInfo.getId()==R.id.source26&&v.getId()==R.id.target26){
                        puan++;
                        iv_target6.setImageResource(R.drawable.yedigen);
                        iv_source6.setEnabled(false);
                        iv6=false;
                        if (puan==6){
                            showMyCustomAlertDialog();
                        }

                    }
                    break;

            }

            // Returning true for every event, including drag start, keeps each target registered
            // for the later drop and end events of the same drag.
            return true;
        }
    };
    //////    BİR SONRAKİ BÖLÜME BİLGİ KAYDET     //////

    public void bolumKaydet() {
        SharedPreferences preferences = getSharedPreferences("sharedPref", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        // Only raises the stored level, never lowers it. A missing key reads as 0 and, like a
        // stored 1, becomes 2, while 2 or more is left as it is. commit writes before returning.
        if (preferences.getInt("bolum1", 0) < 2) {
            editor.putInt("bolum1", 2);
            editor.commit();
        }
    }

    //////   BAŞARI EKRANI MESAJ KUTUSU     ///////

    public void showMyCustomAlertDialog(){
        // Progress is saved before the dialog is built, so it is kept even if the dialog is then
        // cancelled.
        bolumKaydet();
        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.custom_dialog);


        // These button ids must exist in custom_dialog; each button leaves this board.
        Button btn_main = (Button) dialog.findViewById(R.id.btn_main1);
        Button btn_replay = (Button) dialog.findViewById(R.id.btn_replay1);
        Button btn_next = (Button) dialog.findViewById(R.id.btn_next1);
        btn_main.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SekilEsle2.this, MainActivity.class);
                startActivity(intent);
                dialog.dismiss();
                finish();
            }
        });

        // Finishes this instance and starts the same intent again, which gives a new instance with
        // puan 0 and all flags true.
        btn_replay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                finish();
                startActivity(getIntent());
            }
        });
        btn_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The next level is SekilEsle3.
                Intent intent = new Intent(SekilEsle2.this, SekilEsle3.class);
                startActivity(intent);
                dialog.dismiss();
                finish();
            }
        });


        // Runs only when the dialog is cancelled, for example by the back key, and then sends the
        // player to MainActivity. The buttons call dismiss(), which does not trigger this
        // listener, so they do not also start MainActivity.
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                Intent intent = new Intent(SekilEsle2.this, MainActivity.class);
                startActivity(intent);
                finish();
            }
        });


        dialog.show();


    }
}
