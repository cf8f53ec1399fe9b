// Stand-in for Glide's entry point and request (shrunk names): decodes through the platform's
// BitmapFactory, with no network and no cache.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;

public class b_2 {
    private static final String ASSET = "file:///android_asset/";
    private final Context context;
    private Bitmap bitmap;
    private boolean crop;

    private b_2(Context context) {
        this.context = context;
    }

    public static b_2 t(Context context) {
        return new b_2(context);
    }

    // Loads an asset, given as "file:///android_asset/...".
    public b_2 s(String path) {
        try (InputStream in = context.getAssets().open(path.substring(ASSET.length()))) {
            bitmap = BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            bitmap = null;
        }
        return this;
    }

    public b_2 r(Integer resourceId) {
        bitmap = BitmapFactory.decodeResource(context.getResources(), resourceId);
        return this;
    }

    // Crops the picture to fill the view.
    public b_2 h() {
        crop = true;
        return this;
    }

    public void q0(ImageView view) {
        if (crop) view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        view.setImageBitmap(bitmap);
    }
}
