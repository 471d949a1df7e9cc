/*
 * Drives each colour screen under Robolectric, finding views, raw sounds and drawables by name
 * through getIdentifier, and naming a drawable by the resource id its shadow records it came from.
 * The four-button screens share two helpers: rightAnswer taps all four buttons and returns the
 * single unmarked one, and nextRounds deals ROUNDS more rounds through the next button.
 * releasedOnDestroy closes the Renk1 to Renk4 tests by destroying the screen and checking that
 * each listed player reached END. The @Before media info lets the shadow players prepare any
 * sound.
 */
package com.valnofen.zekakupu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;

/**
 * The six colour screens Renk1..Renk6, driven through their own buttons and drop target. Renk3 to
 * Renk6 deal random rounds, so those tests play many rounds to meet every case of the deal.
 */
@RunWith(RobolectricTestRunner.class)
public class ColourScreensTest {

    /**
     * nextRounds and the Renk6 loop each run ROUNDS deals. Renk5 plays ROUNDS + 1 rounds, because
     * its loop runs from 0 to ROUNDS inclusive.
     */
    private static final int ROUNDS = 200;

    @Before
    public void soundsExist() {
        // Every data source is reported as a 1000 ms track, so the screens' players have media
        // info and can start.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    @Test
    public void renk1ShowsOnlyTheTappedColourAndPlaysItsSound() {
        ActivityController<Renk1> screen = Robolectric.buildActivity(Renk1.class).setup();
        Renk1 a = screen.get();
        // Each colour name serves as a button suffix, a raw sound name and a picture suffix, and
        // players[i] is the field for colours[i].
        String[] colours = {"kirmizi", "mavi", "sari", "yesil"};
        MediaPlayer[] players = {a.mediaPlayer_renk1_kirmizi, a.mediaPlayer_renk1_mavi,
                a.mediaPlayer_renk1_sari, a.mediaPlayer_renk1_yesil};
        for (int i = 0; i < colours.length; i++) {
            // Each player is still idle when its turn comes, so a tap on one colour must not start
            // another colour's sound.
            assertFalse(colours[i], players[i].isPlaying());
            view(a, "btn_renk1_" + colours[i]).performClick();
            assertTrue(colours[i], players[i].isPlaying());
            assertEquals(colours[i], id(a, colours[i], "raw"), shadowOf(players[i]).getSourceResId());
            // After each tap only the tapped colour's picture is VISIBLE, and the other three are
            // INVISIBLE rather than GONE.
            for (int j = 0; j < colours.length; j++) {
                assertEquals(colours[i] + " tapped, picture " + colours[j], i == j ? View.VISIBLE : View.INVISIBLE,
                        view(a, "iv_ugur_" + colours[j]).getVisibility());
            }
        }
        // A second tap while the sound plays rewinds it to the start and plays it again.
        int[] rewoundTo = {-1};
        // The listener records where the seek lands. The -1 start value makes a missing seek fail,
        // and a rewind shows as 0.
        players[0].setOnSeekCompleteListener(mp -> rewoundTo[0] = mp.getCurrentPosition());
        // Advancing the clock 400 ms moves the still-playing 1000 ms red sound away from zero, so
        // only a real rewind yields 0.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        view(a, "btn_renk1_kirmizi").performClick();
        // Idling delivers the seek-complete callback queued on the main looper.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, rewoundTo[0]);
        assertTrue(players[0].isPlaying());
        assertEquals(View.VISIBLE, view(a, "iv_ugur_kirmizi").getVisibility());
        assertEquals(View.INVISIBLE, view(a, "iv_ugur_yesil").getVisibility());
        releasedOnDestroy(screen, players);
    }

    @Test
    public void renk2PlaysTheColourAndWritesItsNameInThatColourWithItsGlow() {
        ActivityController<Renk2> screen = Robolectric.buildActivity(Renk2.class).setup();
        Renk2 a = screen.get();
        // colours, names, tints and players are parallel arrays. Entry i is one button, its
        // upper-case label, its colour resource and its player.
        String[] colours = {"kirmizi", "sari", "beyaz", "yesil", "siyah", "mor", "turuncu", "mavi"};
        String[] names = {"KIRMIZI", "SARI", "BEYAZ", "YEŞİL", "SİYAH", "MOR", "TURUNCU", "MAVİ"};
        int[] tints = {R.color.colorKirmizi, R.color.colorSari, R.color.colorBeyaz, R.color.colorYesil,
                R.color.colorSiyah, R.color.colorMor, R.color.colorTuruncu, R.color.colorMavi};
        MediaPlayer[] players = {a.mediaPlayer_renk2_kirmizi, a.mediaPlayer_renk2_sari, a.mediaPlayer_renk2_beyaz,
                a.mediaPlayer_renk2_yesil, a.mediaPlayer_renk2_siyah, a.mediaPlayer_renk2_mor,
                a.mediaPlayer_renk2_turuncu, a.mediaPlayer_renk2_mavi};
        TextView name = view(a, "tv_renk2");
        for (int i = 0; i < colours.length; i++) {
            view(a, "btn_renk2_" + colours[i]).performClick();
            // getColor with a null theme resolves the resource to an ARGB value, which is compared
            // with both the text colour and the shadow colour.
            int tint = a.getResources().getColor(tints[i], null);
            assertTrue(colours[i], players[i].isPlaying());
            assertEquals(colours[i], id(a, colours[i], "raw"), shadowOf(players[i]).getSourceResId());
            assertEquals(names[i], name.getText().toString());
            assertEquals(colours[i], tint, name.getCurrentTextColor());
            assertEquals(colours[i], tint, name.getShadowColor());
            // A shadow radius of 0 would draw no glow even with the right shadow colour, so the
            // radius has to be positive.
            assertTrue(colours[i], name.getShadowRadius() > 0);
        }
        releasedOnDestroy(screen, players);
    }

    @Test
    public void renk3RightAnswerLocksTheRoundWrongOneLocksItselfAndNextDealsAFreshRound() {
        ActivityController<Renk3> screen = Robolectric.buildActivity(Renk3.class).setup();
        Renk3 a = screen.get();
        Button[] b = answers(a, "btn_renk3_");
        Button next = view(a, "btn_renk3_siradaki");
        // The first round is case 0, answered by the second button.
        b[0].performClick();
        // A wrong tap marks and locks only its own button. The other three stay clickable, next
        // stays hidden and the win sound stays silent.
        assertEquals(R.drawable.wrong, res(b[0].getBackground()));
        assertFalse(b[0].isClickable());
        assertTrue(b[1].isClickable() && b[2].isClickable() && b[3].isClickable());
        assertEquals(View.INVISIBLE, next.getVisibility());
        assertFalse(a.mediaPlayer_renk3_dogru.isPlaying());

        // The right tap shows next, starts the win sound from R.raw.win, leaves its own background
        // unmarked and locks all four buttons.
        b[1].performClick();
        assertEquals(View.VISIBLE, next.getVisibility());
        assertTrue(a.mediaPlayer_renk3_dogru.isPlaying());
        assertEquals(R.raw.win, shadowOf(a.mediaPlayer_renk3_dogru).getSourceResId());
        assertNotEquals(R.drawable.wrong, res(b[1].getBackground()));
        for (Button x : b) {
            assertFalse(x.isClickable());
        }

        // The fixed first round is followed by ROUNDS random deals, each checked by nextRounds and
        // rightAnswer.
        nextRounds(b, next);
        releasedOnDestroy(screen, a.mediaPlayer_renk3_dogru);
    }

    @Test
    public void renk4ShowsAColourAndFourPicturesWithOneRightPicture() {
        ActivityController<Renk4> screen = Robolectric.buildActivity(Renk4.class).setup();
        Renk4 a = screen.get();
        Button[] b = answers(a, "btn_renk4_");
        Button next = view(a, "btn_renk4_siradaki");
        // Case 0: red, answered by the strawberry on the fourth button.
        assertEquals(R.drawable.kirmizi, res(((ImageView) view(a, "iv_renk4")).getDrawable()));
        // These are the backgrounds of buttons one to four in case 0. rightAnswer must then return
        // index 3, the strawberry.
        int[] pictures = {R.drawable.m1_karpuz, R.drawable.m1_armut, R.drawable.m1_erik, R.drawable.m1_cilek};
        for (int i = 0; i < 4; i++) {
            assertEquals(pictures[i], res(b[i].getBackground()));
        }
        assertEquals(3, rightAnswer(b, next));
        assertTrue(a.mediaPlayer_renk4_dogru.isPlaying());

        nextRounds(b, next);
        releasedOnDestroy(screen, a.mediaPlayer_renk4_dogru);
    }

    @Test
    public void renk5SoundButtonSaysTheColourOfTheRightButton() {
        Renk5 a = Robolectric.buildActivity(Renk5.class).setup().get();
        Button[] b = answers(a, "btn_renk5_");
        Button next = view(a, "btn_renk5_siradaki");
        Button listen = view(a, "btn_renk5");
        // Round 0 is the fixed first deal. Each later round first taps next, which must release
        // the old sound player and unlock all four buttons.
        for (int round = 0; round <= ROUNDS; round++) {
            if (round > 0) {
                // The player is read before next is tapped, because the field then holds the new
                // round's player and only the old reference can show END.
                MediaPlayer said = a.mediaPlayer_renk5;
                next.performClick();
                assertEquals(ShadowMediaPlayer.State.END, shadowOf(said).getState());
                for (Button x : b) {
                    assertTrue(x.isClickable());
                }
            }
            listen.performClick();
            assertTrue(a.mediaPlayer_renk5.isPlaying());
            // The sound is named by its raw resource entry, which is compared below with the
            // drawable entry name of the right button's background.
            String sound = a.getResources().getResourceEntryName(shadowOf(a.mediaPlayer_renk5).getSourceResId());
            int right = rightAnswer(b, next);
            if (round == 0) {
                // Case 0 says "mavi", answered by the second button.
                assertEquals("mavi", sound);
                assertEquals(1, right);
                assertTrue(a.mediaPlayer_renk5_dogru.isPlaying());
            }
            // There is no blue swatch: "mavi" is answered by the turquoise one.
            assertEquals("round " + round, sound.equals("mavi") ? "turkuaz" : sound,
                    a.getResources().getResourceEntryName(res(b[right].getBackground())));
        }
    }

    @Test
    public void renk6DropOfTheMatchingSwatchPaintsTheTargetAndEndsTheRound() {
        Renk6 a = Robolectric.buildActivity(Renk6.class).setup().get();
        ImageView target = view(a, "iv_renk6");
        Button next = view(a, "btn_renk6_siradaki");
        ImageView[] swatches = new ImageView[4];
        for (int i = 0; i < 4; i++) {
            swatches[i] = view(a, "iv_renk6_" + (i + 1));
        }
        // Before the first deal a dropped swatch changes nothing.
        Drawable blank = target.getDrawable();
        Drag.drop(swatches[0], target);
        assertEquals(blank, target.getDrawable());
        // next is visible before the first deal, and its first tap in the loop deals round 0.
        assertEquals(View.VISIBLE, next.getVisibility());
        assertFalse(a.mediaPlayer_renk6_dogru.isPlaying());
        for (int round = 0; round < ROUNDS; round++) {
            next.performClick();
            assertEquals(View.INVISIBLE, next.getVisibility());
            // The round's colour name is the target's tag. The target shows drawable "c" + name
            // until the right drop, then the plain name, so a tag X means cX first and X after.
            String colour = (String) target.getTag();
            assertEquals(id(a, "c" + colour, "drawable"), res(target.getDrawable()));
            int match = -1;
            int matches = 0;
            // All four swatches start enabled, and exactly one carries a tag equal to the colour.
            for (int i = 0; i < 4; i++) {
                assertTrue(swatches[i].isEnabled());
                if (colour.equals(swatches[i].getTag())) {
                    match = i;
                    matches++;
                }
            }
            assertEquals("round " + round + " on " + colour, 1, matches);

            boolean winPlaying = a.mediaPlayer_renk6_dogru.isPlaying();
            // (match + 1) % 4 picks a non-matching swatch, wrapping 3 to 0. The win sound may
            // still play from the previous round, so it is compared with its state before the drop
            // rather than asserted silent.
            Drag.drop(swatches[(match + 1) % 4], target);
            assertEquals(id(a, "c" + colour, "drawable"), res(target.getDrawable()));
            assertEquals(View.INVISIBLE, next.getVisibility());
            assertTrue(swatches[match].isEnabled());
            assertEquals(winPlaying, a.mediaPlayer_renk6_dogru.isPlaying());

            // The matching drop paints the plain colour, shows next, plays the win sound and
            // disables all four swatches.
            Drag.drop(swatches[match], target);
            assertEquals(id(a, colour, "drawable"), res(target.getDrawable()));
            assertEquals(View.VISIBLE, next.getVisibility());
            assertTrue(a.mediaPlayer_renk6_dogru.isPlaying());
            for (ImageView s : swatches) {
                assertFalse(s.isEnabled());
            }
        }
    }

    /**
     * Plays many rounds: each tap on next hides it, unlocks the four answers, clears their wrong
     * marks and deals a round with exactly one right answer.
     */
    private static void nextRounds(Button[] b, Button next) {
        for (int round = 0; round < ROUNDS; round++) {
            next.performClick();
            assertEquals(View.INVISIBLE, next.getVisibility());
            for (Button x : b) {
                assertTrue(x.isClickable());
                // Each check reads the background resource, so a mark carried over from the last
                // round fails here.
                assertNotEquals("round " + round + " keeps a wrong mark", R.drawable.wrong, res(x.getBackground()));
            }
            // rightAnswer leaves all four buttons locked, which is the state the next iteration's
            // tap on next has to undo.
            rightAnswer(b, next);
        }
    }

    /**
     * Taps all four answer buttons of the current round and returns the index of the one right
     * answer. A wrong tap always puts the wrong mark on its button and a right one never does, so
     * the buttons left unmarked are the right ones: there must be exactly one. Taps go through
     * performClick, which calls the handler even after the right answer has locked the buttons.
     */
    private static int rightAnswer(Button[] b, Button next) {
        int right = -1;
        int count = 0;
        for (int i = 0; i < 4; i++) {
            b[i].performClick();
            // Every tap leaves its button locked, whether it was wrong or came after the right
            // answer had locked them all.
            assertFalse(b[i].isClickable());
            if (res(b[i].getBackground()) != R.drawable.wrong) {
                right = i;
                count++;
            }
        }
        assertEquals("right buttons", 1, count);
        // All four buttons were tapped, so the right one was hit and next must be showing.
        assertEquals(View.VISIBLE, next.getVisibility());
        return right;
    }

    /** Leaving the screen releases every player it holds. */
    private static void releasedOnDestroy(ActivityController<?> screen, MediaPlayer... players) {
        screen.destroy();
        for (MediaPlayer p : players) {
            // END is the shadow state after release(), so each player must have been released in
            // onDestroy.
            assertEquals(ShadowMediaPlayer.State.END, shadowOf(p).getState());
        }
    }

    private static Button[] answers(Activity a, String prefix) {
        Button[] b = new Button[4];
        for (int i = 0; i < 4; i++) {
            b[i] = view(a, prefix + (i + 1));
        }
        return b;
    }

    private static int res(Drawable d) {
        return shadowOf(d).getCreatedFromResId();
    }

    private static int id(Activity a, String name, String type) {
        // This gives 0 for an unknown name without asserting. A typo therefore surfaces later as a
        // null view or a mismatched id.
        return a.getResources().getIdentifier(name, type, a.getPackageName());
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> T view(Activity a, String name) {
        return (T) a.findViewById(id(a, name, "id"));
    }
}
