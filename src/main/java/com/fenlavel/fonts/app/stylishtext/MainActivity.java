/*
 * Launcher that shows one list fragment at a time in R.id.container and switches among three lists
 * from its buttons, while the other three buttons start separate activities. Each switch builds a
 * new fragment and replaces the current one.
 */
package com.fenlavel.fonts.app.stylishtext;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.fenlavel.fonts.app.stylishtext.emoticon.FirstFragment;
import com.fenlavel.fonts.app.stylishtext.emoticon.SecondFragment;
import com.fenlavel.fonts.app.stylishtext.emoticon.ThirdFragment;

/**
 * The launcher: hosts the font, number and decoration lists, and opens the premium, feedback and
 * privacy screens.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // On recreation the fragment manager restores the fragment already shown, so only a fresh
        // start adds the first list; adding it again would drop the restored one.
        if (savedInstanceState == null) {
            showList(new FirstFragment());
        }
        findViewById(R.id.fontsBtn).setOnClickListener(view -> showList(new FirstFragment()));
        findViewById(R.id.numbersBtn).setOnClickListener(view -> showList(new SecondFragment()));
        findViewById(R.id.decorationsBtn).setOnClickListener(view -> showList(new ThirdFragment()));
        findViewById(R.id.adsBtn).setOnClickListener(view -> startActivity(new Intent(this, AdsActivity.class)));
        findViewById(R.id.feedbackBtn).setOnClickListener(view -> startActivity(new Intent(this, Feedback.class)));
        findViewById(R.id.privacyBtn).setOnClickListener(view -> startActivity(new Intent(this, WebviewAcitivity.class)));
    }

    private void showList(Fragment fragment) {
        // replace without addToBackStack means Back leaves the activity instead of returning to
        // the previous list; commit applies the change later on the main thread.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
    }
}
