/*
 * Robolectric tests drive the shape-matching screens end to end: they build the menu or a level
 * board, find views by resource-entry name, drop sources onto targets, and check images, enabled
 * state, the completion dialog, saved progress and which activity starts next. The helper play
 * runs one correct round on a board and returns the dialog it opened, so tests press that dialog's
 * buttons. LEVELS and PAIRS share the index level - 1. Progress is read and seeded through the
 * "bolum1" preference.
 */
package com.valnofen.zekakupu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The shape-matching game: its level menu, the ten boards and the completion dialog. */
@RunWith(RobolectricTestRunner.class)
public class ShapeGameTest {

    /**
     * Index level - 1 gives the board for levels 1 to 10; this order is the order the next button
     * must follow.
     */
    private static final Class<?>[] LEVELS = {SekilEsle.class, SekilEsle2.class, SekilEsle3.class,
            SekilEsle4.class, SekilEsle5.class, SekilEsle6.class, SekilEsle7.class, SekilEsle8.class,
            SekilEsle9.class, SekilEsle10.class};
    /**
     * Pair counts per level; play and the wrong-drop test loop exactly this many times, so level 4
     * checks source41 to source412.
     */
    private static final int[] PAIRS = {6, 6, 8, 12, 16, 16, 16, 20, 20, 20};
    /**
     * The class that back, main and cancel must start.
     */
    private static final String MENU = MainActivity.class.getName();

    /**
     * Tests read and seed progress in this preferences file; Robolectric gives each test a fresh
     * application, so values don't carry between tests.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private final SharedPreferences prefs = app.getSharedPreferences("sharedPref", Context.MODE_PRIVATE);

    private static View view(Activity activity, String name) {
        // The id is found by entry name so that names built at run time, such as target310,
        // resolve; an undeclared name fails here with that name.
        int id = activity.getResources().getIdentifier(name, "id", activity.getPackageName());
        assertNotEquals(name, 0, id);
        return activity.findViewById(id);
    }

    /** The drawable resource an image view shows (ImageView.setImageResource or android:src). */
    private static int shape(View view) {
        // Robolectric records the resource a drawable came from, so comparing these ids compares
        // shapes without pixels.
        return shadowOf(((ImageView) view).getDrawable()).getCreatedFromResId();
    }

