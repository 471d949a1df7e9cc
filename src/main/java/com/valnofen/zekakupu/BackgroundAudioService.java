/*
 * Plays one bundled audio resource on a loop while the service runs: onCreate builds the player,
 * each start request begins playback only when it is not already playing, and onDestroy stops and
 * releases it.
 */
package com.valnofen.zekakupu;

import android.app.Service;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.IBinder;

public class BackgroundAudioService extends Service implements MediaPlayer.OnCompletionListener{

    MediaPlayer mediaPlayer;
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
    //create media player
    @Override
    public void onCreate() {
        mediaPlayer=MediaPlayer.create(this, R.raw.bgsound1);
        mediaPlayer.setOnCompletionListener(this);
    }
    //when starting service
    @Override
    public int onStartCommand(Intent intent,int flags,int startId) {
        if(!mediaPlayer.isPlaying()) {
            mediaPlayer.setLooping(true);//keep playing in background
            mediaPlayer.start();

        }
        // START_STICKY asks the system to recreate the service after killing it for memory.
        return START_STICKY;
    }
    //to stop audio
    public void stopMusic()
    {
        mediaPlayer.stop();
    }
    @Override
    public void onDestroy() {
        if(mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
        }
        mediaPlayer.release();
    }
    @Override
    public void onCompletion(MediaPlayer mp) {
        stopSelf();
    }
}
