/*
 * Runs a 25-question multiple-choice quiz built from comma-separated movie rows. onCreate loads
 * the rows through ArtistDataLoader, and parseData splits each row into five parallel lists
 * indexed by movie. loadQuestion picks a random movie and template, fills four distinct options
 * from the matching list and shows the poster. The Next button calls checkAnswer to tally the
 * static counters, then either loads the next question or, after the last one, shows the report
 * dialog. Closing the report goes through onBackPressed, which hands off to interstitialAd when
 * loadInterstitial's callback has stored one; otherwise it takes the default back action.
 */
package com.albelio.puzzle.movies.aliabhatt;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.l;
import com.google.android.gms.ads.m;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Random;

/**
 * Quiz screen that asks 25 random questions, each about one movie, with four answer options. The
 * counters are static and set to zero in onCreate, so each new quiz starts at zero.
 */
public class QuizQuestions extends androidx.appcompat.app.AppCompatActivity {
    ArtistDataLoader loader;
    ArrayList<String> artistData;
    RadioButton optionA, optionB, optionC, optionD;
    RadioGroup answerGroup;
    ImageView posterView;
    String options[];
    com.google.android.gms.ads.f adRequest;
    TextView questionText;
    /**
     * The five lists are parallel: index i of each holds one column of data row i, since addRow
     * appends to all five together.
     */
    ArrayList<String> directors = new ArrayList<String>();
    ArrayList<String> producers = new ArrayList<String>();
    ArrayList<String> heroines = new ArrayList<String>();
    ArrayList<String> releaseDates = new ArrayList<String>();
    ArrayList<String> movieTitles = new ArrayList<String>();
    /**
     * loadQuestion matches these strings by exact equality. A template with no matching branch
     * would leave the buttons showing whatever options already held.
     */
    String questionTemplates[] = {"Who is the Director of", "Who is the Producer of", "Who is the Hero of", "Release Date of"};
    TextView questionCountText, scoreText;
    /**
     * questionIndex counts questions from zero; currentIndex is the data row of the movie being
     * asked about.
     */
    int questionIndex = 0, currentIndex;
    static int score = 0, wrongCount = 0, unansweredCount = 0;
    String[][] dataRows;
    String correctAnswer = "";
    /**
     * Set only by the ad-load callback, and cleared again by its failure and listener callbacks.
     */
    private com.google.android.gms.ads.e0.a_2 interstitialAd;

    // Returns the distinct entries in their first order, so a shorter array means repeats.
    static String[] removeDuplicates(String[] arr) {
        // Only the first four entries are read, so arr needs at least four non-null strings:
        // {A,B,A,C} becomes {A,B,C}.
        int count = 0;
        // An entry is kept only when the inner loop reaches j == i without finding an earlier
        // equal entry. Kept entries are compacted to the front of arr itself, so the caller's
        // array is changed in place.
        for (int i = 0; i < 4; i++) {
            int j;
            for (j = 0; j < i; j++)
                if (arr[i].equals(arr[j]))
                    break;
            if (j == i)
                arr[ count++ ] = arr[ i ];
        }
        // The copy is cut to the count of distinct entries.
        String[] names = Arrays.copyOf(arr, count);
        return names;
    }

