/*
 * Stores two separate boolean flags, premium and ultra premium, in the private "pref_key"
 * preferences file. Each method opens the file itself, so the methods can be called in any order
 * from any Context of the app. Either flag reads false until it is set.
 */
package com.fenlavel.fonts.app.stylishtext.premium;

import android.content.Context;
import android.content.SharedPreferences;

public class PremiumChecker {

    public static boolean isPremium(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences("pref_key",Context.MODE_PRIVATE);
        return sharedPreferences.getBoolean("pref_prem",false);
    }
    public static boolean isUltraPremium(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences("pref_key",Context.MODE_PRIVATE);
        return sharedPreferences.getBoolean("pref_ultra_prem",false);
    }

    /**
     * apply() writes to disk in the background, but the new value is visible to later reads in the
     * same process straight away.
     */
    public static void setPremium(Context context, boolean prem){
        SharedPreferences sharedPreferences = context.getSharedPreferences("pref_key",Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();

        editor.putBoolean("pref_prem", prem);
        editor.apply();
    }

    public static void setUltraPremium(Context context, boolean ultraPrem){
        SharedPreferences sharedPreferences = context.getSharedPreferences("pref_key",Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();

        editor.putBoolean("pref_ultra_prem", ultraPrem);
        editor.apply();
    }
}
