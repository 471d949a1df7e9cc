/*
 * Opens Main3Activity from the intent that OyunSec's third game button starts, so the menu is
 * built from the chooser's own intent rather than a bare one. Each colour button is found through
 * its resource name, and the test checks which screen each click starts and that the menu does not
 * finish.
 */
package com.valnofen.zekakupu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The colour game's menu, opened from the chooser, opens each colour screen and stays below it. */
@RunWith(RobolectricTestRunner.class)
public class ColourMenuTest {

    @Test
    public void chooserOpensTheMenuAndEachButtonItsColourScreen() {
        OyunSec chooser = Robolectric.buildActivity(OyunSec.class).setup().get();
        chooser.findViewById(R.id.btn_oyun3).performClick();
        Intent opened = shadowOf(chooser).getNextStartedActivity();
        Main3Activity menu = Robolectric.buildActivity(Main3Activity.class, opened).setup().get();
        Class<?>[] screens = {Renk1.class, Renk2.class, Renk3.class, Renk4.class, Renk5.class, Renk6.class};

        for (int i = 0; i < screens.length; i++) {
            // The names btn_renkSec1 to btn_renkSec6 map index i to screens[i]. An unknown name
            // gives id 0, which no view here carries, so a missing id makes the click fail.
            int button = menu.getResources().getIdentifier("btn_renkSec" + (i + 1), "id", menu.getPackageName());
            menu.findViewById(button).performClick();
            assertEquals(screens[i].getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
            assertFalse(menu.isFinishing());
        }
    }
}