    /**
     * Builds one question. It picks a random template and movie row, loads the poster by trimmed
     * title, and updates the progress and score labels. It then fills four distinct options, one
     * of which is the movie's own value, shuffles them and writes them to the buttons.
     */
    public void loadQuestion() {

        String qt = randomQuestionTemplate();
        currentIndex = randomMovieIndex();
        String data = movieTitles.get(currentIndex);
        questionText.setText(qt + " " + data + " " + "Movie");
        String posterpath;

        // Posters are looked up as assets/posters/<trimmed title>.webp; when the asset is absent,
        // the noimage drawable is shown instead.
        String posterFile = movieTitles.get(currentIndex).trim() + ".webp";
        if (assetExists("posters/" + posterFile)) {
            posterpath = "file:///android_asset/posters/" + posterFile;
            com.bumptech.glide.Glide
                    .with(getApplicationContext())
                    .load(posterpath)
                    .centerCrop()
                    .into(posterView);
        } else {
            com.bumptech.glide.Glide
                    .with(getApplicationContext())
                    .load(R.drawable.noimage)
                    .centerCrop()
                    .into(posterView);
        }
        // questionIndex is zero-based, so the first question shows "1 of 25".
        questionCountText.setText((questionIndex+1) + " of " + 25 );
        scoreText.setText(score + "");

        if (qt.equals("Who is the Director of")) {
            // Random picks may land on currentIndex or on each other; repeats are dropped and
            // drawn again below.
            options[0] = directors.get(randomMovieIndex()).trim();
            options[1] = directors.get(randomMovieIndex()).trim();
            options[2] = directors.get(randomMovieIndex()).trim();

            // The correct value goes in the last slot. removeDuplicates keeps first occurrences,
            // so if a distractor equals it, the earlier copy stays and the answer is still among
            // the options.
            options[3] = directors.get(currentIndex).trim();
            correctAnswer = directors.get(currentIndex).trim();
            options = removeDuplicates(options);
            // Four distinct entries need no refill.
            if (options.length == 4) {

            } else {
                String [] newarray = new String[4];
                for (int i=0;i<options.length;i++) {
                    newarray[i] = options[i];
                }
                // Each empty slot is redrawn until the value's first index in the array is that
                // slot, meaning it equals no earlier slot. For example, {A,B,C} makes slot 3
                // redraw until the draw is not A, B or C. The loop ends only if the column holds
                // at least four distinct values.
                for (int i=options.length;i<4;i++) {
                    do {
                        newarray[i] = directors.get(randomMovieIndex()).trim();
                    } while (Arrays.asList(newarray).indexOf(newarray[i]) < i);
                }
                options = newarray;
            }

            // Shuffling keeps the correct answer, which was placed last, from always landing on
            // button D.
            shuffleOptions();
        } else if (qt.equals("Who is the Producer of")) {
            // Same steps as the director branch, drawn from the producers column.
            options[0] = producers.get(randomMovieIndex()).trim();
            options[1] = producers.get(randomMovieIndex()).trim();
            options[2] = producers.get(randomMovieIndex()).trim();

            options[3] = producers.get(currentIndex).trim();
            correctAnswer = producers.get(currentIndex).trim();
            options = removeDuplicates(options);
            if (options.length == 4) {

            }
            else {
                String [] newarray = new String[4];
                for (int i=0;i<options.length;i++) {
                    newarray[i] = options[i];
                }
                for (int i=options.length;i<4;i++) {
                    do {
                        newarray[i] = producers.get(randomMovieIndex()).trim();
                    } while (Arrays.asList(newarray).indexOf(newarray[i]) < i);
                }
                options = newarray;
            }
            shuffleOptions();
        } else if (qt.equals("Who is the Hero of")) {
            // The Hero template draws from the heroines list, the fifth column of each row.
            options[0] = heroines.get(randomMovieIndex()).trim();
            options[1] = heroines.get(randomMovieIndex()).trim();
            options[2] = heroines.get(randomMovieIndex()).trim();

            options[3] = heroines.get(currentIndex).trim();
            correctAnswer = heroines.get(currentIndex).trim();
            options = removeDuplicates(options);
            if (options.length == 4) {

            }
            else {
                String [] newarray = new String[4];
                for (int i=0;i<options.length;i++) {
                    newarray[i] = options[i];
                }
                for (int i=options.length;i<4;i++) {
                    do {
                        newarray[i] = heroines.get(randomMovieIndex()).trim();
                    } while (Arrays.asList(newarray).indexOf(newarray[i]) < i);
                }
                options = newarray;
            }
            shuffleOptions();
        } else if (qt.equals("Release Date of")) {
            // Same steps again, drawn from the releaseDates column.
            options[0] = releaseDates.get(randomMovieIndex()).trim();
            options[1] = releaseDates.get(randomMovieIndex()).trim();
            options[2] = releaseDates.get(randomMovieIndex()).trim();

            options[3] = releaseDates.get(currentIndex).trim();
            correctAnswer = releaseDates.get(currentIndex).trim();
            options = removeDuplicates(options);
            if (options.length == 4) {

            }
            else {
                String [] newarray = new String[4];
                for (int i=0;i<options.length;i++) {
                    newarray[i] = options[i];
                }
                for (int i=options.length;i<4;i++) {
                    do {
                        newarray[i] = releaseDates.get(randomMovieIndex()).trim();
                    } while (Arrays.asList(newarray).indexOf(newarray[i]) < i);
                }
                options = newarray;
            }
            shuffleOptions();
        }
        // The buttons receive the shuffled order.
        optionA.setText(options[0]);
        optionB.setText(options[1]);
        optionC.setText(options[2]);
        optionD.setText(options[3]);
    }

