package com.albelio.puzzle.movies.aliabhatt;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

/**
 * The launcher: "Wall Papers" and "Puzzle" open the picture grid with their label as "name", "Quiz"
 * opens the quiz.
 */
public class MainActivity extends androidx.appcompat.app.AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
    }

    public void onMenuClick(View v) {
        Intent intent;
        if (v.getId() == R.id.quiz) {
            intent = new Intent(this, QuizQuestions.class);
        } else {
            intent = new Intent(this, WallpaperGridMenu.class);
            intent.putExtra("name", ((Button) v).getText().toString());
        }
        startActivity(intent);
    }
}
