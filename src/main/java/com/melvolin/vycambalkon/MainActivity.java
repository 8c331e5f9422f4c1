/*
 * Shows a banner ad and two full-screen interstitials on one screen, and opens web pages in a
 * Custom Tab from two buttons. onCreate loads the banner, a startup interstitial that shows as
 * soon as it loads, and a second interstitial kept in interstitialAd for the buttons. Each button
 * goes through openWithInterstitial, which shows the kept ad at most once per two-minute window
 * and opens the link only after that ad closes or fails to show. Otherwise it opens the link at
 * once.
 */
package com.melvolin.vycambalkon;

import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.browser.customtabs.CustomTabsIntent;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class MainActivity extends AppCompatActivity {

    /**
     * Two minutes in milliseconds: 2 * 60 * 1000 = 120000, compared against differences of
     * elapsedRealtime.
     */
    private static final long INTERSTITIAL_INTERVAL = 2 * 60 * 1000;
    /**
     * Starts at 0, so the first ad can show only once elapsedRealtime, which counts milliseconds
     * since boot, is past 120000.
     */
    private long lastInterstitialTime = 0;
    /**
     * The ad waiting for a button click; null while loading, after a failed load, or once it has
     * been shown.
     */
    private InterstitialAd interstitialAd;
    private InterstitialAd startupInterstitial;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        MobileAds.initialize(this);
        AdView adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        loadStartupInterstitial();
        loadInterstitial();

        Button btnKesim = findViewById(R.id.btnKesim);
        Button btnWebapp = findViewById(R.id.btnWebapp);

        btnKesim.setOnClickListener(v -> openWithInterstitial("https://glassbalcony.example/kesim"));
        btnWebapp.setOnClickListener(v -> openWithInterstitial("https://glassbalcony.example/webapp"));
    }

    private void loadStartupInterstitial() {
        AdRequest adRequest = new AdRequest.Builder().build();

        InterstitialAd.load(this, "YOUR_AD_UNIT_ID", adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd ad) {
                startupInterstitial = ad;

                // Hemen göster!
                startupInterstitial.show(MainActivity.this);
            }
        });
    }

    private void openWithInterstitial(String url) {
        long now = SystemClock.elapsedRealtime();

        // Both checks must pass. Example: last show at 100000 and a click at 200000 give 100000,
        // which is not above 120000, so the link opens without an ad.
        if (interstitialAd != null && (now - lastInterstitialTime) > INTERSTITIAL_INTERVAL) {
            // Set when the show starts, so the interval counts from this show, not from when it is
            // dismissed.
            lastInterstitialTime = now;

            // The link opens only after the ad is dismissed or fails to show.
            interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    // Cleared because a shown interstitial is not shown again; a fresh one is
                    // requested before the link opens.
                    interstitialAd = null;
                    loadInterstitial();
                    openChrome(url);
                }

                @Override
                public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                    // Reuses the dismiss path so the user still reaches the link and a new ad is
                    // loaded.
                    onAdDismissedFullScreenContent();
                }
            });

            interstitialAd.show(MainActivity.this);
        } else {
            openChrome(url);
        }
    }

    private void loadInterstitial() {
        AdRequest adRequest = new AdRequest.Builder().build();

        InterstitialAd.load(this, "YOUR_AD_UNIT_ID", adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd ad) {
                interstitialAd = ad;
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                interstitialAd = null;
            }
        });
    }

    private void openChrome(String url) {
        CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder().build();
        customTabsIntent.launchUrl(MainActivity.this, Uri.parse(url));
    }
}
