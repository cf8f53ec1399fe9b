/*
 * Feeds the grid one image cell per entry of PICTURES. The adapter stays empty until loadItems
 * copies the ids in and notifies the grid. getView then reuses cells and lets Glide load and
 * center-crop the resource id for each position.
 */
package com.albelio.puzzle.movies.aliabhatt;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import java.util.ArrayList;

/**
 * The grid's pictures. PICTURES is the one list of them, read by position in FullScreenImage and
 * ActorPuzzle too.
 */
public class WallpaperAdapter extends BaseAdapter {
    static final int[] PICTURES = {R.drawable.wallpaper1, R.drawable.wallpaper2, R.drawable.wallpaper3,
            R.drawable.wallpaper4, R.drawable.wallpaper5, R.drawable.wallpaper6};
    private Context context;
    private ArrayList<Integer> items = new ArrayList<Integer>();

    public WallpaperAdapter(Context c) {
        context = c;
    }

    /**
     * Appends rather than replaces, so each further call adds another copy of every picture.
     */
    public void loadItems() {
        for (int id : PICTURES) {
            items.add(id);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView imageView = (ImageView) convertView;
        // Only a fresh cell needs sizing; a recycled convertView already has its full-width,
        // cellheight-tall layout params.
        if (imageView == null) {
            imageView = new ImageView(context);
            int height = context.getResources().getDimensionPixelSize(R.dimen.cellheight);
            imageView.setLayoutParams(new GridView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        }
        com.bumptech.glide.Glide
                .with(context)
                .load(items.get(position))
                .centerCrop()
                .into(imageView);
        return imageView;
    }
}
