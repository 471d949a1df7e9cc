/*
 * Runs the eight-pair shape-matching round that follows SekilEsle2. A touch on a source starts a
 * drag with the source view as local state. The shared drag listener on the targets highlights
 * that source, accepts the drop only on its paired target, and afterwards restores every source
 * not yet placed. Eight correct drops, counted in puan, raise the saved level and open the success
 * dialog. The iv1–iv8 flags link the drop case with the drag-end reset.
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

public class SekilEsle3 extends AppCompatActivity {

    /**
     * Sources and targets pair by number: sourceN fits only targetN, and the drop case tests the
     * R.id source3N/target3N pairs.
     */
    private ImageView iv_target1, iv_target2, iv_target3, iv_target4, iv_target5, iv_target6, iv_target7, iv_target8, iv_source1, iv_source2, iv_source3, iv_source4, iv_source5, iv_source6, iv_source7, iv_source8;

    /**
     * Each flag stays true until its source is placed. While it is true, drag end puts the
     * source's normal drawable back.
     */
    private boolean iv1 = true,  iv2 = true, iv3 = true, iv4 = true, iv5 = true, iv6 = true, iv7 = true, iv8 = true;

    private AdView mAdView3;
    /**
     * Correct drops so far, 0 to 8. A placed source is disabled and can no longer start a drag, so
     * it cannot be counted twice.
     */
    private int puan=0;

    @Override
    public void onBackPressed() {
        // The default handling runs first. MainActivity is then started and this activity
        // finished, so back always returns to the main screen.
        super.onBackPressed();
        Intent intent = new Intent(SekilEsle3.this, MainActivity.class);
        startActivity(intent);
        finish();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sekil_esle3);

        // All sixteen ids must be present in activity_sekil_esle3, or the listener calls below
        // fail on null.
        iv_target1 = (ImageView) findViewById(R.id.target31);
        iv_target2 = (ImageView) findViewById(R.id.target32);
        iv_target3 = (ImageView) findViewById(R.id.target33);
        iv_target4 = (ImageView) findViewById(R.id.target34);
        iv_target5 = (ImageView) findViewById(R.id.target35);
        iv_target6 = (ImageView) findViewById(R.id.target36);
        iv_target7 = (ImageView) findViewById(R.id.target37);
        iv_target8 = (ImageView) findViewById(R.id.target38);


        iv_source1 = (ImageView) findViewById(R.id.source31);
        iv_source2 = (ImageView) findViewById(R.id.source32);
        iv_source3 = (ImageView) findViewById(R.id.source33);
        iv_source4 = (ImageView) findViewById(R.id.source34);
        iv_source5 = (ImageView) findViewById(R.id.source35);
        iv_source6 = (ImageView) findViewById(R.id.source36);
        iv_source7 = (ImageView) findViewById(R.id.source37);
        iv_source8 = (ImageView) findViewById(R.id.source38);


        // Every drag sends its start and end events to all eight targets, so those cases run eight
        // times per drag. They only set drawables, so the repeats change nothing further.
        iv_target1.setOnDragListener(dragListener);
        iv_target2.setOnDragListener(dragListener);
        iv_target3.setOnDragListener(dragListener);
        iv_target4.setOnDragListener(dragListener);
        iv_target5.setOnDragListener(dragListener);
        iv_target6.setOnDragListener(dragListener);
        iv_target7.setOnDragListener(dragListener);
        iv_target8.setOnDragListener(dragListener);


        // Disabling a source stops its touches from reaching this listener, which is how a placed
        // shape becomes fixed.
        iv_source1.setOnTouchListener(touchListener);
        iv_source2.setOnTouchListener(touchListener);
        iv_source3.setOnTouchListener(touchListener);
        iv_source4.setOnTouchListener(touchListener);
        iv_source5.setOnTouchListener(touchListener);
        iv_source6.setOnTouchListener(touchListener);
        iv_source7.setOnTouchListener(touchListener);
        iv_source8.setOnTouchListener(touchListener);



        //////     REKLAM KODLARI    //////
        MobileAds.initialize(this,"ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX");
        // The SDK is initialised just above, and then a default ad request is loaded into this
        // layout's banner view.
        mAdView3 = (AdView) findViewById(R.id.adView3);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView3.loadAd(adRequest);
    }

    /**
     * Only touch-down starts a drag, and the touched view is passed as local state. Any other
     * touch action returns false.
     */
    OnTouchListener touchListener = new OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // The clip is never read; identification uses the local-state view alone.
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
     * One instance serves all eight targets; v is the target, and dragInfo is the source being
     * dragged.
     */
    OnDragListener dragListener = new OnDragListener() {
        @Override
        public boolean onDrag(View v, DragEvent event) {

            int action= event.getAction();
            final View dragInfo= (View)event.getLocalState();


            switch(action){
                // Only the source being dragged changes drawable. For example, dragging source34
                // sets ok2 on it.
                case DragEvent.ACTION_DRAG_STARTED:

                    if(dragInfo.getId()==R.id.source31){
                        iv_source1.setImageResource(R.drawable.besgen2);
                    }
                    if(dragInfo.getId()==R.id.source32){
                        iv_source2.setImageResource(R.drawable.daire2);
                    }
                    if(dragInfo.getId()==R.id.source33){
                        iv_source3.setImageResource(R.drawable.kalp2);
                    }
                    if(dragInfo.getId()==R.id.source34){
                        iv_source4.setImageResource(R.drawable.ok2);
                    }
                    if(dragInfo.getId()==R.id.source35){
                        iv_source5.setImageResource(R.drawable.icbesgen2);
                    }
                    if(dragInfo.getId()==R.id.source36){
                        iv_source6.setImageResource(R.drawable.yedigen2);
                    }
                    if(dragInfo.getId()==R.id.source37){
                        iv_source7.setImageResource(R.drawable.yonca2);
                    }
                    if(dragInfo.getId()==R.id.source38){
                        iv_source8.setImageResource(R.drawable.yildiz2);
                    }
                    break;
                // Restores the normal drawable of every source whose flag is still true,
                // regardless of where the drag ended. Placed sources keep their alternate
                // drawable.
                case DragEvent.ACTION_DRAG_ENDED:
                    if(iv1==true){
                        iv_source1.setImageResource(R.drawable.besgen);}
                    if(iv2==true){
                        iv_source2.setImageResource(R.drawable.daire);}
                    if (iv3==true) {
                        iv_source3.setImageResource(R.drawable.kalp);}
                    if (iv4==true) {
                        iv_source4.setImageResource(R.drawable.ok);}
                    if (iv5==true) {
                        iv_source5.setImageResource(R.drawable.icbesgen);}
                    if (iv6==true) {
                        iv_source6.setImageResource(R.drawable.yedigen);}
                    if (iv7==true) {
                        iv_source7.setImageResource(R.drawable.yonca);}
                    if (iv8==true) {
                        iv_source8.setImageResource(R.drawable.yildiz);}
                    break;
                // The drop reaches only the target it lands on. It counts only when that target's
                // id pairs with the source's id. Any other combination leaves puan and the views
                // unchanged, and drag end restores the source.
                case DragEvent.ACTION_DROP:
                    // For example, the first drop of source31 on target31 takes puan from 0 to 1,
                    // shows besgen on target31, disables source31 and clears iv1.
                    if(dragInfo.getId()==R.id.source31&&v.getId()==R.id.target31){
                        puan++;

                        iv_target1.setImageResource(R.drawable.besgen);
                        iv_source1.setEnabled(false);
                        iv1=false;
                        // Whichever pair is placed last, its branch sees puan reach 8 and opens
                        // the dialog; earlier drops do not.
                        if (puan==8){
                            showMyCustomAlertDialog();}
                    }
                    if(dragInfo.getId()==R.id.source32&&v.getId()==R.id.target32){
                        puan++;
                        iv_target2.setImageResource(R.drawable.daire);
                        iv_source2.setEnabled(false);
                        iv2=false;
                        if (puan==8){
                            showMyCustomAlertDialog();}
                    }
                    if(dragInfo.getId()==R.id.source33&&v.getId()==R.id.target33){
                        puan++;
                        iv_target3.setImageResource(R.drawable.kalp);
                        iv_source3.setEnabled(false);
                        iv3=false;
                        if (puan==8){
                            showMyCustomAlertDialog();}
                    }
                    if(dragInfo.getId()==R.id.source34&&v.getId()==R.id.target34){
                        puan++;
                        iv_target4.setImageResource(R.drawable.ok);
                        iv_source4.setEnabled(false);
                        iv4=false;
                        if (puan==8){
                            showMyCustomAlertDialog();}
                    }
                    if(dragInfo.getId()==R.id.source35&&v.getId()==R.id.target35){
                        puan++;
                        iv_target5.setImageResource(R.drawable.icbesgen);
                        iv_source5.setEnabled(false);
                        iv5=false;
                        if (puan==8){
                            showMyCustomAlertDialog();
                        }
                    }
                    if(dragInfo.getId()==R.id.source36&&v.getId()==R.id.target36){
                        puan++;
                        iv_target6.setImageResource(R.drawable.yedigen);
                        iv_source6.setEnabled(false);
                        iv6=false;
                        if (puan==8){
                            showMyCustomAlertDialog();
                        }
                    }
                    if(dragInfo.getId()==R.id.source37&&v.getId()==R.id.target37){
                        puan++;
                        iv_target7.setImageResource(R.drawable.yonca);
                        iv_source7.setEnabled(false);
                        iv7=false;
                        if (puan==8){
                            showMyCustomAlertDialog();
                        }
                    }
                    if(dragInfo.getId()==R.id.source38&&v.getId()==R.id.target38){
                        puan++;
                        iv_target8.setImageResource(R.drawable.yildiz);
                        iv_source8.setEnabled(false);
                        iv8=false;
                        if (puan==8){
                            showMyCustomAlertDialog();
                        }

                    }
                    break;

            }

            // Returning true on drag start is what lets each target receive the drop and drag-end
            // events that follow.
            return true;
        }
    };
    //////    BİR SONRAKİ BÖLÜME BİLGİ KAYDET     //////

    public void bolumKaydet() {
        SharedPreferences preferences = getSharedPreferences("sharedPref", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        // Raises bolum1 to 3 only when the stored value is lower. A stored 2, or no value (read as
        // 0), becomes 3, and 3 or more stays. The write commits before returning.
        if (preferences.getInt("bolum1", 0) < 3) {
            editor.putInt("bolum1", 3);
            editor.commit();
        }
    }


    //////   BAŞARI EKRANI MESAJ KUTUSU     ///////

    public void showMyCustomAlertDialog(){
        // Saving first keeps the unlocked level even if the dialog is cancelled instead of using a
        // button.
        bolumKaydet();
        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.custom_dialog);


        Button btn_main = (Button) dialog.findViewById(R.id.btn_main1);
        Button btn_replay = (Button) dialog.findViewById(R.id.btn_replay1);
        Button btn_next = (Button) dialog.findViewById(R.id.btn_next1);
        btn_main.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SekilEsle3.this, MainActivity.class);
                startActivity(intent);
                dialog.dismiss();
                finish();
            }
        });
        // The current instance is finished and its own intent restarted, so the round starts over
        // with puan 0 and all sources active.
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
                // The next level is SekilEsle4.
                Intent intent = new Intent(SekilEsle3.this, SekilEsle4.class);
                startActivity(intent);
                dialog.dismiss();
                finish();
            }
        });


        // Cancelling the dialog, for example with back, leads to MainActivity. The buttons close
        // it with dismiss(), so this listener does not run for them.
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                Intent intent = new Intent(SekilEsle3.this, MainActivity.class);
                startActivity(intent);
                finish();
            }
        });


        dialog.show();


    }
}
