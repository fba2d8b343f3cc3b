/*
 * Lists nine hair-care topics, each a localized title paired with a drawable, and starts
 * DetailActivity for the chosen one. onCreate sets the header from the "category" extra. It then
 * builds StyleItem rows by matching titles and images at the same index, and hands them to a
 * StyleListAdapter. The click handler forwards the row name as "style_name" and this screen's page
 * number 2 as "page_number".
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

public class HairActivity extends BaseActivity {

    public ListView listView;
    public TextView titleView;
    public String[] titles;
    /**
     * Nine drawables, one per title at the same index; reordering one array without the other
     * pairs titles with the wrong pictures.
     */
    public int[] images = {R.drawable.dandruff_title, R.drawable.silky_shiny_bouncy_title, R.drawable.straighthair_title,
            R.drawable.splitends_title,
            R.drawable.greyinghair_title, R.drawable.hairfall_title, R.drawable.frizzyhair_title, R.drawable.headlice_title,
            R.drawable.drydamage_title
    };
    /**
     * Sent as "page_number"; 2 is also the value DetailActivity falls back to when no page number
     * arrives.
     */
    public int pageNumber = 2;

    public StyleListAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_face);


        Intent intent = getIntent();
        String category = intent.getStringExtra("category");
        titleView = findViewById(R.id.catname);
        titleView.setText(category);

        // Strings are read here rather than in a field initializer because resources are available
        // only once the activity has been created.
        titles = new String[]{getResources().getString(R.string.dandruff_title),
                getResources().getString(R.string.silky_shiny_bouncy_title),
                getResources().getString(R.string.straighthair_title), getResources().getString(R.string.splitends_title),
                getResources().getString(R.string.greying_title), getResources().getString(R.string.hairfall_title),
                getResources().getString(R.string.frizzy_hair_title), getResources().getString(R.string.headlice_title),
                getResources().getString(R.string.drydmghair_title)};

        listView = findViewById(R.id.style_listview);
        ArrayList<StyleItem> FullItems = new ArrayList<>();
        // Iterates over titles and reads images[i]; images must be at least as long, or this
        // throws ArrayIndexOutOfBoundsException.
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
                        // The row object comes from the adapter at the tapped position, so the
                        // name matches what the user sees.
                        StyleItem bean = (StyleItem) parent.getAdapter().getItem(position);
                        Intent intent = new Intent(HairActivity.this, DetailActivity.class);
                        intent.putExtra("style_name", bean.name);
                        intent.putExtra("page_number", pageNumber);
                        startActivity(intent);
                    }
                }
        );
        // Back finishes this screen in the default way and returns to the previous activity.
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

}
