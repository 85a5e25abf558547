/*
 * Renders a list of number styles: each row's text is restyled according to its row position, and
 * the result is stored back into the row's item before it is shown. Positions 0 to 2 map each
 * ASCII digit to a fixed replacement character, and position 3 swaps digits for clock emoji.
 * Tapping a row, unless the adapter was built locked, opens that holder's bottom sheet previewing
 * the text with copy and share buttons. Those buttons close the sheet, then either show a premium
 * error or act, with the row's lock lifted during a premium hour. Each holder also requests one
 * native ad when it is created and puts it into its bottom sheet once loaded.
 */
package com.fenlavel.fonts.app.stylishtext;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.facebook.o;
import com.fenlavel.fonts.app.stylishtext.model.FontItem;
import com.fenlavel.fonts.app.stylishtext.premium.SubscriptionChecker;

import ui.toast.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Binds each number row. The style applied depends on the row position, and the styled result is
 * written back into the item.
 */
public class NumberAdapter extends RecyclerView.Adapter<NumberAdapter.NumberViewHolder> {
    /**
     * The caller's list itself is kept, and onBindViewHolder writes styled text back into these
     * items.
     */
    private final ArrayList<FontItem> items;
    private final Context context;
    /**
     * Scratch value overwritten on every bind; it holds the item text or, for position 3, the
     * emoji result.
     */
    String currentText;
    /**
     * Adapter-wide lock tested on every row click; when true, no preview opens for any row,
     * whatever each item's own flag says.
     */
    boolean isLocked;

    public NumberAdapter(ArrayList<FontItem> fontItems, Context context, boolean isLocked) {
        this.items = fontItems;
        this.context = context;
        this.isLocked = isLocked;
    }

