/*
 * Robolectric tests of MainActivity's buttons. The activity starts with FirstFragment in
 * R.id.container, and the numbers, decorations and fonts buttons swap the fragment shown there.
 * The premium, feedback and privacy buttons each start another activity, which the test reads back
 * from the shadow's record of started intents.
 */
package com.fenlavel.fonts.app.stylishtext;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.fenlavel.fonts.app.stylishtext.emoticon.FirstFragment;
import com.fenlavel.fonts.app.stylishtext.emoticon.SecondFragment;
import com.fenlavel.fonts.app.stylishtext.emoticon.ThirdFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startsOnFontListAndOpensEveryList() {
        // setup() runs create, start and resume, so the first fragment must already be in the
        // container when it returns.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.container) instanceof FirstFragment);

        activity.findViewById(R.id.numbersBtn).performClick();
        // Runs the main-looper tasks the click queued, so any fragment transaction it posted has
        // been applied before findFragmentById is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.container) instanceof SecondFragment);
        activity.findViewById(R.id.decorationsBtn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.container) instanceof ThirdFragment);
        // Returning to fonts after the other two lists shows that FirstFragment can be put back,
        // not only shown at start.
        activity.findViewById(R.id.fontsBtn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.container) instanceof FirstFragment);
    }

    @Test
    public void opensPremiumFeedbackAndPrivacyScreens() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // getNextStartedActivity removes the intent it returns, so each assertion reads only the
        // activity started by the click just before it.
        activity.findViewById(R.id.adsBtn).performClick();
        assertEquals(AdsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.findViewById(R.id.feedbackBtn).performClick();
        assertEquals(Feedback.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.findViewById(R.id.privacyBtn).performClick();
        assertEquals(WebviewAcitivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
