package com.albelio.puzzle.movies.aliabhatt;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;

/**
 * Reads the film data, a row per line, from an asset.
 */
public class ArtistDataLoader {

    public ArrayList<String> loadData(String fileName, Context context) {
        ArrayList<String> rows = new ArrayList<String>();
        try (BufferedReader reader = new BufferedReader(
                new InputStreamReader(context.getAssets().open(fileName), "UTF-8"))) {
            String line;
            while ((line = reader.readLine()) != null) {
                rows.add(line);
            }
        } catch (IOException exception) {
            // A missing file gives the rows read so far.
        }
        return rows;
    }
}
