package com.valnofen.zekakupu;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;

/**
 * Stops the music service while the phone rings and starts it again when the call state returns to
 * idle, if the ringing stopped it. Off-hook leaves it as it is.
 */
public class PhoneStateReceiver extends BroadcastReceiver {

    /**
     * True from a ringing that stopped the playing music until the idle state that starts it again.
     * Static, because each broadcast reaches a new receiver.
     */
    private static boolean muzikDurduruldu = false;

    @Override
    public void onReceive(Context context, Intent intent) {
        try {

            System.out.println("Receiver start");

            // Without EXTRA_STATE this is null, the equals calls then throw, and the catch only
            // prints the trace.
            String state = intent.getStringExtra(TelephonyManager.EXTRA_STATE);

            Intent muzikIntent = new Intent(context, BackgroundAudioService.class);

            if (state.equals(TelephonyManager.EXTRA_STATE_RINGING)) {


                if (context.stopService(muzikIntent)) {
                    muzikDurduruldu = true;
                }

            }

            if (state.equals(TelephonyManager.EXTRA_STATE_OFFHOOK)) {


            }

            if (state.equals(TelephonyManager.EXTRA_STATE_IDLE) && muzikDurduruldu) {

                muzikDurduruldu = false;
                context.startService(muzikIntent);

            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

}
