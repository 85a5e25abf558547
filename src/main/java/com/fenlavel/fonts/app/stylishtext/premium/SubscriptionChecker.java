/*
 * Static helpers for time checks, a social link, a premium-hour flag, subscription status and a
 * points balance. Times use one shared pattern and are compared at minute precision. The
 * premium-hour and points methods use the "pref_key_name" preferences file, which is separate from
 * the "pref_key" file that PremiumChecker reads. isSubscribed only combines PremiumChecker's two
 * flags.
 */
package com.fenlavel.fonts.app.stylishtext.premium;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.widget.Toast;

import ui.toast.util.ToastUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class SubscriptionChecker {

    /**
     * Formats the current time and parses it back, which drops seconds and milliseconds, so
     * comparisons with parsed times work to the minute. Returns null if the parse fails. The
     * context argument is not read.
     */
    public static Date currentDate(Context context) {
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat(dateFormatPattern, Locale.ENGLISH);
        String localTime = sdf.format(calendar.getTime());
        Date date = null;
        try {
            date = sdf.parse(localTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    public static String facebookUrl = "https://www.facebook.com/examplestore";
    public static String facebookPageName = "examplestore";
    /**
     * Uses a 12-hour hour field together with the AM/PM marker; the English locale keeps that
     * marker parseable whatever the device language.
     */
    public static String dateFormatPattern = "dd/MM/yyyy hh:mm a";



    /**
     * If the Facebook app is installed, versions at or above the checked version code get a
     * facewebmodal link that wraps the page URL, and lower versions get a page link built from the
     * page name. If the package is missing, the plain web URL is returned.
     */
    public static String getFacebookLink(Context context) {
        PackageManager packageManager = context.getPackageManager();
        try {
            int versionCode = packageManager.getPackageInfo("com.facebook.katana", 0).versionCode;
            if (versionCode >= 3002850) { //newer versions of fb app
                return "fb://facewebmodal/f?href=" + facebookUrl;
            } else { //older versions of fb app
                return "fb://page/" + facebookPageName;
            }
        } catch (PackageManager.NameNotFoundException e) {
            return facebookUrl; //normal web url
        }
    }


    /**
     * Returns true only when the stored flag is true and the current minute is still before the
     * stored end time. Otherwise it writes the flag back and returns false.
     */
    public static boolean isPremiumHour(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences("pref_key_name",Context.MODE_PRIVATE);
        boolean isPremiumHour = sharedPreferences.getBoolean("pref_is_premium_hour", false);
        String startDate = sharedPreferences.getString("pref_prem_hour_starting_time", "24/11/2020 02:25 AM");
        String endingDate = sharedPreferences.getString("pref_prem_hour_ending_time", "24/11/2020 01:25 AM");
        Date currentDate = currentDate(context);
        Date endingDateTime = parseDate(context, endingDate);
        if(currentDate.before(endingDateTime)){
            if(isPremiumHour){
                return true;
            }
        }
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean("pref_is_premium_hour", isPremiumHour);
        editor.apply();
        return false;
    }


    /**
     * True when a subscription plan was bought: AdsActivity records "prem_plan" as premium and
     * "ultra_prem" as ultra premium.
     */
    public static boolean isSubscribed(Context context) {
        return PremiumChecker.isPremium(context) || PremiumChecker.isUltraPremium(context);
    }

    /**
     * Returns null instead of throwing when the string does not match dateFormatPattern.
     */
    public static Date parseDate(Context context, String date) {
        SimpleDateFormat sdf = new SimpleDateFormat(dateFormatPattern, Locale.ENGLISH);
        Date parse = null;
        try {
            parse = sdf.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return parse;
    }

    /**
     * Reads the stored total (0 if none), adds points and stores the sum, so 40 stored plus 10
     * becomes 50, and a negative argument lowers it. A success toast follows every call.
     */
    public static void addPoints(Context context, int points) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("pref_key_name",Context.MODE_PRIVATE);
        int currentPoints = sharedPreferences.getInt("pref_current_points", 0);
        int totalPoints = currentPoints + points;
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt("pref_current_points", totalPoints);
        editor.apply();
       ToastUtil.success(context, "Points Added!", Toast.LENGTH_SHORT, true).show();
    }
}
