/*
 * Lets the user drag a DraggablePieceView by rewriting its RelativeLayout margins from raw screen
 * coordinates, and snaps it into place when it is released near its target. ACTION_DOWN stores the
 * finger's offset from the piece's top-left margin, and ACTION_MOVE applies that offset on each
 * event. ACTION_UP compares the margins with targetLeft and targetTop. A snapped piece is locked
 * by clearing draggable, moved to index 0 of its parent, and reported through
 * puzzle.onPiecePlaced.
 */
package com.albelio.puzzle.movies.aliabhatt;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

public class PieceTouchListener implements View.OnTouchListener {
    private ActorPuzzle puzzle;


    public PieceTouchListener(ActorPuzzle puz) {
        this.puzzle = puz;
    }

    private float touchOffsetX, touchOffsetY;

    /**
     * Removing the view and re-adding it at index 0 draws a placed piece beneath the pieces still
     * loose. A view with no parent is left as it is.
     */
    private void moveToBack(View v) {
        ViewGroup parent = (ViewGroup) v.getParent();
        if (parent != null) {
            parent.removeView(v);
            parent.addView(v, 0);
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        float x = event.getRawX();
        float y = event.getRawY();

        int draggableDistance = 10;
        // Snap tolerance is one tenth of the piece's diagonal, checked on each axis separately.
        // For example, a 300×400 piece has a 500 px diagonal, so it snaps within 50 px on both x
        // and y.
        double elementSize = Math.sqrt(Math.pow(v.getWidth(), 2) + Math.pow(v.getHeight(), 2));
        double snapDistance = elementSize / draggableDistance;
        DraggablePieceView selectedPiece = (DraggablePieceView) v;

        // only drag if the piece has not been placed
        if (!selectedPiece.draggable) return true;

        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) v.getLayoutParams();
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                // Keeping the grab offset means MOVE places the margin so that the point first
                // touched stays under the finger.
                touchOffsetX = x - params.leftMargin;
                touchOffsetY = y - params.topMargin;
                selectedPiece.bringToFront();
                break;
            case MotionEvent.ACTION_UP:
                int diffX = StrictMath.abs(selectedPiece.targetLeft - params.leftMargin);
                int diffY = StrictMath.abs(selectedPiece.targetTop - params.topMargin);
                // If the piece is too far on either axis, it stays where it was dropped and
                // remains draggable.
                if (diffX > snapDistance || diffY > snapDistance) break;
                params.leftMargin = selectedPiece.targetLeft;
                params.topMargin = selectedPiece.targetTop;
                selectedPiece.setLayoutParams(params);
                selectedPiece.draggable = false;
                moveToBack(selectedPiece);
                puzzle.onPiecePlaced();
                break;
            case MotionEvent.ACTION_MOVE:
                params.leftMargin = (int) (x - touchOffsetX);
                params.topMargin = (int) (y - touchOffsetY);
                v.setLayoutParams(params);
                break;
        }

        return true;
    }
}
