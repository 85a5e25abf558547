/*
 * Shows 125 numbered entries in a vertical RecyclerView through DecorationAdapter and keeps them
 * in step with what the user types. The labels run from one through 125, written in circled-digit
 * characters. Each keystroke in the EditText copies its current contents, or a default phrase when
 * it is empty, into every entry and asks the adapter to refresh. The host Activity captured in
 * onAttach serves as context for both the adapter and the layout manager, so attachment must come
 * before view creation, which the fragment lifecycle already ensures. The entry list is a field
 * and is rebuilt from scratch every time the view is created.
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

import com.fenlavel.fonts.app.stylishtext.R;
import com.fenlavel.fonts.app.stylishtext.adapter.DecorationAdapter;
import com.fenlavel.fonts.app.stylishtext.model.FontItem;

import java.util.ArrayList;

/**
 * Fragment whose state is the host Activity, the list backing the adapter, and the two views found
 * in the inflated layout; all wiring happens in onCreateView.
 */
public class ThirdFragment extends Fragment {
    /**
     * Assigned in onCreateView and read inside the text watcher, so it is null until the view
     * exists.
     */
    private EditText editText;
    /**
     * Host captured on attach; passed to the adapter and to the list's layout manager as their
     * context.
     */
    private Activity activity;
    /**
     * Backing list handed to DecorationAdapter by reference; the text watcher updates these same
     * objects, which is why a refresh call on the adapter is enough to show new text. Because it
     * is a field, it outlives a destroyed view and must be cleared before it is refilled.
     */
    private ArrayList<FontItem> decorations = new ArrayList<>();
    /**
     * Holds the list found in the layout under recycle_view_DF; reassigned on every onCreateView.
     */
    private RecyclerView recyclerView;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast assumes the fragment is hosted by an Activity; any other Context would throw
        // ClassCastException here.
        activity = (Activity) context;
    }

    /**
     * Inflates the layout, fills the entry list, attaches the adapter, then registers the text
     * watcher; the adapter must exist before the watcher because the watcher's callback uses it.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself; passing container still gives the root matching layout parameters.
        View decView = inflater.inflate(R.layout.fragment_decoration, container, false);

        // Each label spells its number digit by digit with circled digits, using circled zero for
        // 0, so 10 is circled one then circled zero, and 105 is circled one, circled zero, circled
        // five. Every entry is created with false as its second argument.
        FontItem myClass1 = new FontItem("①", false);
        FontItem myClass2 = new FontItem("②", false);
        FontItem myClass3 = new FontItem("③", false);
        FontItem myClass4 = new FontItem("④", false);
        FontItem myClass5 = new FontItem("⑤", false);
        FontItem myClass6 = new FontItem("⑥", false);
        FontItem myClass7 = new FontItem("⑦", false);
        FontItem myClass8 = new FontItem("⑧", false);
        FontItem myClass9 = new FontItem("⑨", false);
        FontItem myClass10 = new FontItem("①⓪", false);

        // Two-character labels continue without gaps up to 99, grouped mostly in tens that each
        // end on a multiple of ten, such as 11 through 20.
        FontItem myClass11 = new FontItem("①①", false);
        FontItem myClass12 = new FontItem("①②", false);
        FontItem myClass13 = new FontItem("①③", false);
        FontItem myClass14 = new FontItem("①④", false);
        FontItem myClass15 = new FontItem("①⑤", false);
        FontItem myClass16 = new FontItem("①⑥", false);
        FontItem myClass17 = new FontItem("①⑦", false);
        FontItem myClass18 = new FontItem("①⑧", false);
        FontItem myClass19 = new FontItem("①⑨", false);
        FontItem myClass20 = new FontItem("②⓪", false);

        FontItem myClass21 = new FontItem("②①", false);
        FontItem myClass22 = new FontItem("②②", false);
        FontItem myClass23 = new FontItem("②③", false);
        FontItem myClass24 = new FontItem("②④", false);
        FontItem myClass25 = new FontItem("②⑤", false);
        FontItem myClass26 = new FontItem("②⑥", false);
        FontItem myClass27 = new FontItem("②⑦", false);
        FontItem myClass28 = new FontItem("②⑧", false);
        FontItem myClass29 = new FontItem("②⑨", false);
        FontItem myClass30 = new FontItem("③⓪", false);

        FontItem myClass31 = new FontItem("③①", false);
        FontItem myClass32 = new FontItem("③②", false);
        FontItem myClass33 = new FontItem("③③", false);
        FontItem myClass34 = new FontItem("③④", false);
        FontItem myClass35 = new FontItem("③⑤", false);
        FontItem myClass36 = new FontItem("③⑥", false);
        FontItem myClass37 = new FontItem("③⑦", false);
        FontItem myClass38 = new FontItem("③⑧", false);
        FontItem myClass39 = new FontItem("③⑨", false);
        FontItem myClass40 = new FontItem("④⓪", false);

        FontItem myClass41 = new FontItem("④①", false);
        FontItem myClass42 = new FontItem("④②", false);
        FontItem myClass43 = new FontItem("④③", false);
        FontItem myClass44 = new FontItem("④④", false);
        FontItem myClass45 = new FontItem("④⑤", false);
        FontItem myClass46 = new FontItem("④⑥", false);
        FontItem myClass47 = new FontItem("④⑦", false);
        FontItem myClass48 = new FontItem("④⑧", false);
        FontItem myClass49 = new FontItem("④⑨", false);
        FontItem myClass50 = new FontItem("⑤⓪", false);


        FontItem myClass51 = new FontItem("⑤①", false);
        FontItem myClass52 = new FontItem("⑤②", false);
        FontItem myClass53 = new FontItem("⑤③", false);
        FontItem myClass54 = new FontItem("⑤④", false);
        FontItem myClass55 = new FontItem("⑤⑤", false);
        FontItem myClass56 = new FontItem("⑤⑥", false);
        FontItem myClass57 = new FontItem("⑤⑦", false);
        FontItem myClass58 = new FontItem("⑤⑧", false);
        FontItem myClass59 = new FontItem("⑤⑨", false);
        FontItem myClass60 = new FontItem("⑥⓪", false);


        FontItem myClass61 = new FontItem("⑥①", false);
        FontItem myClass62 = new FontItem("⑥②", false);
        FontItem myClass63 = new FontItem("⑥③", false);
        FontItem myClass64 = new FontItem("⑥④", false);
        FontItem myClass65 = new FontItem("⑥⑤", false);
        FontItem myClass66 = new FontItem("⑥⑥", false);
        FontItem myClass67 = new FontItem("⑥⑦", false);
        FontItem myClass68 = new FontItem("⑥⑧", false);
        FontItem myClass69 = new FontItem("⑥⑨", false);
        FontItem myClass70 = new FontItem("⑦⓪", false);

        FontItem myClass71 = new FontItem("⑦①", false);
        FontItem myClass72 = new FontItem("⑦②", false);
        FontItem myClass73 = new FontItem("⑦③", false);
        FontItem myClass74 = new FontItem("⑦④", false);
        FontItem myClass75 = new FontItem("⑦⑤", false);
        FontItem myClass76 = new FontItem("⑦⑥", false);
        FontItem myClass77 = new FontItem("⑦⑦", false);
        FontItem myClass78 = new FontItem("⑦⑧", false);
        FontItem myClass79 = new FontItem("⑦⑨", false);
        FontItem myClass80 = new FontItem("⑧⓪", false);


        FontItem myClass81 = new FontItem("⑧①", false);
        FontItem myClass82 = new FontItem("⑧②", false);
        FontItem myClass83 = new FontItem("⑧③", false);
        FontItem myClass84 = new FontItem("⑧④", false);
        FontItem myClass85 = new FontItem("⑧⑤", false);
        FontItem myClass86 = new FontItem("⑧⑥", false);
        FontItem myClass87 = new FontItem("⑧⑦", false);
        FontItem myClass88 = new FontItem("⑧⑧", false);
        FontItem myClass89 = new FontItem("⑧⑨", false);
        FontItem myClass90 = new FontItem("⑨⓪", false);

        FontItem myClass91 = new FontItem("⑨①", false);
        FontItem myClass92 = new FontItem("⑨②", false);
        FontItem myClass93 = new FontItem("⑨③", false);
        FontItem myClass94 = new FontItem("⑨④", false);
        FontItem myClass95 = new FontItem("⑨⑤", false);
        FontItem myClass96 = new FontItem("⑨⑥", false);
        FontItem myClass97 = new FontItem("⑨⑦", false);
        FontItem myClass98 = new FontItem("⑨⑧", false);
        FontItem myClass99 = new FontItem("⑨⑨", false);

        // Three-character labels start at 100 here and stop at 125, the last entry in the list.
        FontItem myClass100 = new FontItem("①⓪⓪", false);
        FontItem myClass101 = new FontItem("①⓪①", false);
        FontItem myClass102 = new FontItem("①⓪②", false);
        FontItem myClass103 = new FontItem("①⓪③", false);
        FontItem myClass104 = new FontItem("①⓪④", false);
        FontItem myClass105 = new FontItem("①⓪⑤", false);
        FontItem myClass106 = new FontItem("①⓪⑥", false);
        FontItem myClass107 = new FontItem("①⓪⑦", false);
        FontItem myClass108 = new FontItem("①⓪⑧", false);
        FontItem myClass109 = new FontItem("①⓪⑨", false);

        FontItem myClass110 = new FontItem("①①⓪", false);
        FontItem myClass111 = new FontItem("①①①", false);
        FontItem myClass112 = new FontItem("①①②", false);
        FontItem myClass113 = new FontItem("①①③", false);
        FontItem myClass114 = new FontItem("①①④", false);
        FontItem myClass115 = new FontItem("①①⑤", false);
        FontItem myClass116 = new FontItem("①①⑥", false);
        FontItem myClass117 = new FontItem("①①⑦", false);
        FontItem myClass118 = new FontItem("①①⑧", false);
        FontItem myClass119 = new FontItem("①①⑨", false);

        FontItem myClass120 = new FontItem("①②⓪", false);
        FontItem myClass121 = new FontItem("①②①", false);
        FontItem myClass122 = new FontItem("①②②", false);
        FontItem myClass123 = new FontItem("①②③", false);
        FontItem myClass124 = new FontItem("①②④", false);
        FontItem myClass125 = new FontItem("①②⑤", false);

        // Without this clear, returning to the fragment from the back stack recreates the view
        // while the field keeps its old contents, so the list would grow by another 125 entries
        // each time.
        decorations.clear();
        // Items are appended in numeric order, so list index j holds the label for j + 1, and the
        // adapter receives them in that order.
        decorations.add(myClass1);
        decorations.add(myClass2);
        decorations.add(myClass3);
        decorations.add(myClass4);
        decorations.add(myClass5);
        decorations.add(myClass6);
        decorations.add(myClass7);
        decorations.add(myClass8);
        decorations.add(myClass9);
        decorations.add(myClass10);
        decorations.add(myClass11);
        decorations.add(myClass12);
        decorations.add(myClass13);
        decorations.add(myClass14);
        decorations.add(myClass15);
        decorations.add(myClass16);
        decorations.add(myClass17);
        decorations.add(myClass18);
        decorations.add(myClass19);
        decorations.add(myClass20);
        decorations.add(myClass21);
        decorations.add(myClass22);
        decorations.add(myClass23);
        decorations.add(myClass24);
        decorations.add(myClass25);
        decorations.add(myClass26);
        decorations.add(myClass27);
        decorations.add(myClass28);
        decorations.add(myClass29);
        decorations.add(myClass30);
        decorations.add(myClass31);
        decorations.add(myClass32);
        decorations.add(myClass33);
        decorations.add(myClass34);
        decorations.add(myClass35);
        decorations.add(myClass36);
        decorations.add(myClass37);
        decorations.add(myClass38);
        decorations.add(myClass39);
        decorations.add(myClass40);
        decorations.add(myClass41);
        decorations.add(myClass42);
        decorations.add(myClass43);
        decorations.add(myClass44);
        decorations.add(myClass45);
        decorations.add(myClass46);
        decorations.add(myClass47);
        decorations.add(myClass48);
        decorations.add(myClass49);
        decorations.add(myClass50);
        decorations.add(myClass51);
        decorations.add(myClass52);
        decorations.add(myClass53);
        decorations.add(myClass54);
        decorations.add(myClass55);
        decorations.add(myClass56);
        decorations.add(myClass57);
        decorations.add(myClass58);
        decorations.add(myClass59);
        decorations.add(myClass60);
        decorations.add(myClass61);
        decorations.add(myClass62);
        decorations.add(myClass63);
        decorations.add(myClass64);
        decorations.add(myClass65);
        decorations.add(myClass66);
        decorations.add(myClass67);
        decorations.add(myClass68);
        decorations.add(myClass69);
        decorations.add(myClass70);
        decorations.add(myClass71);
        decorations.add(myClass72);
        decorations.add(myClass73);
        decorations.add(myClass74);
        decorations.add(myClass75);
        decorations.add(myClass76);
        decorations.add(myClass77);
        decorations.add(myClass78);
        decorations.add(myClass79);
        decorations.add(myClass80);
        decorations.add(myClass81);
        decorations.add(myClass82);
        decorations.add(myClass83);
        decorations.add(myClass84);
        decorations.add(myClass85);
        decorations.add(myClass86);
        decorations.add(myClass87);
        decorations.add(myClass88);
        decorations.add(myClass89);
        decorations.add(myClass90);
        decorations.add(myClass91);
        decorations.add(myClass92);
        decorations.add(myClass93);
        decorations.add(myClass94);
        decorations.add(myClass95);
        decorations.add(myClass96);
        decorations.add(myClass97);
        decorations.add(myClass98);
        decorations.add(myClass99);
        decorations.add(myClass100);
        decorations.add(myClass101);
        decorations.add(myClass102);
        decorations.add(myClass103);
        decorations.add(myClass104);
        decorations.add(myClass105);
        decorations.add(myClass106);
        decorations.add(myClass107);
        decorations.add(myClass108);
        decorations.add(myClass109);
        decorations.add(myClass110);
        decorations.add(myClass111);
        decorations.add(myClass112);
        decorations.add(myClass113);
        decorations.add(myClass114);
        decorations.add(myClass115);
        decorations.add(myClass116);
        decorations.add(myClass117);
        decorations.add(myClass118);
        decorations.add(myClass119);
        decorations.add(myClass120);
        decorations.add(myClass121);
        decorations.add(myClass122);
        decorations.add(myClass123);
        decorations.add(myClass124);
        decorations.add(myClass125);

        // Both lookups depend on IDs in fragment_decoration; if either ID were absent,
        // findViewById would return null and the next call on the result would throw.
        recyclerView = decView.findViewById(R.id.recycle_view_DF);

        // The adapter receives this same list instance, so later setText calls on its items reach
        // it without building a new adapter.
        DecorationAdapter adapter = new DecorationAdapter(decorations, activity);
        // A LinearLayoutManager built from only a context lays the entries out vertically, one per
        // row.
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(adapter);

        editText = decView.findViewById(R.id.edit_text_DF);
        // Registered after the adapter is set; the anonymous watcher captures the local adapter
        // variable, which works because that variable is never reassigned.
        editText.addTextChangedListener(new TextWatcher() {
            // Empty because the TextWatcher interface requires the method and nothing needs to
            // happen before the change.
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Reads the field instead of charSequence; both give the box's current text at
                // this point.
                String text = editText.getText().toString();
                // An empty box, for example after deleting the last character, falls back to the
                // phrase "Stylish Text", so the entries are never given an empty string.
                if (text.isEmpty()) {
                    text = "Stylish Text";
                }

                // Passes the same text to each of the 125 entries in index order; for input "abc"
                // every entry's setText receives "abc".
                for (int j = 0; j < decorations.size(); j++) {
                    decorations.get(j).setText(text);
                    // Called inside the loop, so one keystroke triggers 125 refresh calls, the
                    // last one after every entry has received the new text.
                    adapter.refresh();
                }
            }

            // Also required by the interface and left empty; all updates happen in onTextChanged.
            @Override
            public void afterTextChanged(Editable editable) {
            }
        });


        // Returned unattached; the fragment manager places it in the container.
        return decView;
    }
}
