/*
 * Phone-state callback that stops BackgroundAudioService, through the Context given at
 * construction, when a call starts ringing. It is called only after being registered with a
 * TelephonyManager.
 */
package com.valnofen.zekakupu;

import android.content.Context;
import android.content.Intent;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.util.Log;

/**
 * Only a ringing call does anything: it stops the music service. Idle and off-hook are ignored.
 */
public class PhoneListener extends PhoneStateListener {
    public static String getincomno = null;
    /**
     * Kept from the constructor because the callback has no Context of its own to reach the
     * service with.
     */
    private Context context;

    public PhoneListener(Context context) {
        Log.i("CallRecorder", "PhoneListener constructor");
        this.context = context;
    }

    @Override
    public void onCallStateChanged(int state, String incomingNumber) {
        switch (state) {
            case TelephonyManager.CALL_STATE_IDLE:
                break;

            case TelephonyManager.CALL_STATE_RINGING:
                Log.d("CallRecorder", "CALL_STATE_RINGING");
                context.stopService(new Intent(context, BackgroundAudioService.class));
                break;

        }

    }
}
