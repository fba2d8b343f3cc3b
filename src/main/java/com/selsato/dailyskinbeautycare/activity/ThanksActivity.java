package com.selsato.dailyskinbeautycare.activity;

import android.os.Bundle;

import com.selsato.dailyskinbeautycare.R;

import unnamed.BaseActivity;

/**
 * Shown on the way out of the app, after the exit dialog's no-thanks.
 */
public class ThanksActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_thanks);
    }
}
