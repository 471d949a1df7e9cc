/*
 * Runs one drag-and-drop picture puzzle screen, where twelve source pieces must each be dropped on
 * the target of the same number. Touching a source starts a drag that carries the source view
 * itself. The one drag listener on all twelve targets hides the piece while it moves, shows it
 * again if it was not placed, and on a matching drop paints the target, disables the source and
 * counts a point. The count and the twelve "not yet placed" flags are the state these handlers
 * share. When the twelfth point lands, progress is saved and a dialog offers the menu, a replay or
 * the next puzzle.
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
 * Activity for the fourth puzzle, holding the piece and target views, the placement flags and the
 * score for one play of the board.
 */
public class yapboz4 extends AppCompatActivity {

    private AdView mAdView24;

    /**
     * Draggable pieces, looked up in onCreate; piece N belongs on target N.
     */
    private ImageView
            iv_source1, iv_source2, iv_source3,
            iv_source4, iv_source5, iv_source6,
            iv_source7,  iv_source8, iv_source9,
            iv_source10, iv_source11, iv_source12;


    /**
     * Drop targets; only these views get the drag listener, so drops anywhere else change nothing.
     */
    private ImageView
            iv_target1, iv_target2, iv_target3,
            iv_target4, iv_target5, iv_target6,
            iv_target7, iv_target8, iv_target9,
            iv_target10, iv_target11, iv_target12;




    private Context context;


    // true: parça henüz yerine konmadı
    private boolean iv1 =true, iv2 =true, iv3 =true, iv4 =true,
            iv5 =true, iv6 =true, iv7 =true, iv8 =true,
            iv9 =true, iv10 =true, iv11 =true, iv12 =true;

    /**
     * Count of correctly placed pieces, from 0 up to 12; it rises only in a matching drop branch,
     * and reaching exactly 12 ends the level.
     */
    private  int puan=0;

