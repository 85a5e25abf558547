/*
 * Collects free-text feedback. Send requires exactly one of the Issue and Suggest boxes and
 * non-blank text, then writes a map holding the text under "name" beneath the "Issues Feedback" or
 * "Suggest Feedback" node. An interstitial ad shows on its first load unless the user is premium,
 * ultra-premium or subscribed, and reloads after each dismissal. A banner is added once for such
 * non-paying users. onDestroy cancels a pending reload and destroys both ads.
 */
package com.fenlavel.fonts.app.stylishtext;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.google.firebase.database.d_2;
import com.google.firebase.database.g_2;
import com.fenlavel.fonts.app.stylishtext.premium.PremiumChecker;
import com.fenlavel.fonts.app.stylishtext.premium.SubscriptionChecker;

import ui.toast.util.ToastUtil;

import java.util.HashMap;

public class Feedback extends AppCompatActivity {
    AdView bannerAdView;
    g_2 feedbackDatabase;
    EditText feedbackEdit;
    /**
     * Stays null until the first interstitial dismissal; onAdLoaded treats its presence as a sign
     * that the automatic first show has already happened.
     */
    Handler handler;
    CheckBox issueCheck;
    private InterstitialAd interstitialAd;
    ImageButton sendButton;
    CheckBox suggestCheck;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_feedback);
        this.sendButton = findViewById(R.id.send);
        this.feedbackEdit = findViewById(R.id.feedback_edit);
        this.suggestCheck = findViewById(R.id.suggest);
        this.issueCheck = findViewById(R.id.issue);
        this.feedbackDatabase = g_2.b();
        this.feedbackDatabase.f("Issues Feedback");
        this.feedbackDatabase.f("Suggest Feedback");
        this.sendButton.setOnClickListener(view -> onSendClicked(view));
        loadAds();
    }

    private void onSendClicked(View view) {
        // The text is trimmed, so whitespace-only input counts as empty. Two checked boxes are
        // rejected before anything else. Empty text sets an error on the field, focuses it and
        // shows a warning.
        String text = this.feedbackEdit.getText().toString().trim();
        if (this.issueCheck.isChecked() && this.suggestCheck.isChecked()) {
            ToastUtil.warning(this, "Only check one option", Toast.LENGTH_SHORT).show();
        } else if (this.issueCheck.isChecked() || this.suggestCheck.isChecked()) {
            if (this.issueCheck.isChecked()) {
                if (!TextUtils.isEmpty(text)) {
                    sendIssue(text);
                    return;
                }
                this.feedbackEdit.setError("Type something");
                this.feedbackEdit.requestFocus();
                ToastUtil.warning(this, "Type something", Toast.LENGTH_SHORT).show();
            } else if (this.suggestCheck.isChecked()) {
                if (!TextUtils.isEmpty(text)) {
                    sendSuggestion(text);
                    return;
                }
                this.feedbackEdit.setError("Type something");
                this.feedbackEdit.requestFocus();
                ToastUtil.warning(this, "Type something", Toast.LENGTH_SHORT).show();
            }
        } else {
            ToastUtil.warning(this, "Check any option above (Issue or Suggest)", Toast.LENGTH_SHORT).show();
        }
    }

    // Ads are skipped for premium or subscribed users; the interstitial shows on its first load and, once dismissed,
    // reloads after 3 s to wait for the back press.
    private void loadAds() {
        // Every call replaces the interstitial, destroying the old one first, including the reload
        // scheduled after a dismissal.
        if (this.interstitialAd != null) {
            this.interstitialAd.destroy();
        }
        this.interstitialAd = new InterstitialAd(this, getString(R.string.fb_inters_id));
        AbstractAdListener adListener = new AbstractAdListener() {

            @Override
            public void onAdLoaded(Ad ad) {
                super.onAdLoaded(ad);
                // Once handler is set, a reloaded ad is only kept for onBackPressed. The
                // paid-status checks are made at load time.
                if (Feedback.this.handler == null && !PremiumChecker.isPremium(Feedback.this) && !PremiumChecker.isUltraPremium(Feedback.this) && !SubscriptionChecker.isSubscribed(Feedback.this)) {
                    Feedback.this.interstitialAd.show();
                }
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                super.onInterstitialDismissed(ad);
                Feedback.this.handler = new Handler(Looper.getMainLooper());
                Feedback.this.handler.postDelayed(Feedback.this::loadAds, 3000L);
            }
        };
        this.interstitialAd.loadAd(this.interstitialAd.buildLoadAdConfig().withAdListener(adListener).build());
        // A non-null bannerAdView stops later reloads from adding a second banner to
        // bannerContainer.
        if (this.bannerAdView == null && !PremiumChecker.isPremium(this) && !PremiumChecker.isUltraPremium(this) && !SubscriptionChecker.isSubscribed(this)) {
            ((LinearLayout) findViewById(R.id.bannerContainer)).addView(this.bannerAdView = new AdView(this, getString(R.string.fb_banner_id), AdSize.BANNER_HEIGHT_50));
            this.bannerAdView.loadAd(this.bannerAdView.buildLoadAdConfig().build());
        }
    }

    private void sendIssue(String message) {
        // Builds its own reference from g_2.b().e() rather than using feedbackDatabase. The
        // success toast shows right after the write call, without waiting for any result.
        d_2 root = g_2.b().e();
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("name", message);
        root.b("Issues Feedback").e().f(hashMap);
        ToastUtil.success(this, "Thank you for submitting your feedback", Toast.LENGTH_SHORT).show();
    }

    private void sendSuggestion(String message) {
        // Same as sendIssue, but writes beneath the "Suggest Feedback" node.
        d_2 root = g_2.b().e();
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("name", message);
        root.b("Suggest Feedback").e().f(hashMap);
        ToastUtil.success(this, "Thank you for submitting your feedback", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onBackPressed() {
        // This path has no paid-status check: any loaded interstitial is shown, and the activity
        // then finishes straight away.
        if (this.interstitialAd.isAdLoaded()) {
            this.interstitialAd.show();
        }
        super.onBackPressed();
        overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
    }

    @Override
    protected void onDestroy() {
        // Removing callbacks keeps a pending 3 s loadAds from running after the activity is gone.
        if (this.handler != null) {
            this.handler.removeCallbacksAndMessages(null);
        }
        if (this.interstitialAd != null) {
            this.interstitialAd.destroy();
        }
        if (this.bannerAdView != null) {
            this.bannerAdView.destroy();
        }
        super.onDestroy();
    }
}
