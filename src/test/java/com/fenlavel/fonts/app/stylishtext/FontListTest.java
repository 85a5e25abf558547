/*
 * Tests the font list in MainActivity: each test starts with abc typed and checks row styles,
 * rebinding, the case panel, copy and share from the bottom sheet, and locking by item, by adapter
 * and by premium. Some tests swap in a FontAdapter over their own items to reach a given position
 * or lock.
 */
package com.fenlavel.fonts.app.stylishtext;

import static com.fenlavel.fonts.app.stylishtext.Ui.clip;
import static com.fenlavel.fonts.app.stylishtext.Ui.row;
import static com.fenlavel.fonts.app.stylishtext.Ui.tapSheet;
import static com.fenlavel.fonts.app.stylishtext.Ui.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.fenlavel.fonts.app.stylishtext.adapter.FontAdapter;
import com.fenlavel.fonts.app.stylishtext.model.FontItem;
import com.fenlavel.fonts.app.stylishtext.premium.PremiumChecker;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/**
 * A 1600dp screen height gives the list room to lay out more rows at once.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class FontListTest {
    private MainActivity activity;

    @Before
    public void start() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.edit_text_FF)).setText("abc");
    }

    private String fontRow(int position) {
        return text(row(activity, R.id.recycle_view_FF, position));
    }

    @Test
    public void showsTypedTextIn21StylesAndDefaultWhenEmpty() {
        // Row 0 circles each letter, while row 4 turns each letter into a two-char surrogate pair,
        // six chars for abc.
        assertEquals(21, ((RecyclerView) activity.findViewById(R.id.recycle_view_FF)).getAdapter().getItemCount());
        assertEquals("ⓐⓑⓒ", fontRow(0));
        assertEquals("\uD835\uDD86\uD835\uDD87\uD835\uDD88", fontRow(4));
        ((EditText) activity.findViewById(R.id.edit_text_FF)).setText("");
        // With the input cleared, the rows fall back to the phrase Stylish Text.
        assertEquals("Ⓢⓣⓨⓛⓘⓢⓗ Ⓣⓔⓧⓣ", fontRow(0));
    }

    @Test
    public void reboundRowKeepsItsStyleAndFlagRowSpacesLetters() {
        ((EditText) activity.findViewById(R.id.edit_text_FF)).setText("bdnu");
        String upsideDown = fontRow(16);
        RecyclerView list = activity.findViewById(R.id.recycle_view_FF);
        // Rebinding row 16 must not style its already styled text a second time.
        list.getAdapter().notifyItemChanged(16);
        assertEquals(upsideDown, fontRow(16));

        ArrayList<FontItem> items = new ArrayList<>();
        // Twenty-two items make position 21 the last row, the one checked below.
        for (int i = 0; i < 22; i++) items.add(new FontItem("ab", "①", false));
        list.setAdapter(new FontAdapter(items, activity, false, new ArrayList<>(List.of(999))));
        list.scrollToPosition(21);
        // Each letter's two-char pair has a space on both sides.
        assertEquals(" \uD83C\uDDE6 \uD83C\uDDE7 ", fontRow(21));
    }

    @Test
    public void moreButtonTogglesCasePanelAndCaseChangesFirstRow() {
        View panel = activity.findViewById(R.id.choiceLayout);
        activity.findViewById(R.id.moreBtn).performClick();
        // moreBtn toggles the case panel between VISIBLE and GONE, and the capital and small
        // buttons switch row 0 between upper- and lower-case circled letters.
        assertEquals(View.VISIBLE, panel.getVisibility());
        activity.findViewById(R.id.capital).performClick();
        assertEquals("ⒶⒷⒸ", fontRow(0));
        activity.findViewById(R.id.small).performClick();
        assertEquals("ⓐⓑⓒ", fontRow(0));
        activity.findViewById(R.id.moreBtn).performClick();
        assertEquals(View.GONE, panel.getVisibility());
    }

    @Test
    public void copyPutsRowTextOnClipboardAndSheetShowsNativeAd() {
        RecyclerView.ViewHolder first = row(activity, R.id.recycle_view_FF, 0);
        assertEquals("ⓐⓑⓒ", tapSheet(first, R.id.copyBtn));
        assertEquals("ⓐⓑⓒ", clip(activity));
        assertEquals("Copied to clipboard! Your copied text is ⓐⓑⓒ", ShadowToast.getTextOfLatestToast());
        // One child in the sheet's ad container shows the native ad view was added.
        assertEquals(1, ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(R.id.native_ad_container)).getChildCount());
    }

    @Test
    public void shareSendsRowTextWithStoreLink() {
        tapSheet(row(activity, R.id.recycle_view_FF, 0), R.id.shareBtn);
        Intent sent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        String text = sent.getStringExtra(Intent.EXTRA_TEXT);
        // The shared text begins with the row text and a line break and ends with a store link
        // that carries the app's package name.
        assertTrue(text.startsWith("ⓐⓑⓒ\n"));
        assertTrue(text.endsWith("details?id=com.fenlavel.fonts.app.stylishtext"));
    }

    @Test
    public void lockedRowIsRefusedUntilPremiumAndLockedAdapterOpensNoSheet() {
        RecyclerView list = activity.findViewById(R.id.recycle_view_FF);
        ArrayList<FontItem> items = new ArrayList<>(List.of(new FontItem("abc", "①", true)));
        list.setAdapter(new FontAdapter(items, activity, false, new ArrayList<>(List.of(999))));
        // A locked item in an unlocked adapter still opens the sheet, but copy is refused and the
        // clipboard stays empty.
        tapSheet(row(activity, R.id.recycle_view_FF, 0), R.id.copyBtn);
        assertEquals("Unlock Premium to Access", ShadowToast.getTextOfLatestToast());
        assertNull(clip(activity));

        // Setting premium lifts the item lock, so the same copy now succeeds.
        PremiumChecker.setPremium(activity, true);
        tapSheet(row(activity, R.id.recycle_view_FF, 0), R.id.copyBtn);
        assertEquals("ⓐⓑⓒ", clip(activity));

        list.setAdapter(new FontAdapter(items, activity, true, new ArrayList<>(List.of(999))));
        // Earlier dialogs are cleared, so a null latest dialog proves the tap on a locked adapter
        // opened none.
        ShadowDialog.reset();
        row(activity, R.id.recycle_view_FF, 0).itemView.performClick();
        assertNull(ShadowDialog.getLatestDialog());
    }
}