    /**
     * Compares the checked button's trimmed text with correctAnswer.
     */
    public void checkAnswer() {

        // Only the first checked button, in A to D order, is scored. Each call adds one to exactly
        // one of the three counters, and none checked counts as unanswered.
        if (optionA.isChecked()) {
            // Both sides are trimmed strings, so surrounding spaces in the data do not affect the
            // match.
            if (optionA.getText().toString().trim().equals(correctAnswer)) {
                score++;
                showToast("Correct! Answer");
            } else {
                wrongCount++;
                showToast("Wrong Answer!..");
            }

        } else if (optionB.isChecked()) {
            if (optionB.getText().toString().trim().equals(correctAnswer)) {
                score++;
                showToast("Correct! Answer");
            } else {
                wrongCount++;
                showToast("Wrong Answer!..");
            }

        } else if (optionC.isChecked()) {
            if (optionC.getText().toString().trim().equals(correctAnswer)) {
                score++;
                showToast("Correct! Answer");
            } else {
                wrongCount++;
                showToast("Wrong Answer!..");
            }

        } else if (optionD.isChecked()) {
            if (optionD.getText().toString().trim().equals(correctAnswer)) {
                score++;
                showToast("Correct! Answer");
            } else {
                wrongCount++;
                showToast("Wrong Answer!..");
            }
        } else {
            unansweredCount++;
        }

    }

    /**
     * Opening and immediately closing the stream tests existence; an IOException from open is
     * reported as a missing asset.
     */
    public boolean assetExists(String path) {
        try {
            getResources().getAssets().open(path).close();
            return true;
        } catch (IOException exception) {
            return false;
        }
    }

    /**
     * adRequest must already be built, as onCreate does before calling this. The callback's a
     * clears interstitialAd, and b stores the ad and attaches a listener whose b and c both clear
     * the reference and call finish.
     */
    public void loadInterstitial() {
        com.google.android.gms.ads.e0.a_2.b(
                QuizQuestions.this, getString(R.string.adunitid), adRequest,
                new com.google.android.gms.ads.e0.b_2() {
                    @Override
                    public void a(m loadAdError) {
                        interstitialAd = null;
                    }

                    @Override
                    public void b(com.google.android.gms.ads.e0.a_2 ad) {
                        interstitialAd = ad;
                        interstitialAd.c(new l() {
                            @Override
                            public void b() {
                                super.b();

                                interstitialAd = null;
                                finish();
                            }
                            @Override
                            public void c(com.google.android.gms.ads.a_2 adError) {
                                interstitialAd = null;
                                finish();
                            }
                        });

                    }
                });
    }

