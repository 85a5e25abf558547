/*
 * Shows a fixed web page in a WebView inside a pull-to-refresh layout, with an interstitial and a
 * banner ad alongside it. onCreate binds the views, posts the first load so it runs after layout,
 * routes later pulls to the same load, and then calls loadAds. The spinner follows page progress
 * and stays on until progress reaches 100. The handler field stays null until the first
 * interstitial dismissal, which both stops later loads from showing the ad and lets onDestroy
 * cancel a pending reload.
 */
package com.fenlavel.fonts.app.stylishtext;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.fenlavel.fonts.app.stylishtext.premium.PremiumChecker;
import com.fenlavel.fonts.app.stylishtext.premium.SubscriptionChecker;

public class WebviewAcitivity extends AppCompatActivity {

    WebView webView; SwipeRefreshLayout swipeRefreshLayout;
    /**
     * interstitialAd is set in loadAds during onCreate, so onDestroy destroys it without a null
     * check; bannerAd stays null while a premium check holds.
     */
    InterstitialAd interstitialAd; AdView bannerAd; Handler handler;


    /**
     * The spinner is turned on by hand for the first load; for a pull, the layout already shows it
     * before onRefresh runs.
     */
    private void startRefresh() {
        swipeRefreshLayout.setRefreshing(true);
        loadPrivacyPolicy();
    }


    private void onRefresh() {
        loadPrivacyPolicy();
    }


    private void loadAds() {
        // Each call makes a new interstitial and replaces the field. After a dismissal only the
        // interstitial reloads.
        interstitialAd = new InterstitialAd(this, getString(R.string.fb_inters_id));

        AbstractAdListener interstitialAdListener = new AbstractAdListener() {
            private void reloadInterstitial() {
                // Reuses the same listener, so each later dismissal schedules another reload.
                interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(this).build());
            }
            @Override
            public void onAdLoaded(Ad ad) {
                super.onAdLoaded(ad);
                // Only the first load shows as soon as it loads; the one reloaded after a dismissal
                // does not, so ads do not cycle.
                if (handler == null && !PremiumChecker.isPremium(WebviewAcitivity.this) && !SubscriptionChecker.isPremiumHour(WebviewAcitivity.this) && !SubscriptionChecker.isSubscribed(WebviewAcitivity.this)) {
                    interstitialAd.show();
                }
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                super.onInterstitialDismissed(ad);
                //delay loading new interstitial for 3 seconds
                handler = new Handler(Looper.getMainLooper());
                handler.postDelayed(this::reloadInterstitial, 3000);
            }
        };

        interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(interstitialAdListener).build());
        LinearLayout bannerContainer = findViewById(R.id.bannerContainer);
        // The banner is shown and loaded only when neither premium check holds; otherwise GONE
        // takes the container out of the layout.
        if (!PremiumChecker.isPremium(this) && !SubscriptionChecker.isPremiumHour(WebviewAcitivity.this)) {
            bannerContainer.setVisibility(View.VISIBLE);
            bannerAd = new AdView(this, getString(R.string.fb_banner_id), AdSize.BANNER_HEIGHT_50);
            bannerContainer.addView(bannerAd);
            bannerAd.loadAd(bannerAd.buildLoadAdConfig().build());
        } else {
            bannerContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Clients and settings are reapplied on every refresh before the same address is loaded again.
     */
    public void loadPrivacyPolicy(){
        webView.setWebViewClient(new SameViewWebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            public void onProgressChanged(WebView view, int progress) {

                swipeRefreshLayout.setRefreshing(progress != 100);
            }
        });
        webView.getSettings().setLoadsImagesAutomatically(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
        webView.loadUrl("https://app-site.example/apps/stylishtext/privacypolicy");
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs after the default back handling finishes the activity, so the exit uses these slide
        // animations.
        overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
    }

    @Override
    protected void onDestroy() {
        // Clears the pending delayed reload so it cannot run after the ads are destroyed.
        if (handler != null) handler.removeCallbacksAndMessages(null);
        interstitialAd.destroy();
        if (bannerAd != null) bannerAd.destroy();
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
        swipeRefreshLayout = findViewById(R.id.swipeRefreshLayout);
        webView = findViewById(R.id.webView1);
        swipeRefreshLayout.post(() -> startRefresh());
        swipeRefreshLayout.setOnRefreshListener(() -> onRefresh());
        loadAds();

    }


    // Keeps every navigation inside this WebView
    private static class SameViewWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String url) {
            // Returning true marks the navigation as handled after loading it here, so no other
            // app is opened for the link.
            webView.loadUrl(url);
            return true;
        }
    }

}
