/*
 * Shows a grid filled by WallpaperAdapter, and what a tap does depends on the "name" extra. For
 * "Wall Papers", a tap opens FullScreenImage at the tapped position, going through interstitialAd
 * when one is held. For "Puzzle", a tap opens ActorPuzzle directly. nextIntent is shared state:
 * the click handler sets it before handing off to the ad, and the ad listener's b and c start it.
 * loadInterstitial runs in onCreate and again in onResume whenever no ad is held.
 */
package com.albelio.puzzle.movies.aliabhatt;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.l;
import com.google.android.gms.ads.m;

public class WallpaperGridMenu extends androidx.appcompat.app.AppCompatActivity {

    com.google.android.gms.ads.f adRequest;
    private com.google.android.gms.ads.e0.a_2 interstitialAd;
    /**
     * Set in the click handler and read later by the ad listener, so it must be assigned before
     * that listener can fire.
     */
    Intent nextIntent;
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
    /**
     * Same loading pattern as the quiz screen, except that the listener's b and c clear the
     * reference and start nextIntent instead of finishing; e does nothing.
     */
    public void loadInterstitial() {
        com.google.android.gms.ads.e0.a_2.b(
                WallpaperGridMenu.this,
                getString(R.string.adunitid),
                adRequest,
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
                                startActivity(nextIntent);
                            }
                            @Override
                            public void c(com.google.android.gms.ads.a_2 adError) {
                                // On failure the reference is cleared and the activity starts
                                // as if the ad had been dismissed.
                                interstitialAd = null;
                                startActivity(nextIntent);
                            }
                            @Override
                            public void e() {

                            }

                        });

                    }
                });
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wallpaper_gridmenu);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        setTitle(R.string.wallpapertitle);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        MobileAds.a(this, new com.google.android.gms.ads.d0.c_2() {
            @Override
            public void a(com.google.android.gms.ads.d0.b_2 initializationStatus) {
            }
        });
        adRequest = new com.google.android.gms.ads.f.a_2().c();
        loadInterstitial();
        // The "name" extra must be present, since getStringExtra returns null when it is absent
        // and equals on null throws.
        final String  category = getIntent().getStringExtra("name");
        if (category.equals("Wall Papers")) {
            setTitle(R.string.wallpapertitle);
        } else {
            // Any other category gets the puzzle title, but taps act only for "Wall Papers" or
            // "Puzzle".
            setTitle(R.string.puzzletitle);
        }

        GridView gv = findViewById(R.id.grid);
        WallpaperAdapter ca = new WallpaperAdapter(this);
        gv.setAdapter(ca);
        ca.loadItems();
        gv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v,int index, long id) {
                if (category.equals("Wall Papers")) {
                    nextIntent = new Intent(WallpaperGridMenu.this, FullScreenImage.class);
                    nextIntent.putExtra("position", index);
                    // With an ad held, FullScreenImage is started from the ad listener; otherwise
                    // it starts at once.
                    if (interstitialAd != null) {
                        interstitialAd.e(WallpaperGridMenu.this);
                    } else {

                        startActivity(nextIntent);
                    }
                } else {
                    if (category.equals("Puzzle")) {
                        Intent intent2 = new Intent(WallpaperGridMenu.this, ActorPuzzle.class);
                        intent2.putExtra("position", index);
                        startActivity(intent2);
                    }
                }
            }
        });


    }

    @Override
    public void onResume() {
        // Reloading after the reference was cleared lets later taps go through an ad again.
        if (interstitialAd == null) {
            loadInterstitial();
        }
        super.onResume();

    }

}
