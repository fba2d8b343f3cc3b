/*
 * Lists six eye-care topics, each a localized title paired with a drawable, and opens
 * DetailActivity for the row the user taps. onCreate sets the header from the "category" extra and
 * zips the titles and images arrays by index into StyleItem objects for a StyleListAdapter. The
 * click handler forwards the tapped item's name together with this screen's page number 4.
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

public class EyesActivity extends BaseActivity {

    public ListView listView;
    public TextView titleView;
    public String[] titles;
    /**
     * Must match titles index for index and hold at least as many entries; the loop reads
     * images[i] for each title, so a shorter array throws ArrayIndexOutOfBoundsException and extra
     * entries are ignored.
     */
    public int[] images = {R.drawable.darkcircle_title, R.drawable.puffy_title, R.drawable.beautifuleyes_title,
            R.drawable.sunken_title, R.drawable.eyebrows_title, R.drawable.eyelashes_title
    };
    /**
     * Sent to DetailActivity as "page_number"; the other screens that open DetailActivity send 1,
     * 2 or 5.
     */
    public int pageNumber = 4;
    public StyleListAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_face);


        Intent intent = getIntent();
        String category = intent.getStringExtra("category");
        titleView = findViewById(R.id.catname);
        titleView.setText(category);

        titles = new String[]{getResources().getString(R.string.darkcircle_title), getResources().getString(R.string.puffyeyes_title),
                getResources().getString(R.string.beautifuleyes_title), getResources().getString(R.string.sunkeneyes_title),
                getResources().getString(R.string.bettereyebrows_title), getResources().getString(R.string.thickerlongereyelashes_title)};

        listView = findViewById(R.id.style_listview);
        ArrayList<StyleItem> FullItems = new ArrayList<>();
        // Iterates over titles, so the number of titles decides how many rows appear.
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
                        // Reads the item back from the adapter by the tapped position, so the name
                        // sent belongs to that row.
                        StyleItem bean = (StyleItem) parent.getAdapter().getItem(position);
                        Intent intent = new Intent(EyesActivity.this, DetailActivity.class);
                        intent.putExtra("style_name", bean.name);
                        intent.putExtra("page_number", pageNumber);
                        startActivity(intent);
                    }
                }
        );
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

}