    @NonNull
    @Override
    public NumberViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.adapter_font, parent, false);
        return new NumberViewHolder(view);
    }

    /**
     * The early return tests the adapter field, while the row flag in the parameter travels on to
     * showPreview, where copy and share check it. The preview text is read from the row's
     * description view, so it is the styled text set during binding.
     */
    private void onItemClick(NumberViewHolder holder, boolean isLocked, View view) {
        if (this.isLocked) {
            return;
        }
        holder.showPreview(holder.descriptionText.getText().toString(), isLocked);
    }

    /**
     * Maps '0' to '9' to one fixed character each and returns any other char unchanged, so running
     * it again over its own output changes nothing.
     */
    private char toCircledDigit(char c) {
        switch (c) {
            case '0': c = '\u24EA'; break;
            case '1': c = '\u2460'; break;
            case '2': c = '\u2461'; break;
            case '3': c = '\u2462'; break;
            case '4': c = '\u2463'; break;
            case '5': c = '\u2464'; break;
            case '6': c = '\u2465'; break;
            case '7': c = '\u2466'; break;
            case '8': c = '\u2467'; break;
            case '9': c = '\u2468'; break;
        }
        return c;
    }

    /**
     * Same scheme as toCircledDigit with a different table; '0' maps to the same character in
     * both.
     */
    private char toDoubleCircledDigit(char c) {
        switch (c) {
            case '0': c = '\u24EA'; break;
            case '1': c = '\u24F5'; break;
            case '2': c = '\u24F6'; break;
            case '3': c = '\u24F7'; break;
            case '4': c = '\u24F8'; break;
            case '5': c = '\u24F9'; break;
            case '6': c = '\u24FA'; break;
            case '7': c = '\u24FB'; break;
            case '8': c = '\u24FC'; break;
            case '9': c = '\u24FD'; break;
        }
        return c;
    }

    /**
     * Same per-digit scheme with a third table; non-digits pass through unchanged.
     */
    private char toNegativeCircledDigit(char c) {
        switch (c) {
            case '0': c = '\u24FF'; break;
            case '1': c = '\u2776'; break;
            case '2': c = '\u2777'; break;
            case '3': c = '\u2778'; break;
            case '4': c = '\u2779'; break;
            case '5': c = '\u277A'; break;
            case '6': c = '\u277B'; break;
            case '7': c = '\u277C'; break;
            case '8': c = '\u277D'; break;
            case '9': c = '\u277E'; break;
        }
        return c;
    }

    /**
     * Looks only at the first code point, which is enough because the caller passes single matched
     * characters; an empty argument would throw, and the matcher never supplies one. Digit n
     * becomes code point 0x1F550 + n - 1, with 0 standing for 12: '3' gives 0x1F552 and '0' gives
     * 0x1F55B. These lie above 0xFFFF, so Character.toChars returns a surrogate pair and the
     * string has length 2.
     */
    private static String digitToClockEmoji(String original) {
        int codePoint = original.codePointAt(0);
        if (codePoint >= 0x30 && codePoint <= 0x39) { // If character is an ASCII digit.
            int n = codePoint - 0x30;
            int clockNumber = n == 0 ? 12 : n;
            return new String(Character.toChars(0x1F550 + clockNumber - 1));
        }
        return original;
    }

    @Override
    public void onBindViewHolder(@NonNull NumberViewHolder holder, int position) {
        holder.titleText.setText(items.get(position).getLabel());
        // Mutable copy of the item text; cases 0 to 2 rewrite it in place and case 3 replaces its
        // whole content.
        StringBuilder currentStyle = new StringBuilder(items.get(position).getText());
        // Captured per position for the click lambda below, since the holder can later be rebound
        // to another row.
        boolean isLocked = items.get(position).isLocked();
        try {
            currentText = currentStyle.toString();
            int currentTextSize = currentText.length();
            // Only an initial capacity; it grows as needed, since each digit doubles in length in
            // case 3: "12" becomes four chars.
            StringBuffer result = new StringBuffer(currentTextSize + 16);

            // The dot matches one code point at a time but not line terminators, which
            // appendReplacement and appendTail copy through unchanged.
            Pattern pattern = Pattern.compile(".");
            Matcher matcher = pattern.matcher(currentText);
            // Row position picks the style; positions past 3 leave the text as it is but still
            // write it back below.
            switch (position) {
                case 0:
                    // setCharAt keeps the length, because every table entry is a single char.
                    for (int i = 0; i <= currentStyle.length()-1; i++) {
                        char c = currentStyle.charAt(i);
                        currentStyle.setCharAt(i, toCircledDigit(c));
                    }
                    break;
                case 1:
                    for (int i = 0; i <= currentStyle.length()-1; i++) {
                        char c = currentStyle.charAt(i);
                        currentStyle.setCharAt(i, toDoubleCircledDigit(c));
                    }
                    break;
                case 2:
                    for (int i = 0; i <= currentStyle.length()-1; i++) {
                        char c = currentStyle.charAt(i);
                        currentStyle.setCharAt(i, toNegativeCircledDigit(c));
                    }
                    break;
                case 3:

                    // Each match is swapped for its clock form; quoteReplacement stops a dollar
                    // sign or backslash in the text from being read as a group reference.
                    while (matcher.find()) {
                        matcher.appendReplacement(result, Matcher.quoteReplacement(digitToClockEmoji(matcher.group())));
                    }
                    // appendTail adds the text after the last match, then the builder is refilled
                    // so the shared write-back below sees the result.
                    currentText = matcher.appendTail(result).toString();
                    currentStyle.setLength(0);
                    currentStyle.append(currentText);
                default:
                    break;
            }

        } catch (Exception e) {
            // A failure is only logged; whatever currentStyle holds at that point is still written
            // back and shown.
            e.printStackTrace();
        }
        // Because the styled text replaces the item text, later binds restyle already styled text;
        // every style changes only ASCII digits, so the second pass leaves it as it is.
        items.get(position).setText(currentStyle.toString());
        holder.descriptionText.setText(items.get(position).getText());
        // The listener is reset on each bind so a recycled holder uses the current row's flag.
        holder.cardView.setOnClickListener(view -> onItemClick(holder, isLocked, view));
    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Each holder owns its own bottom sheet and native ad, both created once in the constructor
     * and reused across binds.
     */
    class NumberViewHolder extends RecyclerView.ViewHolder {
        TextView titleText, descriptionText;
        com.google.android.material.bottomsheet.BottomSheetDialog bottomSheet; Button copyButton, shareButton; TextView previewText;

        RelativeLayout cardView;

        NativeAdLayout nativeAdContainer;

        NativeAd nativeAd; LinearLayout nativeAdView;

        /**
         * setContentView must run before the sheet lookups so they can find the dialog's views.
         * The ad request starts here, so one request is made per created holder, not per bind.
         */
        private NumberViewHolder(View itemView) {
            super(itemView);
            titleText = itemView.findViewById(R.id.titleTV);
            descriptionText = itemView.findViewById(R.id.descriptionTV);
            cardView = itemView.findViewById(R.id.card_view);
            bottomSheet = new com.google.android.material.bottomsheet.BottomSheetDialog(itemView.getContext(), R.style.BottomSheetTheme);
            bottomSheet.setContentView(R.layout.font_dialog); bottomSheet.setDismissWithAnimation(true);
            copyButton = bottomSheet.findViewById(R.id.copyBtn);
            shareButton = bottomSheet.findViewById(R.id.shareBtn);
            previewText = bottomSheet.findViewById(R.id.text);
            nativeAdContainer = bottomSheet.findViewById(R.id.native_ad_container);
            loadNativeAd();
        }

        /**
         * A premium hour lifts the lock: locked during the hour gives false, and any other pair
         * returns the input unchanged.
         */
        private boolean isLocked(boolean isLocked) {
            boolean withinFreeTrial = SubscriptionChecker.isPremiumHour(itemView.getContext());
            if (isLocked && withinFreeTrial) {
                return false;
            } else {
                return isLocked;
            }

        }

        /**
         * Listeners are replaced on every call so they capture this text and flag rather than a
         * previous row's.
         */
        private void showPreview(String text, boolean isLocked) {
            copyButton.setOnClickListener(view -> copyText(isLocked, text, view));
            shareButton.setOnClickListener(view -> shareText(isLocked, text, view));
            previewText.setText(text);
            bottomSheet.show();
        }

        /**
         * Called from onAdLoaded for this holder's current ad. unregisterView clears earlier
         * bindings before registering again, and each call inflates the ad layout and adds it to
         * the container.
         */
        private void bindNativeAd(NativeAd ad) {
            ad.unregisterView();
            LayoutInflater inflater = LayoutInflater.from(itemView.getContext());
            nativeAdView = (LinearLayout) inflater.inflate(R.layout.native_ad_layout, nativeAdContainer, false);
            nativeAdContainer.addView(nativeAdView);
            LinearLayout adChoicesContainer = nativeAdView.findViewById(R.id.ad_choices_container);
            AdOptionsView adOptionsView = new AdOptionsView(itemView.getContext(), ad, nativeAdContainer);
            adChoicesContainer.removeAllViews(); adChoicesContainer.addView(adOptionsView, 0);
            MediaView nativeAdIcon = nativeAdView.findViewById(R.id.native_ad_icon);
            TextView nativeAdTitle = nativeAdView.findViewById(R.id.native_ad_title);
            MediaView nativeAdMedia = nativeAdView.findViewById(R.id.native_ad_media);
            TextView nativeAdSocialContext = nativeAdView.findViewById(R.id.native_ad_social_context);
            TextView nativeAdBody = nativeAdView.findViewById(R.id.native_ad_body);
            TextView sponsoredLabel = nativeAdView.findViewById(R.id.native_ad_sponsored_label);
            Button nativeAdCallToAction = nativeAdView.findViewById(R.id.native_ad_call_to_action);
            nativeAdTitle.setText(ad.getAdvertiserName());
            nativeAdBody.setText(ad.getAdBodyText());
            nativeAdSocialContext.setText(ad.getAdSocialContext());
            // INVISIBLE keeps the button's space in the layout when there is no call to action.
            nativeAdCallToAction.setVisibility(ad.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
            nativeAdCallToAction.setText(ad.getAdCallToAction());
            sponsoredLabel.setText(ad.getSponsoredTranslation());
            // Only the title and call-to-action button respond to taps; media and icon views are
            // passed separately to registration.
            List<View> clickableViews = new ArrayList<>();
            clickableViews.add(nativeAdTitle);
            clickableViews.add(nativeAdCallToAction);
            ad.registerViewForInteraction(nativeAdView, nativeAdMedia, nativeAdIcon, clickableViews);
        }

        /**
         * The sheet closes first whatever the outcome. When unlocked, the success toast is shown
         * before the clip is set, and the clip is set only if the clipboard service is returned.
         */
        private void copyText(boolean isLocked, String newText, View view) {
            bottomSheet.dismiss();
            if (isLocked(isLocked)) {
                ToastUtil.error(itemView.getContext(), "Unlock Premium to Access", Toast.LENGTH_SHORT, false).show();
            } else {
                ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                ToastUtil.success(context, "Copied to clipboard! Your copied text is " + newText, Toast.LENGTH_SHORT, false).show();
                ClipData clip = ClipData.newPlainText("simple text", newText);
                if (clipboard != null) {
                    clipboard.setPrimaryClip(clip);
                }
            }
        }

        /**
         * Also closes the sheet first. The shared text is the styled text followed by a fixed
         * promotional note ending with this app's package name.
         */
        private void shareText(boolean isLocked, String newText, View view) {
            bottomSheet.dismiss();
            if (isLocked(isLocked)) {
                ToastUtil.error(itemView.getContext(), "Unlock Premium to Access", Toast.LENGTH_SHORT, false).show();
            } else {
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.putExtra(Intent.EXTRA_TEXT, newText + "\n\n\nI write this beautiful text using Stylish Text app. \nDownload form play store: \n https://play.google.com/store/apps/details?id=" + o.e().getPackageName());
                sendIntent.setType("text/plain");
                itemView.getContext().startActivity(sendIntent);
            }
        }


        /**
         * The listener compares the loaded ad with the field so only this holder's current request
         * gets bound; errors and the other callbacks do nothing, leaving the container without an
         * ad view.
         */
        private void loadNativeAd() {
            nativeAd = new NativeAd(itemView.getContext(), itemView.getContext().getString(R.string.fb_native_id));
            NativeAdListener nativeAdListener = new NativeAdListener() {
                @Override
                public void onMediaDownloaded(Ad ad) {
                }
                @Override
                public void onError(Ad ad, AdError adError) {
                }
                @Override
                public void onAdLoaded(Ad ad) {
                    if (nativeAd == null || nativeAd != ad) {
                        return;
                    }
                    bindNativeAd(nativeAd);

                }
                @Override
                public void onAdClicked(Ad ad) {
                }
                @Override
                public void onLoggingImpression(Ad ad) {
                }
            };
            nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(nativeAdListener).build());
        }
    }
}
