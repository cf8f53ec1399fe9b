/*
 * Robolectric tests that walk from the launcher through the puzzle grid into ActorPuzzle and drag
 * its pieces with synthetic touches. openPuzzle returns the laid-out piece container, and drag
 * replays a down-move-up gesture. The tests check that a drop near a piece's home snaps and locks
 * it, and that a far drop leaves it free.
 */
package com.albelio.puzzle.movies.aliabhatt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.widget.GridView;
import android.widget.RelativeLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class ActorPuzzleTest {

    private RelativeLayout openPuzzle() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.puzzle).performClick();
        WallpaperGridMenu menu = Robolectric.buildActivity(WallpaperGridMenu.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        assertEquals("Puzzles", menu.getTitle().toString());
        GridView grid = menu.findViewById(R.id.grid);
        grid.performItemClick(null, 4, 4);
        Intent intent = shadowOf(menu).getNextStartedActivity();
        assertEquals(ActorPuzzle.class.getName(), intent.getComponent().getClassName());
        ActorPuzzle puzzle = Robolectric.buildActivity(ActorPuzzle.class, intent).setup().get();
        // Running the main looper executes the Runnable that ActorPuzzle posted, so the pieces
        // exist only after this.
        shadowOf(Looper.getMainLooper()).idle();
        return puzzle.findViewById(R.id.puzzlelayout);
    }

    private static void drag(DraggablePieceView piece, int left, int top) {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) piece.getLayoutParams();
        // The gesture starts at the piece's current margins and ends at the given point.
        piece.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, params.leftMargin, params.topMargin, 0));
        piece.dispatchTouchEvent(MotionEvent.obtain(0, 1, MotionEvent.ACTION_MOVE, left, top, 0));
        piece.dispatchTouchEvent(MotionEvent.obtain(0, 2, MotionEvent.ACTION_UP, left, top, 0));
    }

    @Test
    public void piecesDroppedNearTheirPlaceLockAndSolveThePuzzle() {
        RelativeLayout layout = openPuzzle();
        assertEquals(9, layout.getChildCount());
        // The children are copied first, so the loop works on a fixed list of all nine pieces.
        ArrayList<DraggablePieceView> pieces = new ArrayList<DraggablePieceView>();
        for (int i = 0; i < layout.getChildCount(); i++) {
            pieces.add((DraggablePieceView) layout.getChildAt(i));
        }
        for (DraggablePieceView piece : pieces) {
            // This is checked before each drag, so no toast may appear until the ninth piece is
            // placed.
            assertNull(ShadowToast.getLatestToast());
            // A drop 3 px right and 3 px up is expected to snap: the asserts want the exact home
            // margins and a locked piece.
            drag(piece, piece.targetLeft + 3, piece.targetTop - 3);
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) piece.getLayoutParams();
            assertEquals(piece.targetLeft, params.leftMargin);
            assertEquals(piece.targetTop, params.topMargin);
            assertFalse(piece.draggable);
        }
        assertEquals("Puzzle solved!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void pieceDroppedFarStaysLoose() {
        DraggablePieceView piece = (DraggablePieceView) openPuzzle().getChildAt(0);
        // Half a piece width off is expected to be too far to snap, so the margin keeps the
        // dropped position.
        int far = piece.getWidth() / 2;
        drag(piece, piece.targetLeft + far, piece.targetTop);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) piece.getLayoutParams();
        assertEquals(piece.targetLeft + far, params.leftMargin);
        assertTrue(piece.draggable);
        assertNull(ShadowToast.getLatestToast());
    }
}
