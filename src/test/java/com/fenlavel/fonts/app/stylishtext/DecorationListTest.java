/*
 * Checks the decoration list end to end: typed text appears in 125 distinct decorations, a tap
 * copies the first row and shows a toast, and clearing the text brings back a default containing
 * Stylish Text.
 */
package com.fenlavel.fonts.app.stylishtext;

import static com.fenlavel.fonts.app.stylishtext.Ui.clip;
import static com.fenlavel.fonts.app.stylishtext.Ui.row;
import static com.fenlavel.fonts.app.stylishtext.Ui.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class DecorationListTest {

    @Test
    public void shows125DecorationsOfTypedTextAndCopiesOnTap() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.decorationsBtn).performClick();
        // The decorations fragment is added by a commit that runs later on the main thread, so
        // that must run before its views are looked up here.
        Ui.idle();
        ((EditText) activity.findViewById(R.id.edit_text_DF)).setText("Hi");
        RecyclerView.Adapter adapter = ((RecyclerView) activity.findViewById(R.id.recycle_view_DF)).getAdapter();
        assertEquals(125, adapter.getItemCount());
        Set<String> shown = new HashSet<>();
        for (int i = 0; i < 125; i++) {
            // Holders are created against a plain FrameLayout and bound by hand, so all 125
            // positions are checked whatever fits on screen.
            RecyclerView.ViewHolder holder = adapter.createViewHolder(new FrameLayout(activity), 0);
            adapter.bindViewHolder(holder, i);
            assertTrue(text(holder).contains("Hi"));
            shown.add(text(holder));
        }
        // With the same text in every row, 125 distinct strings mean no two positions share a
        // symbol and frame.
        assertEquals(125, shown.size());

        RecyclerView.ViewHolder first = row(activity, R.id.recycle_view_DF, 0);
        first.itemView.performClick();
        assertEquals(text(first), clip(activity));
        assertEquals("Copied to clipboard! Your copied text is " + text(first), ShadowToast.getTextOfLatestToast());
        ((EditText) activity.findViewById(R.id.edit_text_DF)).setText("");
        assertTrue(text(row(activity, R.id.recycle_view_DF, 0)).contains("Stylish Text"));
    }
}
