/*
 * Game-selection screen: three buttons each open a different game screen, and a fourth turns the
 * background music on or off. The music is BackgroundAudioService, which muzigiBaslat starts and
 * muzigiDurdur stops. The on/off state lives in sesAcik and survives recreation through
 * onSaveInstanceState. onCreate uses that state both to start or stop the service and to pick the
 * sound button's icon. Pressing back stops the service and sends the task to the background.
 */
package com.valnofen.zekakupu;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

public class OyunSec extends AppCompatActivity {
    /**
     * Set by whichever of muzigiBaslat or muzigiDurdur ran last, and reused by onBackPressed to
     * stop the service.
     */
    Intent playbackServiceIntent; // tüm Activitylerde muzigi çalmak için..

    private Button btn_oyun1,btn_oyun2,btn_oyun3,btn_ses;

    /**
     * Starts true because onCreate starts the music, unless the screen is recreated after the
     * player turned it off. The sound button flips it together with its icon.
     */
    private boolean sesAcik = true;
    @Override
    public void onBackPressed() {
        // Leaving this screen also stops the music service. onCreate has already set
        // playbackServiceIntent through muzigiBaslat or muzigiDurdur, so it is never null here.
        super.onBackPressed();
        stopService(playbackServiceIntent);
        finish();
        moveTaskToBack(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_oyun_sec);

        // From API 23, dangerous permissions are granted at runtime, so the dialog appears only
        // while READ_PHONE_STATE is still denied. Older versions grant it at install.
        if (Build.VERSION.SDK_INT >= 23){
            if (checkSelfPermission(Manifest.permission.READ_PHONE_STATE)
                    != PackageManager.PERMISSION_GRANTED){
                requestPermissions(new String[]{Manifest.permission.READ_PHONE_STATE},1000);
            }
        }

        // A screen recreated after the player turned the music off keeps it off.
        sesAcik = savedInstanceState == null || savedInstanceState.getBoolean("sesAcik");
        if (sesAcik) {
            muzigiBaslat();
        } else {
            muzigiDurdur();
        }

        btn_oyun1 = (Button)findViewById(R.id.btn_oyun1);
        btn_oyun2 = (Button)findViewById(R.id.btn_oyun2);
        btn_oyun3 = (Button)findViewById(R.id.btn_oyun3);
        btn_ses = (Button)findViewById(R.id.btn_ses);
        // Only the off state is set here. When sesAcik is true, the button keeps the background
        // the layout gives it.
        if (!sesAcik) {
            btn_ses.setBackgroundResource(R.drawable.seskapali);
        }

        btn_oyun1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent gecis = new Intent(OyunSec.this, MainActivity.class);
                startActivity(gecis);
            }
        });

        btn_oyun2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent gecis = new Intent(OyunSec.this, MainActivity2.class);
                startActivity(gecis);
            }
        });

        btn_oyun3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent gecis = new Intent(OyunSec.this, Main3Activity.class);
                startActivity(gecis);
            }
        });

        btn_ses.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Icon, service and flag change together, so sesAcik always says what the next tap
                // must do: stop on true, start on false.
                if(sesAcik == true){
                    //seskapali
                    btn_ses.setBackgroundResource(R.drawable.seskapali);
                    muzigiDurdur();
                    sesAcik = false;
                }else{
                    //sesacik
                    btn_ses.setBackgroundResource(R.drawable.sesacik);
                    muzigiBaslat();
                    sesAcik = true;
                }


            }
        });

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The key must match the one onCreate reads. Without this, a rotation would restart music
        // the player had turned off.
        outState.putBoolean("sesAcik", sesAcik);
    }

    /**
     * startService on a service that is already running creates no second instance; it only
     * delivers another start command to it.
     */
    public void muzigiBaslat(){
        playbackServiceIntent = new Intent(this,BackgroundAudioService.class);
        startService(playbackServiceIntent);
    }

    /**
     * stopService on a service that isn't running does nothing and returns false. Both methods
     * rebuild playbackServiceIntent so onBackPressed has one to stop.
     */
    public void muzigiDurdur(){
        playbackServiceIntent = new Intent(this,BackgroundAudioService.class);
        stopService(playbackServiceIntent);
    }

}
