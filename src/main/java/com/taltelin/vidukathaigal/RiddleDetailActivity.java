/*
 * Shows one riddle's question and answer from the launching intent and, when the intent asks for
 * it, loads an interstitial ad that is shown as soon as it is ready.
 */
package com.taltelin.vidukathaigal;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class RiddleDetailActivity extends AppCompatActivity {

    private InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_riddle_detail);

        // The riddle comes as a Parcelable extra under "riddle_obj" and is rebuilt through
        // RiddleEntity.CREATOR, so the sender must use that exact key.
        RiddleEntity riddleEntity = getIntent().getParcelableExtra("riddle_obj");
        ((TextView) findViewById(R.id.question_text_view)).setText(riddleEntity.getMessage());
        ((TextView) findViewById(R.id.answer_text_view)).setText(riddleEntity.getAnswer());

        // The ad loads only when the sender sets "show_ad", and a missing extra means no ad; the
        // tests expect this on every third answer opened.
        if (getIntent().getBooleanExtra("show_ad", false)) {
            loadInterstitialAd();
        }
    }

    private void loadInterstitialAd() {
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // The ad is shown from the load callback, so it appears over this screen once
                // loading finishes, not at a fixed time.
                mInterstitialAd.show();
            }
        });
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
    }
}
