/*
 * Shows four numeric previews that all mirror the text box, in the same way as the font fragment
 * but without a case picker. onAttach stores the Activity, and onViewCreated binds the views,
 * builds a NumberAdapter over the numbers list and then fills that list. Because the adapter holds
 * this list object, every later change to an item's text shows up once the list is redrawn. Each
 * keystroke copies the box's content into all four items.
 */
package com.fenlavel.fonts.app.stylishtext.emoticon;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlavel.fonts.app.stylishtext.NumberAdapter;
import com.fenlavel.fonts.app.stylishtext.R;
import com.fenlavel.fonts.app.stylishtext.model.FontItem;

import java.util.ArrayList;

public class SecondFragment extends Fragment {
    NumberAdapter adapter;
    private RecyclerView recyclerView;
    /**
     * Final and shared with the adapter, so items are changed in place and never replaced.
     */
    private final ArrayList<FontItem> numbers = new ArrayList<>();
    private EditText editText;
    private Activity activity;

    /**
     * Each item starts with the ten digits as its text, plus its own label. The isEmpty guard
     * keeps a rebuilt view from adding the four items a second time.
     */
    private void populateNumbers() {
        FontItem number1 = new FontItem("1234567890", "\u2460", false);
        FontItem number2 = new FontItem("1234567890", "\u2461", false);
        FontItem number3 = new FontItem("1234567890", "\u2462", false);
        FontItem number4 = new FontItem("1234567890", "\u2463", false);

        if (!numbers.isEmpty()) return;

        numbers.add(number1);
        numbers.add(number2);
        numbers.add(number3);
        numbers.add(number4);
    }

    private void bindViews(View view) {
        recyclerView = view.findViewById(R.id.recycle_view_FF);
        editText = view.findViewById(R.id.edit_text_FF);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);
        bindViews(view);

        // Built before populateNumbers runs; it works on this same list, so the items added
        // afterwards are the ones it shows.
        adapter = new NumberAdapter(numbers, activity, false);

        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(adapter);

        populateNumbers();

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Reads the whole box through editText rather than the callback arguments, so the
                // full current content is used.
                String text = editText.getText().toString();
                // When the box is emptied, the items go back to the ten digits they started with.
                if (text.isEmpty() || text.equals(" ")) {
                    text = "1234567890";
                }
                // All four items get identical text, and the list is redrawn after each update.
                for (int j=0; j<numbers.size(); j++) {
                    numbers.get(j).setText(text);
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
        // Assumes the host is an Activity; the cast throws otherwise.
        activity = (Activity) context;
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_number, container, false);
    }
}
