/*
 * Robolectric tests of the quiz screen reached from the launcher. The first test plays all 25
 * questions: it answers the first wrong, the next 23 right and leaves the last blank, then checks
 * the toasts, the report's counts and that a new quiz starts at zero. The second quits with the
 * right option checked. The third feeds parseData one comma-separated row and checks
 * removeDuplicates.
 */
package com.albelio.puzzle.movies.aliabhatt;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;

@RunWith(RobolectricTestRunner.class)
public class QuizQuestionsTest {

    private QuizQuestions openQuiz() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.quiz).performClick();
        return Robolectric.buildActivity(QuizQuestions.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    private static String text(TextView view) {
        return view.getText().toString();
    }

    @Test
    public void quizOf25QuestionsReportsItsCountsAndTheNextStartsAtZero() {
        QuizQuestions quiz = openQuiz();
        assertTrue(text(quiz.questionText).endsWith(" Movie"));
        boolean wrongGiven = false;
        for (int i = 0; i < 25; i++) {
            assertEquals((i + 1) + " of 25", text(quiz.questionCountText));
            // Putting the four labels in a set proves the options all differ.
            assertEquals(4, new HashSet<String>(Arrays.asList(text(quiz.optionA), text(quiz.optionB), text(quiz.optionC), text(quiz.optionD))).size());
            RadioButton right = null, wrong = null;
            // Since all four labels differ, at most one matches correctAnswer, and wrong ends as
            // the last option that does not.
            for (RadioButton option : new RadioButton[] {quiz.optionA, quiz.optionB, quiz.optionC, quiz.optionD}) {
                if (text(option).equals(quiz.correctAnswer)) right = option;
                else wrong = option;
            }
            // Only the first question gets a wrong pick; after it wrongGiven stays true and every
            // later pick is the right option.
            RadioButton pick = wrongGiven || wrong == null ? right : wrong;
            wrongGiven |= pick == wrong;
            // Question 25 is left unchecked, so it should count as not answered, and no toast is
            // checked for it.
            if (i < 24) pick.setChecked(true);
            quiz.findViewById(R.id.nextquestion).performClick();
            if (i < 24) {
                assertEquals(pick == right ? "Correct! Answer" : "Wrong Answer!..", ShadowToast.getTextOfLatestToast());
            }
        }
        AlertDialog report = (AlertDialog) ShadowDialog.getLatestDialog();
        // Traced: 24 checked answers with one wrong give 23 correct and 1 wrong, and the blank
        // 25th gives 1 not answered.
        assertEquals("23", text(report.findViewById(R.id.corect2)));
        assertEquals("1", text(report.findViewById(R.id.wrong2)));
        assertEquals("1", text(report.findViewById(R.id.notanswer2)));
        assertEquals("Total Score       23 / 25", text(report.findViewById(R.id.totalscore)));

        report.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(quiz.isFinishing());
        // A fresh quiz shows a score of 0, so the finished quiz's score is not carried over.
        assertEquals("0", text(openQuiz().scoreText));
    }

    @Test
    public void quitReportsWithoutScoringTheCheckedOption() {
        QuizQuestions quiz = openQuiz();
        for (RadioButton option : new RadioButton[] {quiz.optionA, quiz.optionB, quiz.optionC, quiz.optionD}) {
            if (text(option).equals(quiz.correctAnswer)) option.setChecked(true);
        }
        quiz.findViewById(R.id.buttonquit).performClick();
        AlertDialog report = (AlertDialog) ShadowDialog.getLatestDialog();
        // Quitting does not score the checked right option, and the open question is not counted
        // as unanswered either.
        assertEquals("0", text(report.findViewById(R.id.corect2)));
        assertEquals("0", text(report.findViewById(R.id.notanswer2)));
        assertEquals("Total Score       0 / 25", text(report.findViewById(R.id.totalscore)));
    }

    @Test
    public void rowsSplitInColumnOrderAndDuplicatesAreDropped() {
        QuizQuestions quiz = new QuizQuestions();
        // One row splits at commas into title, release date, director, producer and heroine, in
        // that order.
        quiz.parseData(new ArrayList<String>(Arrays.asList("Raazi,11 May 2018,Meghna Gulzar,Vineet Jain,Vicky Kaushal")));
        assertEquals("Raazi", quiz.movieTitles.get(0));
        assertEquals("11 May 2018", quiz.releaseDates.get(0));
        assertEquals("Meghna Gulzar", quiz.directors.get(0));
        assertEquals("Vineet Jain", quiz.producers.get(0));
        assertEquals("Vicky Kaushal", quiz.heroines.get(0));

        // Duplicates are dropped, keeping each first occurrence in its original order.
        assertArrayEquals(new String[] {"A", "B", "C"},
                QuizQuestions.removeDuplicates(new String[] {"A", "B", "A", "C"}));
    }
}
