/*
 * Checks the puzzle flow: playing every level in order from the menu, wrong drops, the saved
 * progress under key "bolum2" in the "sharedPref" preferences, the menu locks that progress sets,
 * and each way out of a level. solve is the shared step. It drops every source piece on its own
 * target through Drag, checks each placement and returns the completion dialog. pieces, piece and
 * id turn a level number into its piece count and its view and drawable names, and id fails fast
 * on any unknown name.
 */
package com.valnofen.zekakupu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * The jigsaw puzzle game: the level menu MainActivity2 with its locks read from "bolum2", and the
 * ten yapboz levels, where each source_xN piece belongs on target_xN.
 */
@RunWith(RobolectricTestRunner.class)
public class PuzzleGameTest {

    /**
     * LEVELS[level - 1] is the activity class for level numbers 1 to 10.
     */
    private static final Class<?>[] LEVELS = {yapboz1.class, yapboz2.class, yapboz3.class,
            yapboz4.class, yapboz5.class, yapboz6.class, yapboz7.class, yapboz8.class,
            yapboz9.class, yapboz10.class};
    /**
     * Level L uses LETTERS.charAt(L - 1) in its names: level 5 takes 'f', so its piece 3 is
     * source_f3 on target_f3 with drawable f3, while level 6 takes 'e'.
     */
    private static final String LETTERS = "abcdfeghij";

    private SharedPreferences prefs;

    @Before
    public void setUp() {
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        // Each test gets a fresh application, so bolum2 starts absent and reads as the default 0.
        prefs = RuntimeEnvironment.getApplication().getSharedPreferences("sharedPref", Context.MODE_PRIVATE);
    }

    @Test
    public void completesEveryLevelInOrderFromTheMenu() {
        Activity menu = Robolectric.buildActivity(MainActivity2.class).setup().get();
        // Only level 1 is opened from the menu. Each later level is built from the intent that the
        // previous level's dialog next button starts.
        menu.findViewById(R.id.btn_yapboz1).performClick();
        Intent intent = shadowOf(menu).getNextStartedActivity();
        for (int level = 1; level <= 10; level++) {
            assertEquals("level " + level, LEVELS[level - 1].getName(), intent.getComponent().getClassName());
            Activity game = Robolectric.buildActivity(
                    LEVELS[level - 1].asSubclass(Activity.class), intent).setup().get();
            Dialog dialog = solve(game, level);
            // After solving level L the saved value is exactly L, for example 3 after the third
            // level.
            assertEquals("bolum2 after level " + level, level, prefs.getInt("bolum2", 0));
            View next = dialog.findViewById(R.id.btn_next1);
            if (level == 10) {
                // The last level offers no next, so its button must not be VISIBLE. Both INVISIBLE
                // and GONE pass.
                assertNotEquals("level 10 hides next", View.VISIBLE, next.getVisibility());
            } else {
                next.performClick();
                assertTrue(game.isFinishing());
                intent = shadowOf(game).getNextStartedActivity();
            }
        }
    }

    @Test
    public void wrongDropDoesNotCount() {
        for (int level = 1; level <= 10; level++) {
            // This is the latest dialog before the level starts. If it is unchanged at the end,
            // the wrong drops opened none.
            Dialog before = ShadowDialog.getLatestDialog();
            Activity game = start(level);
            int n = pieces(level);
            // Index 0 stays empty so that the indices match the piece numbers 1 to n.
            Object[] original = new Object[n + 1];
            for (int i = 1; i <= n; i++) {
                original[i] = piece(game, level, "target", i).getBackground();
            }
            // every piece onto its neighbour's target
            for (int i = 1; i <= n; i++) {
                // i % n + 1 sends each piece to the next target and wraps, so with 12 pieces,
                // piece 12 goes onto target 1.
                Drag.drop(piece(game, level, "source", i), piece(game, level, "target", i % n + 1));
            }
            for (int i = 1; i <= n; i++) {
                String at = "level " + level + " piece " + i;
                View source = piece(game, level, "source", i);
                assertEquals(at, View.VISIBLE, source.getVisibility());
                assertTrue(at, source.isEnabled());
                // assertSame compares the Drawable object, so even replacing it with one from the
                // same resource would fail.
                assertSame(at, original[i], piece(game, level, "target", i).getBackground());
            }
            assertSame("no dialog on level " + level, before, ShadowDialog.getLatestDialog());
        }
    }

    @Test
    public void progressIsNeverLowered() {
        for (int level = 1; level <= 10; level++) {
            // Progress starts one above this level, so solving it must not write a lower value:
            // bolum2 = 4 before level 3 stays 4.
            prefs.edit().putInt("bolum2", level + 1).commit();
            solve(start(level), level);
            assertEquals("level " + level, level + 1, prefs.getInt("bolum2", 0));
        }
    }

