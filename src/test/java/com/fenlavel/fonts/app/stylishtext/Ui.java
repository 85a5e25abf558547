package com.fenlavel.fonts.app.stylishtext;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Looper;
import android.widget.TextView;

import com.fenlavel.fonts.app.stylishtext.premium.SubscriptionChecker;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * What the tests do as a user: wait for the screen, read a row, open its sheet, read the clipboard;
 * and the premium hour that nothing in the app sets.
 */
final class Ui {

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static RecyclerView.ViewHolder row(Activity activity, int listId, int position) {
        idle();
        return ((RecyclerView) activity.findViewById(listId)).findViewHolderForAdapterPosition(position);
    }

    static String text(RecyclerView.ViewHolder row) {
        return ((TextView) row.itemView.findViewById(R.id.descriptionTV)).getText().toString();
    }

    /** Taps the row and then the sheet's button (copyBtn or shareBtn); returns the sheet's text. */
    static String tapSheet(RecyclerView.ViewHolder row, int buttonId) {
        row.itemView.performClick();
        android.app.Dialog sheet = ShadowDialog.getLatestDialog();
        String shown = ((TextView) sheet.findViewById(R.id.text)).getText().toString();
        sheet.findViewById(buttonId).performClick();
        return shown;
    }

    static void premiumHour(Context context, boolean on, long endFromNowMillis) {
        String end = new SimpleDateFormat(SubscriptionChecker.dateFormatPattern, Locale.ENGLISH)
                .format(new Date(System.currentTimeMillis() + endFromNowMillis));
        context.getSharedPreferences("pref_key_name", Context.MODE_PRIVATE).edit()
                .putBoolean("pref_is_premium_hour", on).putString("pref_prem_hour_ending_time", end).commit();
    }

    static String clip(Context context) {
        ClipData clip = ((ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip();
        return clip == null ? null : clip.getItemAt(0).getText().toString();
    }
}
