/*
 * Shows the privacy heading and text. The on-screen back button and the system back both go
 * through onBackPressed, which starts StartActivity and then finishes this screen.
 */
package com.selsato.dailyskinbeautycare.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.selsato.dailyskinbeautycare.R;

import unnamed.BaseActivity;

/**
 * Shows the app's privacy text. StartActivity finished itself on the way here, so back opens it
 * again.
 */
public class PrivacyPolicy extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy);
        ((TextView) findViewById(R.id.catname)).setText(R.string.privacy);
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    /**
     * Replaces the default finish-only back, so leaving this screen always opens StartActivity
     * first and only then finishes privacy.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(this, StartActivity.class));
        finish();
    }
}
