/*
 * Tests of the premium state read and written through PremiumChecker, SubscriptionChecker and the
 * "pref_key_name" preferences. Ultra premium and premium are separate flags, and either one counts
 * as subscribed. Premium hour needs both its flag and an end time still ahead. Points add up and
 * show a toast. The Facebook link depends on whether the Facebook app is installed and on its
 * version code.
 */
package com.fenlavel.fonts.app.stylishtext;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;

import com.fenlavel.fonts.app.stylishtext.premium.PremiumChecker;
import com.fenlavel.fonts.app.stylishtext.premium.SubscriptionChecker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PremiumStateTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Robolectric gives each test a fresh application with empty preferences, so every test starts
     * with no flags and no points.
     */
    private final SharedPreferences prefs = context.getSharedPreferences("pref_key_name", Context.MODE_PRIVATE);

    @Test
    public void flagsPremiumHourPointsAndFacebookLink() {
        PremiumChecker.setUltraPremium(context, true);
        assertTrue(PremiumChecker.isUltraPremium(context));
        // Setting ultra premium leaves the premium flag false; the two are stored apart.
        assertFalse(PremiumChecker.isPremium(context));
        assertTrue(SubscriptionChecker.isSubscribed(context));
        Ui.premiumHour(context, true, 3600_000);
        assertTrue(SubscriptionChecker.isPremiumHour(context));
        SubscriptionChecker.addPoints(context, 5);
        SubscriptionChecker.addPoints(context, 3);
        // The stored count starts at the default 0, so 5 then 3 gives 8.
        assertEquals(8, prefs.getInt("pref_current_points", 0));
        assertEquals("Points Added!", ShadowToast.getTextOfLatestToast());
        // With no Facebook app installed, the plain https page address is returned.
        assertEquals("https://www.facebook.com/examplestore", SubscriptionChecker.getFacebookLink(context));
    }

    @Test
    public void premiumHourIsOffWithoutFlagOrAfterItsEnd() {
        // With nothing stored, premium hour is off.
        assertFalse(SubscriptionChecker.isPremiumHour(context));
        Ui.premiumHour(context, false, 3600_000);
        assertFalse(SubscriptionChecker.isPremiumHour(context));
        // The flag is on, but the end time was two minutes ago, so premium hour is off.
        Ui.premiumHour(context, true, -120_000);
        assertFalse(SubscriptionChecker.isPremiumHour(context));
    }

    @Test
    public void subscribedByEitherPlanOnly() {
        // With neither flag set the user is not subscribed; premium alone is enough, as ultra
        // premium was in the first test.
        assertFalse(SubscriptionChecker.isSubscribed(context));
        PremiumChecker.setPremium(context, true);
        assertTrue(SubscriptionChecker.isSubscribed(context));
    }

    @Test
    public void facebookLinkFollowsInstalledAppVersion() {
        PackageInfo app = new PackageInfo();
        app.packageName = "com.facebook.katana";
        // Version code 3002850 gives the facewebmodal link, and one less (3002849) gives the page
        // link, so the switch lies exactly between them.
        app.versionCode = 3002850;
        shadowOf(context.getPackageManager()).installPackage(app);
        assertEquals("fb://facewebmodal/f?href=https://www.facebook.com/examplestore", SubscriptionChecker.getFacebookLink(context));
        app.versionCode = 3002849;
        // Installing the same package name again replaces the earlier entry, so only the new
        // version code counts.
        shadowOf(context.getPackageManager()).installPackage(app);
        assertEquals("fb://page/examplestore", SubscriptionChecker.getFacebookLink(context));
    }
}
