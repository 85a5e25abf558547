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

import com.fenlavel.fonts.app.stylishtext.premium.PremiumChecker;
import com.fenlavel.fonts.app.stylishtext.premium.SubscriptionChecker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class WebviewAcitivityTest {

    private static LinearLayout banner() {
        return Robolectric.buildActivity(WebviewAcitivity.class).setup().get().findViewById(R.id.bannerContainer);
    }

    @Test
    public void loadsPolicyWithSpinnerOnUntilLoaded() {
        WebviewAcitivity activity = Robolectric.buildActivity(WebviewAcitivity.class).setup().get();
        Ui.idle();
        WebView web = activity.findViewById(R.id.webView1);
        SwipeRefreshLayout refresh = activity.findViewById(R.id.swipeRefreshLayout);
        assertEquals("https://app-site.example/apps/stylishtext/privacypolicy", shadowOf(web).getLastLoadedUrl());
        assertTrue(refresh.isRefreshing());
        shadowOf(web).getWebChromeClient().onProgressChanged(web, 100);
        assertFalse(refresh.isRefreshing());
    }

    @Test
    public void bannerShownToFreeUsersAndLeftOutInPremiumOrPremiumHour() {
        assertEquals(View.VISIBLE, banner().getVisibility());
        assertEquals(1, banner().getChildCount());
        Context app = RuntimeEnvironment.getApplication();
        PremiumChecker.setPremium(app, true);
        assertEquals(View.GONE, banner().getVisibility());
        PremiumChecker.setPremium(app, false);
        String inAnHour = new SimpleDateFormat(SubscriptionChecker.dateFormatPattern, Locale.ENGLISH)
                .format(new Date(System.currentTimeMillis() + 3600_000));
        app.getSharedPreferences("pref_key_name", Context.MODE_PRIVATE).edit()
                .putBoolean("pref_is_premium_hour", true).putString("pref_prem_hour_ending_time", inAnHour).commit();
        assertEquals(View.GONE, banner().getVisibility());
    }
}
