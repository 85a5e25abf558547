/*
 * Robolectric tests of the plan purchase screen: a signed-out tap detours through LoginActivity,
 * the two plans show their prices, a queued purchase sets the matching premium flag, and each
 * result passed to g produces its own toast. The test method names fix the run order.
 */
package com.fenlavel.fonts.app.stylishtext;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.Button;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.c_2;
import com.android.billingclient.api.g_2;
import com.fenlavel.fonts.app.stylishtext.premium.PremiumChecker;
import com.google.firebase.auth.FirebaseAuth;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** The sign-in stand-in keeps its user for the run, so the signed-out test goes first. */
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class AdsActivityTest {

    @Test
    public void a_signedOutUnlockSignsInThroughLoginAndBack() {
        AdsActivity ads = Robolectric.buildActivity(AdsActivity.class).setup().get();
        // No user is set yet, so the first tap on the basic plan is expected to start
        // LoginActivity instead of a purchase.
        assertNull(FirebaseAuth.getInstance().e());
        ads.findViewById(R.id.basicBtn).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(ads).getNextStartedActivity().getComponent().getClassName());

        // LoginActivity is built separately, since Robolectric does not launch the started intent;
        // its sign-in tap must both finish it and leave e() non-null.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.signInBtn).performClick();
        assertTrue(login.isFinishing());
        assertNotNull(FirebaseAuth.getInstance().e());
        // Signed in now, the same tap starts no activity, and with no purchase queued it ends in
        // the canceled toast.
        ads.findViewById(R.id.basicBtn).performClick();
        assertNull(shadowOf(ads).getNextStartedActivity());
        assertEquals("Purchase Canceled", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void b_listsPlansBuysBasicPlanAndCloses() {
        FirebaseAuth.getInstance().signInAnonymously();
        AdsActivity ads = Robolectric.buildActivity(AdsActivity.class).setup().get();
        // Both labels have two spaces on each side of the bar.
        assertEquals("Unlock  |  $1.99", ((Button) ads.findViewById(R.id.basicBtn)).getText().toString());
        assertEquals("Unlock  |  $4.99", ((Button) ads.findViewById(R.id.premiumBtn)).getText().toString());
        // The purchase queued here comes back from the basic-plan tap, which sets only the premium
        // flag.
        c_2.setNextPurchase("prem_plan");
        ads.findViewById(R.id.basicBtn).performClick();
        assertEquals("Subscribed SuccessFully", ShadowToast.getTextOfLatestToast());
        assertTrue(PremiumChecker.isPremium(ads));
        assertFalse(PremiumChecker.isUltraPremium(ads));
        ads.findViewById(R.id.pointsBtn).performClick();
        assertEquals("Coming Soon", ShadowToast.getTextOfLatestToast());
        ads.findViewById(R.id.closeBtn).performClick();
        assertTrue(ads.isFinishing());
    }

    @Test
    public void c_purchaseResults() {
        FirebaseAuth.getInstance().signInAnonymously();
        AdsActivity ads = Robolectric.buildActivity(AdsActivity.class).setup().get();
        // The premium button's ultra_prem purchase sets the ultra flag only, so the two flags are
        // independent.
        c_2.setNextPurchase("ultra_prem");
        ads.findViewById(R.id.premiumBtn).performClick();
        assertTrue(PremiumChecker.isUltraPremium(ads));
        assertFalse(PremiumChecker.isPremium(ads));

        // These calls pass a g_2 of code and message straight to g: a purchase whose third
        // argument is 2 gives the pending toast, and 0 gives the unspecified toast without setting
        // premium.
        ads.g(new g_2(0, ""), List.of(new Purchase("prem_plan", "t", 2, false)));
        assertEquals("Purchase Pending", ShadowToast.getTextOfLatestToast());
        ads.g(new g_2(0, ""), List.of(new Purchase("prem_plan", "t", 0, false)));
        assertEquals("Purchase Unspecified", ShadowToast.getTextOfLatestToast());
        assertFalse(PremiumChecker.isPremium(ads));
        ads.g(new g_2(1, ""), null);
        assertEquals("Purchase Canceled", ShadowToast.getTextOfLatestToast());
        // Each failure toast is a prefix, then the message, then the code, as in g_2(5, "dev")
        // giving "Failed1: dev5"; code 7 gets the Failed_ prefix.
        ads.g(new g_2(5, "dev"), null);
        assertEquals("Failed1: dev5", ShadowToast.getTextOfLatestToast());
        ads.g(new g_2(3, "off"), null);
        assertEquals("Failed2: off3", ShadowToast.getTextOfLatestToast());
        ads.g(new g_2(6, "err"), null);
        assertEquals("Failed3: err6", ShadowToast.getTextOfLatestToast());
        ads.g(new g_2(7, "owned"), null);
        assertEquals("Failed_: owned7", ShadowToast.getTextOfLatestToast());
    }
}
