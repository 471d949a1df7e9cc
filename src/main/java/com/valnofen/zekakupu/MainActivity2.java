/*
 * Works like the SekilEsle menu but for the ten yapboz screens: onCreate wires each button to its
 * yapboz class, then butonKilitleri2 reads the bolum2 count from the sharedPref preferences and
 * locks or restyles buttons two to ten with btn2bolum drawables. Every exit, through a button or
 * the back key, finishes this activity.
 */
package com.valnofen.zekakupu;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

/**
 * Level menu for the yapboz screens, with one button per level, yapboz1 through yapboz10.
 */
public class MainActivity2 extends AppCompatActivity {
    /**
     * Only button one is outside the locking logic, so the first yapboz screen is always
     * reachable.
     */
    private Button btn_yapboz1;
    /**
     * Buttons two through ten follow the stored count in order; button k becomes usable once the
     * count is at least k-1.
     */
    private Button btn_yapboz2;
    private Button btn_yapboz3;
    private Button btn_yapboz4;
    private Button btn_yapboz5;
    private Button btn_yapboz6;
    private Button btn_yapboz7;
    private Button btn_yapboz8;
    private Button btn_yapboz9;
    private Button btn_yapboz10;

    /**
     * Default back handling runs first, then OyunSec is opened and this menu finished, so the back
     * key always leads to OyunSec.
     */
    public void onBackPressed(){
        super.onBackPressed();
        startActivity(new Intent(this, OyunSec.class));
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // activity_main2 must define all ten btn_yapboz ids; a missing one makes findViewById
        // return null and the next listener call throw.
        setContentView(R.layout.activity_main2);

        // Each block finds a button by id and attaches a listener that starts the matching yapboz
        // class and closes the menu; setting the listener also makes the button clickable.
        btn_yapboz1 = (Button) findViewById(R.id.btn_yapboz1);
        btn_yapboz1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainActivity2.this,yapboz1.class);
                startActivity(intent);
                // Closing the menu here means the back stack under the yapboz screen no longer
                // holds this activity.
                finish();
            }
        });
        btn_yapboz2 = (Button) findViewById(R.id.btn_yapboz2);
        btn_yapboz2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainActivity2.this,yapboz2.class);
                startActivity(intent);
                finish();
            }
        });
        btn_yapboz3 = (Button) findViewById(R.id.btn_yapboz3);
        btn_yapboz3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainActivity2.this,yapboz3.class);
                startActivity(intent);
                finish();
            }
        });
        btn_yapboz4 = (Button) findViewById(R.id.btn_yapboz4);
        btn_yapboz4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainActivity2.this,yapboz4.class);
                startActivity(intent);
                finish();
            }
        });
        btn_yapboz5 = (Button) findViewById(R.id.btn_yapboz5);
        btn_yapboz5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainActivity2.this,yapboz5.class);
                startActivity(intent);
                finish();
            }
        });
        btn_yapboz6 = (Button) findViewById(R.id.btn_yapboz6);
        btn_yapboz6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainActivity2.this,yapboz6.class);
                startActivity(intent);
                finish();
            }
        });
        btn_yapboz7 = (Button) findViewById(R.id.btn_yapboz7);
        btn_yapboz7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainActivity2.this,yapboz7.class);
                startActivity(intent);
                finish();
            }
        });
        btn_yapboz8 = (Button) findViewById(R.id.btn_yapboz8);
        btn_yapboz8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainActivity2.this,yapboz8.class);
                startActivity(intent);
                finish();
            }
        });
        btn_yapboz9 = (Button) findViewById(R.id.btn_yapboz9);
        btn_yapboz9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainActivity2.this,yapboz9.class);
                startActivity(intent);
                finish();
            }
        });
        // Button ten opens yapboz10 and is usable only once the count reaches 9.
        btn_yapboz10= (Button) findViewById(R.id.btn_yapboz10);
        btn_yapboz10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainActivity2.this,yapboz10.class);
                startActivity(intent);
                finish();
            }
        });

        // Has to run after every listener is attached, because setOnClickListener turns
        // clickability back on and would cancel the locks.
        butonKilitleri2();
    }
    /**
     * A count of n restyles buttons two to n+1 and disables every later one; unlocked buttons are
     * left as their listeners made them rather than set clickable again, and locked ones keep the
     * background from the layout.
     */
    public void butonKilitleri2(){

        // Same preferences file as the SekilEsle menu, but the key bolum2 is separate from bolum1,
        // so progress in one menu does not unlock the other.
        SharedPreferences sharedPref = getSharedPreferences("sharedPref", Context.MODE_PRIVATE);

        // An absent key gives 0, so nothing beyond button one is usable until a value is written.
        int bolum2 = sharedPref.getInt("bolum2", 0);

        // Zero and negative counts share this branch, disabling buttons two to ten.
        if(bolum2<=0){
            btn_yapboz2.setClickable(false);
            btn_yapboz3.setClickable(false);
            btn_yapboz4.setClickable(false);
            btn_yapboz5.setClickable(false);
            btn_yapboz6.setClickable(false);
            btn_yapboz7.setClickable(false);
            btn_yapboz8.setClickable(false);
            btn_yapboz9.setClickable(false);
            btn_yapboz10.setClickable(false);

        }else if(bolum2==1){

            btn_yapboz2.setBackgroundResource(R.drawable.btn2bolum2);
            btn_yapboz3.setClickable(false);
            btn_yapboz4.setClickable(false);
            btn_yapboz5.setClickable(false);
            btn_yapboz6.setClickable(false);
            btn_yapboz7.setClickable(false);
            btn_yapboz8.setClickable(false);
            btn_yapboz9.setClickable(false);
            btn_yapboz10.setClickable(false);

        }else if(bolum2==2){

            // Count 2, for example, restyles buttons two and three with btn2bolum2 and btn2bolum3
            // and disables four to ten.
            btn_yapboz2.setBackgroundResource(R.drawable.btn2bolum2);
            btn_yapboz3.setBackgroundResource(R.drawable.btn2bolum3);
            btn_yapboz4.setClickable(false);
            btn_yapboz5.setClickable(false);
            btn_yapboz6.setClickable(false);
            btn_yapboz7.setClickable(false);
            btn_yapboz8.setClickable(false);
            btn_yapboz9.setClickable(false);
            btn_yapboz10.setClickable(false);

        }else if(bolum2==3){

            btn_yapboz2.setBackgroundResource(R.drawable.btn2bolum2);
            btn_yapboz3.setBackgroundResource(R.drawable.btn2bolum3);
            btn_yapboz4.setBackgroundResource(R.drawable.btn2bolum4);
            btn_yapboz5.setClickable(false);
            btn_yapboz6.setClickable(false);
            btn_yapboz7.setClickable(false);
            btn_yapboz8.setClickable(false);
            btn_yapboz9.setClickable(false);
            btn_yapboz10.setClickable(false);

        }else if(bolum2==4){

            btn_yapboz2.setBackgroundResource(R.drawable.btn2bolum2);
            btn_yapboz3.setBackgroundResource(R.drawable.btn2bolum3);
            btn_yapboz4.setBackgroundResource(R.drawable.btn2bolum4);
            btn_yapboz5.setBackgroundResource(R.drawable.btn2bolum5);
            btn_yapboz6.setClickable(false);
            btn_yapboz7.setClickable(false);
            btn_yapboz8.setClickable(false);
            btn_yapboz9.setClickable(false);
            btn_yapboz10.setClickable(false);

        }else if(bolum2==5){

            // Count 5 unlocks buttons two to six; seven to ten are disabled.
            btn_yapboz2.setBackgroundResource(R.drawable.btn2bolum2);
            btn_yapboz3.setBackgroundResource(R.drawable.btn2bolum3);
            btn_yapboz4.setBackgroundResource(R.drawable.btn2bolum4);
            btn_yapboz5.setBackgroundResource(R.drawable.btn2bolum5);
            btn_yapboz6.setBackgroundResource(R.drawable.btn2bolum6);
            btn_yapboz7.setClickable(false);
            btn_yapboz8.setClickable(false);
            btn_yapboz9.setClickable(false);
            btn_yapboz10.setClickable(false);
        }else if(bolum2==6){

            btn_yapboz2.setBackgroundResource(R.drawable.btn2bolum2);
            btn_yapboz3.setBackgroundResource(R.drawable.btn2bolum3);
            btn_yapboz4.setBackgroundResource(R.drawable.btn2bolum4);
            btn_yapboz5.setBackgroundResource(R.drawable.btn2bolum5);
            btn_yapboz6.setBackgroundResource(R.drawable.btn2bolum6);
            btn_yapboz7.setBackgroundResource(R.drawable.btn2bolum7);
            btn_yapboz8.setClickable(false);
            btn_yapboz9.setClickable(false);
            btn_yapboz10.setClickable(false);
        }else if(bolum2==7){
            // Each branch lists all earlier drawables again, so renaming a btn2bolum resource
            // means editing every branch that uses it.
            btn_yapboz2.setBackgroundResource(R.drawable.btn2bolum2);
            btn_yapboz3.setBackgroundResource(R.drawable.btn2bolum3);
            btn_yapboz4.setBackgroundResource(R.drawable.btn2bolum4);
            btn_yapboz5.setBackgroundResource(R.drawable.btn2bolum5);
            btn_yapboz6.setBackgroundResource(R.drawable.btn2bolum6);
            btn_yapboz7.setBackgroundResource(R.drawable.btn2bolum7);
            btn_yapboz8.setBackgroundResource(R.drawable.btn2bolum8);
            btn_yapboz9.setClickable(false);
            btn_yapboz10.setClickable(false);
        }else if(bolum2==8){
            btn_yapboz2.setBackgroundResource(R.drawable.btn2bolum2);
            btn_yapboz3.setBackgroundResource(R.drawable.btn2bolum3);
            btn_yapboz4.setBackgroundResource(R.drawable.btn2bolum4);
            btn_yapboz5.setBackgroundResource(R.drawable.btn2bolum5);
            btn_yapboz6.setBackgroundResource(R.drawable.btn2bolum6);
            btn_yapboz7.setBackgroundResource(R.drawable.btn2bolum7);
            btn_yapboz8.setBackgroundResource(R.drawable.btn2bolum8);
            btn_yapboz9.setBackgroundResource(R.drawable.btn2bolum9);
            btn_yapboz10.setClickable(false);
        }else if(bolum2>=9){
            btn_yapboz2.setBackgroundResource(R.drawable.btn2bolum2);
            btn_yapboz3.setBackgroundResource(R.drawable.btn2bolum3);
            btn_yapboz4.setBackgroundResource(R.drawable.btn2bolum4);
            btn_yapboz5.setBackgroundResource(R.drawable.btn2bolum5);
            btn_yapboz6.setBackgroundResource(R.drawable.btn2bolum6);
            btn_yapboz7.setBackgroundResource(R.drawable.btn2bolum7);
            btn_yapboz8.setBackgroundResource(R.drawable.btn2bolum8);
            btn_yapboz9.setBackgroundResource(R.drawable.btn2bolum9);
            btn_yapboz10.setBackgroundResource(R.drawable.btn2bolum10);
        }

    }
}
