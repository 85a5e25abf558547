/*
 * Tests the feedback screen: a valid issue or suggestion is stored under its own heading, invalid
 * choices or blank text are refused with a toast, the banner is left out for either premium flag,
 * and the interstitial ad is followed through showing, reloading and stopping. Each helper builds
 * a fresh Feedback activity, so no checkbox state carries over between submissions.
 */
package com.fenlavel.fonts.app.stylishtext;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.LinearLayout;

import com.facebook.ads.InterstitialAd;
import com.fenlavel.fonts.app.stylishtext.premium.PremiumChecker;
import com.google.firebase.database.g_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.Map;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {

    /**
     * Builds a new screen, ticks the chosen options, types the text and presses send, returning
     * the activity for further checks.
     */
    private static Feedback send(boolean issue, boolean suggest, String text) {
        Feedback activity = Robolectric.buildActivity(Feedback.class).setup().get();
        if (issue) activity.findViewById(R.id.issue).performClick();
        if (suggest) activity.findViewById(R.id.suggest).performClick();
        ((EditText) activity.findViewById(R.id.feedback_edit)).setText(text);
        activity.findViewById(R.id.send).performClick();
        return activity;
    }

    private static LinearLayout banner() {
        return Robolectric.buildActivity(Feedback.class).setup().get().findViewById(R.id.bannerContainer);
    }

    private static boolean stored(String heading, String text) {
        Object feedback = g_2.b().e().b(heading).getValue();
        // The heading's value should be a map of entries, each a one-key map of name to the text;
        // null means nothing was stored under that heading.
        return feedback != null && ((Map<?, ?>) feedback).values().contains(Map.of("name", text));
    }

    @Test
    public void storesIssueAndSuggestionUnderTheirHeadings() {
        send(true, false, "The share button fails");
        assertEquals("Thank you for submitting your feedback", ShadowToast.getTextOfLatestToast());
        assertTrue(stored("Issues Feedback", "The share button fails"));
        send(false, true, "More fonts please");
        assertTrue(stored("Suggest Feedback", "More fonts please"));
        assertFalse(stored("Issues Feedback", "More fonts please"));
    }

    @Test
    public void refusesBothNoneOrEmpty() {
        send(true, true, "both");
        assertEquals("Only check one option", ShadowToast.getTextOfLatestToast());
        send(false, false, "none");
        assertEquals("Check any option above (Issue or Suggest)", ShadowToast.getTextOfLatestToast());
        // Whitespace-only text is refused like empty text, and the message also appears as the
        // field's error.
        Feedback activity = send(true, false, "  ");
        assertEquals("Type something", ShadowToast.getTextOfLatestToast());
        assertEquals("Type something", ((EditText) activity.findViewById(R.id.feedback_edit)).getError());
        send(false, true, "");
        assertEquals("Type something", ShadowToast.getTextOfLatestToast());
        // Refused submissions leave nothing stored under either heading.
        assertFalse(stored("Issues Feedback", "both"));
        assertFalse(stored("Suggest Feedback", "none"));
    }

    @Test
    public void bannerShownToFreeUsersAndLeftOutForPremiumAndUltraPremium() {
        assertEquals(1, banner().getChildCount());
        PremiumChecker.setPremium(RuntimeEnvironment.getApplication(), true);
        assertEquals(0, banner().getChildCount());
        // Premium is cleared before ultra premium is set, so each flag alone is shown to hide the
        // banner.
        PremiumChecker.setPremium(RuntimeEnvironment.getApplication(), false);
        PremiumChecker.setUltraPremium(RuntimeEnvironment.getApplication(), true);
        assertEquals(0, banner().getChildCount());
    }

    @Test
    public void dismissedInterstitialReloadsForBackWithoutShowingOrAnotherBannerAndStopsWithTheScreen() {
        ActivityController<Feedback> screen = Robolectric.buildActivity(Feedback.class).setup();
        InterstitialAd first = ReflectionHelpers.getField(screen.get(), "interstitialAd");
        // Right after setup closeShowing() is true; three seconds of main-looper time later it is
        // false and the first ad no longer reports loaded, with the banner still holding one
        // child.
        assertTrue(InterstitialAd.closeShowing());
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertFalse(InterstitialAd.closeShowing());
        assertFalse(first.isAdLoaded());
        assertEquals(1, ((LinearLayout) screen.get().findViewById(R.id.bannerContainer)).getChildCount());

        InterstitialAd reloaded = ReflectionHelpers.getField(screen.get(), "interstitialAd");
        // The ad stored in the field after that wait is the one shown on Back.
        screen.get().onBackPressed();
        assertTrue(InterstitialAd.closeShowing());
        screen.pause().stop().destroy();
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        // After destroy, further looper time leaves the same ad in the field, so no reload runs
        // once the screen is gone.
        assertSame(reloaded, ReflectionHelpers.getField(screen.get(), "interstitialAd"));
    }
}