    /**
     * The dialog cannot be cancelled, so Close is the only way out; it dismisses the dialog and
     * routes through onBackPressed. The total is always shown out of 25, even when Quit was
     * pressed early.
     */
    public void showReportDialog() {

        androidx.appcompat.app.AlertDialog.Builder alert = new androidx.appcompat.app.AlertDialog.Builder(this);
        View mview = getLayoutInflater().inflate(R.layout.quiz_custom_dialog, null);
        alert.setView(mview);
        alert.setTitle("Report");
        alert.setIcon(R.drawable.quizcompleted);
        alert.setCancelable(false);
        TextView correctview = mview.findViewById(R.id.corect2);
        TextView wrongview = mview.findViewById(R.id.wrong2);
        TextView unanswerview = mview.findViewById(R.id.notanswer2);
        TextView totalscore = mview.findViewById(R.id.totalscore);
        correctview.setText(score + "");
        wrongview.setText(wrongCount + "");
        unanswerview.setText(unansweredCount + "");
        totalscore.setText("Total Score" + "       " + score + " " + "/" + " " + "25");
        alert.setPositiveButton("Close", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
                onBackPressed();
            }
        });
        alert.show();
    }

    public void showToast(String msg) {
        Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * A fresh Random is made on each call, and the index falls in [0, size). movieTitles must be
     * non-empty, or nextInt throws IllegalArgumentException, so parseData has to run first.
     */
    public int randomMovieIndex() {
        Random rand = new Random();
        int index = rand.nextInt(movieTitles.size());
        return index;
    }

    public String randomQuestionTemplate() {
        Random rand = new Random();
        int index = rand.nextInt(questionTemplates.length);
        return questionTemplates[index];
    }

    /**
     * Arrays.asList returns a fixed-size view backed by options, so the shuffle reorders options
     * itself; toArray then copies it into a new array.
     */
    public void shuffleOptions() {
        List<String> stringArray = Arrays.asList(options);
        Collections.shuffle(stringArray);
        options = stringArray.toArray(new String[stringArray.size()]);
    }

    /**
     * Each row is split on commas, and the split result replaces the preallocated five-slot row. A
     * row such as "T,D,X,P,H" adds one entry to each list. Rows with fewer than five fields make
     * addRow throw, and fields past the fifth are ignored.
     */
    public void parseData(ArrayList<String> s) {
        dataRows = new String[s.size()][5];
        int i = 0;
        for (String row : s) {
            dataRows[i] = row.split(",");
            addRow(dataRows[i]);
            i++;
        }
    }

    public void addRow(String[] row) {
        movieTitles.add(row[0]);
        releaseDates.add(row[1]);
        directors.add(row[2]);
        producers.add(row[3]);
        heroines.add(row[4]);
    }

    /**
     * When an ad is held, the default back action is skipped; the ad listener's finish ends the
     * activity instead.
     */
    @Override
    public void onBackPressed() {
        if (interstitialAd != null) {
            interstitialAd.e(this);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.quiz_questions);
        // Resetting here stops counts carried in the static fields from a previous quiz from
        // leaking into this one.
        score = wrongCount = unansweredCount = 0;
        if (questionIndex == 0) {
            MobileAds.a(
                    this,
                    new com.google.android.gms.ads.d0.c_2() {
                        @Override
                        public void a(com.google.android.gms.ads.d0.b_2 initializationStatus) {
                        }
                    });
            // adRequest is built before loadInterstitial, which reads it.
            adRequest = new com.google.android.gms.ads.f.a_2().c();
            loadInterstitial();
        }
        loader = new ArtistDataLoader();
        artistData = loader.loadData(getString(R.string.artistdata), getApplicationContext());

        // The lists must be filled before loadQuestion, which indexes into them.
        parseData(artistData);
        // options needs four slots before loadQuestion writes slots 0 to 3.
        options = new String[4];
        Button next = findViewById(R.id.nextquestion);
        Button quit = findViewById(R.id.buttonquit);
        questionText = findViewById(R.id.question);
        questionCountText = findViewById(R.id.questioncount);
        scoreText = findViewById(R.id.bottomscore);
        posterView = findViewById(R.id.movieposter);
        answerGroup = findViewById(R.id.answersgrp);
        optionA = findViewById(R.id.optionA);
        optionB = findViewById(R.id.optionB);
        optionC = findViewById(R.id.optionC);
        optionD = findViewById(R.id.optionD);
        // Every view used by loadQuestion has been looked up by this point.
        loadQuestion();
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkAnswer();

                // True once questionIndex is 24, that is, when the 25th question has just been
                // checked. questionIndex is reset to zero before the report is shown.
                if (questionIndex + 2 > 25) {
                    questionIndex = 0;
                    showReportDialog();

                } else {
                    questionIndex++;
                    // Clearing the selection stops the previous choice from being scored again on
                    // the next question.
                    answerGroup.clearCheck();
                    loadQuestion();
                }
            }
        });

        quit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Quit shows the report without scoring the current question.
                showReportDialog();
            }
        });

    }
}
