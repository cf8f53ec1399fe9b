/*
 * Turns one picture into a ROWS x COLUMNS jigsaw. onCreate decodes the picture chosen by the
 * "position" extra and defers the cutting until the layout has a size. createPieces scales the
 * picture to fit, cuts equal tiles, gives each tile its home margins and a random start inside the
 * layout, and attaches a touch listener. onPiecePlaced counts placements and announces the solve
 * once every piece is in.
 */
package com.albelio.puzzle.movies.aliabhatt;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.RelativeLayout;
import android.widget.Toast;

import java.util.Random;

/**
 * Cuts the picture at the extra "position" into ROWS x COLUMNS pieces, scattered over the layout,
 * to be dragged back by PieceTouchListener.
 */
public class ActorPuzzle extends androidx.appcompat.app.AppCompatActivity {
    static final int ROWS = 3, COLUMNS = 3;
    RelativeLayout layout;
    int placedCount = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.actor_puzzle);
        layout = findViewById(R.id.puzzlelayout);
        final Bitmap picture = BitmapFactory.decodeResource(getResources(),
                WallpaperAdapter.PICTURES[getIntent().getIntExtra("position", 0)]);
        // The pieces are cut to the layout's size, known only once it is laid out.
        layout.post(new Runnable() {
            @Override
            public void run() {
                createPieces(picture);
            }
        });
    }

    public void createPieces(Bitmap picture) {
        // The smaller ratio keeps the aspect and fits both sides: a 1000x1500 layout and a
        // 2000x2000 picture give min(0.5, 0.75) = 0.5, so a 1000x1000 image.
        float scale = Math.min((float) layout.getWidth() / picture.getWidth(),
                (float) layout.getHeight() / picture.getHeight());
        Bitmap scaled = Bitmap.createScaledBitmap(picture, (int) (picture.getWidth() * scale),
                (int) (picture.getHeight() * scale), true);
        // Integer division drops the remainder at the right and bottom edges: a 1000 px width
        // gives 333 px pieces and leaves 1 px unused.
        int pieceWidth = scaled.getWidth() / COLUMNS, pieceHeight = scaled.getHeight() / ROWS;
        Random rand = new Random();
        for (int row = 0; row < ROWS; row++) {
            for (int column = 0; column < COLUMNS; column++) {
                DraggablePieceView piece = new DraggablePieceView(this);
                piece.setImageBitmap(Bitmap.createBitmap(scaled, column * pieceWidth, row * pieceHeight,
                        pieceWidth, pieceHeight));
                // Home margins tile the scaled picture from the layout's top-left corner, so the
                // solved image sits there.
                piece.targetLeft = column * pieceWidth;
                piece.targetTop = row * pieceHeight;
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(pieceWidth, pieceHeight);
                // The +1 makes the bound inclusive, so a piece may start flush with the right or
                // bottom edge but never past it.
                params.leftMargin = rand.nextInt(layout.getWidth() - pieceWidth + 1);
                params.topMargin = rand.nextInt(layout.getHeight() - pieceHeight + 1);
                piece.setLayoutParams(params);
                piece.setOnTouchListener(new PieceTouchListener(this));
                layout.addView(piece);
            }
        }
    }

    public void onPiecePlaced() {
        // The toast fires only on the call that makes the count equal ROWS * COLUMNS, and the
        // count never resets.
        placedCount++;
        if (placedCount == ROWS * COLUMNS) {
            Toast.makeText(getApplicationContext(), R.string.puzzlesolved, Toast.LENGTH_SHORT).show();
        }
    }
}
