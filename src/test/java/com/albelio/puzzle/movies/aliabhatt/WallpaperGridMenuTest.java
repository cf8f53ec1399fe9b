/*
 * Walks from the launcher's wallpaper button to the grid, opens the third picture full screen and
 * then leaves the grid through the home button.
 */
package com.albelio.puzzle.movies.aliabhatt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.widget.GridView;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WallpaperGridMenuTest {

    @Test
    public void tappedPictureOpensFullScreen() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.wallpapers).performClick();
        WallpaperGridMenu menu = Robolectric.buildActivity(WallpaperGridMenu.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        assertEquals("Wallpapers", menu.getTitle().toString());

        GridView grid = menu.findViewById(R.id.grid);
        // Six cells means the grid holds exactly one cell per PICTURES entry.
        assertEquals(6, grid.getCount());
        // The cell view comes from the adapter itself; the position and the id are both 2 because
        // getItemId returns the position.
        grid.performItemClick(grid.getAdapter().getView(2, null, grid), 2, 2);

        Intent intent = shadowOf(menu).getNextStartedActivity();
        assertEquals(FullScreenImage.class.getName(), intent.getComponent().getClassName());
        assertEquals(2, intent.getIntExtra("position", -1));
        FullScreenImage full = Robolectric.buildActivity(FullScreenImage.class, intent).setup().get();
        ImageView image = full.findViewById(R.id.fullimage);
        // Matching the top-left pixel against an expected color checks that the full-screen view
        // shows the picture for position 2.
        assertEquals(0xFFF9A825, ((BitmapDrawable) image.getDrawable()).getBitmap().getPixel(0, 0));

        // The action bar's home item finishes the grid activity.
        shadowOf(menu).clickMenuItem(android.R.id.home);
        assertTrue(menu.isFinishing());
    }
}
