/*
 * Renders a RecyclerView of sample rows. Each row shows its item's text with casing from caseModes
 * and then a character style chosen by the row's position, and a tap offers copy or share in a
 * bottom sheet. onBindViewHolder styles the text in one of two ways: a table lookup that rewrites
 * a StringBuilder one char at a time, or a regex pass that swaps each code point for a String
 * built by adding an offset. A tap, unless the adapter-wide flag blocks it, passes the shown text
 * and the item's own lock flag to the holder's dialog, and its buttons check premium status when
 * pressed. Each holder builds its own bottom sheet and requests one native ad into it when it is
 * created.
 */
package com.fenlavel.fonts.app.stylishtext.adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.facebook.o;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.fenlavel.fonts.app.stylishtext.R;
import com.fenlavel.fonts.app.stylishtext.model.FontItem;
import com.fenlavel.fonts.app.stylishtext.premium.PremiumChecker;

import ui.toast.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Shows one styled sample per row. The row position picks the character style, the first
 * caseModes entry picks the casing, and the adapter flag blocks taps. Each item's own lock decides
 * whether copy and share need premium.
 */
public class FontAdapter extends RecyclerView.Adapter<FontAdapter.FontViewHolder> {
    /**
     * Held by reference, so later changes to the caller's list show here only after the caller
     * notifies the adapter.
     */
    private final ArrayList<FontItem> items;
    /**
     * Used for the clipboard service and the copy success toast, while the other toasts and the
     * share intent use the holder's view context.
     */
    private final Context context;
    /**
     * Read on every tap rather than at bind time, so changing it takes effect on the next tap
     * without a rebind; true makes every row ignore taps.
     */
    boolean locked;
    /**
     * Read again on every bind, so changing its first element and rebinding changes the casing of
     * every row at once.
     */
    List<Integer> caseModes;
    /**
     * Scratch value shared by every bind of every row, not stored per item; each bind overwrites
     * it before the styling switch reads it.
     */
    String convertedText;

    /**
     * Keeps the caller's list itself. onBindViewHolder leaves each item's text as supplied, so a
     * rebind converts the same text again.
     */
    public FontAdapter(ArrayList<FontItem> items, Context context, boolean locked, List<Integer> caseModes) {
        this.items = items;
        this.context = context;
        // Only the row tap handler reads this flag; binding never does.
        this.locked = locked;
        this.caseModes = caseModes;
    }

