/*
 * Robolectric tests of WebviewAcitivity. The activity loads the privacy policy URL with the
 * refresh spinner on until page progress reaches 100. It shows one banner in R.id.bannerContainer
 * only when neither premium nor premium hour is on. The third test follows the interstitial's
 * closeShowing() and isAdLoaded() over three seconds of main-looper time, first on a running
 * screen and then on a destroyed one.
 */
package com.fenlavel.fonts.app.stylishtext;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.ads.InterstitialAd;
import com.fenlavel.fonts.app.stylishtext.premium.PremiumChecker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class WebviewAcitivityTest {

    /**
     * A new activity is built on each call, so each banner reflects the premium state at that
     * moment.
     */
    private static LinearLayout banner() {
        return Robolectric.buildActivity(WebviewAcitivity.class).setup().get().findViewById(R.id.bannerContainer);
    }

    @Test
    public void loadsPolicyWithSpinnerOnUntilLoaded() {
        WebviewAcitivity activity = Robolectric.buildActivity(WebviewAcitivity.class).setup().get();
        // Runs queued main-looper work so the page load has been started before the URL and
        // spinner are checked.
        Ui.idle();
        WebView web = activity.findViewById(R.id.webView1);
        SwipeRefreshLayout refresh = activity.findViewById(R.id.swipeRefreshLayout);
        assertEquals("https://app-site.example/apps/stylishtext/privacypolicy", shadowOf(web).getLastLoadedUrl());
        assertTrue(refresh.isRefreshing());
        // Robolectric's WebView loads nothing, so the test reports 100% progress through the
        // chrome client the activity set, and the spinner must then stop.
        shadowOf(web).getWebChromeClient().onProgressChanged(web, 100);
        assertFalse(refresh.isRefreshing());
    }

    @Test
    public void bannerShownToFreeUsersAndLeftOutInPremiumOrPremiumHour() {
        LinearLayout free = banner();
        assertEquals(View.VISIBLE, free.getVisibility());
        // Free users get exactly one banner view added to the container.
        assertEquals(1, free.getChildCount());
        Context app = RuntimeEnvironment.getApplication();
        PremiumChecker.setPremium(app, true);
        assertEquals(View.GONE, banner().getVisibility());
        // Premium is turned off again so that only premium hour can be what hides the banner
        // below.
        PremiumChecker.setPremium(app, false);
        Ui.premiumHour(app, true, 3600_000);
        assertEquals(View.GONE, banner().getVisibility());
    }

    @Test
    public void dismissedInterstitialReloadsWithoutShowingOrAnotherBannerAndStopsWithTheScreen() {
        ActivityController<WebviewAcitivity> screen = Robolectric.buildActivity(WebviewAcitivity.class).setup();
        assertTrue(InterstitialAd.closeShowing());
        // Advances the main looper's clock by three seconds and runs every task due in that time.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertFalse(InterstitialAd.closeShowing());
        // After that wait the container still holds only one child, so no second banner was added.
        assertEquals(1, ((LinearLayout) screen.get().findViewById(R.id.bannerContainer)).getChildCount());

        screen = Robolectric.buildActivity(WebviewAcitivity.class).setup();
        // Reads the private interstitialAd field of this second activity, so it can still be
        // checked after the screen is gone.
        InterstitialAd ad = ReflectionHelpers.getField(screen.get(), "interstitialAd");
        assertTrue(InterstitialAd.closeShowing());
        // The controller must be driven through pause, stop and destroy in that order, as the real
        // lifecycle would.
        screen.pause().stop().destroy();
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        // After the same three-second wait as above, this destroyed screen's ad is not loaded.
        assertFalse(ad.isAdLoaded());
    }
}
