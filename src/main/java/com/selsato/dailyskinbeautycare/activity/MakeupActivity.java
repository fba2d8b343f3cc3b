/*
 * Lists thirteen makeup tips from localized strings paired with drawables. A tap opens
 * MoredetailActivity, not DetailActivity as the other category screens do. onCreate sets the
 * header from the "category" extra and zips titles and images by index into StyleItem rows for a
 * StyleListAdapter. The click handler passes the item name as "remedy_name" with a fixed
 * "remedy_number" of 26, and this class keeps no page number field.
 */
package com.selsato.dailyskinbeautycare.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.selsato.dailyskinbeautycare.R;

import java.util.ArrayList;

import unnamed.BaseActivity;
import unnamed.StyleListAdapter;
import unnamed.StyleItem;

public class MakeupActivity extends BaseActivity {

    public ListView listView;
    public TextView titleView;
    public String[] titles;
    /**
     * Thirteen drawables, one for each title at the same index; the loop reads images[i] for every
     * title, so a shorter array throws ArrayIndexOutOfBoundsException.
     */
    public int[] images = {R.drawable.smudge_lipstick, R.drawable.fuller_lips, R.drawable.larger_lips, R.drawable.longlasting_lipstick,
            R.drawable.nontransferable_peeloff, R.drawable.eyelashes_brush, R.drawable.mascara_marks, R.drawable.waterproof_makeup,
            R.drawable.nailpaint_staining, R.drawable.nailpaint_quickdry, R.drawable.winged_liner, R.drawable.eyelash_curler,
            R.drawable.slimnose_makeup
    };
    public StyleListAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_face);


        Intent intent = getIntent();
        String category = intent.getStringExtra("category");
        titleView = findViewById(R.id.catname);
        titleView.setText(category);

        // The string order must follow the images order, since the two arrays are joined position
        // by position.
        titles = new String[]{getResources().getString(R.string.lipstick_smudge),
                getResources().getString(R.string.lipstick_fullerlips), getResources().getString(R.string.lipstick_largerlips),
                getResources().getString(R.string.longlasting_lipstick), getResources().getString(R.string.peel_off_lipstick),
                getResources().getString(R.string.even_coverage_mascara), getResources().getString(R.string.prevent_mascara_marks),
                getResources().getString(R.string.makeup_waterproofing), getResources().getString(R.string.skin_stainging_protection_nailpaint),
                getResources().getString(R.string.quick_drying_nailpaint), getResources().getString(R.string.winged_liner),
                getResources().getString(R.string.eyelash_curling), getResources().getString(R.string.slim_straight_nose)};

        listView = findViewById(R.id.style_listview);
        ArrayList<StyleItem> FullItems = new ArrayList<>();
        // The row count comes from titles, so adding a tip means adding a title and a drawable at
        // the same index.
        for (int i = 0; i < titles.length; i++) {
            String title = titles[i];
            int img = images[i];

            StyleItem item = new StyleItem(title, img);
            FullItems.add(item);

        }
        adapter = new StyleListAdapter(this, FullItems);
        listView.setAdapter(adapter);

        listView.setOnItemClickListener(
                new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // Reads the StyleItem at the tapped position back from the adapter; only
                        // its name is sent.
                        StyleItem bean = (StyleItem) parent.getAdapter().getItem(position);
                        Intent intent = new Intent(MakeupActivity.this, MoredetailActivity.class);
                        // Uses the keys "remedy_name" and "remedy_number" instead of the
                        // "style_name" and "page_number" keys that DetailActivity reads.
                        intent.putExtra("remedy_name", bean.name);
                        // Every row sends the same 26, so the only extra that differs between rows
                        // is the name.
                        intent.putExtra("remedy_number", 26);
                        startActivity(intent);
                    }
                }
        );
        // The back view triggers the default back handling, which finishes this screen.
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }


}
