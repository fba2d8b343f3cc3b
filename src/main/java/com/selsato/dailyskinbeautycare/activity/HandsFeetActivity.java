/*
 * Lists eight hand, foot and body-care topics as localized titles with drawables, and opens
 * DetailActivity for the tapped one. onCreate sets the header from the "category" extra. It pairs
 * titles[i] with images[i] into StyleItem rows for a StyleListAdapter. A tap sends the row name as
 * "style_name" and this screen's page number 5 as "page_number".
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

public class HandsFeetActivity extends BaseActivity {

    public ListView listView;
    public TextView titleView;
    public String[] titles;
    /**
     * Eight entries that line up with the eight titles; the loop indexes this array with each
     * title's position, so it must not be shorter.
     */
    public int[] images = {R.drawable.dryhands_title, R.drawable.nailsgrowth_title, R.drawable.shinynails_title, R.drawable.thighs_title,
            R.drawable.underarms_title, R.drawable.lightening_vagina_title, R.drawable.heels_title, R.drawable.darkhandsfeet_title
    };
    /**
     * Distinguishes this screen when DetailActivity reads "page_number"; the other list screens
     * send 1, 2 and 4.
     */
    public int pageNumber = 5;
    public StyleListAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_face);

        Intent intent = getIntent();
        String category = intent.getStringExtra("category");
        titleView = findViewById(R.id.catname);
        titleView.setText(category);

        // Title order must follow the images order, since both are joined by index below.
        titles = new String[]{getResources().getString(R.string.dryroughhands_title),
                getResources().getString(R.string.nailgrowth_title), getResources().getString(R.string.pinkynail_title),
                getResources().getString(R.string.darkinnerthighs_title), getResources().getString(R.string.darkunderarms_title),
                getResources().getString(R.string.lightening_vagina_title), getResources().getString(R.string.crackedheel_title),
                getResources().getString(R.string.darkhandfeet_title)};

        listView = findViewById(R.id.style_listview);
        ArrayList<StyleItem> FullItems = new ArrayList<>();
        // One StyleItem per title, so the list shows eight rows.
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
                        // The adapter returns the StyleItem at the tapped position; its name
                        // becomes the DetailActivity header.
                        StyleItem bean = (StyleItem) parent.getAdapter().getItem(position);
                        Intent intent = new Intent(HandsFeetActivity.this, DetailActivity.class);
                        intent.putExtra("style_name", bean.name);
                        intent.putExtra("page_number", pageNumber);
                        startActivity(intent);
                    }
                }
        );
        // The header back view calls the default back handling, which finishes this activity.
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }


}
