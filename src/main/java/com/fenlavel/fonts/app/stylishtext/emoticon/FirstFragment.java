/*
 * Shows twenty-one styled previews of whatever the user types, plus a collapsible radio group that
 * picks a letter-case mode. In onViewCreated the case list is seeded first, then a FontAdapter is
 * built over the fonts list and that case list, and only afterwards is the fonts list filled. The
 * adapter therefore works on the same list objects that the fragment keeps changing. Typing
 * rewrites every item's text and redraws the whole list, while choosing a case puts a code at the
 * front of caseModes and redraws the first row. activity comes from onAttach and must be set
 * before onViewCreated uses it for the adapter, the layout manager and the animations.
 */
package com.fenlavel.fonts.app.stylishtext.emoticon;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.RotateAnimation;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlavel.fonts.app.stylishtext.R;
import com.fenlavel.fonts.app.stylishtext.adapter.FontAdapter;
import com.fenlavel.fonts.app.stylishtext.model.FontItem;

import java.util.ArrayList;
import java.util.List;

public class FirstFragment extends Fragment {
    /**
     * Created in onViewCreated before either listener is attached, so the text watcher and the
     * case listener can always call its notify methods.
     */
    FontAdapter adapter;
    private RecyclerView recyclerView;
    /**
     * Final and shared by reference with the adapter; typing changes the items' text in place
     * instead of swapping the list.
     */
    private final ArrayList<FontItem> fonts = new ArrayList<>();
    private EditText editText;
    private Activity activity;

    /**
     * Case codes handed to the adapter, with the newest choice at index 0: 999 for normal, 1 for
     * capital, 2 for small. Older choices are kept behind it, so after picking capital once the
     * list reads [1, 999].
     */
    List<Integer> caseModes = new ArrayList<>();

    /**
     * Each item gets its label and keeps FontItem's default text. The isEmpty guard means a later
     * call, such as when the view is rebuilt while this fragment instance survives, adds nothing,
     * so the list never holds each item twice.
     */
    private void populateFonts() {
        FontItem font01 = new FontItem("\u2460", false);
        FontItem font02 = new FontItem("\u2461", false);
        FontItem font03 = new FontItem("\u2462", false);
        FontItem font04 = new FontItem("\u2463", false);
        FontItem font05 = new FontItem("\u2464", false);
        FontItem font06 = new FontItem("\u2465", false);
        FontItem font07 = new FontItem("\u2466", false);
        FontItem font08 = new FontItem("\u2467", false);
        FontItem font09 = new FontItem("\u2468", false);
        FontItem font10 = new FontItem("\u2460\u24ea", false);
        FontItem font11 = new FontItem("\u2460\u2460", false);
        FontItem font12 = new FontItem("\u2460\u2461", false);
        FontItem font13 = new FontItem("\u2460\u2462", false);
        FontItem font14 = new FontItem("\u2460\u2463", false);
        FontItem font15 = new FontItem("\u2460\u2464", false);
        FontItem font16 = new FontItem("\u2460\u2465", false);
        FontItem font17 = new FontItem("\u2460\u2466", false);
        FontItem font18 = new FontItem("\u2460\u2467", false);
        FontItem font19 = new FontItem("\u2460\u2468", false);
        FontItem font20 = new FontItem("\u2461\u24ea", false);
        FontItem font21 = new FontItem("\u2461\u2460", false);

        // The items above are built before this check, so when the list is already filled they are
        // simply dropped.
        if (!fonts.isEmpty()) return;

        fonts.add(font01);
        fonts.add(font02);
        fonts.add(font03);
        fonts.add(font04);
        fonts.add(font05);
        fonts.add(font06);
        fonts.add(font07);
        fonts.add(font08);
        fonts.add(font09);
        fonts.add(font10);
        fonts.add(font11);
        fonts.add(font12);
        fonts.add(font13);
        fonts.add(font14);
        fonts.add(font15);
        fonts.add(font16);
        fonts.add(font17);
        fonts.add(font18);
        fonts.add(font19);
        fonts.add(font20);
        fonts.add(font21);

    }

