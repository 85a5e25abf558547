/*
 * Shows a sign-in button that requests anonymous Firebase sign-in and then closes this screen with
 * a slide animation, returning to the activity beneath it.
 */
package com.fenlavel.fonts.app.stylishtext;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.auth.FirebaseAuth;

/**
 * Signs the user in before a purchase, then goes back to AdsActivity.
 */
public class LoginActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_login);
        findViewById(R.id.signInBtn).setOnClickListener(view -> onSignInClicked(view));
    }

    private void onSignInClicked(View view) {
        FirebaseAuth.getInstance().signInAnonymously();
        finish();
        // overridePendingTransition must follow finish directly to replace the default exit
        // animation with the slide.
        overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
    }
}