    /**
     * The captured intent is passed on, so its extras reach the new screen.
     */
    private static Activity open(Intent intent) throws Exception {
        Class<? extends Activity> screen =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /**
     * Builds a level directly, with no menu and no intent.
     */
    private static Activity start(int level) {
        return Robolectric.buildActivity(LEVELS[level - 1].asSubclass(Activity.class)).setup().get();
    }

    private static String started(Activity activity) {
        // Each call takes the next recorded start, so a second call sees the following one.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertNotNull("no activity started", intent);
        return intent.getComponent().getClassName();
    }

    /**
     * Drops every source of the level on its own target: each target takes its source's normal
     * image, each source is disabled, and the completion dialog opens on the last pair only.
     */
    private static Dialog play(Activity board, int level) {
        // A dialog from an earlier play stays latest until this board opens one, so identity with
        // it, not null, means no new dialog yet.
        Dialog before = ShadowDialog.getLatestDialog();
        for (int n = 1; n <= PAIRS[level - 1]; n++) {
            String pair = "level " + level + " pair " + n;
            // Checked before each drop, so a dialog opened after pair n - 1 fails on pair n.
            assertSame(pair + ": dialog too early", before, ShadowDialog.getLatestDialog());
            View source = view(board, "source" + level + n);
            View target = view(board, "target" + level + n);
            int normal = shape(source);
            // A zero id means the image has no resource behind it, and the equality check after
            // the drop would then prove nothing.
            assertNotEquals(pair, 0, normal);
            assertTrue(pair, source.isEnabled());

            Drag.drop(source, target);

            assertEquals(pair + ": target shape", normal, shape(target));
            assertFalse(pair + ": source still enabled", source.isEnabled());
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotSame("level " + level + ": no dialog", before, dialog);
        assertTrue(dialog.isShowing());
        return dialog;
    }

    @Test
    public void everyLevelPlayedInOrderSavesProgressAndLeadsToTheNext() throws Exception {
        MainActivity menu = Robolectric.buildActivity(MainActivity.class).setup().get();
        view(menu, "btn_sekilEsle1").performClick();
        // The intent for level 1; each later pass reads the intent started by the previous board's
        // next button.
        Intent next = shadowOf(menu).getNextStartedActivity();

        for (int level = 1; level <= 10; level++) {
            assertEquals(LEVELS[level - 1].getName(), next.getComponent().getClassName());
            Activity board = open(next);
            View nextButton = play(board, level).findViewById(R.id.btn_next1);

            // The default of -1 makes a missing key fail on every level, level 1 included.
            assertEquals("bolum1 after level " + level, level, prefs.getInt("bolum1", -1));
            if (level < 10) {
                nextButton.performClick();
                next = shadowOf(board).getNextStartedActivity();
                assertTrue(board.isFinishing());
            } else {
                // On the last level the next button is hidden, so it is checked rather than
                // clicked.
                assertEquals(View.INVISIBLE, nextButton.getVisibility());
            }
        }
    }

    @Test
    public void aSourceOnAnotherTargetDoesNotCountAndComesBack() {
        for (int level = 1; level <= 10; level++) {
            Activity board = start(level);
            int pairs = PAIRS[level - 1];
            // Sized pairs + 1 so index n is pair n; slot 0 stays unused.
            int[] sources = new int[pairs + 1];
            int[] targets = new int[pairs + 1];
            for (int n = 1; n <= pairs; n++) {
                sources[n] = shape(view(board, "source" + level + n));
                targets[n] = shape(view(board, "target" + level + n));
            }
            // As many wrong drops as there are pairs: counted, they would open the dialog.
            for (int n = 1; n <= pairs; n++) {
                // n % pairs + 1 moves each source to the following target and wraps the last to
                // the first: with 6 pairs, source 6 goes to target 1, so no source meets its own
                // target.
                Drag.drop(view(board, "source" + level + n), view(board, "target" + level + (n % pairs + 1)));
            }
            for (int n = 1; n <= pairs; n++) {
                String pair = "level " + level + " pair " + n;
                View source = view(board, "source" + level + n);
                assertEquals(pair, targets[n], shape(view(board, "target" + level + n)));
                assertEquals(pair, sources[n], shape(source));
                assertTrue(pair, source.isEnabled());
            }
            // No play ran in this test, so any dialog at all means a wrong drop counted.
            assertNull("level " + level, ShadowDialog.getLatestDialog());
        }
    }

    @Test
    public void finishingALevelNeverLowersTheSavedProgress() {
        // Seeds the highest progress; finishing levels 1 to 9 must leave 10, not write the level
        // number.
        prefs.edit().putInt("bolum1", 10).commit();
        for (int level = 1; level <= 9; level++) {
            play(start(level), level);
            assertEquals("after level " + level, 10, prefs.getInt("bolum1", -1));
        }
    }

    @Test
    public void menuOpensTheLevelsUpToTheSavedProgress() {
        // 0 leaves the key unset and tests the menu's default; 10 opens every button.
        for (int bolum1 : new int[] {0, 4, 9, 10}) {
            if (bolum1 > 0) {
                prefs.edit().putInt("bolum1", bolum1).commit();
            }
            MainActivity menu = Robolectric.buildActivity(MainActivity.class).setup().get();
            for (int n = 1; n <= 10; n++) {
                String button = "bolum1 = " + bolum1 + ", button " + n;
                View view = view(menu, "btn_sekilEsle" + n);
                // Buttons up to one past the saved progress are open: bolum1 = 4 opens buttons 1
                // to 5.
                boolean open = n <= bolum1 + 1;
                assertEquals(button, open, view.isClickable());
                // Button 1 is open for every value, so only buttons 2 to 10 are checked for the
                // unlocked btnbolumN background.
                if (n > 1) {
                    int unlocked = menu.getResources().getIdentifier("btnbolum" + n, "drawable", menu.getPackageName());
                    assertEquals(button, open, shadowOf(view.getBackground()).getCreatedFromResId() == unlocked);
                }
                if (open) {
                    // started consumes this start, so the next open button's start is read next.
                    view.performClick();
                    assertEquals(button, LEVELS[n - 1].getName(), started(menu));
                }
            }
        }
    }

    @Test
    public void dialogExitsAndBackLeaveTheLevel() throws Exception {
        for (int level = 1; level <= 10; level++) {
            String name = LEVELS[level - 1].getName();
            Activity board = start(level);
            board.onBackPressed();
            assertEquals(name + " back", MENU, started(board));
            assertTrue(board.isFinishing());

            board = start(level);
            play(board, level).findViewById(R.id.btn_replay1).performClick();
            Intent replay = shadowOf(board).getNextStartedActivity();
            assertEquals(name + " replay", name, replay.getComponent().getClassName());
            assertTrue(board.isFinishing());

            // The replayed board is fresh: every pair counts again, up to a new dialog.
            board = open(replay);
            // The main button must lead to the menu and finish the board.
            play(board, level).findViewById(R.id.btn_main1).performClick();
            assertEquals(name + " main", MENU, started(board));
            assertTrue(board.isFinishing());

            board = start(level);
            // Cancel closes the dialog without a button; idling the main looper runs the queued
            // cancel handling before the start is checked.
            play(board, level).cancel();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(name + " cancel", MENU, started(board));
            assertTrue(board.isFinishing());
        }
    }
}
