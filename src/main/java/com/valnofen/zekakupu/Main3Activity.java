/*
 * Wires the colour-game menu in onCreate alone: it inflates activity_main3, then binds each of six
 * buttons, found by the ids btn_renkSec1 to btn_renkSec6, to a listener that starts one screen
 * class through an explicit Intent. Button N opens RenkN, for each N from 1 to 6. A click only
 * calls startActivity and never finish, and no other callback is overridden.
 */
package com.valnofen.zekakupu;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

/**
 * Menu for the colour screens, with one button per screen, Renk1 through Renk6. The colour screens
 * save no progress, so none is locked, and this menu stays below them for the back key.
 */
public class Main3Activity extends AppCompatActivity {

    /**
     * Each field holds the button found for one id. It is set once in onCreate, and the click
     * listeners never read it.
     */
    private Button btn_Renk1;
    private Button btn_Renk2;
    private Button btn_Renk3;
    private Button btn_Renk4;
    private Button btn_Renk5;
    private Button btn_Renk6;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must come before the findViewById calls, because the ids are looked up in the
        // inflated layout. Without the layout the lookups give null and the setOnClickListener
        // calls throw.
        setContentView(R.layout.activity_main3);

        // The cast assumes the view with this id is a Button. The same lookup, cast and listener
        // pattern repeats below, with only the id and the target class changing.
        btn_Renk1 = (Button) findViewById(R.id.btn_renkSec1);
        btn_Renk1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A bare this here would be the anonymous listener, so the outer activity has to
                // be named to supply the Context.
                startActivity(new Intent(Main3Activity.this, Renk1.class));
            }
        });
        btn_Renk2 = (Button) findViewById(R.id.btn_renkSec2);
        btn_Renk2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Main3Activity.this, Renk2.class));
            }
        });
        btn_Renk3 = (Button) findViewById(R.id.btn_renkSec3);
        btn_Renk3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Main3Activity.this, Renk3.class));
            }
        });
        btn_Renk4 = (Button) findViewById(R.id.btn_renkSec4);
        btn_Renk4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Main3Activity.this, Renk4.class));
            }
        });
        btn_Renk5 = (Button) findViewById(R.id.btn_renkSec5);
        btn_Renk5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Main3Activity.this, Renk5.class));
            }
        });
        btn_Renk6 = (Button) findViewById(R.id.btn_renkSec6);
        btn_Renk6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Main3Activity.this, Renk6.class));
            }
        });
    }
}