    // dokunmatik olay dinleyicisi oluşturalım
    View.OnTouchListener touchListener = new View.OnTouchListener() {
        // Only the first touch (ACTION_DOWN) starts a drag; the touched view is passed as local
        // state so the drag listener can tell which piece is moving, and the clip data is never
        // read.
        public boolean onTouch(View v, MotionEvent event) {
            // veri sınıfı kullanarak pano için veri oluşturalım
            ClipData data = ClipData.newPlainText("", "");

            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                // sürükleme gölgesini oluşturalım
                View.DragShadowBuilder shadowBuilder = new View.DragShadowBuilder(v);

                // sürüklemeyi görünüm üzerinde başlatalım
                v.startDrag(data, shadowBuilder, v, 0);
                // Consuming the down event keeps the rest of this touch from reaching other
                // handlers; other actions return false and do nothing.
                return true;
            } else {
                return false;
            }
        }
    };



    // sürükleme dinleyicisi oluşturalım

    View.OnDragListener dragListener = new View.OnDragListener() {
        @Override
        public boolean onDrag(View v, DragEvent event) {
            // Every target receives the events of each drag, so the same visibility change can run
            // once per target; it sets the same value each time.
            int action = event.getAction();


            // sürüklenen görünüme referans alalım
            final View draggableItem = (View) event.getLocalState();

            // The local state is the source view from onTouch, so its id picks the piece in each
            // case below.
            switch (action) {
                // Sürükleme bittiğinde yerine konmamış parçaları yeniden görünür yapalım
                case DragEvent.ACTION_DRAG_ENDED:
                    // Any piece whose flag is still true reappears, so a piece dropped on the
                    // wrong target or outside every target returns to its place; placed pieces
                    // keep false and stay hidden from drag start.
                    if(iv1) { iv_source1.setVisibility(View.VISIBLE);  } if(iv2) { iv_source2.setVisibility(View.VISIBLE); } if(iv3) { iv_source3.setVisibility(View.VISIBLE); } if(iv4) { iv_source4.setVisibility(View.VISIBLE); } if(iv5) { iv_source5.setVisibility(View.VISIBLE); } if(iv6) { iv_source6.setVisibility(View.VISIBLE); } if(iv7) { iv_source7.setVisibility(View.VISIBLE);  } if(iv8) { iv_source8.setVisibility(View.VISIBLE); } if(iv9) { iv_source9.setVisibility(View.VISIBLE); } if(iv10) { iv_source10.setVisibility(View.VISIBLE); } if(iv11) { iv_source11.setVisibility(View.VISIBLE); } if(iv12) { iv_source12.setVisibility(View.VISIBLE); }

                    break;

                // Parça bırakıldığında doğru hedefe bırakılıp bırakılmadığını kontrol ediyoruz.
                // Doğruysa hedefe resmi koyup puanı artırıyoruz, 12 puanda bölüm tamamlanır.
                case DragEvent.ACTION_DROP:

                        // Both ids must match as a pair: for example, dropping source_d3 on
                        // target_d5 matches no branch, gives no point, and the piece reappears
                        // when the drag ends.
                        if (draggableItem.getId() == R.id.source_d1 && v.getId() == R.id.target_d1) {
                            puan=puan+1;
                            // Painting the target with the piece's image and disabling the source
                            // makes the placement permanent for this play of the board.
                            iv_target1.setBackgroundResource(R.drawable.d1);
                            iv_source1.setEnabled(false);
                            iv1 =false;

                            // Checked inside each branch so only the drop that makes the twelfth
                            // point shows the dialog: with 11 placed, the last match sets puan to
                            // 12 and opens it.
                            if(puan==12) showMyCustomAlertDialog();

                        }


                        if (draggableItem.getId() == R.id.source_d2 && v.getId() == R.id.target_d2) {
                            puan=puan+1;
                            iv_target2.setBackgroundResource(R.drawable.d2);
                            iv_source2.setEnabled(false);
                            iv2 =false;
                            if(puan==12) showMyCustomAlertDialog();

                        }

                        if (draggableItem.getId() == R.id.source_d3 && v.getId() == R.id.target_d3) {
                            puan=puan+1;
                            iv_target3.setBackgroundResource(R.drawable.d3);
                            iv_source3.setEnabled(false);
                            iv3 =false;
                            if(puan==12) showMyCustomAlertDialog();

                        }

                        if (draggableItem.getId() == R.id.source_d4 && v.getId() == R.id.target_d4) {
                            puan=puan+1;
                            iv_target4.setBackgroundResource(R.drawable.d4);
                            iv_source4.setEnabled(false);
                            iv4 =false;
                            if(puan==12) showMyCustomAlertDialog();

                        }


                    if (draggableItem.getId() == R.id.source_d5 && v.getId() == R.id.target_d5) {
                        puan=puan+1;
                        iv_target5.setBackgroundResource(R.drawable.d5);
                        iv_source5.setEnabled(false);
                        iv5 =false;
                        if(puan==12) showMyCustomAlertDialog();

                    }

                    if (draggableItem.getId() == R.id.source_d6 && v.getId() == R.id.target_d6) {
                        puan=puan+1;
                        iv_target6.setBackgroundResource(R.drawable.d6);
                        iv_source6.setEnabled(false);
                        iv6 =false;
                        if(puan==12) showMyCustomAlertDialog();

                    }
                    if (draggableItem.getId() == R.id.source_d7 && v.getId() == R.id.target_d7) {
                        puan=puan+1;
                        iv_target7.setBackgroundResource(R.drawable.d7);
                        iv_source7.setEnabled(false);
                        iv7 =false;
                        if(puan==12) showMyCustomAlertDialog();

                    }

                    if (draggableItem.getId() == R.id.source_d8 && v.getId() == R.id.target_d8) {
                        puan=puan+1;
                        iv_target8.setBackgroundResource(R.drawable.d8);
                        iv_source8.setEnabled(false);
                        iv8 =false;
                        if(puan==12) showMyCustomAlertDialog();

                    }

                    if (draggableItem.getId() == R.id.source_d9 && v.getId() == R.id.target_d9) {
                        puan=puan+1;
                        iv_target9.setBackgroundResource(R.drawable.d9);
                        iv_source9.setEnabled(false);
                        iv9 =false;
                        if(puan==12) showMyCustomAlertDialog();

                    }

                    if (draggableItem.getId() == R.id.source_d10 && v.getId() == R.id.target_d10) {
                        puan=puan+1;
                        iv_target10.setBackgroundResource(R.drawable.d10);
                        iv_source10.setEnabled(false);
                        iv10 =false;
                        if(puan==12) showMyCustomAlertDialog();

                    }

                    if (draggableItem.getId() == R.id.source_d11 && v.getId() == R.id.target_d11) {
                        puan=puan+1;
                        iv_target11.setBackgroundResource(R.drawable.d11);
                        iv_source11.setEnabled(false);
                        iv11 =false;
                        if(puan==12) showMyCustomAlertDialog();

                    }

                    if (draggableItem.getId() == R.id.source_d12 && v.getId() == R.id.target_d12) {
                        puan=puan+1;
                        iv_target12.setBackgroundResource(R.drawable.d12);
                        iv_source12.setEnabled(false);
                        iv12 =false;
                        if(puan==12) showMyCustomAlertDialog();

                    }





                    break;

                // Sürükleme başladığında sürüklenen kaynak parçayı gizleyelim
                case DragEvent.ACTION_DRAG_STARTED:
                // Hiding the dragged source leaves only the drag shadow visible; the DRAG_ENDED
                // case decides later whether it comes back.
                if (draggableItem.getId() == R.id.source_d1){ iv_source1.setVisibility(View.INVISIBLE); }

                if (draggableItem.getId() == R.id.source_d2) { iv_source2.setVisibility(View.INVISIBLE); }

                if (draggableItem.getId() == R.id.source_d3) { iv_source3.setVisibility(View.INVISIBLE); }

                if (draggableItem.getId() == R.id.source_d4) { iv_source4.setVisibility(View.INVISIBLE); }

                if (draggableItem.getId() == R.id.source_d5) { iv_source5.setVisibility(View.INVISIBLE); }

                if (draggableItem.getId() == R.id.source_d6) { iv_source6.setVisibility(View.INVISIBLE); }

                if (draggableItem.getId() == R.id.source_d7) { iv_source7.setVisibility(View.INVISIBLE); }

                if (draggableItem.getId() == R.id.source_d8) { iv_source8.setVisibility(View.INVISIBLE); }

                if (draggableItem.getId() == R.id.source_d9) { iv_source9.setVisibility(View.INVISIBLE); }

                if (draggableItem.getId() == R.id.source_d10) { iv_source10.setVisibility(View.INVISIBLE); }

                if (draggableItem.getId() == R.id.source_d11) { iv_source11.setVisibility(View.INVISIBLE); }

                if (draggableItem.getId() == R.id.source_d12) { iv_source12.setVisibility(View.INVISIBLE); }




                    break;
            }
            // Returning true for every event, including DRAG_STARTED, tells the system each target
            // wants the later events of this drag and accepts drops.
            return true;
        }

    };




    @Override
    public void onBackPressed() {
        // The superclass call already closes this screen; the lines after it also open the level
        // menu activity.
        super.onBackPressed();

        Intent intent=new Intent(this,MainActivity2.class);
        startActivity(intent);
        finish();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call, or the lookups below find nothing.
        setContentView(R.layout.activity_yapboz4);

        // hedef görünüm nesneleri
        iv_target1 = findViewById(R.id.target_d1);
        // Each target and source is looked up by its own id, pairing field N with view N.
        iv_target2 = findViewById(R.id.target_d2);
        iv_target3 = findViewById(R.id.target_d3);
        iv_target4 = findViewById(R.id.target_d4);
        iv_target5 = findViewById(R.id.target_d5);
        iv_target6 = findViewById(R.id.target_d6);
        iv_target7 = findViewById(R.id.target_d7);
        iv_target8 = findViewById(R.id.target_d8);
        iv_target9 = findViewById(R.id.target_d9);
        iv_target10 = findViewById(R.id.target_d10);
        iv_target11 = findViewById(R.id.target_d11);
        iv_target12 = findViewById(R.id.target_d12);


        // sürüklenebilir kaynak görünüm nesneleri
        iv_source1 = findViewById(R.id.source_d1);
        iv_source2 = findViewById(R.id.source_d2);
        iv_source3 = findViewById(R.id.source_d3);
        iv_source4 = findViewById(R.id.source_d4);
        iv_source5 = findViewById(R.id.source_d5);
        iv_source6 = findViewById(R.id.source_d6);
        iv_source7 = findViewById(R.id.source_d7);
        iv_source8 = findViewById(R.id.source_d8);
        iv_source9 = findViewById(R.id.source_d9);
        iv_source10 = findViewById(R.id.source_d10);
        iv_source11 = findViewById(R.id.source_d11);
        iv_source12 = findViewById(R.id.source_d12);





        // tüm hedef görünümlere sürükleme dinleyiciyi ayarlama
        iv_target1.setOnDragListener(dragListener);
        // All twelve targets share one listener, which tells them apart by v.getId() in the drop
        // case.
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





        // tüm kaynak görünümlere dokunmatik dinleyiciyi ayarlama
        iv_source1.setOnTouchListener(touchListener);
        // Every piece shares one touch listener; the touched view becomes the drag's local state.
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



        // The Mobile Ads SDK is set up before the banner asks for an ad.
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
        // AdView nesnesine bir referans edinilir.
        mAdView24 = (AdView) findViewById(R.id.adView24);
        // AdView'i bir AdRequest nesnesiyle yükle.
        AdRequest adRequest = new AdRequest.Builder().build();
        // A default request loads the banner; the puzzle logic never waits for it.
        mAdView24.loadAd(adRequest);






    }
    /**
     * Saves progress for this puzzle series under the key "bolum2" in the private "sharedPref"
     * file.
     */
    public void bolumKaydet(){
        SharedPreferences sharedPreferences= getSharedPreferences("sharedPref", MODE_PRIVATE);
        SharedPreferences.Editor editor=sharedPreferences.edit();
        int bolum=sharedPreferences.getInt("bolum2",0);
        // Writes only when stored progress is lower, so it never moves back: a missing key reads
        // as 0 and becomes 4, a stored 2 becomes 4, a stored 6 stays 6; commit writes at once.
        if(bolum<4){editor.putInt("bolum2",4); editor.commit();}

    }
    /**
     * Shows the level-complete dialog, whose three buttons and cancel each leave this screen.
     */
    public void showMyCustomAlertDialog() {

        // Progress is saved before the dialog opens, so it is kept whichever way the player
        // leaves.
        bolumKaydet();

        final Dialog dialog = new Dialog(this);


        // Diyaloğun düzenini belirtir.
        dialog.setContentView(R.layout.custom_dialog);

        // Dialog kapsamında görünümleri bulalım.
        Button main = (Button) dialog.findViewById(R.id.btn_main1);
        Button replay = (Button) dialog.findViewById(R.id.btn_replay1);
        Button next = (Button) dialog.findViewById(R.id.btn_next1);


        // Listener sınıfını görünüme oluşturalım.
        main.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back to the level menu; the new activity starts before this one finishes.
                Intent intent = new Intent(yapboz4.this, MainActivity2.class);
                startActivity(intent);
                dialog.dismiss();
                finish();
            }
        });

        // Listener sınıfını görünüme oluşturalım.
        replay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishing and then starting with this screen's own intent gives a new instance
                // with puan at 0 and all flags true.
                dialog.dismiss();
                finish();
                startActivity(getIntent());
            }
        });

        // Listener sınıfını görünüme oluşturalım.
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the next puzzle and closes this one.
                Intent intent = new Intent(yapboz4.this, yapboz5.class);
                startActivity(intent);
                dialog.dismiss();
                finish();
            }
        });



        // Back or a touch outside the dialog cancels it and leads to the level menu; the button
        // handlers call dismiss, which does not trigger this listener.
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {

                Intent intent = new Intent(yapboz4.this, MainActivity2.class);
                startActivity(intent);
                finish();
            }
        });

        // Diyaloğu göster
        dialog.show();

    }


}
