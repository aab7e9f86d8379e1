/*
 * Initializes the Mobile Ads SDK, then starts HomeActivity and finishes itself so that Back does
 * not return to this screen.
 */
package com.taltelin.vidukathaigal;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.google.android.gms.ads.MobileAds;

/**
 * <p/>
 * Initializes ads and then launches HomeActivity.
 * </p>
 */

public class SplashActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No content view is set, so this activity shows nothing of its own before it hands off.
        initAd();

        Intent intent = new Intent(SplashActivity.this, HomeActivity.class);
        startActivity(intent);
        finish();
    }

    private void initAd() {
        // Initialize Ads
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
    }
}