    @Test
    public void menuLocksFollowProgress() {
        // The values 0, 4 and 9 cover only level 1 open, levels 1 to 5 open, and all ten open.
        for (int bolum2 : new int[] {0, 4, 9}) {
            prefs.edit().putInt("bolum2", bolum2).commit();
            Activity menu = Robolectric.buildActivity(MainActivity2.class).setup().get();
            for (int n = 1; n <= 10; n++) {
                String at = "bolum2 " + bolum2 + " button " + n;
                View button = menu.findViewById(id(menu, "btn_yapboz" + n, "id"));
                // Button n is open when n <= bolum2 + 1. With bolum2 = 4, buttons 1 to 5 are
                // clickable and buttons 6 to 10 are not.
                boolean open = n <= bolum2 + 1;
                assertEquals(at, open, button.isClickable());
                if (!open) {
                    continue;
                }
                // Open buttons after the first must show their btn2bolumN drawable. Button 1's
                // background is not checked.
                if (n > 1) {
                    assertEquals(at, id(menu, "btn2bolum" + n, "drawable"),
                            shadowOf(button.getBackground()).getCreatedFromResId());
                }
                button.performClick();
                // A click on an open button finishes the menu. Later clicks still reach the same
                // instance, and each one queues its own intent.
                assertTrue(at, menu.isFinishing());
                assertEquals(at, LEVELS[n - 1].getName(),
                        shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
            }
        }
    }

    @Test
    public void levelExitsLeadToMenuOrReplay() {
        for (int level = 1; level <= 10; level++) {
            String at = "level " + level;
            Activity game = start(level);
            // Each of the four exits uses a fresh level instance. Back and the dialog's main
            // button lead to MainActivity2, replay restarts the same level class, and cancelling
            // the dialog also returns to the menu.
            game.onBackPressed();
            assertExit(at + " back", game, MainActivity2.class);

            game = start(level);
            solve(game, level).findViewById(R.id.btn_replay1).performClick();
            assertExit(at + " replay", game, LEVELS[level - 1]);

            game = start(level);
            solve(game, level).findViewById(R.id.btn_main1).performClick();
            assertExit(at + " main", game, MainActivity2.class);

            game = start(level);
            solve(game, level).cancel();
            // Idling runs the cancel listener, which Dialog.cancel posts to the main looper.
            shadowOf(Looper.getMainLooper()).idle();
            assertExit(at + " cancel", game, MainActivity2.class);
        }
    }

    /** Drops every piece on its own target, checking each placement; returns the shown dialog. */
    private Dialog solve(Activity game, int level) {
        Dialog before = ShadowDialog.getLatestDialog();
        int n = pieces(level);
        for (int i = 1; i <= n; i++) {
            String at = "level " + level + " piece " + i;
            // Before every drop, the last one included, no new dialog may exist, so the dialog can
            // appear only after the final piece.
            assertSame(at + ": no dialog yet", before, ShadowDialog.getLatestDialog());
            View source = piece(game, level, "source", i);
            View target = piece(game, level, "target", i);
            Drag.drop(source, target);
            // The target takes the drawable named letter plus number, for example b7 for piece 7
            // of level 2.
            assertEquals(at, id(game, "" + LETTERS.charAt(level - 1) + i, "drawable"),
                    shadowOf(target.getBackground()).getCreatedFromResId());
            assertNotEquals(at, View.VISIBLE, source.getVisibility());
            assertFalse(at, source.isEnabled());
        }
        // All sources are checked again once the level is done, so a later drop must not make an
        // earlier piece visible again.
        for (int i = 1; i <= n; i++) {
            assertNotEquals("level " + level + " piece " + i + " stays hidden",
                    View.VISIBLE, piece(game, level, "source", i).getVisibility());
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog must be a new one that differs from the dialog seen before solving, and it
        // must be showing.
        assertTrue("dialog on level " + level, dialog != null && dialog != before && dialog.isShowing());
        return dialog;
    }

    private static void assertExit(String at, Activity game, Class<?> expected) {
        assertTrue(at, game.isFinishing());
        Intent started = shadowOf(game).getNextStartedActivity();
        assertNotNull(at, started);
        assertEquals(at, expected.getName(), started.getComponent().getClassName());
    }

    private static Activity start(int level) {
        // The level is built without an intent, unlike the menu-driven run, which passes the
        // intent each step started.
        return Robolectric.buildActivity(LEVELS[level - 1].asSubclass(Activity.class)).setup().get();
    }

    private static int pieces(int level) {
        // Levels 1 to 7 have 12 pieces, and levels 8 to 10 have 16.
        return level <= 7 ? 12 : 16;
    }

    private static View piece(Activity game, int level, String kind, int i) {
        return game.findViewById(id(game, kind + "_" + LETTERS.charAt(level - 1) + i, "id"));
    }

    private static int id(Activity activity, String name, String type) {
        int id = activity.getResources().getIdentifier(name, type, activity.getPackageName());
        // This fails at once on an unknown name, where getIdentifier would return 0.
        assertNotEquals(name, 0, id);
        return id;
    }
}
