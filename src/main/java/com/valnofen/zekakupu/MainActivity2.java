package com.valnofen.zekakupu;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

/**
 * Level menu for the yapboz screens, with one button per level, yapboz1 through yapboz10. The
 * fields keep the btn2_SekilEsle names.
 */
public class MainActivity2 extends AppCompatActivity {
    private Button btn2_SekilEsle;
    private Button btn2_SekilEsle2;
    private Button btn2_SekilEsle3;
    private Button btn2_SekilEsle4;
    private Button btn2_SekilEsle5;
    private Button btn2_SekilEsle6;
    private Button btn2_SekilEsle7;
    private Button btn2_SekilEsle8;
    private Button btn2_SekilEsle9;
    private Button btn2_SekilEsle10;

    /**
     * super.onBackPressed finishes this activity. The game chooser is then started in its place.
     */
    public void onBackPressed(){
        super.onBackPressed();
        startActivity(new Intent(this, OyunSec.class));
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main2);

        // Each button starts its yapboz screen and finishes this menu, so the next visit recreates
        // it and reads the locks again.
        btn2_SekilEsle = (Button) findViewById(R.id.btn_yapboz1);
        btn2_SekilEsle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent Intent2 = new Intent(MainActivity2.this,yapboz1.class);
                startActivity(Intent2);
                finish();
            }
        });
        btn2_SekilEsle2 = (Button) findViewById(R.id.btn_yapboz2);
        btn2_SekilEsle2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent Intent2 = new Intent(MainActivity2.this,yapboz2.class);
                startActivity(Intent2);
                finish();
            }
        });
        btn2_SekilEsle3 = (Button) findViewById(R.id.btn_yapboz3);
        btn2_SekilEsle3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent Intent2 = new Intent(MainActivity2.this,yapboz3.class);
                startActivity(Intent2);
                finish();
            }
        });
        btn2_SekilEsle4 = (Button) findViewById(R.id.btn_yapboz4);
        btn2_SekilEsle4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent Intent2 = new Intent(MainActivity2.this,yapboz4.class);
                startActivity(Intent2);
                finish();
            }
        });
        btn2_SekilEsle5 = (Button) findViewById(R.id.btn_yapboz5);
        btn2_SekilEsle5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent Intent2 = new Intent(MainActivity2.this,yapboz5.class);
                startActivity(Intent2);
                finish();
            }
        });
        btn2_SekilEsle6 = (Button) findViewById(R.id.btn_yapboz6);
        btn2_SekilEsle6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent Intent2 = new Intent(MainActivity2.this,yapboz6.class);
                startActivity(Intent2);
                finish();
            }
        });
        btn2_SekilEsle7 = (Button) findViewById(R.id.btn_yapboz7);
        btn2_SekilEsle7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent Intent2 = new Intent(MainActivity2.this,yapboz7.class);
                startActivity(Intent2);
                finish();
            }
        });
        btn2_SekilEsle8 = (Button) findViewById(R.id.btn_yapboz8);
        btn2_SekilEsle8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent Intent2 = new Intent(MainActivity2.this,yapboz8.class);
                startActivity(Intent2);
                finish();
            }
        });
        btn2_SekilEsle9 = (Button) findViewById(R.id.btn_yapboz9);
        btn2_SekilEsle9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent Intent2 = new Intent(MainActivity2.this,yapboz9.class);
                startActivity(Intent2);
                finish();
            }
        });
        btn2_SekilEsle10= (Button) findViewById(R.id.btn_yapboz10);
        btn2_SekilEsle10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent Intent2 = new Intent(MainActivity2.this,yapboz10.class);
                startActivity(Intent2);
                finish();
            }
        });

        // This must run after the listeners are attached. setOnClickListener makes a view
        // clickable again, so attaching a listener later would undo the setClickable(false) locks.
        butonKilitleri2();
    }
    /**
     * Locks and unlocks the yapboz level buttons from the saved progress count "bolum2". Button n
     * can be used when bolum2 >= n - 1, and the first button is never locked. Example: bolum2 = 5
     * gives buttons 2 to 6 their unlocked background and leaves buttons 7 to 10 unclickable.
     */
    public void butonKilitleri2(){

        // This is the same "sharedPref" file that MainActivity reads. This menu uses the key
        // "bolum2", kept apart from "bolum1".
        SharedPreferences sharedPref = getSharedPreferences("sharedPref", Context.MODE_PRIVATE);

        // A missing key reads as 0, so on first run only the first yapboz level is open.
        int bolum2 = sharedPref.getInt("bolum2", 0);

        // Zero or negative counts land here. Locked buttons keep the background from the layout.
        if(bolum2<=0){
            btn2_SekilEsle2.setClickable(false);
            btn2_SekilEsle3.setClickable(false);
            btn2_SekilEsle4.setClickable(false);
            btn2_SekilEsle5.setClickable(false);
            btn2_SekilEsle6.setClickable(false);
            btn2_SekilEsle7.setClickable(false);
            btn2_SekilEsle8.setClickable(false);
            btn2_SekilEsle9.setClickable(false);
            btn2_SekilEsle10.setClickable(false);

        }else if(bolum2==1){

            // Unlocked buttons only get a new background. Their clickable state stays as
            // setOnClickListener left it.
            btn2_SekilEsle2.setBackgroundResource(R.drawable.btn2bolum2);
            btn2_SekilEsle3.setClickable(false);
            btn2_SekilEsle4.setClickable(false);
            btn2_SekilEsle5.setClickable(false);
            btn2_SekilEsle6.setClickable(false);
            btn2_SekilEsle7.setClickable(false);
            btn2_SekilEsle8.setClickable(false);
            btn2_SekilEsle9.setClickable(false);
            btn2_SekilEsle10.setClickable(false);

        }else if(bolum2==2){

            btn2_SekilEsle2.setBackgroundResource(R.drawable.btn2bolum2);
            btn2_SekilEsle3.setBackgroundResource(R.drawable.btn2bolum3);
            btn2_SekilEsle4.setClickable(false);
            btn2_SekilEsle5.setClickable(false);
            btn2_SekilEsle6.setClickable(false);
            btn2_SekilEsle7.setClickable(false);
            btn2_SekilEsle8.setClickable(false);
            btn2_SekilEsle9.setClickable(false);
            btn2_SekilEsle10.setClickable(false);

        }else if(bolum2==3){

            btn2_SekilEsle2.setBackgroundResource(R.drawable.btn2bolum2);
            btn2_SekilEsle3.setBackgroundResource(R.drawable.btn2bolum3);
            btn2_SekilEsle4.setBackgroundResource(R.drawable.btn2bolum4);
            btn2_SekilEsle5.setClickable(false);
            btn2_SekilEsle6.setClickable(false);
            btn2_SekilEsle7.setClickable(false);
            btn2_SekilEsle8.setClickable(false);
            btn2_SekilEsle9.setClickable(false);
            btn2_SekilEsle10.setClickable(false);

        }else if(bolum2==4){

            btn2_SekilEsle2.setBackgroundResource(R.drawable.btn2bolum2);
            btn2_SekilEsle3.setBackgroundResource(R.drawable.btn2bolum3);
            btn2_SekilEsle4.setBackgroundResource(R.drawable.btn2bolum4);
            btn2_SekilEsle5.setBackgroundResource(R.drawable.btn2bolum5);
            btn2_SekilEsle6.setClickable(false);
            btn2_SekilEsle7.setClickable(false);
            btn2_SekilEsle8.setClickable(false);
            btn2_SekilEsle9.setClickable(false);
            btn2_SekilEsle10.setClickable(false);

        }else if(bolum2==5){

            btn2_SekilEsle2.setBackgroundResource(R.drawable.btn2bolum2);
            btn2_SekilEsle3.setBackgroundResource(R.drawable.btn2bolum3);
            btn2_SekilEsle4.setBackgroundResource(R.drawable.btn2bolum4);
            btn2_SekilEsle5.setBackgroundResource(R.drawable.btn2bolum5);
            btn2_SekilEsle6.setBackgroundResource(R.drawable.btn2bolum6);
            btn2_SekilEsle7.setClickable(false);
            btn2_SekilEsle8.setClickable(false);
            btn2_SekilEsle9.setClickable(false);
            btn2_SekilEsle10.setClickable(false);
        }else if(bolum2==6){

            btn2_SekilEsle2.setBackgroundResource(R.drawable.btn2bolum2);
            btn2_SekilEsle3.setBackgroundResource(R.drawable.btn2bolum3);
            btn2_SekilEsle4.setBackgroundResource(R.drawable.btn2bolum4);
            btn2_SekilEsle5.setBackgroundResource(R.drawable.btn2bolum5);
            btn2_SekilEsle6.setBackgroundResource(R.drawable.btn2bolum6);
            btn2_SekilEsle7.setBackgroundResource(R.drawable.btn2bolum7);
            btn2_SekilEsle8.setClickable(false);
            btn2_SekilEsle9.setClickable(false);
            btn2_SekilEsle10.setClickable(false);
        }else if(bolum2==7){
            btn2_SekilEsle2.setBackgroundResource(R.drawable.btn2bolum2);
            btn2_SekilEsle3.setBackgroundResource(R.drawable.btn2bolum3);
            btn2_SekilEsle4.setBackgroundResource(R.drawable.btn2bolum4);
            btn2_SekilEsle5.setBackgroundResource(R.drawable.btn2bolum5);
            btn2_SekilEsle6.setBackgroundResource(R.drawable.btn2bolum6);
            btn2_SekilEsle7.setBackgroundResource(R.drawable.btn2bolum7);
            btn2_SekilEsle8.setBackgroundResource(R.drawable.btn2bolum8);
            btn2_SekilEsle9.setClickable(false);
            btn2_SekilEsle10.setClickable(false);
        }else if(bolum2==8){
            btn2_SekilEsle2.setBackgroundResource(R.drawable.btn2bolum2);
            btn2_SekilEsle3.setBackgroundResource(R.drawable.btn2bolum3);
            btn2_SekilEsle4.setBackgroundResource(R.drawable.btn2bolum4);
            btn2_SekilEsle5.setBackgroundResource(R.drawable.btn2bolum5);
            btn2_SekilEsle6.setBackgroundResource(R.drawable.btn2bolum6);
            btn2_SekilEsle7.setBackgroundResource(R.drawable.btn2bolum7);
            btn2_SekilEsle8.setBackgroundResource(R.drawable.btn2bolum8);
            btn2_SekilEsle9.setBackgroundResource(R.drawable.btn2bolum9);
            btn2_SekilEsle10.setClickable(false);
        }else if(bolum2>=9){
            btn2_SekilEsle2.setBackgroundResource(R.drawable.btn2bolum2);
            btn2_SekilEsle3.setBackgroundResource(R.drawable.btn2bolum3);
            btn2_SekilEsle4.setBackgroundResource(R.drawable.btn2bolum4);
            btn2_SekilEsle5.setBackgroundResource(R.drawable.btn2bolum5);
            btn2_SekilEsle6.setBackgroundResource(R.drawable.btn2bolum6);
            btn2_SekilEsle7.setBackgroundResource(R.drawable.btn2bolum7);
            btn2_SekilEsle8.setBackgroundResource(R.drawable.btn2bolum8);
            btn2_SekilEsle9.setBackgroundResource(R.drawable.btn2bolum9);
            btn2_SekilEsle10.setBackgroundResource(R.drawable.btn2bolum10);
        }

    }
}
