/*
 * Checks the launcher's three buttons. The two grid buttons start WallpaperGridMenu with their own
 * label as the "name" extra, and the quiz button starts QuizQuestions with no name. Each
 * getNextStartedActivity call takes the latest started intent, so each click is checked on its
 * own.
 */
package com.albelio.puzzle.movies.aliabhatt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void eachEntryStartsItsScreen() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

        main.findViewById(R.id.wallpapers).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(WallpaperGridMenu.class.getName(), intent.getComponent().getClassName());
        assertEquals("Wall Papers", intent.getStringExtra("name"));

        main.findViewById(R.id.puzzle).performClick();
        intent = shadowOf(main).getNextStartedActivity();
        assertEquals(WallpaperGridMenu.class.getName(), intent.getComponent().getClassName());
        assertEquals("Puzzle", intent.getStringExtra("name"));

        main.findViewById(R.id.quiz).performClick();
        intent = shadowOf(main).getNextStartedActivity();
        assertEquals(QuizQuestions.class.getName(), intent.getComponent().getClassName());
        // The quiz intent carries no "name" extra, so the lookup gives null.
        assertNull(intent.getStringExtra("name"));
    }
}
