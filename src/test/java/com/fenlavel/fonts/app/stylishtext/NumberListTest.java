/*
 * Robolectric tests of the numbers list opened from MainActivity, using Ui to idle the looper,
 * read rows, tap a row's sheet and read the clipboard. One test checks that the four digit styles
 * show their full digit sets when the box is empty and restyle only the digits of typed text. The
 * other checks that a locked row copies nothing until premium hour is on.
 */
package com.fenlavel.fonts.app.stylishtext;

import static com.fenlavel.fonts.app.stylishtext.Ui.clip;
import static com.fenlavel.fonts.app.stylishtext.Ui.row;
import static com.fenlavel.fonts.app.stylishtext.Ui.tapSheet;
import static com.fenlavel.fonts.app.stylishtext.Ui.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.fenlavel.fonts.app.stylishtext.model.FontItem;
import com.fenlavel.fonts.app.stylishtext.premium.PremiumChecker;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class NumberListTest {
    private MainActivity activity;

    @Before
    public void start() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Every test starts on the numbers list, with the click's queued work already run.
        activity.findViewById(R.id.numbersBtn).performClick();
        Ui.idle();
    }

    @Test
    public void showsDigitsInFourStylesAndDefaultWhenEmpty() {
        EditText box = activity.findViewById(R.id.edit_text_FF);
        // Typing and then clearing checks that an emptied box brings back the default digits, not
        // the last entry.
        box.setText("12");
        box.setText("");
        assertEquals("①②③④⑤⑥⑦⑧⑨⓪", text(row(activity, R.id.recycle_view_FF, 0)));
        assertEquals("⓵⓶⓷⓸⓹⓺⓻⓼⓽⓪", text(row(activity, R.id.recycle_view_FF, 1)));
        assertEquals("❶❷❸❹❺❻❼❽❾⓿", text(row(activity, R.id.recycle_view_FF, 2)));
        assertEquals("🕐🕑🕒🕓🕔🕕🕖🕗🕘🕛", text(row(activity, R.id.recycle_view_FF, 3)));
        // The Java literal is the four characters $, 1, backslash and 2; row 3 maps 1 to 🕐 and 2
        // to 🕑 and keeps the other two characters, giving "$🕐\🕑".
        box.setText("$1\\2");
        assertEquals("$🕐\\🕑", text(row(activity, R.id.recycle_view_FF, 3)));
    }

    @Test
    public void lockedRowIsRefusedUnlessPremiumHourIsOn() {
        RecyclerView list = activity.findViewById(R.id.recycle_view_FF);
        // The assertions below show that an item built with true as its third argument is refused
        // without premium hour.
        ArrayList<FontItem> items = new ArrayList<>(List.of(new FontItem("12", "①", true)));
        list.setAdapter(new NumberAdapter(items, activity, false));
        // Even with the premium flag set, this row is refused, so that flag alone does not unlock
        // it.
        PremiumChecker.setPremium(activity, true);
        tapSheet(row(activity, R.id.recycle_view_FF, 0), R.id.copyBtn);
        assertEquals("Unlock Premium to Access", ShadowToast.getTextOfLatestToast());
        assertNull(clip(activity));

        // The premium hour flag is on, with an end time one hour (3,600,000 ms) from now.
        Ui.premiumHour(activity, true, 3600_000);
        tapSheet(row(activity, R.id.recycle_view_FF, 0), R.id.copyBtn);
        // Once premium hour is on, the same tap copies the item's "12" in the circled style.
        assertEquals("①②", clip(activity));
    }
}
