package com.albelio.puzzle.movies.aliabhatt;

import android.os.Bundle;
import android.widget.ImageView;

/**
 * Shows the picture at the extra "position" of WallpaperAdapter.PICTURES, filling the screen.
 */
public class FullScreenImage extends androidx.appcompat.app.AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.full_screen_image);
        ImageView imageView = findViewById(R.id.fullimage);
        imageView.setImageResource(WallpaperAdapter.PICTURES[getIntent().getIntExtra("position", 0)]);
    }
}