    /**
     * Inflates one row with attachToRoot false, because RecyclerView attaches the view itself. The
     * FontViewHolder constructor then builds that row's bottom sheet and starts an ad request, so
     * each holder created here costs one dialog and one ad load, and recycled holders reuse both.
     */
    @Override
    public FontAdapter.FontViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_font, parent, false);
        return new FontViewHolder(itemView);
    }

    /**
     * Styling has two stages: casing from caseModes, then a style picked by position. Per-char
     * styles edit description in place with setCharAt, so its length stays the same; regex styles
     * build the result in sb and copy it back into description. Example, text "Ab" with caseMode
     * 1: casing gives "AB"; position 0 then writes each char's circled form, while position 30
     * matches no case and shows "AB".
     */
    @Override
    public void onBindViewHolder(FontAdapter.FontViewHolder holder, final int position) {
        // The label is shown as supplied; only the description text is styled.
        holder.titleView.setText(items.get(position).getLabel());
        // Starts as the uncased text, which is what the row shows if the casing branch below is
        // skipped or the try fails before any style runs.
        StringBuilder description = new StringBuilder(items.get(position).getText());
        // Captured here for the click listener, so a tap uses the lock of the item bound now and
        // never looks the item up again by position.
        boolean itemLocked = items.get(position).isLocked();
        // Only the first entry of caseModes is read, so the list must not be empty. This read is
        // outside the try, so an empty list throws out of onBindViewHolder.
        int caseMode = caseModes.get(0);
        try {

            // 999 keeps the supplied casing, 1 upper-cases and 2 lower-cases, both using the
            // device's default locale. With any other value convertedText keeps what an earlier
            // bind left; before any bind has set it, it is null, and convertedText.length() below
            // throws into the catch.
            if (caseMode == 999) {
                // Both description and convertedText get the uncased text, so the per-char and
                // regex styles start from the same string.
                description = new StringBuilder(items.get(position).getText());
                convertedText = description.toString();
            } else if (caseMode == 1) {
                // description is rebuilt from the cased string rather than edited in place, so a
                // casing change that alters length, such as "ß" becoming "SS", carries through.
                description = new StringBuilder(items.get(position).getText().toUpperCase());
                // The second toUpperCase runs on text that is already upper case, leaving
                // convertedText equal to description.
                convertedText = description.toString().toUpperCase();
            } else if (caseMode == 2) {
                description = new StringBuilder(items.get(position).getText().toLowerCase());
                // Same as mode 1: convertedText ends up equal to the lower-cased description.
                convertedText = description.toString().toLowerCase();
            }
            // Gets output only from the regex styles. The extra 16 is just starting capacity;
            // styles that emit two UTF-16 units per letter make it grow as needed.
            StringBuffer sb = new StringBuffer(convertedText.length() + 16);
            // "." matches one code point, so a surrogate pair reaches the mapping methods whole.
            // It does not match line terminators, so appendReplacement and appendTail copy
            // newlines through unchanged. The pattern is compiled again on every bind.
            Pattern pattern = Pattern.compile(".");
            // matcher scans convertedText as it stands at this point. Assigning a new value to
            // convertedText later in a case does not change what the matcher reads, so case 21
            // gives its spaced text a matcher of its own.
            Matcher matcher = pattern.matcher(convertedText);

            // The style depends only on the adapter position, so the order of items must match
            // these case numbers. Positions 0 to 21 each have a case; any later row shows only the
            // cased text.
            switch (position) {
                case 0:
                    // Walks UTF-16 units rather than code points, so each half of a surrogate pair
                    // misses every letter test and stays as it was. Each lookup returns exactly
                    // one char, so writing in place keeps the indexes valid.
                    for (int i = 0; i <= description.length() - 1; i++) {
                        // circledChar is case-sensitive and also maps digits, so the casing mode
                        // decides whether upper or lower circled letters appear.
                        description.setCharAt(i, circledChar(description.charAt(i)));
                    }
                    break;
                case 17:
                    for (int i = 0; i <= description.length() - 1; i++) {
                        // Both cases of a letter map to the same char here, so casing mode 1 or 2
                        // gives the same output for letters.
                        description.setCharAt(i, currencyChar(description.charAt(i)));
                    }
                    break;
                case 2:
                    for (int i = 0; i <= description.length() - 1; i++) {
                        // The result matches position 17 except for q and v, which come out as
                        // plain 'Q' and 'V'.
                        description.setCharAt(i, reverseCurrencyChar(description.charAt(i)));
                    }
                    break;
                case 1:
                    // Each match is one code point. quoteReplacement makes a '$' or '\' in the
                    // returned text literal; without it, a '$' typed by the user would be read as
                    // a group reference and throw.
                    while (matcher.find()) {
                        matcher.appendReplacement(sb, Matcher.quoteReplacement(parenthesizedText(matcher.group())));
                    }
                    // appendTail copies whatever follows the last match, such as a trailing
                    // newline that "." never matched.
                    convertedText = matcher.appendTail(sb).toString();
                    // The styled result replaces description, because the shared setText below
                    // reads from description.
                    description.setLength(0);
                    description.append(convertedText);
                    break;
                case 12:
                    for (int i = 0; i <= description.length() - 1; i++) {
                        // j, q and anything that is not a letter come back unchanged.
                        description.setCharAt(i, dotAboveChar(description.charAt(i)));
                    }
                    break;
                case 13:
                    for (int i = 0; i <= description.length() - 1; i++) {
                        // f, g, q, s and z map to plain lower-case ASCII, so an upper-case 'F' is
                        // shown as 'f' even under casing mode 1.
                        description.setCharAt(i, cyrillicChar(description.charAt(i)));
                    }
                    break;
                case 14:
                    for (int i = 0; i <= description.length() - 1; i++) {
                        // All 26 letters are mapped, each one the same for both cases, so the
                        // casing mode has no effect on letters.
                        description.setCharAt(i, accentChar(description.charAt(i)));
                    }
                    break;
                case 15:
                    for (int i = 0; i <= description.length() - 1; i++) {
                        // a and m map to plain 'A' and 'M', so a lower-case a or m is shown upper
                        // case.
                        description.setCharAt(i, hookChar(description.charAt(i)));
                    }
                    break;
                case 16:
                    for (int i = 0; i <= description.length() - 1; i++) {
                        // Chars are swapped one for one and their order is kept, so "db" becomes
                        // "pq" rather than being reversed.
                        description.setCharAt(i, upsideDownChar(description.charAt(i)));
                    }
                    break;
                case 18:
                    for (int i = 0; i <= description.length() - 1; i++) {
                        // Every letter is mapped, and both cases of a letter give the same char.
                        description.setCharAt(i, kanjiChar(description.charAt(i)));
                    }
                    break;
                case 3:
                    for (int i = 0; i <= description.length() - 1; i++) {
                        // Nine letters (b, f, h, j, m, q, s, u, x) map to plain lower-case ASCII,
                        // so 'B' is shown as 'b'.
                        description.setCharAt(i, cherokeeChar(description.charAt(i)));
                    }
                    break;
                case 21:
                    // Reads the item's original text, so the casing step does not apply to this
                    // row. replace("", " ") puts a space before each char and one at the end: "ab"
                    // becomes " a b ". Both cases of a letter map to the same code point anyway,
                    // so ASCII letters come out the same either way.
                    convertedText = items.get(position).getText().replace(""," ");
                    // A new matcher is needed because the one built above still scans the old
                    // value. sb is still empty here because only one case runs per bind.
                    matcher = pattern.matcher(convertedText);
                    while (matcher.find()) {
                        // The inserted spaces are not letters, so they come back unchanged and
                        // stay between the converted letters.
                        matcher.appendReplacement(sb, Matcher.quoteReplacement(regionalIndicatorText(matcher.group())));
                    }
                    convertedText = matcher.appendTail(sb).toString();
                    description.setLength(0);
                    description.append(convertedText);
                    break;
                case 10:
                    while (matcher.find()) {
                        // Upper and lower case share one offset here, so 'b' and 'B' give the same
                        // code point.
                        matcher.appendReplacement(sb, Matcher.quoteReplacement(squaredText(matcher.group())));
                    }
                    convertedText = matcher.appendTail(sb).toString();
                    description.setLength(0);
                    description.append(convertedText);
                    break;
                case 9:
                    while (matcher.find()) {
                        // doubleStruckText also logs each code point, so this row writes one debug
                        // line per character on every bind.
                        matcher.appendReplacement(sb, Matcher.quoteReplacement(doubleStruckText(matcher.group())));
                    }
                    convertedText = matcher.appendTail(sb).toString();
                    description.setLength(0);
                    description.append(convertedText);
                    break;
                case 11:
                    while (matcher.find()) {
                        // As with position 10, both cases share one offset, so casing does not
                        // change the letters here.
                        matcher.appendReplacement(sb, Matcher.quoteReplacement(negativeSquaredText(matcher.group())));
                    }
                    convertedText = matcher.appendTail(sb).toString();
                    description.setLength(0);
                    description.append(convertedText);
                    break;
                case 6:
                    while (matcher.find()) {
                        // Both cases share one offset, so the casing mode does not change the
                        // output for letters.
                        matcher.appendReplacement(sb, Matcher.quoteReplacement(scriptText(matcher.group())));
                    }
                    convertedText = matcher.appendTail(sb).toString();
                    description.setLength(0);
                    description.append(convertedText);
                    break;
                case 5:
                    while (matcher.find()) {
                        // Both cases share one offset, so 'a' and 'A' give the same code point.
                        matcher.appendReplacement(sb, Matcher.quoteReplacement(fracturedText(matcher.group())));
                    }
                    convertedText = matcher.appendTail(sb).toString();
                    description.setLength(0);
                    description.append(convertedText);
                    break;
                case 7:
                    while (matcher.find()) {
                        // Both cases share one offset, so casing makes no difference to the
                        // letters here.
                        matcher.appendReplacement(sb, Matcher.quoteReplacement(boldScriptText(matcher.group())));
                    }
                    convertedText = matcher.appendTail(sb).toString();
                    description.setLength(0);
                    description.append(convertedText);
                    break;
                case 4:
                    while (matcher.find()) {
                        // Both cases share one offset, so lower-case letters give the same code
                        // point as their upper-case forms.
                        matcher.appendReplacement(sb, Matcher.quoteReplacement(boldSerifText(matcher.group())));
                    }
                    convertedText = matcher.appendTail(sb).toString();
                    description.setLength(0);
                    description.append(convertedText);
                    break;
                case 8:
                    while (matcher.find()) {
                        // Upper and lower case use separate bases, so this regex style and
                        // position 9 are the only two that keep the casing difference; 'h' takes
                        // its own branch.
                        matcher.appendReplacement(sb, Matcher.quoteReplacement(italicSerifText(matcher.group())));
                    }
                    convertedText = matcher.appendTail(sb).toString();
                    description.setLength(0);
                    description.append(convertedText);
                    break;
                case 20:
                    // l, t and z map to plain lower-case ASCII; every other letter is replaced.
                    for (int i = 0; i <= description.length() - 1; i++) {
                        description.setCharAt(i, mixedScriptChar(description.charAt(i)));
                    }
                    break;
                case 19:
                    // f, h, l and w map to plain lower-case ASCII, so an upper-case 'H' is shown
                    // as 'h'.
                    for (int i = 0; i <= description.length() - 1; i++) {
                        description.setCharAt(i, georgianChar(description.charAt(i)));
                    }
                    break;
            }
        }catch (Exception e){
            // The exception is printed and swallowed, so binding still goes on to set the text and
            // the listener. description holds whatever it had when the exception was thrown, often
            // the uncased or cased text with no style applied.
            e.printStackTrace();
        }
        // The converted text is only shown. A later bind of the same position starts again from
        // the text first supplied.
        holder.descriptionView.setText(description.toString());
        // Holders are recycled, so the listener is replaced on each bind to carry this row's lock
        // flag.
        holder.cardView.setOnClickListener(v -> FontAdapter.this.onItemClick(holder, itemLocked, v));
    }

    /**
     * Maps one char through an if-else chain and returns it, or the input if nothing matches.
     * Twelve letters (a, d, g, k, l, n, p, s, t, v, x, z) give one char for both cases; the other
     * mapped letters keep separate upper and lower forms. j, q and every non-letter reach the
     * final else unchanged.
     */
    private char dotAboveChar(char decryptedChar)
    {
        // i is an int only as working storage; every value put in it is a char literal or the
        // input char, so the cast on return loses nothing.
        int i;
        if (decryptedChar == 'a' || decryptedChar == 'A')
            i = '\u1E00'; //Ḁ

        else if (decryptedChar == 'B')
            i = '\u1E02'; //Ḃ

        else if (decryptedChar == 'b')
            i = '\u1E03'; //ḃ

        else if (decryptedChar == 'C')
            i = '\u1E08'; //Ḉ

        else if (decryptedChar == 'c')
            i = '\u1E09'; //ḉ

        else if (decryptedChar == 'd' || decryptedChar == 'D')
            i = '\u1E0A'; //Ḋ

        else if (decryptedChar == 'E')
            i = '\u1E14'; //Ḕ

        else if (decryptedChar == 'e')
            i = '\u1E15'; //ḕ

        else if (decryptedChar == 'F')
            i = '\u1E1E'; //Ḟ

        else if (decryptedChar == 'f')
            i = '\u1E1F'; //ḟ

        else if (decryptedChar == 'g' || decryptedChar == 'G')
            i = '\u1E20'; //Ḡ

        else if (decryptedChar == 'H')
            i = '\u1E26'; //Ḧ

        else if (decryptedChar == 'h')
            i = '\u1E27'; //ḧ

        else if (decryptedChar == 'I')
            i = '\u1E2C'; //Ḭ

        else if (decryptedChar == 'i')
            i = '\u1E2D'; //ḭ

        else if (decryptedChar == 'k' || decryptedChar == 'K')
            i = '\u1E32'; //Ḳ

        else if (decryptedChar == 'l' || decryptedChar == 'L')
            i = '\u1E36'; //Ḷ

        else if (decryptedChar == 'M')
            i = '\u1E40'; //Ṁ

        else if (decryptedChar == 'm')
            i = '\u1E41'; //ṁ

        else if (decryptedChar == 'n' || decryptedChar == 'N')
            i = '\u1E46'; //Ṇ

        else if (decryptedChar == 'O')
            i = '\u1E4E'; //Ṏ

        else if (decryptedChar == 'o')
            i = '\u1E4F'; //ṏ

        else if (decryptedChar == 'p' || decryptedChar == 'P')
            i = '\u1E56'; //Ṗ

        else if (decryptedChar == 'R')
            i = '\u1E58'; //Ṙ

        else if (decryptedChar == 'r')
            i = '\u1E59'; //ṙ

        else if (decryptedChar == 's' || decryptedChar == 'S')
            i = '\u1E60'; //Ṡ

        else if (decryptedChar == 't' || decryptedChar == 'T')
            i = '\u1E6E'; //Ṯ

        else if (decryptedChar == 'U')
            i = '\u1E72'; //Ṳ

        else if (decryptedChar == 'u')
            i = '\u1E73'; //ṳ

        else if (decryptedChar == 'v' || decryptedChar == 'V')
            i = '\u1E7C'; //Ṽ

        else if (decryptedChar == 'W')
            i = '\u1E86'; //Ẇ

        else if (decryptedChar == 'w')
            i = '\u1E87'; //ẇ

        else if (decryptedChar == 'x' || decryptedChar == 'X')
            i = '\u1E8C'; //Ẍ

        else if (decryptedChar == 'Y')
            i = '\u1E8E'; //Ẏ

        else if (decryptedChar == 'y')
            i = '\u1E8F'; //ẏ

        else if (decryptedChar == 'z' || decryptedChar == 'Z')
            i = '\u1E92'; //Ẓ

        else i = decryptedChar;

        return (char) i;
    }

    /**
     * Case-insensitive lookup: both cases of a letter give the same char, so "Ab" and "aB" produce
     * the same output. j gives plain 'J', and non-letters are returned as they are.
     */
    private char currencyChar(char decryptedChar)
    {
        int i;
        if (decryptedChar == 'a' || decryptedChar == 'A')
            i = '\u20B3'; //₳

        else if (decryptedChar == 'b' || decryptedChar == 'B')
            i = '\u0E3F'; //฿

        else if (decryptedChar == 'c' || decryptedChar == 'C')
            i = '\u20B5'; //₵

        else if (decryptedChar == 'd' || decryptedChar == 'D')
            i = '\u0110'; //Đ

        else if (decryptedChar == 'e' || decryptedChar == 'E')
            i = '\u0246'; //Ɇ

        else if (decryptedChar == 'f' || decryptedChar == 'F')
            i = '\u20A3'; //₣

        else if (decryptedChar == 'g' || decryptedChar == 'G')
            i = '\u20B2'; //₲

        else if (decryptedChar == 'h' || decryptedChar == 'H')
            i = '\u2C67'; //Ⱨ

        else if (decryptedChar == 'i' || decryptedChar == 'I')
            i = '\u0142'; //ł

        else if (decryptedChar == 'j' || decryptedChar == 'J')
            i = 'J';

        else if (decryptedChar == 'k' || decryptedChar == 'K')
            i = '\u20AD'; //₭

        else if (decryptedChar == 'l' || decryptedChar == 'L')
            i = '\u2C60'; //Ⱡ

        else if (decryptedChar == 'm' || decryptedChar == 'M')
            i = '\u20A5'; //₥

        else if (decryptedChar == 'n' || decryptedChar == 'N')
            i = '\u20A6'; //₦

        else if (decryptedChar == 'o' || decryptedChar == 'O')
            i = '\u00D8'; //Ø

        else if (decryptedChar == 'p' || decryptedChar == 'P')
            i = '\u20B1'; //₱

        else if (decryptedChar == 'q' || decryptedChar == 'Q')
            i = '\u01A2'; //Ƣ

        else if (decryptedChar == 'r' || decryptedChar == 'R')
            i = '\u2C64'; //Ɽ

        else if (decryptedChar == 's' || decryptedChar == 'S')
            i = '\u20B4'; //₴

        else if (decryptedChar == 't' || decryptedChar == 'T')
            i = '\u20AE'; //₮

        else if (decryptedChar == 'u' || decryptedChar == 'U')
            i = '\u0244'; //Ʉ

        else if (decryptedChar == 'v' || decryptedChar == 'V')
            i = '\u0194'; //Ɣ

        else if (decryptedChar == 'w' || decryptedChar == 'W')
            i = '\u20A9'; //₩

        else if (decryptedChar == 'x' || decryptedChar == 'X')
            i = '\u04FE'; //Ӿ

        else if (decryptedChar == 'y' || decryptedChar == 'Y')
            i = '\u024E'; //Ɏ

        else if (decryptedChar == 'z' || decryptedChar == 'Z')
            i = '\u2C6B'; //Ⱬ

        else i = decryptedChar;

        return (char) i;
    }

    /**
     * The same chain as currencyChar with two changes: q gives plain 'Q' and v gives plain 'V', so
     * "qv" becomes "QV". All other letters match currencyChar and non-letters pass through.
     */
    private char reverseCurrencyChar(char decryptedChar)
    {
        int i;
        if (decryptedChar == 'a' || decryptedChar == 'A')
            i = '\u20B3'; //₳

        else if (decryptedChar == 'b' || decryptedChar == 'B')
            i = '\u0E3F'; //฿

        else if (decryptedChar == 'c' || decryptedChar == 'C')
            i = '\u20B5'; //₵

        else if (decryptedChar == 'd' || decryptedChar == 'D')
            i = '\u0110'; //Đ

        else if (decryptedChar == 'e' || decryptedChar == 'E')
            i = '\u0246'; //Ɇ

        else if (decryptedChar == 'f' || decryptedChar == 'F')
            i = '\u20A3'; //₣

        else if (decryptedChar == 'g' || decryptedChar == 'G')
            i = '\u20B2'; //₲

        else if (decryptedChar == 'h' || decryptedChar == 'H')
            i = '\u2C67'; //Ⱨ

        else if (decryptedChar == 'i' || decryptedChar == 'I')
            i = '\u0142'; //ł

        else if (decryptedChar == 'j' || decryptedChar == 'J')
            i = 'J';

        else if (decryptedChar == 'k' || decryptedChar == 'K')
            i = '\u20AD'; //₭

        else if (decryptedChar == 'l' || decryptedChar == 'L')
            i = '\u2C60'; //Ⱡ

        else if (decryptedChar == 'm' || decryptedChar == 'M')
            i = '\u20A5'; //₥

        else if (decryptedChar == 'n' || decryptedChar == 'N')
            i = '\u20A6'; //₦

        else if (decryptedChar == 'o' || decryptedChar == 'O')
            i = '\u00D8'; //Ø

        else if (decryptedChar == 'p' || decryptedChar == 'P')
            i = '\u20B1'; //₱

        else if (decryptedChar == 'q' || decryptedChar == 'Q')
            i = 'Q';

        else if (decryptedChar == 'r' || decryptedChar == 'R')
            i = '\u2C64'; //Ɽ

        else if (decryptedChar == 's' || decryptedChar == 'S')
            i = '\u20B4'; //₴

        else if (decryptedChar == 't' || decryptedChar == 'T')
            i = '\u20AE'; //₮

        else if (decryptedChar == 'u' || decryptedChar == 'U')
            i = '\u0244'; //Ʉ

        else if (decryptedChar == 'v' || decryptedChar == 'V')
            i = 'V';

        else if (decryptedChar == 'w' || decryptedChar == 'W')
            i = '\u20A9'; //₩

        else if (decryptedChar == 'x' || decryptedChar == 'X')
            i = '\u04FE'; //Ӿ

        else if (decryptedChar == 'y' || decryptedChar == 'Y')
            i = '\u024E'; //Ɏ

        else if (decryptedChar == 'z' || decryptedChar == 'Z')
            i = '\u2C6B'; //Ⱬ

        else i = decryptedChar;

        return (char) i;
    }

    /**
     * Case-insensitive lookup. a and m map to plain 'A' and 'M', so lower-case input for those two
     * letters comes out upper case; every other letter is replaced and non-letters pass through.
     */
    private char hookChar(char decryptedChar)
    {
        int i;
        if (decryptedChar == 'a' || decryptedChar == 'A')
            i = 'A';

        else if (decryptedChar == 'b' || decryptedChar == 'B')
            i = '\u0181'; //Ɓ

        else if (decryptedChar == 'c' || decryptedChar == 'C')
            i = '\u0187'; //Ƈ

        else if (decryptedChar == 'd' || decryptedChar == 'D')
            i = '\u018A'; //Ɗ

        else if (decryptedChar == 'e' || decryptedChar == 'E')
            i = '\u0404'; //Є

        else if (decryptedChar == 'f' || decryptedChar == 'F')
            i = '\u0191'; //Ƒ

        else if (decryptedChar == 'g' || decryptedChar == 'G')
            i = '\u0193'; //Ɠ

        else if (decryptedChar == 'h' || decryptedChar == 'H')
            i = '\u04C7'; //Ӈ

        else if (decryptedChar == 'i' || decryptedChar == 'I')
            i = '\u0196'; //Ɩ

        else if (decryptedChar == 'j' || decryptedChar == 'J')
            i = '\u0286'; //ʆ

        else if (decryptedChar == 'k' || decryptedChar == 'K')
            i = '\u0198'; //Ƙ

        else if (decryptedChar == 'l' || decryptedChar == 'L')
            i = '\u053C'; //Լ

        else if (decryptedChar == 'm' || decryptedChar == 'M')
            i = 'M';

        else if (decryptedChar == 'n' || decryptedChar == 'N')
            i = '\u019D'; //Ɲ

        else if (decryptedChar == 'o' || decryptedChar == 'O')
            i = '\u01A0'; //Ơ

        else if (decryptedChar == 'p' || decryptedChar == 'P')
            i = '\u01A4'; //Ƥ

        else if (decryptedChar == 'q' || decryptedChar == 'Q')
            i = '\u01A2'; //Ƣ

        else if (decryptedChar == 'r' || decryptedChar == 'R')
            i = '\u01A6'; //Ʀ

        else if (decryptedChar == 's' || decryptedChar == 'S')
            i = '\u01A7'; //Ƨ

        else if (decryptedChar == 't' || decryptedChar == 'T')
            i = '\u01AC'; //Ƭ

        else if (decryptedChar == 'u' || decryptedChar == 'U')
            i = '\u01B2'; //Ʋ

        else if (decryptedChar == 'v' || decryptedChar == 'V')
            i = '\u0194'; //Ɣ

        else if (decryptedChar == 'w' || decryptedChar == 'W')
            i = '\u019C'; //Ɯ

        else if (decryptedChar == 'x' || decryptedChar == 'X')
            i = '\u04B2'; //Ҳ

        else if (decryptedChar == 'y' || decryptedChar == 'Y')
            i = '\u01B3'; //Ƴ

        else if (decryptedChar == 'z' || decryptedChar == 'Z')
            i = '\u0224'; //Ȥ

        else i = decryptedChar;

        return (char) i;
    }

    /**
     * Case-insensitive lookup covering all 26 letters, so the output for letters never depends on
     * the input case; digits, spaces and punctuation reach the final else unchanged.
     */
    private char accentChar(char decryptedChar)
    {
        int i;
        if (decryptedChar == 'a' || decryptedChar == 'A')
            i = '\u00C3'; //Ã

        else if (decryptedChar == 'b' || decryptedChar == 'B')
            i = '\u03B2'; //β

        else if (decryptedChar == 'c' || decryptedChar == 'C')
            i = '\u010C'; //Č

        else if (decryptedChar == 'd' || decryptedChar == 'D')
            i = '\u010E'; //Ď

        else if (decryptedChar == 'e' || decryptedChar == 'E')
            i = '\u1EB8'; //Ẹ

        else if (decryptedChar == 'f' || decryptedChar == 'F')
            i = '\u0191'; //Ƒ

        else if (decryptedChar == 'g' || decryptedChar == 'G')
            i = '\u011E'; //Ğ

        else if (decryptedChar == 'h' || decryptedChar == 'H')
            i = '\u0124'; //Ĥ

        else if (decryptedChar == 'i' || decryptedChar == 'I')
            i = '\u012E'; //Į

        else if (decryptedChar == 'j' || decryptedChar == 'J')
            i = '\u0134'; //Ĵ

        else if (decryptedChar == 'k' || decryptedChar == 'K')
            i = '\u040C'; //Ќ

        else if (decryptedChar == 'l' || decryptedChar == 'L')
            i = '\u0139'; //Ĺ

        else if (decryptedChar == 'm' || decryptedChar == 'M')
            i = '\u03FB'; //Ϻ

        else if (decryptedChar == 'n' || decryptedChar == 'N')
            i = '\u0147'; //Ň

        else if (decryptedChar == 'o' || decryptedChar == 'O')
            i = '\u1ED6'; //Ỗ

        else if (decryptedChar == 'p' || decryptedChar == 'P')
            i = '\u01A4'; //Ƥ

        else if (decryptedChar == 'q' || decryptedChar == 'Q')
            i = '\u01EA'; //Ǫ

        else if (decryptedChar == 'r' || decryptedChar == 'R')
            i = '\u0158'; //Ř

        else if (decryptedChar == 's' || decryptedChar == 'S')
            i = '\u015C'; //Ŝ

        else if (decryptedChar == 't' || decryptedChar == 'T')
            i = '\u0164'; //Ť

        else if (decryptedChar == 'u' || decryptedChar == 'U')
            i = '\u01D7'; //Ǘ

        else if (decryptedChar == 'v' || decryptedChar == 'V')
            i = '\u03CB'; //ϋ

        else if (decryptedChar == 'w' || decryptedChar == 'W')
            i = '\u0174'; //Ŵ

        else if (decryptedChar == 'x' || decryptedChar == 'X')
            i = '\u0416'; //Ж

        else if (decryptedChar == 'y' || decryptedChar == 'Y')
            i = '\u040E'; //Ў

        else if (decryptedChar == 'z' || decryptedChar == 'Z')
            i = '\u017B'; //Ż

        else i = decryptedChar;

        return (char) i;
    }

    /**
     * Case-insensitive lookup that replaces every letter; several letters map to CJK-range chars
     * and a few to Latin or Cyrillic ones. Anything that is not an ASCII letter is returned
     * unchanged.
     */
    private char kanjiChar(char decryptedChar)
    {
        int i;
        if (decryptedChar == 'a' || decryptedChar == 'A')
            i = '\u5342'; //卂

        else if (decryptedChar == 'b' || decryptedChar == 'B')
            i = '\u4E43'; //乃

        else if (decryptedChar == 'c' || decryptedChar == 'C')
            i = '\u531A'; //匚

        else if (decryptedChar == 'd' || decryptedChar == 'D')
            i = '\u0110'; //Đ

        else if (decryptedChar == 'e' || decryptedChar == 'E')
            i = '\u4E47'; //乇

        else if (decryptedChar == 'f' || decryptedChar == 'F')
            i = '\u5343'; //千

        else if (decryptedChar == 'g' || decryptedChar == 'G')
            i = '\u20B2'; //₲

        else if (decryptedChar == 'h' || decryptedChar == 'H')
            i = '\u5344'; //卄

        else if (decryptedChar == 'i' || decryptedChar == 'I')
            i = '\u4E28'; //丨

        else if (decryptedChar == 'j' || decryptedChar == 'J')
            i = '\uFF8C'; //ﾌ

        else if (decryptedChar == 'k' || decryptedChar == 'K')
            i = '\u049C'; //Ҝ

        else if (decryptedChar == 'l' || decryptedChar == 'L')
            i = '\u3125'; //ㄥ

        else if (decryptedChar == 'm' || decryptedChar == 'M')
            i = '\u722A'; //爪

        else if (decryptedChar == 'n' || decryptedChar == 'N')
            i = '\u51E0'; //几

        else if (decryptedChar == 'o' || decryptedChar == 'O')
            i = '\u3116'; //ㄖ

        else if (decryptedChar == 'p' || decryptedChar == 'P')
            i = '\u5369'; //卩

        else if (decryptedChar == 'q' || decryptedChar == 'Q')
            i = '\u024A'; //Ɋ

        else if (decryptedChar == 'r' || decryptedChar == 'R')
            i = '\u5C3A'; //尺

        else if (decryptedChar == 's' || decryptedChar == 'S')
            i = '\u4E02'; //丂

        else if (decryptedChar == 't' || decryptedChar == 'T')
            i = '\u3112'; //ㄒ

        else if (decryptedChar == 'u' || decryptedChar == 'U')
            i = '\u3129'; //ㄩ

        else if (decryptedChar == 'v' || decryptedChar == 'V')
            i = '\u0194'; //Ɣ

        else if (decryptedChar == 'w' || decryptedChar == 'W')
            i = '\u5C71'; //山

        else if (decryptedChar == 'x' || decryptedChar == 'X')
            i = '\u4E42'; //乂

        else if (decryptedChar == 'y' || decryptedChar == 'Y')
            i = '\u311A'; //ㄚ

        else if (decryptedChar == 'z' || decryptedChar == 'Z')
            i = '\u4E59'; //乙

        else i = decryptedChar;

        return (char) i;
    }

    /**
     * Case-insensitive lookup. Nine letters map to plain lower-case ASCII rather than to a
     * replacement, so input "BAD" comes out as 'b' followed by the replacements for A and D.
     * Non-letters pass through.
     */
    private char cherokeeChar(char decryptedChar)
    {
        int i;
        if (decryptedChar == 'a' || decryptedChar == 'A')
            i = '\u13AA'; //Ꭺ

        else if (decryptedChar == 'b' || decryptedChar == 'B')
            i = 'b';

        else if (decryptedChar == 'c' || decryptedChar == 'C')
            i = '\u13DF'; //Ꮯ

        else if (decryptedChar == 'd' || decryptedChar == 'D')
            i = '\u13A0'; //Ꭰ

        else if (decryptedChar == 'e' || decryptedChar == 'E')
            i = '\u13AC'; //Ꭼ

        else if (decryptedChar == 'f' || decryptedChar == 'F')
            i = 'f';

        else if (decryptedChar == 'g' || decryptedChar == 'G')
            i = '\u13B6'; //Ꮆ

        else if (decryptedChar == 'h' || decryptedChar == 'H')
            i = 'h';

        else if (decryptedChar == 'i' || decryptedChar == 'I')
            i = '\u13A5'; //Ꭵ

        else if (decryptedChar == 'j' || decryptedChar == 'J')
            i = 'j';

        else if (decryptedChar == 'k' || decryptedChar == 'K')
            i = '\u13E6'; //Ꮶ

        else if (decryptedChar == 'l' || decryptedChar == 'L')
            i = '\u13DE'; //Ꮮ

        else if (decryptedChar == 'm' || decryptedChar == 'M')
            i = 'm';

        else if (decryptedChar == 'n' || decryptedChar == 'N')
            i = '\u13C1'; //Ꮑ

        else if (decryptedChar == 'o' || decryptedChar == 'O')
            i = '\u13BE'; //Ꮎ

        else if (decryptedChar == 'p' || decryptedChar == 'P')
            i = '\u13E2'; //Ꮲ

        else if (decryptedChar == 'q' || decryptedChar == 'Q')
            i = 'q';

        else if (decryptedChar == 'r' || decryptedChar == 'R')
            i = '\u13D2'; //Ꮢ

        else if (decryptedChar == 's' || decryptedChar == 'S')
            i = 's';

        else if (decryptedChar == 't' || decryptedChar == 'T')
            i = '\u13C6'; //Ꮖ

        else if (decryptedChar == 'u' || decryptedChar == 'U')
            i = 'u';

        else if (decryptedChar == 'v' || decryptedChar == 'V')
            i = '\u13C9'; //Ꮙ

        else if (decryptedChar == 'w' || decryptedChar == 'W')
            i = '\u13B3'; //Ꮃ

        else if (decryptedChar == 'x' || decryptedChar == 'X')
            i = 'x';

        else if (decryptedChar == 'y' || decryptedChar == 'Y')
            i = '\u13BD'; //Ꮍ

        else if (decryptedChar == 'z' || decryptedChar == 'Z')
            i = '\u13C3'; //Ꮓ

        else i = decryptedChar;

        return (char) i;
    }

    /**
     * Case-insensitive lookup. l, t and z map to plain lower-case ASCII and the other 23 letters
     * are replaced, so "LOT" has its first and last letters shown as 'l' and 't'. Non-letters are
     * returned unchanged.
     */
    private char mixedScriptChar(char decryptedChar)
    {
        int i;
        if (decryptedChar == 'a' || decryptedChar == 'A')
            i = '\u0E04'; //ค

        else if (decryptedChar == 'b' || decryptedChar == 'B')
            i = '\u0E52'; //๒

        else if (decryptedChar == 'c' || decryptedChar == 'C')
            i = '\u03C2'; //ς

        else if (decryptedChar == 'd' || decryptedChar == 'D')
            i = '\u0E54'; //๔

        else if (decryptedChar == 'e' || decryptedChar == 'E')
            i = '\u0454'; //є

        else if (decryptedChar == 'f' || decryptedChar == 'F')
            i = '\u0166'; //Ŧ

        else if (decryptedChar == 'g' || decryptedChar == 'G')
            i = '\uFEEE';

        else if (decryptedChar == 'h' || decryptedChar == 'H')
            i = '\u0452'; //ђ

        else if (decryptedChar == 'i' || decryptedChar == 'I')
            i = '\u0E40'; //เ

        else if (decryptedChar == 'j' || decryptedChar == 'J')
            i = '\u05DF'; //ן

        else if (decryptedChar == 'k' || decryptedChar == 'K')
            i = '\u043A'; //к

        else if (decryptedChar == 'l' || decryptedChar == 'L')
            i = 'l';

        else if (decryptedChar == 'm' || decryptedChar == 'M')
            i = '\u0E53'; //๓

        else if (decryptedChar == 'n' || decryptedChar == 'N')
            i = '\u0E20'; //ภ

        else if (decryptedChar == 'o' || decryptedChar == 'O')
            i = '\u0E4F'; //๏

        else if (decryptedChar == 'p' || decryptedChar == 'P')
            i = '\u05E7'; //ק

        else if (decryptedChar == 'q' || decryptedChar == 'Q')
            i = '\u1EE3'; //ợ

        else if (decryptedChar == 'r' || decryptedChar == 'R')
            i = '\u0433'; //г

        else if (decryptedChar == 's' || decryptedChar == 'S')
            i = '\u0E23'; //ร

        else if (decryptedChar == 't' || decryptedChar == 'T')
            i = 't';

        else if (decryptedChar == 'u' || decryptedChar == 'U')
            i = '\u0E22'; //ย

        else if (decryptedChar == 'v' || decryptedChar == 'V')
            i = '\u05E9'; //ש

        else if (decryptedChar == 'w' || decryptedChar == 'W')
            i = '\u0E2C'; //ฬ

        else if (decryptedChar == 'x' || decryptedChar == 'X')
            i = '\u05D0'; //א

        else if (decryptedChar == 'y' || decryptedChar == 'Y')
            i = '\u05E5'; //ץ

        else if (decryptedChar == 'z' || decryptedChar == 'Z')
            i = 'z';

        else i = decryptedChar;

        return (char) i;
    }

    private char circledChar(char decryptedChar)
    {
        int i;
        if (decryptedChar == 'A')
            i = '\u24B6'; //Ⓐ

        else if (decryptedChar == 'B')
            i = '\u24B7'; //Ⓑ

        else if (decryptedChar == 'C')
            i = '\u24B8'; //Ⓒ

        else if (decryptedChar == 'D')
            i = '\u24B9'; //Ⓓ

        else if (decryptedChar == 'E')
            i = '\u24BA'; //Ⓔ

        else if (decryptedChar == 'F')
            i = '\u24BB'; //Ⓕ

        else if (decryptedChar == 'G')
            i = '\u24BC'; //Ⓖ

        else if (decryptedChar == 'H')
            i = '\u24BD'; //Ⓗ

        else if (decryptedChar == 'I')
            i = '\u24BE'; //Ⓘ

        else if (decryptedChar == 'J')
            i = '\u24BF'; //Ⓙ

        else if (decryptedChar == 'K')
            i = '\u24C0'; //Ⓚ

        else if (decryptedChar == 'L')
            i = '\u24C1'; //Ⓛ

        else if (decryptedChar == 'M')
            i = '\u24C2'; //Ⓜ

        else if (decryptedChar == 'N')
            i = '\u24C3'; //Ⓝ

        else if (decryptedChar == 'O')
            i = '\u24C4'; //Ⓞ

        else if (decryptedChar == 'P')
            i = '\u24C5'; //Ⓟ

        else if (decryptedChar == 'Q')
            i = '\u24C6'; //Ⓠ

        else if (decryptedChar == 'R')
            i = '\u24C7'; //Ⓡ

        else if (decryptedChar == 'S')
            i = '\u24C8'; //Ⓢ

        else if (decryptedChar == 'T')
            i = '\u24C9'; //Ⓣ

        else if (decryptedChar == 'U')
            i = '\u24CA'; //Ⓤ

        else if (decryptedChar == 'V')
            i = '\u24CB'; //Ⓥ

        else if (decryptedChar == 'W')
            i = '\u24CC'; //Ⓦ

        else if (decryptedChar == 'X')
            i = '\u24CD'; //Ⓧ

        else if (decryptedChar == 'Y')
            i = '\u24CE'; //Ⓨ

        else if (decryptedChar == 'Z')
            i = '\u24CF'; //Ⓩ

        else if (decryptedChar == 'a')
            i = '\u24D0'; //ⓐ

        else if (decryptedChar == 'b')
            i = '\u24D1'; //ⓑ

        else if (decryptedChar == 'c')
            i = '\u24D2'; //ⓒ

        else if (decryptedChar == 'd')
            i = '\u24D3'; //ⓓ

        else if (decryptedChar == 'e')
            i = '\u24D4'; //ⓔ

        else if (decryptedChar == 'f')
            i = '\u24D5'; //ⓕ

        else if (decryptedChar == 'g')
            i = '\u24D6'; //ⓖ

        else if (decryptedChar == 'h')
            i = '\u24D7'; //ⓗ

        else if (decryptedChar == 'i')
            i = '\u24D8'; //ⓘ

        else if (decryptedChar == 'j')
            i = '\u24D9'; //ⓙ

        else if (decryptedChar == 'k')
            i = '\u24DA'; //ⓚ

        else if (decryptedChar == 'l')
            i = '\u24DB'; //ⓛ

        else if (decryptedChar == 'm')
            i = '\u24DC'; //ⓜ

        else if (decryptedChar == 'n')
            i = '\u24DD'; //ⓝ

        else if (decryptedChar == 'o')
            i = '\u24DE'; //ⓞ

        else if (decryptedChar == 'p')
            i = '\u24DF'; //ⓟ

        else if (decryptedChar == 'q')
            i = '\u24E0'; //ⓠ

        else if (decryptedChar == 'r')
            i = '\u24E1'; //ⓡ

        else if (decryptedChar == 's')
            i = '\u24E2'; //ⓢ

        else if (decryptedChar == 't')
            i = '\u24E3'; //ⓣ

        else if (decryptedChar == 'u')
            i = '\u24E4'; //ⓤ

        else if (decryptedChar == 'v')
            i = '\u24E5'; //ⓥ

        else if (decryptedChar == 'w')
            i = '\u24E6'; //ⓦ

        else if (decryptedChar == 'x')
            i = '\u24E7'; //ⓧ

        else if (decryptedChar == 'y')
            i = '\u24E8'; //ⓨ

        else if (decryptedChar == 'z')
            i = '\u24E9'; //ⓩ

        else if (decryptedChar == '0')
            i = '\u24EA'; //⓪

        else if (decryptedChar == '1')
            i = '\u2460'; //①

        else if (decryptedChar == '2')
            i = '\u2461'; //②

        else if (decryptedChar == '3')
            i = '\u2462'; //③

        else if (decryptedChar == '4')
            i = '\u2463'; //④

        else if (decryptedChar == '5')
            i = '\u2464'; //⑤

        else if (decryptedChar == '6')
            i = '\u2465'; //⑥

        else if (decryptedChar == '7')
            i = '\u2466'; //⑦

        else if (decryptedChar == '8')
            i = '\u2467'; //⑧

        else if (decryptedChar == '9')
            i = '\u2468'; //⑨

        else i = decryptedChar;

        return (char) i;
    }

    /**
     * Case-insensitive lookup. f, h, l and w map to plain lower-case ASCII and the others are
     * replaced, so "WOLF" shows 'w', the replacement for O, then 'l' and 'f'. Non-letters are
     * returned unchanged.
     */
    private char georgianChar(char decryptedChar)
    {
        int i;
        if (decryptedChar == 'a' || decryptedChar == 'A')
            i = '\u10DB'; //მ

        else if (decryptedChar == 'b' || decryptedChar == 'B')
            i = '\u10E9'; //ჩ

        else if (decryptedChar == 'c' || decryptedChar == 'C')
            i = '\u10D4'; //ე

        else if (decryptedChar == 'd' || decryptedChar == 'D')
            i = '\u10EB'; //ძ

        else if (decryptedChar == 'e' || decryptedChar == 'E')
            i = '\u10DE'; //პ

        else if (decryptedChar == 'f' || decryptedChar == 'F')
            i = 'f';

        else if (decryptedChar == 'g' || decryptedChar == 'G')
            i = '\u10EA'; //ც

        else if (decryptedChar == 'h' || decryptedChar == 'H')
            i = 'h';

        else if (decryptedChar == 'i' || decryptedChar == 'I')
            i = '\u1F36'; //ἶ

        else if (decryptedChar == 'j' || decryptedChar == 'J')
            i = '\u10E5'; //ქ

        else if (decryptedChar == 'k' || decryptedChar == 'K')
            i = '\u03BA'; //κ

        else if (decryptedChar == 'l' || decryptedChar == 'L')
            i = 'l';

        else if (decryptedChar == 'm' || decryptedChar == 'M')
            i = '\u10DD'; //ო

        else if (decryptedChar == 'n' || decryptedChar == 'N')
            i = '\u1FC6'; //ῆ

        else if (decryptedChar == 'o' || decryptedChar == 'O')
            i = '\u00F5'; //õ

        else if (decryptedChar == 'p' || decryptedChar == 'P')
            i = '\u03C1'; //ρ

        else if (decryptedChar == 'q' || decryptedChar == 'Q')
            i = '\u10D2'; //გ

        else if (decryptedChar == 'r' || decryptedChar == 'R')
            i = '\u2C64'; //Ɽ

        else if (decryptedChar == 's' || decryptedChar == 'S')
            i = '\u10F0'; //ჰ

        else if (decryptedChar == 't' || decryptedChar == 'T')
            i = '\u20AE'; //₮

        else if (decryptedChar == 'u' || decryptedChar == 'U')
            i = '\u03C5'; //υ

        else if (decryptedChar == 'v' || decryptedChar == 'V')
            i = '\u1F57'; //ὗ

        else if (decryptedChar == 'w' || decryptedChar == 'W')
            i = 'w';

        else if (decryptedChar == 'x' || decryptedChar == 'X')
            i = '\u10EF'; //შ

        else if (decryptedChar == 'y' || decryptedChar == 'Y')
            i = '\u10E7'; //ყ

        else if (decryptedChar == 'z' || decryptedChar == 'Z')
            i = '\u0240'; //ɀ

        else i = decryptedChar;

        return (char) i;
    }

    /**
     * Case-insensitive lookup. f, g, q, s and z map to plain lower-case ASCII; the remaining 21
     * letters are replaced with chars from other scripts. Non-letters pass through unchanged.
     */
    private char cyrillicChar(char decryptedChar)
    {
        int i;
        if (decryptedChar == 'a' || decryptedChar == 'A')
            i = '\u03B1'; //α

        else if (decryptedChar == 'b' || decryptedChar == 'B')
            i = '\u0432'; //в

        else if (decryptedChar == 'c' || decryptedChar == 'C')
            i = '\u00A2'; //¢

        else if (decryptedChar == 'd' || decryptedChar == 'D')
            i = '\u2202'; //∂

        else if (decryptedChar == 'e' || decryptedChar == 'E')
            i = '\u0454'; //є

        else if (decryptedChar == 'f' || decryptedChar == 'F')
            i = 'f';

        else if (decryptedChar == 'g' || decryptedChar == 'G')
            i = 'g';

        else if (decryptedChar == 'h' || decryptedChar == 'H')
            i = '\u043D'; //н

        else if (decryptedChar == 'i' || decryptedChar == 'I')
            i = '\u03B9'; //ι

        else if (decryptedChar == 'j' || decryptedChar == 'J')
            i = '\u05E0'; //נ

        else if (decryptedChar == 'k' || decryptedChar == 'K')
            i = '\u043A'; //к

        else if (decryptedChar == 'l' || decryptedChar == 'L')
            i = '\u2113'; //ℓ

        else if (decryptedChar == 'm' || decryptedChar == 'M')
            i = '\u043C'; //м

        else if (decryptedChar == 'n' || decryptedChar == 'N')
            i = '\u0438'; //и

        else if (decryptedChar == 'o' || decryptedChar == 'O')
            i = '\u03C3'; //σ

        else if (decryptedChar == 'p' || decryptedChar == 'P')
            i = '\u03C1'; //ρ

        else if (decryptedChar == 'q' || decryptedChar == 'Q')
            i = 'q';

        else if (decryptedChar == 'r' || decryptedChar == 'R')
            i = '\u044F'; //я

        else if (decryptedChar == 's' || decryptedChar == 'S')
            i = 's';

        else if (decryptedChar == 't' || decryptedChar == 'T')
            i = '\u0442'; //т

        else if (decryptedChar == 'u' || decryptedChar == 'U')
            i = '\u03C5'; //υ

        else if (decryptedChar == 'v' || decryptedChar == 'V')
            i = '\u03BD'; //ν

        else if (decryptedChar == 'w' || decryptedChar == 'W')
            i = '\u03C9'; //ω

        else if (decryptedChar == 'x' || decryptedChar == 'X')
            i = '\u03C7'; //χ

        else if (decryptedChar == 'y' || decryptedChar == 'Y')
            i = '\u0443'; //у

        else if (decryptedChar == 'z' || decryptedChar == 'Z')
            i = 'z';

        else i = decryptedChar;

        return (char) i;
    }

    /**
     * Case-sensitive lookup that swaps each char for another but keeps the text's order. Some
     * lower-case letters map to ASCII letters: b to 'q', d to 'p', l to 'L', o to 'O', so "bold"
     * becomes 'q', 'O', 'L', 'p'. x and X give the same char, as do z and Z. Non-letters are
     * unchanged.
     */
    private char upsideDownChar(char decryptedChar)
    {
        int i;
        if (decryptedChar == 'A')
            i = '\u2200'; //∀

        else if (decryptedChar == 'B')
            i = '\u1660'; //ᙠ

        else if (decryptedChar == 'C')
            i = '\u2102'; //ℂ

        else if (decryptedChar == 'D')
            i = '\u15E1'; //ᗡ

        else if (decryptedChar == 'E')
            i = '\u018E'; //Ǝ

        else if (decryptedChar == 'F')
            i = '\u2132'; //Ⅎ

        else if (decryptedChar == 'G')
            i = '\u2141'; //⅁

        else if (decryptedChar == 'H')
            i = '\u0267'; //ɧ

        else if (decryptedChar == 'I')
            i = '|';

        else if (decryptedChar == 'J')
            i = '\u017F'; //ſ

        else if (decryptedChar == 'K')
            i = '\u22CA'; //⋊

        else if (decryptedChar == 'L')
            i = '\u02E5'; //˥

        else if (decryptedChar == 'M')
            i = '\u1E40'; //Ṁ

        else if (decryptedChar == 'N')
            i = '\u1E46'; //Ṇ

        else if (decryptedChar == 'O')
            i = '\u01A1'; //ơ

        else if (decryptedChar == 'P')
            i = '\u0500'; //Ԁ

        else if (decryptedChar == 'Q')
            i = '\u038C'; //Ό

        else if (decryptedChar == 'R')
            i = '\u1D1A'; //ᴚ

        else if (decryptedChar == 'S')
            i = '\u0E23'; //ร

        else if (decryptedChar == 'T')
            i = '\u22A5'; //⊥

        else if (decryptedChar == 'U')
            i = '\u2229'; //∩

        else if (decryptedChar == 'V')
            i = '\u039B'; //Λ

        else if (decryptedChar == 'W')
            i = '\u1E86'; //Ẇ

        else if (decryptedChar == 'X')
            i = '\u1E8C'; //Ẍ

        else if (decryptedChar == 'Y')
            i = '\u2144'; //⅄

        else if (decryptedChar == 'Z')
            i = '\u1E92'; //Ẓ

        else if (decryptedChar == 'a')
            i = '\u0250'; //ɐ

        else if (decryptedChar == 'b')
            i = 'q';

        else if (decryptedChar == 'c')
            i = '\u0254'; //ɔ

        else if (decryptedChar == 'd')
            i = 'p';

        else if (decryptedChar == 'e')
            i = '\u01DD'; //ǝ

        else if (decryptedChar == 'f')
            i = '\u025F'; //ɟ

        else if (decryptedChar == 'g')
            i = '\u0253'; //ɓ

        else if (decryptedChar == 'h')
            i = '\u0265'; //ɥ

        else if (decryptedChar == 'i')
            i = '\u0131'; //ı

        else if (decryptedChar == 'j')
            i = '\u027E'; //ɾ

        else if (decryptedChar == 'k')
            i = '\u029E'; //ʞ

        else if (decryptedChar == 'l')
            i = 'L';

        else if (decryptedChar == 'm')
            i = '\u026F'; //ɯ

        else if (decryptedChar == 'n')
            i = 'u';

        else if (decryptedChar == 'o')
            i = 'O';

        else if (decryptedChar == 'p')
            i = 'd';

        else if (decryptedChar == 'q')
            i = 'b';

        else if (decryptedChar == 'r')
            i = '\u0279'; //ɹ

        else if (decryptedChar == 's')
            i = '\u1E60';

        else if (decryptedChar == 't')
            i = '\u0287'; //ʇ

        else if (decryptedChar == 'u')
            i = 'n';

        else if (decryptedChar == 'v')
            i = '\u028C'; //ʌ

        else if (decryptedChar == 'w')
            i = '\u1E87'; //ẇ

        else if (decryptedChar == 'x')
            i = '\u1E8C'; //Ẍ

        else if (decryptedChar == 'y')
            i = '\u028E'; //ʎ

        else if (decryptedChar == 'z')
            i = '\u1E92'; //Ẓ

        else i = decryptedChar;

        return (char) i;
    }

    /**
     * Takes one matched code point and returns its replacement as a String, or the input itself
     * for anything that is not an ASCII letter. Both cases map to the same value: 'C' is 67 +
     * 127397 = 127464 and 'c' is 99 + 127365 = 127464. Values above 0xFFFF need two UTF-16 units,
     * so the result has length 2.
     */
    private static String regionalIndicatorText(String a) {
        //A-Za-z
        String out = "";
        // Reads the whole code point, so a surrogate pair from the matcher is checked as one
        // value. The input is never empty because "." always matches exactly one code point.
        int cp = a.codePointAt(0);
        // 65 to 90 are 'A' to 'Z'; the else-if covers 97 to 122, 'a' to 'z'.
        if (cp >= 65 && cp <= 90) {
            //uppercase A-Z
            out = new String(Character.toChars(cp + (127462 - 65)));
        } else if (cp >= 97 && cp <= 122) {
            //lowercase a-z
            out = new String(Character.toChars(cp + (127462 - 97)));
        } else {
            // Returning the input unchanged lets digits, spaces and other scripts pass through the
            // regex loop untouched.
            return a;
        }

        return out;
    }

    /**
     * Maps each ASCII letter to 127312 plus its index in the alphabet, the same for both cases:
     * 'A' and 'a' both give 127312 and 'Z' gives 65 + 127247 = 127337. Other code points are
     * returned unchanged.
     */
    private static String parenthesizedText(String a) {
        //A-Za-z
        String out = "";
        int cp = a.codePointAt(0);
        if (cp >= 65 && cp <= 90) {
            //uppercase A-Z
            out = new String(Character.toChars(cp + (127312 - 65)));
        } else if (cp >= 97 && cp <= 122) {
            //lowercase a-z
            out = new String(Character.toChars(cp + (127312 - 97)));
        } else {
            return a;
        }

        return out;
    }

    /**
     * Eight upper-case letters are checked first because the A-Z range test below would otherwise
     * catch them. Each special branch adds (target minus letter) to the letter, so the result is
     * the target itself: 'Q' gives 8474, which fits in one char. Other upper-case letters give
     * 120120 upwards ('B' is 120121), lower case gives 120146 upwards ('z' is 120171), and
     * anything else comes back unchanged.
     */
    private static String doubleStruckText(String a) {
        //A-Za-z
        String out = "";
        int cp = a.codePointAt(0);
        // Logs every code point at debug level under the tag "VALUE", once per character per bind
        // of this row.
        Log.d("VALUE", cp + "");
        if (cp == 'Q') {
            // 81 + (8474 - 81) = 8474, below 0xFFFF, so this replacement is a single char, unlike
            // the general range which needs two.
            out = new String(Character.toChars(cp + (8474 - 'Q')));
        } else if (cp == 'R') {
            out = new String(Character.toChars(cp + (8477 - 'R')));
        } else if (cp == 'P') {
            out = new String(Character.toChars(cp + (8473 - 'P')));
        } else if (cp == 'H') {
            out = new String(Character.toChars(cp + (8461 - 'H')));
        } else if (cp == 'Z') {
            out = new String(Character.toChars(cp + (8484 - 'Z')));
        } else if (cp == 'X') {
            // 'X' is the one special case that lands above 0xFFFF: 88 + 120055 = 120143.
            out = new String(Character.toChars(cp + (120143 - 'X')));
        } else if (cp == 'C') {
            out = new String(Character.toChars(cp + (8450 - 'C')));
        } else if (cp == 'N') {
            out = new String(Character.toChars(cp + (8469 - 'N')));
        } else if (cp >= 65 && cp <= 90) {
            //uppercase A-Z
            out = new String(Character.toChars(cp + (120120 - 65)));
        } else if (cp >= 97 && cp <= 122) {
            //lowercase a-z
            out = new String(Character.toChars(cp + (120146 - 97)));
        } else {
            return a;
        }

        return out;
    }

    /**
     * Maps both cases of a letter to 127344 plus its alphabet index: 'B' (66) and 'b' (98) both
     * give 127345. Non-letters pass through unchanged.
     */
    private static String negativeSquaredText(String a) {
        //A-Za-z
        String out = "";
        int cp = a.codePointAt(0);
        if (cp >= 65 && cp <= 90) {
            //uppercase A-Z
            out = new String(Character.toChars(cp + (127344 - 65)));
        } else if (cp >= 97 && cp <= 122) {
            //lowercase a-z
            out = new String(Character.toChars(cp + (127344 - 97)));
        } else {
            return a;
        }

        return out;
    }

    /**
     * Same scheme with base 127280 for both cases: 'a' and 'A' give 127280 and 'z' gives 122 +
     * 127183 = 127305. Non-letters are returned as they are.
     */
    private static String squaredText(String a) {
        //A-Za-z
        String out = "";
        int cp = a.codePointAt(0);
        if (cp >= 65 && cp <= 90) {
            //uppercase A-Z
            out = new String(Character.toChars(cp + (127280 - 65)));
        } else if (cp >= 97 && cp <= 122) {
            //lowercase a-z
            out = new String(Character.toChars(cp + (127280 - 97)));
        } else {
            return a;
        }

        return out;
    }

    /**
     * Keeps the two cases apart: 'A' gives 119860 and 'a' gives 119886, 26 above. 'h' is tested
     * before the lower-case range because the range would give 104 + 119789 = 119893; its own
     * branch gives 8462, a single char. Non-letters pass through.
     */
    private static String italicSerifText(String a) {
        //A-Za-z
        String out = "";
        int cp = a.codePointAt(0);
        if (cp >= 65 && cp <= 90) {
            //uppercase A-Z
            out = new String(Character.toChars(cp + (119860 - 65)));
        } else if (cp == 'h') {
            out = new String(Character.toChars(cp + (8462 - 'h')));
        } else if (cp >= 97 && cp <= 122) {
            //lowercase a-z
            out = new String(Character.toChars(cp + (119886 - 97)));
        } else {
            return a;
        }

        return out;
    }

    /**
     * Upper and lower case use the same base, so 'a' gives 97 + 120101 = 120198, the same as 'A',
     * and 'Z' gives 120223. The letters' case is lost in the output. Non-letters pass through.
     */
    private static String boldSerifText(String a) {
        //A-Za-z
        String out = "";
        int cp = a.codePointAt(0);
        if (cp >= 65 && cp <= 90) {
            //uppercase A-Z
            out = new String(Character.toChars(cp + (120198 - 65)));
        } else if (cp >= 97 && cp <= 122) {
            //lowercase a-z
            out = new String(Character.toChars(cp + (120198 - 97)));
        } else {
            return a;
        }

        return out;
    }

    /**
     * Same base 120380 for both cases: 'A' and 'a' give 120380 and 'z' gives 120405. Non-letters
     * are returned unchanged.
     */
    private static String boldScriptText(String a) {
        //A-Za-z
        String out = "";
        int cp = a.codePointAt(0);
        if (cp >= 65 && cp <= 90) {
            //uppercase A-Z
            out = new String(Character.toChars(cp + (120380 - 65)));
        } else if (cp >= 97 && cp <= 122) {
            //lowercase a-z
            out = new String(Character.toChars(cp + (120380 - 97)));
        } else {
            return a;
        }

        return out;
    }

    /**
     * Same base 120016 for both cases: 'B' and 'b' both give 120017. Anything outside A-Z and a-z
     * is returned unchanged.
     */
    private static String scriptText(String a) {
        //A-Za-z
        String out = "";
        int cp = a.codePointAt(0);
        if (cp >= 65 && cp <= 90) {
            //uppercase A-Z
            out = new String(Character.toChars(cp + (120016 - 65)));
        } else if (cp >= 97 && cp <= 122) {
            //lowercase a-z
            out = new String(Character.toChars(cp + (120016 - 97)));
        } else {
            return a;
        }

        return out;
    }

    /**
     * Same base 120172 for both cases: 'a' and 'A' give 120172 and 'Z' gives 120197. Non-letters
     * pass through unchanged.
     */
    private static String fracturedText(String a) {
        //A-Za-z
        String out = "";
        int cp = a.codePointAt(0);
        if (cp >= 65 && cp <= 90) {
            //uppercase A-Z
            out = new String(Character.toChars(cp + (120172 - 65)));
        } else if (cp >= 97 && cp <= 122) {
            //lowercase a-z
            out = new String(Character.toChars(cp + (120172 - 97)));
        } else {
            return a;
        }

        return out;
    }

    @Override
    public int getItemCount() {
        // Reads the size of the shared list each time, so it tracks the caller's list as long as
        // the caller notifies after changes.
        return items.size();
    }

    /**
     * Reads the text back from the row's TextView, so the dialog gets exactly the styled text that
     * is shown without converting again. The adapter-wide flag is checked here, at tap time,
     * before anything else.
     */
    private void onItemClick(FontViewHolder holder, boolean itemLocked, View view) {
        if (locked) return;
        holder.showDialog(holder.descriptionView.getText().toString(), itemLocked);
    }

    /**
     * Inner class, so copyText can use the adapter's context field. Each holder owns one bottom
     * sheet, its buttons and one ad request, and these are reused whenever RecyclerView rebinds
     * the holder to another position.
     */
    class FontViewHolder extends RecyclerView.ViewHolder {
        TextView titleView;
        TextView descriptionView;
        RelativeLayout cardView;
        /**
         * One dialog per holder, built in the constructor and shown again on every tap of this
         * row.
         */
        BottomSheetDialog bottomSheet;
        Button copyButton;
        Button shareButton;
        TextView dialogText;

        /**
         * Found inside the bottom sheet's layout, so any ad appears in the dialog, not in the row.
         */
        NativeAdLayout adContainer;

        /**
         * Set once in loadNativeAd; onAdLoaded compares against it to ignore callbacks for any
         * other Ad object.
         */
        NativeAd nativeAd;
        /**
         * Holds the most recently inflated ad layout.
         */
        LinearLayout adView;

        /**
         * Finds the row views, then builds the dialog and its views, then starts the ad request
         * last, after adContainer is assigned, so the load callback has a container to fill.
         */
        private FontViewHolder(View view) {
            super(view);
            this.titleView = view.findViewById(R.id.titleTV);
            this.descriptionView = view.findViewById(R.id.descriptionTV);
            this.cardView = view.findViewById(R.id.card_view);
            bottomSheet = new BottomSheetDialog(view.getContext(), R.style.BottomSheetTheme);
            // Must come before the bottomSheet.findViewById calls below, which search this content
            // view.
            bottomSheet.setContentView(R.layout.font_dialog);
            bottomSheet.setDismissWithAnimation(true);
            copyButton = bottomSheet.findViewById(R.id.copyBtn);
            shareButton = bottomSheet.findViewById(R.id.shareBtn);
            dialogText = bottomSheet.findViewById(R.id.text);

            adContainer = bottomSheet.findViewById(R.id.native_ad_container);
            // The request is asynchronous; the holder is usable before any ad arrives, and the
            // container stays empty if none does.
            loadNativeAd();

        }

        private boolean applyPremiumLock(boolean applyLock) {
            // Reads premium status from the context each time a copy or share button is pressed.
            boolean isPremium = PremiumChecker.isPremium(itemView.getContext());
            // True only when the item is locked and the user is not premium. The premium check
            // runs on each tap, so a change in premium status takes effect without rebinding.
            return applyLock && !isPremium;
        }

        /**
         * Replaces both button listeners on every call so they act on this tap's text and lock
         * flag, since the same dialog serves every position this holder is bound to.
         */
        private void showDialog(String formattedText, boolean isApplyingLock) {
            copyButton.setOnClickListener(v -> copyText(isApplyingLock, formattedText, v));
            shareButton.setOnClickListener(v -> shareText(isApplyingLock, formattedText, v));
            dialogText.setText(formattedText);
            bottomSheet.show();
        }


        /**
         * Fills a freshly inflated ad layout with the ad's fields and registers the views for
         * interaction. The parameter shadows the field of the same name; onAdLoaded passes the
         * field, so both refer to one object.
         */
        private void bindNativeAd(NativeAd nativeAd) {
            // Unregister last ad

            nativeAd.unregisterView();
            LayoutInflater inflater = LayoutInflater.from(itemView.getContext());
            // Add the Ad view into the ad container.
            adView = (LinearLayout) inflater.inflate(R.layout.native_ad_layout, adContainer, false);
            // Each call adds another child to the container; earlier ad views in it are not
            // removed here.
            adContainer.addView(adView);

            // Create native UI using the ad metadata.
            LinearLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
            // Built for this ad and placed first in a cleared choices container, so it is the only
            // options view there.
            AdOptionsView adOptionsView = new AdOptionsView(itemView.getContext(), nativeAd, adContainer);
            adChoicesContainer.removeAllViews();
            adChoicesContainer.addView(adOptionsView, 0);

            // Set the Text.
            MediaView nativeAdIcon = adView.findViewById(R.id.native_ad_icon);
            TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
            MediaView nativeAdMedia = adView.findViewById(R.id.native_ad_media);
            TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
            TextView nativeAdBody = adView.findViewById(R.id.native_ad_body);
            TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
            Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);

            nativeAdTitle.setText(nativeAd.getAdvertiserName());
            nativeAdBody.setText(nativeAd.getAdBodyText());
            nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
            // INVISIBLE rather than GONE keeps the button's space in the layout when the ad has no
            // call to action.
            nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
            nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
            sponsoredLabel.setText(nativeAd.getSponsoredTranslation());

            // Create a list of clickable views
            List<View> clickableViews = new ArrayList<>();
            clickableViews.add(nativeAdTitle);
            // Only the title and call-to-action button are passed as clickable; the media and icon
            // views are passed to registerViewForInteraction separately.
            clickableViews.add(nativeAdCallToAction);

            // Register the Title and CTA button to listen for clicks.
            nativeAd.registerViewForInteraction(
                    adView,
                    nativeAdMedia,
                    nativeAdIcon,
                    clickableViews);
        }

        /**
         * Dismisses the sheet first, so it closes whether or not the copy is allowed. A locked
         * item copied by a non-premium user gets an error toast and the clipboard is left
         * unchanged.
         */
        private void copyText(boolean isApplyingLock, String formattedText, View v) {
            bottomSheet.dismiss();
            if (applyPremiumLock(isApplyingLock)) {
                ToastUtil.error(itemView.getContext(), "Unlock Premium to Access", Toast.LENGTH_SHORT, false).show();
                return;
            }

            // Uses the adapter's constructor context rather than the holder's view context.
            ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            // The toast includes the full copied text and is shown before the clip is set.
            ToastUtil.success(context, "Copied to clipboard! Your copied text is " + formattedText, Toast.LENGTH_SHORT, false).show();
            ClipData clip = ClipData.newPlainText("simple text", formattedText);
            // If getSystemService returns null, nothing is copied, though the toast above has
            // already shown.
            if (clipboard != null) {
                clipboard.setPrimaryClip(clip);
            }

        }

        /**
         * Dismisses the sheet, then blocks locked items for non-premium users with the same error
         * toast used by copyText; otherwise it sends the text to another app.
         */
        private void shareText(boolean isApplyingLock, String formattedText, View v) {
            bottomSheet.dismiss();

            if (applyPremiumLock(isApplyingLock)) {
                ToastUtil.error(itemView.getContext(), "Unlock Premium to Access", Toast.LENGTH_SHORT, false).show();
                return;
            }

            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            // The shared text is the styled text followed by a fixed trailer built when this runs.
            sendIntent.putExtra(Intent.EXTRA_TEXT, formattedText + "\n\n\nI write this beautiful text using Stylish Text app. \nDownload form play store: \n https://play.google.com/store/apps/details?id=" + o.e().getPackageName());
            sendIntent.setType("text/plain");
            // The intent is started directly rather than through a chooser; if no app handles
            // text/plain, startActivity throws ActivityNotFoundException.
            itemView.getContext().startActivity(sendIntent);
        }

        /**
         * Creates the ad with the placement ID from the fb_native_id string resource, attaches a
         * listener and starts an asynchronous load. Only onAdLoaded acts; the other callbacks do
         * nothing.
         */
        private void loadNativeAd() {
            nativeAd = new NativeAd(itemView.getContext(), itemView.getContext().getString(R.string.fb_native_id));
            NativeAdListener nativeAdListener = new NativeAdListener() {
                @Override
                public void onMediaDownloaded(Ad ad) {
                    // Native ad finished downloading all assets

                }

                // A failed load is ignored, so the dialog shows with an empty ad container.
                @Override
                public void onError(Ad ad, AdError adError) {
                    // Native ad failed to load

                }

                // Binds only when the callback is for the ad object this holder holds; a null
                // field or a different Ad returns without touching the views.
                @Override
                public void onAdLoaded(Ad ad) {
                    // Native ad is loaded and ready to be displayed
                    if (nativeAd == null || nativeAd != ad) {
                        return;
                    }
                    // Inflate Native Ad into Container
                    bindNativeAd(nativeAd);
                }

                @Override
                public void onAdClicked(Ad ad) {
                    // Native ad clicked

                }

                @Override
                public void onLoggingImpression(Ad ad) {
                    // Native ad impression

                }
            };
            // Request an ad
            nativeAd.loadAd(
                    nativeAd.buildLoadAdConfig()
                            .withAdListener(nativeAdListener)
                            .build());


        }

    }
}
