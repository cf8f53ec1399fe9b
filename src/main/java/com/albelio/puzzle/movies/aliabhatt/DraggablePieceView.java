package com.albelio.puzzle.movies.aliabhatt;

import android.content.Context;
import android.widget.ImageView;

/**
 * A puzzle piece. targetLeft and targetTop are its place in the puzzle's layout, as margins in px.
 */
public class DraggablePieceView extends ImageView {
    boolean draggable = true;
    int targetLeft, targetTop;

    public DraggablePieceView(Context context) {
        super(context);
    }
}
