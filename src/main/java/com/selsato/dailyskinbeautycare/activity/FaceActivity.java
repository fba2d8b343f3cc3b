/*
 * Lists nine face-care topics as rows of a localized title and a drawable, and opens
 * DetailActivity for the one tapped. onCreate fills the header from the "category" extra. It then
 * builds one StyleItem per title by pairing titles[i] with images[i], and shows the list through a
 * StyleListAdapter. A tap sends the item name as "style_name" and this screen's page number 1 as
 * "page_number".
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

public class FaceActivity extends BaseActivity {

    public ListView listView;
    public TextView titleView;
    public String[] titles;
    /**
     * Order matters: entry i is shown next to titles[i]. Both arrays hold nine entries; if images
     * were shorter, building the list would throw ArrayIndexOutOfBoundsException.
     */
    public int[] images = {R.drawable.wrinkles_title, R.drawable.acne_title, R.drawable.fair_title, R.drawable.blackheads_title,
            R.drawable.facialhair_title, R.drawable.detanning_title, R.drawable.teeth_title, R.drawable.darklips_title,
            R.drawable.blemishes_title
    };
    /**
     * Passed to DetailActivity on every tap; when that extra is absent DetailActivity uses 2
     * instead, so the value here must always be sent.
     */
    public int pageNumber = 1;
    public StyleListAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_face);


        Intent intent = getIntent();
        String category = intent.getStringExtra("category");
        titleView = findViewById(R.id.catname);
        // A missing "category" extra yields null, which the TextView shows as empty text.
        titleView.setText(category);

        listView = findViewById(R.id.style_listview);
        titles = new String[]{
                getResources().getString(R.string.wrinkles_title),
                getResources().getString(R.string.acne_title),
                getResources().getString(R.string.fairskin_title),
                getResources().getString(R.string.blackheads_title),
                getResources().getString(R.string.facialhair_title),
                getResources().getString(R.string.detan_title),
                getResources().getString(R.string.teethwhitening_title),
                getResources().getString(R.string.darklips_title),
                getResources().getString(R.string.blemishes_title)
        };
        ArrayList<StyleItem> FullItems = new ArrayList<>();
        // The loop length comes from titles, not images, so titles controls the row count.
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
                        // Takes the row object from the adapter by the tapped position; only its
                        // name leaves this screen.
                        StyleItem bean = (StyleItem) parent.getAdapter().getItem(position);
                        Intent intent = new Intent(FaceActivity.this, DetailActivity.class);
                        intent.putExtra("style_name", bean.name);
                        intent.putExtra("page_number", pageNumber);
                        startActivity(intent);
                    }
                }
        );
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the standard back behaviour, which finishes this activity and returns to
                // the one that started it.
                onBackPressed();
            }
        });
    }

}
