/*
 * Checks the OyunSec chooser under Robolectric: its launch, the permission request, starting and
 * stopping BackgroundAudioService, the sound toggle, the back key, phone-state broadcasts and
 * PhoneListener. Most tests start the chooser from the manifest's launcher intent, then read the
 * shadow application's queues of started and stopped services. Each read through the helpers
 * removes one entry, so a test must consume or clear earlier entries before it checks a later one.
 * The call helper sends ACTION_PHONE_STATE_CHANGED broadcasts and idles the main looper, so their
 * effects are visible before the next queue read.
 */
package com.valnofen.zekakupu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowMediaPlayer;

/** The game chooser, its background music and the pause for phone calls. */
@RunWith(RobolectricTestRunner.class)
public class ChooserTest {

    /**
     * This is the application of the current test. Its shadow records granted permissions and
     * every started or stopped service.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    private OyunSec startChooser() {
        // Asserting the launcher component also checks that the manifest makes OyunSec the entry
        // point. setup() then drives the activity through create, start and resume.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(OyunSec.class.getName(), launch.getComponent().getClassName());
        return Robolectric.buildActivity(OyunSec.class, launch).setup().get();
    }

    private String nextStartedService() {
        // This pops the oldest recorded start. It gives null once the queue is empty, which lets
        // the assertNull checks prove that nothing started.
        Intent intent = shadowOf(app).getNextStartedService();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    private String nextStoppedService() {
        Intent intent = shadowOf(app).getNextStoppedService();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    private static int background(Button button) {
        // This is the drawable resource the background was inflated from, which lets the tests
        // tell seskapali from sesacik.
        return shadowOf(button.getBackground()).getCreatedFromResId();
    }

    @Test
    public void launcherAsksForPhoneStateAndStartsTheMusic() {
        OyunSec chooser = startChooser();

        // Only the first entry of the last permission request is checked.
        assertEquals(Manifest.permission.READ_PHONE_STATE, shadowOf(chooser).getLastRequestedPermission().requestedPermissions[0]);
        assertEquals(BackgroundAudioService.class.getName(), nextStartedService());
    }

    @Test
    public void grantedPhoneStateIsNotAskedAgain() {
        // The permission is granted before launch, so the chooser finds it already held and the
        // shadow records no request at all.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);

        assertNull(shadowOf(startChooser()).getLastRequestedPermission());
    }

    @Test
    public void gameButtonsOpenTheirMenus() {
        OyunSec chooser = startChooser();
        int[] buttons = {R.id.btn_oyun1, R.id.btn_oyun2, R.id.btn_oyun3};
        // menus[i] is the activity expected from buttons[i]. Each click queues one started
        // activity, which is read and removed in the same iteration.
        Class<?>[] menus = {MainActivity.class, MainActivity2.class, Main3Activity.class};

        for (int i = 0; i < buttons.length; i++) {
            chooser.findViewById(buttons[i]).performClick();
            assertEquals(menus[i].getName(), shadowOf(chooser).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void soundButtonStopsAndRestartsTheMusic() {
        OyunSec chooser = startChooser();
        Button ses = chooser.findViewById(R.id.btn_ses);
        // This discards the start made by the chooser's launch, so the read after the second click
        // sees only that click's start.
        nextStartedService();

        ses.performClick();
        assertEquals(BackgroundAudioService.class.getName(), nextStoppedService());
        assertEquals(R.drawable.seskapali, background(ses));

        ses.performClick();
        assertEquals(BackgroundAudioService.class.getName(), nextStartedService());
        assertEquals(R.drawable.sesacik, background(ses));
    }

    @Test
    public void backOnTheChooserStopsTheMusic() {
        OyunSec chooser = startChooser();

        chooser.onBackPressed();

        assertEquals(BackgroundAudioService.class.getName(), nextStoppedService());
        assertTrue(chooser.isFinishing());
    }

    @Test
    public void serviceLoopsTheTrackOnceAndReleasesItOnDestroy() {
        // Every data source is reported as a 60000 ms track, so the shadow player can prepare and
        // play, and the 5000 ms seek below falls inside it.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(60000, 0));
        ServiceController<BackgroundAudioService> controller =
                Robolectric.buildService(BackgroundAudioService.class).create().startCommand(0, 1);
        MediaPlayer player = controller.get().mediaPlayer;
        assertTrue(player.isPlaying());
        assertTrue(player.isLooping());
        assertEquals(R.raw.bgsound1, shadowOf(player).getSourceResId());

        player.seekTo(5000);
        controller.startCommand(0, 2);
        // A repeated start command must not reopen the track from zero. The position stays at or
        // past the 5000 ms it was moved to.
        assertTrue(player.getCurrentPosition() >= 5000);

        controller.destroy();
        // END is the shadow state reached after release(), so destroying the service has to
        // release its player.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
    }

    @Test
    public void phoneCallPausesTheMusicOnlyWhileItPlays() {
        // The chooser starts the music: ringing stops it, and the end of the call starts it again.
        String music = BackgroundAudioService.class.getName();
        OyunSec chooser = startChooser();
        call(TelephonyManager.EXTRA_STATE_RINGING);
        assertEquals(music, nextStoppedService());
        shadowOf(app).clearStartedServices(); // the chooser's start, now stopped
        call(TelephonyManager.EXTRA_STATE_OFFHOOK);
        // Off-hook after ringing neither stops nor starts the service, because the music is
        // already stopped.
        assertNull(nextStoppedService());
        assertNull(nextStartedService());
        call(TelephonyManager.EXTRA_STATE_IDLE);
        assertEquals(music, nextStartedService());

        // Once the player turns the music off, no call, incoming or outgoing, starts it again; a
        // broadcast without a state does nothing.
        chooser.findViewById(R.id.btn_ses).performClick();
        // The null entry makes call() send the broadcast without EXTRA_STATE. For that entry,
        // String.valueOf turns the assertion message into "null".
        String[] states = {TelephonyManager.EXTRA_STATE_RINGING, TelephonyManager.EXTRA_STATE_IDLE,
                TelephonyManager.EXTRA_STATE_OFFHOOK, TelephonyManager.EXTRA_STATE_IDLE, null};
        for (String state : states) {
            call(state);
            assertNull(String.valueOf(state), nextStartedService());
        }
    }

    @Test
    public void ringingSeenByThePhoneListenerStopsTheMusic() {
        // The listener is called directly, with an empty number and no TelephonyManager
        // registration.
        new PhoneListener(app).onCallStateChanged(TelephonyManager.CALL_STATE_RINGING, "");

        assertEquals(BackgroundAudioService.class.getName(), nextStoppedService());
    }

    private void call(String state) {
        Intent call = new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED);
        if (state != null) {
            call.putExtra(TelephonyManager.EXTRA_STATE, state);
        }
        // This fails at once if no receiver is registered for the action, so a missing receiver
        // cannot pass the assertNull checks by default. Idling the main looper delivers the
        // broadcast before the caller reads the service queues.
        assertTrue(shadowOf(app).hasReceiverForIntent(call));
        app.sendBroadcast(call);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
