/*
 * Fills the tip screen from the "remedy_name" extra. The name becomes the heading, and its
 * position in makeup_titles picks the text at the same index of makeup_tips. The back button
 * leaves the screen through the normal back handling.
 */
package com.selsato.dailyskinbeautycare.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.selsato.dailyskinbeautycare.R;

import java.util.Arrays;

import unnamed.BaseActivity;

/**
 * Shows one makeup tip, found by the "remedy_name" that MakeupActivity sends.
 */
public class MoredetailActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_moredetail);
        String name = getIntent().getStringExtra("remedy_name");
        ((TextView) findViewById(R.id.catname)).setText(name);
        // When the name is not in makeup_titles, indexOf gives -1 and the array lookup on the next
        // line throws.
        int index = Arrays.asList(getResources().getStringArray(R.array.makeup_titles)).indexOf(name);
        ((TextView) findViewById(R.id.tip_text)).setText(getResources().getStringArray(R.array.makeup_tips)[index]);
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }
}
