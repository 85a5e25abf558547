/*
 * Lists the shared items, each text wrapped in a symbol frame chosen by row position, and copies
 * the decorated text to the clipboard when a row is tapped. The list is kept by reference, so
 * callers change it and then call refresh to redraw every row.
 */
package com.fenlavel.fonts.app.stylishtext.adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.fenlavel.fonts.app.stylishtext.R;
import com.fenlavel.fonts.app.stylishtext.model.FontItem;

import ui.toast.util.ToastUtil;

import java.util.ArrayList;

/**
 * Shows each numbered item's text set in the decoration of its position. A tap copies the
 * decorated text.
 */
public class DecorationAdapter extends RecyclerView.Adapter<DecorationAdapter.DecorationViewHolder> {
    // 25 symbols in 5 frames make the 125 decorations, one per position.
    private static final String[] SYMBOLS = {"★", "☆", "✦", "✧", "♥", "♡", "✿", "❀", "♪", "♫", "☾", "☀", "❄",
            "☁", "✪", "❖", "◆", "◇", "●", "○", "▲", "☯", "☮", "♔", "⚜"};
    /**
     * In each frame %1$s is the symbol, placed on both sides of the text, and %2$s is the item
     * text.
     */
    private static final String[] FRAMES = {"%1$s %2$s %1$s", "%1$s%1$s %2$s %1$s%1$s", "%1$s·.¸ %2$s ¸.·%1$s",
            "»%1$s« %2$s »%1$s«", "%1$s━━ %2$s ━━%1$s"};
    private final ArrayList<FontItem> items;
    private final Context context;

    public DecorationAdapter(ArrayList<FontItem> items, Context context) {
        this.items = items;
        this.context = context;
    }

    public void refresh() {
        notifyDataSetChanged();
    }

    private static String decorate(int position, String text) {
        // The symbol changes every row and the frame steps every 25 rows: position 27 takes frame
        // 27/25%5 = 1 and symbol 27%25 = 2, giving "✦✦ Hi ✦✦" for Hi. From position 125 the pairs
        // repeat, since 125/25%5 = 0 again.
        return String.format(FRAMES[position / SYMBOLS.length % FRAMES.length], SYMBOLS[position % SYMBOLS.length], text);
    }

    @Override
    public DecorationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_font, parent, false);
        return new DecorationViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(DecorationViewHolder holder, int position) {
        // The decoration follows the position, not the item, so moving an item to another row
        // changes its frame and symbol.
        String decorated = decorate(position, items.get(position).getText());
        holder.titleView.setText(items.get(position).getLabel());
        holder.descriptionView.setText(decorated);
        // The listener captures this bind's decorated string, so a tap copies exactly the text
        // shown in the row.
        holder.cardView.setOnClickListener(v -> copyText(decorated));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    private void copyText(String decorated) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // The toast appears before the clip is set, and the clip carries the label simple text.
        ToastUtil.success(context, "Copied to clipboard! Your copied text is " + decorated, Toast.LENGTH_SHORT, false).show();
        clipboard.setPrimaryClip(ClipData.newPlainText("simple text", decorated));
    }

    static class DecorationViewHolder extends RecyclerView.ViewHolder {
        TextView titleView;
        TextView descriptionView;
        RelativeLayout cardView;

        DecorationViewHolder(View view) {
            super(view);
            titleView = view.findViewById(R.id.titleTV);
            descriptionView = view.findViewById(R.id.descriptionTV);
            cardView = view.findViewById(R.id.card_view);
        }
    }
}
