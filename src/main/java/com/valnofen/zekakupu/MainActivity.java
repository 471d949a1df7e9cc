/*
 * Shows ten buttons that each open one SekilEsle screen, and gates buttons two to ten by a
 * progress count read from shared preferences. onCreate inflates the layout, wires a listener to
 * every button, and only then calls butonKilitleri, which reads the stored count and either
 * restyles or disables each later button. Leaving through a button or the back key always finishes
 * this activity, so it is not kept on the back stack beneath the screen it opened.
 */
package com.valnofen.zekakupu;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

public class MainActivity extends AppCompatActivity {


    /**
     * Button for the first SekilEsle screen; butonKilitleri never touches it, so it stays
     * clickable at every progress value.
     */
    private Button btn_SekilEsle;
    /**
     * Buttons two to ten are the ones butonKilitleri may lock or restyle, each according to its
     * position relative to the stored count.
     */
    private Button btn_SekilEsle2;
    private Button btn_SekilEsle3;
    private Button btn_SekilEsle4;
    private Button btn_SekilEsle5;
    private Button btn_SekilEsle6;
    private Button btn_SekilEsle7;
    private Button btn_SekilEsle8;
    private Button btn_SekilEsle9;
    private Button btn_SekilEsle10;


    /**
     * Runs the default back handling, then opens OyunSec and finishes, so the back key leads to
     * OyunSec regardless of which screen started this one.
     */
    public void onBackPressed(){
        super.onBackPressed();
        startActivity(new Intent(this, OyunSec.class));
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must contain every btn_sekilEsle id used below; a missing id makes
        // findViewById return null and the following setOnClickListener call would throw.
        setContentView(R.layout.activity_main);

        // Every button follows one pattern: find the view by id, then attach a listener that opens
        // the matching SekilEsle class and finishes this menu. Attaching a click listener also
        // marks a view clickable, which is why locking happens afterwards.
        btn_SekilEsle = (Button) findViewById(R.id.btn_sekilEsle1);
        btn_SekilEsle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainActivity.this,SekilEsle.class);
                startActivity(intent);
                // finish removes the menu, so returning from the level does not land back here
                // unless that screen starts this activity again.
                finish();
            }
        });
        btn_SekilEsle2 = (Button) findViewById(R.id.btn_sekilEsle2);
        btn_SekilEsle2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainActivity.this,SekilEsle2.class);
                startActivity(intent);
                finish();
            }
        });
        btn_SekilEsle3 = (Button) findViewById(R.id.btn_sekilEsle3);
        btn_SekilEsle3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainActivity.this,SekilEsle3.class);
                startActivity(intent);
                finish();
            }
        });
        btn_SekilEsle4 = (Button) findViewById(R.id.btn_sekilEsle4);
        btn_SekilEsle4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainActivity.this,SekilEsle4.class);
                startActivity(intent);
                finish();
            }
        });
        btn_SekilEsle5 = (Button) findViewById(R.id.btn_sekilEsle5);
        btn_SekilEsle5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainActivity.this,SekilEsle5.class);
                startActivity(intent);
                finish();
            }
        });
        btn_SekilEsle6 = (Button) findViewById(R.id.btn_sekilEsle6);
        btn_SekilEsle6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainActivity.this,SekilEsle6.class);
                startActivity(intent);
                finish();
            }
        });
        btn_SekilEsle7 = (Button) findViewById(R.id.btn_sekilEsle7);
        btn_SekilEsle7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainActivity.this,SekilEsle7.class);
                startActivity(intent);
                finish();
            }
        });
        btn_SekilEsle8 = (Button) findViewById(R.id.btn_sekilEsle8);
        btn_SekilEsle8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainActivity.this,SekilEsle8.class);
                startActivity(intent);
                finish();
            }
        });
        btn_SekilEsle9 = (Button) findViewById(R.id.btn_sekilEsle9);
        btn_SekilEsle9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainActivity.this,SekilEsle9.class);
                startActivity(intent);
                finish();
            }
        });
        // The last button opens SekilEsle10; it only becomes usable when the stored count reaches
        // 9 or more.
        btn_SekilEsle10 = (Button) findViewById(R.id.btn_sekilEsle10);
        btn_SekilEsle10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainActivity.this,SekilEsle10.class);
                startActivity(intent);
                finish();
            }
        });
        // Must stay after all setOnClickListener calls: setting a listener makes a view clickable
        // again, which would undo any setClickable(false) applied earlier.
        butonKilitleri();
    }

    /**
     * Reads the progress count and unlocks a prefix of the level buttons: a count of n restyles
     * buttons two through n+1 with their btnbolum drawables and makes the rest unclickable.
     * Unlocked buttons are not explicitly made clickable; they stay clickable from their
     * listeners. Locked buttons keep their layout background.
     */
    public void butonKilitleri(){

        // Both menus read the same preferences file named sharedPref, but each uses its own key,
        // so their progress counts are independent.
        SharedPreferences sharedPref = getSharedPreferences("sharedPref", Context.MODE_PRIVATE);

        // A missing key yields 0, so a fresh install takes the first branch with only button one
        // usable.
        int bolum1 = sharedPref.getInt("bolum1", 0);

        // Counts below zero are treated like zero here, so only button one can be used.
        if(bolum1<=0){
            btn_SekilEsle2.setClickable(false);
            btn_SekilEsle3.setClickable(false);
            btn_SekilEsle4.setClickable(false);
            btn_SekilEsle5.setClickable(false);
            btn_SekilEsle6.setClickable(false);
            btn_SekilEsle7.setClickable(false);
            btn_SekilEsle8.setClickable(false);
            btn_SekilEsle9.setClickable(false);
            btn_SekilEsle10.setClickable(false);

        }else if(bolum1==1){

            // Count 1 unlocks exactly button two: it gets its btnbolum2 background, while three to
            // ten stay unclickable.
            btn_SekilEsle2.setBackgroundResource(R.drawable.btnbolum2);
            btn_SekilEsle3.setClickable(false);
            btn_SekilEsle4.setClickable(false);
            btn_SekilEsle5.setClickable(false);
            btn_SekilEsle6.setClickable(false);
            btn_SekilEsle7.setClickable(false);
            btn_SekilEsle8.setClickable(false);
            btn_SekilEsle9.setClickable(false);
            btn_SekilEsle10.setClickable(false);

        }else if(bolum1==2){

            btn_SekilEsle2.setBackgroundResource(R.drawable.btnbolum2);
            btn_SekilEsle3.setBackgroundResource(R.drawable.btnbolum3);
            btn_SekilEsle4.setClickable(false);
            btn_SekilEsle5.setClickable(false);
            btn_SekilEsle6.setClickable(false);
            btn_SekilEsle7.setClickable(false);
            btn_SekilEsle8.setClickable(false);
            btn_SekilEsle9.setClickable(false);
            btn_SekilEsle10.setClickable(false);

        }else if(bolum1==3){

            // Worked example for a count of 3: buttons two, three and four receive btnbolum2 to
            // btnbolum4, and five to ten are disabled.
            btn_SekilEsle2.setBackgroundResource(R.drawable.btnbolum2);
            btn_SekilEsle3.setBackgroundResource(R.drawable.btnbolum3);
            btn_SekilEsle4.setBackgroundResource(R.drawable.btnbolum4);
            btn_SekilEsle5.setClickable(false);
            btn_SekilEsle6.setClickable(false);
            btn_SekilEsle7.setClickable(false);
            btn_SekilEsle8.setClickable(false);
            btn_SekilEsle9.setClickable(false);
            btn_SekilEsle10.setClickable(false);

        }else if(bolum1==4){

            btn_SekilEsle2.setBackgroundResource(R.drawable.btnbolum2);
            btn_SekilEsle3.setBackgroundResource(R.drawable.btnbolum3);
            btn_SekilEsle4.setBackgroundResource(R.drawable.btnbolum4);
            btn_SekilEsle5.setBackgroundResource(R.drawable.btnbolum5);
            btn_SekilEsle6.setClickable(false);
            btn_SekilEsle7.setClickable(false);
            btn_SekilEsle8.setClickable(false);
            btn_SekilEsle9.setClickable(false);
            btn_SekilEsle10.setClickable(false);

        }else if(bolum1==5){

            btn_SekilEsle2.setBackgroundResource(R.drawable.btnbolum2);
            btn_SekilEsle3.setBackgroundResource(R.drawable.btnbolum3);
            btn_SekilEsle4.setBackgroundResource(R.drawable.btnbolum4);
            btn_SekilEsle5.setBackgroundResource(R.drawable.btnbolum5);
            btn_SekilEsle6.setBackgroundResource(R.drawable.btnbolum6);
            btn_SekilEsle7.setClickable(false);
            btn_SekilEsle8.setClickable(false);
            btn_SekilEsle9.setClickable(false);
            btn_SekilEsle10.setClickable(false);
        }else if(bolum1==6){

            // Each branch repeats the restyling of all earlier buttons instead of building on the
            // previous one, so changing a drawable means editing it in every branch that lists it.
            btn_SekilEsle2.setBackgroundResource(R.drawable.btnbolum2);
            btn_SekilEsle3.setBackgroundResource(R.drawable.btnbolum3);
            btn_SekilEsle4.setBackgroundResource(R.drawable.btnbolum4);
            btn_SekilEsle5.setBackgroundResource(R.drawable.btnbolum5);
            btn_SekilEsle6.setBackgroundResource(R.drawable.btnbolum6);
            btn_SekilEsle7.setBackgroundResource(R.drawable.btnbolum7);
            btn_SekilEsle8.setClickable(false);
            btn_SekilEsle9.setClickable(false);
            btn_SekilEsle10.setClickable(false);
        }else if(bolum1==7){
            btn_SekilEsle2.setBackgroundResource(R.drawable.btnbolum2);
            btn_SekilEsle3.setBackgroundResource(R.drawable.btnbolum3);
            btn_SekilEsle4.setBackgroundResource(R.drawable.btnbolum4);
            btn_SekilEsle5.setBackgroundResource(R.drawable.btnbolum5);
            btn_SekilEsle6.setBackgroundResource(R.drawable.btnbolum6);
            btn_SekilEsle7.setBackgroundResource(R.drawable.btnbolum7);
            btn_SekilEsle8.setBackgroundResource(R.drawable.btnbolum8);
            btn_SekilEsle9.setClickable(false);
            btn_SekilEsle10.setClickable(false);
        }else if(bolum1==8){
            btn_SekilEsle2.setBackgroundResource(R.drawable.btnbolum2);
            btn_SekilEsle3.setBackgroundResource(R.drawable.btnbolum3);
            btn_SekilEsle4.setBackgroundResource(R.drawable.btnbolum4);
            btn_SekilEsle5.setBackgroundResource(R.drawable.btnbolum5);
            btn_SekilEsle6.setBackgroundResource(R.drawable.btnbolum6);
            btn_SekilEsle7.setBackgroundResource(R.drawable.btnbolum7);
            btn_SekilEsle8.setBackgroundResource(R.drawable.btnbolum8);
            btn_SekilEsle9.setBackgroundResource(R.drawable.btnbolum9);
            // Count 8 leaves only button ten locked.
            btn_SekilEsle10.setClickable(false);
        }else if(bolum1>=9){
            btn_SekilEsle2.setBackgroundResource(R.drawable.btnbolum2);
            btn_SekilEsle3.setBackgroundResource(R.drawable.btnbolum3);
            btn_SekilEsle4.setBackgroundResource(R.drawable.btnbolum4);
            btn_SekilEsle5.setBackgroundResource(R.drawable.btnbolum5);
            btn_SekilEsle6.setBackgroundResource(R.drawable.btnbolum6);
            btn_SekilEsle7.setBackgroundResource(R.drawable.btnbolum7);
            btn_SekilEsle8.setBackgroundResource(R.drawable.btnbolum8);
            btn_SekilEsle9.setBackgroundResource(R.drawable.btnbolum9);
            btn_SekilEsle10.setBackgroundResource(R.drawable.btnbolum10);
        }

    }


}