    /**
     * Must run before anything touches recyclerView or editText; both layouts reuse the ids ending
     * in FF.
     */
    private void bindViews(View view) {
        recyclerView = view.findViewById(R.id.recycle_view_FF);
        editText = view.findViewById(R.id.edit_text_FF);
    }

    /**
     * Spins the button 180 degrees around its centre over 200 ms, then flips the radio group. If
     * the group is hidden, it is shown with move_up and the button is tinted cyan. If it is shown,
     * it runs move_down, the button goes back to black and the group is hidden.
     */
    private void toggleOptions(ImageButton moreBtn, RadioGroup choiceLayout, View view) {
        RotateAnimation rotateAnim = new RotateAnimation(0.0f, 180.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnim.setDuration(200);
        moreBtn.startAnimation(rotateAnim);

        ColorStateList accentColor = ColorStateList.valueOf(getResources().getColor(R.color.cyan_color));
        ColorStateList defaultColor = ColorStateList.valueOf(getResources().getColor(R.color.colorBlack));

        Animation moveUpAnim, moveDownAnim;

        if (choiceLayout.getVisibility() == View.GONE) {
            choiceLayout.setVisibility(View.VISIBLE);
            moreBtn.setBackgroundTintList(accentColor);
            moveUpAnim = AnimationUtils.loadAnimation(activity, R.anim.move_up);
            choiceLayout.startAnimation(moveUpAnim);
            moveUpAnim.reset();
        } else {
            moreBtn.setBackgroundTintList(defaultColor);
            moveDownAnim = AnimationUtils.loadAnimation(activity, R.anim.move_down);
            choiceLayout.startAnimation(moveDownAnim);
            moveDownAnim.reset();
            choiceLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Reads the checked id back from choiceLayout rather than using checkedId. Each of the three
     * known ids puts its code at the front of caseModes. Any other id adds nothing, but row 0 is
     * still redrawn.
     */
    private void onCaseChanged(RadioGroup choiceLayout, RadioGroup group, int checkedId) {
        int selectedCase = choiceLayout.getCheckedRadioButtonId();

        if (selectedCase == R.id.normal) {
            caseModes.add(0, 999);
        }
        if (selectedCase == R.id.capital) {
            caseModes.add(0, 1);
        }
        if (selectedCase == R.id.small) {
            caseModes.add(0, 2);
        }

        // Only the row at position 0 is told to redraw.
        adapter.notifyItemChanged(0);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);
        bindViews(view);

        ImageButton moreBtn = view.findViewById(R.id.moreBtn);
        RadioGroup choiceLayout = view.findViewById(R.id.choiceLayout);

        moreBtn.setOnClickListener((View v) -> toggleOptions(moreBtn, choiceLayout, v));

        // Seeds normal (999) before the adapter is built, so index 0 already holds a mode on the
        // first bind.
        caseModes.add(0, 999);

        adapter = new FontAdapter(fonts, activity, false, caseModes);

        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(adapter);

        // Runs after setAdapter; the adapter holds this same list object, so the items added here
        // are the ones it reads.
        populateFonts();

        final RadioButton radioButton = view.findViewById(R.id.normal);
        // Checked before the listener below is attached, so this first selection does not call
        // onCaseChanged and does not add a second 999.
        radioButton.setChecked(true);

        choiceLayout.setOnCheckedChangeListener((group, checkedId) -> onCaseChanged(choiceLayout, group, checkedId));

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Empty input, or a lone space, falls back to the default preview text, so rows
                // never go blank.
                String text = editText.getText().toString();
                if (text.isEmpty() || text.equals(" ")) {
                    text = "Stylish Text";
                }
                // Every item gets the same text; only the label differs per row.
                for (int j=0; j<fonts.size(); j++) {
                    fonts.get(j).setText(text);
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host context must be an Activity; otherwise the cast throws ClassCastException.
        activity = (Activity) context;
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_font, container, false);
    }

}
